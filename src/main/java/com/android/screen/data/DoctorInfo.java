/*
 * Doctor profile whose string fields default to empty; parseDoctorInfo fills id, phone and tag,
 * and name has only a getter here.
 */
package com.android.screen.data;

/**
 * 医生信息
 */
public class DoctorInfo {
    private String id = "";
    private String name = "";
    private String phone = "";
    private String avatarUrl = "";
    private String tag = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getName() {
        return this.name;
    }
}
