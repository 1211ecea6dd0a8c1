package com.android.flipper;

/**
 * Posted by changeScreen so the screen change runs on the handler thread after the stack update.
 */
class ShowTask implements Runnable
{
	final MenuControl menu;

	ShowTask(MenuControl menu)
	{
		this.menu = menu;
	}

	@Override
	public void run()
	{
		menu.beginScreenChange();
	}	
}
