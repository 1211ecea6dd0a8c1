/*
 * Mutable record for one consultation message, filled field by field by
 * DataManager.parseConsultMessages. Every string field starts as the empty string and type starts
 * at 0, so the getters return non-null values unless a setter stores null.
 */
package com.android.screen.data;

/**
 * 咨询记录
 */
public class ConsultMessage {
    private String id = "";
    private String doctorName = "";
    /**
     * parseConsultMessages stores the JSON userid value here.
     */
    private String extra = "";
    private String content = "";
    private String tag = "";

    private String date = "";
    private int type = 0;
    private String title = "";
    private String sender = "";

    public ConsultMessage() {
    }

    public String getDate() {
        return this.date;
    }

    public String getExtra() {
        return this.extra;
    }

    public String getContent() {
        return this.content;
    }

    public String getSender() {
        return this.sender;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setDoctorName(String name) {
        this.doctorName = name;
    }
}
