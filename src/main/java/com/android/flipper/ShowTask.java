/*
 * Deferred screen change that changeScreen posts 20 ms after changing the stack.
 */
package com.android.flipper;

class ShowTask implements Runnable
{
	final MenuControl control;

	ShowTask(MenuControl control)
	{
		this.control = control;
	}

	@Override
	public void run()
	{
		control.beginScreenChange();
	}	
}
