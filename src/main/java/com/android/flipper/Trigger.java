package com.android.flipper;

/**
 * An event sent through MenuControl to the current menu.
 */
public class Trigger
{
	/**
	 * Primary event number.
	 */
	public int type = 0;
	/**
	 * Set by MenuControl when the trigger waited in its stack during a screen change.
	 */
	public boolean isStacked = false;
}
