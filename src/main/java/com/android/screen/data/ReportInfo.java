package com.android.screen.data;

/**
 * DataManager.getReportInfo creates one on first request. Title and url start null, remark empty,
 * numbers zero.
 */
public class ReportInfo {
    private String title = null;
    private int count = 0;
    private int size = 0;
    private byte status = 0;
    private String url = null;
    private String remark = "";
    private byte priority = 0;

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
}
