/*
 * Fixed list of strings for a WheelView; getItem throws for an index outside the array.
 */
package com.bririria.wheel.widget;

/**
 * The items of a WheelView.
 */
public class ArrayWheelAdapter {
	private final String[] items;

	public ArrayWheelAdapter(String[] items) {
		this.items = items;
	}

	public int getItemsCount() {
		return items.length;
	}

	public String getItem(int index) {
		return items[index];
	}
}
