/*
 * Per-row tag object that holds only the main activity reference.
 */
package com.bririria.screen.dest;

public final class CaseViewHolder {
	final ADT_Cases_Main mainActivity;
	public CaseViewHolder(ADT_Cases_Main mainActivity){
		this.mainActivity=mainActivity;
	}
}
