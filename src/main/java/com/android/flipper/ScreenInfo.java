/*
 * One entry of the screen stack: a screen class, the change type that last placed or uncovered it,
 * and a random UUID under which the view manager keys its activity.
 */
package com.android.flipper;

import java.util.UUID;

class ScreenInfo
{
	final ScreenInfoStack stack;
	private Class screenClass = null;
	private int type = -1;
	UUID id = null;
	
	public ScreenInfo(ScreenInfoStack stack)
	{
		this.stack=stack;
		this.screenClass=null;
		this.type = -1;
		// The id is never cleared by reset, so it names this entry for its whole life.
		id = UUID.randomUUID();
	}
	
	public void reset()
	{
		screenClass = null;
		type = -1;
	}

	public void set(Class cls, int type, Object data)
	{
		// A null class keeps the current one, so goBack can stamp a new type on the uncovered
		// screen; data is ignored.
		if(cls!=null)
			this.screenClass = cls;
		this.type = type;
	}

	public UUID getId() 
	{
		return id;
	}

	public Class getScreenClass() 
	{
		return screenClass;
	}

	public int getType() 
	{
		return type;
	}
}
