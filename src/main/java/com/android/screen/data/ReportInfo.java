/*
 * Mutable report state shared through DataManager.getReportInfo, which returns one lazily created
 * instance, so values set here stay visible to later readers of that instance. It holds title,
 * count, size, status, priority, URL, remark, role, ECG data, summary, type, subtype and image
 * path.
 */
package com.android.screen.data;

public class ReportInfo {
    private String title = null;
    private int count = 0;
    private int size = 0;
    /**
     * Stored as a byte: setStatus narrows its int argument and keeps only the low eight bits, so
     * 300 becomes 44 and 200 becomes -56.
     */
    private byte status = 0;
    private String url = null;
    /**
     * remark and role start empty while the other string fields start null, so readers must handle
     * both.
     */
    private String remark = "";
    private byte priority = 0;
    // "register" after registration; the case form and its save read it back as the role
    private String role = "";
    private String ecgData = null;
    private String summary = null;
    private int type = 0;
    private int subtype = 0;
    private String imagePath = null;

    public String getTitle() {
        return title;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCount() {
        return count;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getSize() {
        return size;
    }

    public String getRemark() {
        return remark;
    }

    public String getUrl() {
        return url;
    }

    public void setStatus(int status) {
        this.status = (byte) status;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getRole() {
        return role;
    }

    public String getEcgData() {
        return ecgData;
    }

    public void setEcgData(String ecgData) {
        this.ecgData = ecgData;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setSubtype(int subtype) {
        this.subtype = subtype;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
