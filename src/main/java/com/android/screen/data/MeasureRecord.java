/*
 * Holder for one measurement's name, type, subtype, unit and summary. getTypeLabel maps type 1, 2
 * and 3 to fixed Chinese labels, and any other type, including the default 0, to an empty string.
 */
package com.android.screen.data;

public class MeasureRecord {
	private String name;
	private int type;
	private String unit;
	private String summary;
	private int subtype;
	
	public String getSummary() {
		return summary;
	}
	public void setSummary(String summary) {
		this.summary = summary;
	}
	
	public void setType(int type) {
		this.type = type;
	}
	public int getType() {
		return type;
	}
	
	public void setName(String name) {
		this.name = name;
	}	
	
	public void setSubtype( int subtype) {
		this.subtype = subtype;
	}

	public String getName() {
		return name;
	}
	
	public void setUnit(String unit) {
		this.unit = unit;
	}

	public String getUnit() {
		return unit;
	}	
	
	public String getTypeLabel(){
		if(type ==1){
			return "血糖数据";
		}else if(type==2){
			return "心电图数据";
		}else if(type==3){
			return "血压数据";
		}else{
			return "";
		}
	}	
	
}
