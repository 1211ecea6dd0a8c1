package com.android.flipper;

/**
 * Any implementers of this interface would 
 * act as handler for corresponding triggers. 
 */
public interface TriggerListener
{
	/**
	 * MenuControl.handleTrigger does not read the return value.
	 */
	boolean handleTrigger( Trigger trigger );
}
