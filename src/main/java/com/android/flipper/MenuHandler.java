/*
 * Routes MenuControl's queued messages by code: 9 ends a screen change, 4 begins one, 5 performs
 * it, 1 handles a trigger, and 3 re-sends one.
 */
package com.android.flipper;

import android.os.Handler;
import android.os.Message;

class MenuHandler extends Handler
{
	final MenuControl control;

	MenuHandler(MenuControl control)
	{
		this.control = control;
		
	}

	@Override
	public void handleMessage(Message msg)
	{
		// While AppContext.level is 6 or above, every message is dropped.
		if(AppContext.level<6)
		{
			switch (msg.what)
			{				
			case 9:
				control.onWinChangeEnd();
				break;
			case 4:
				control.beginScreenChange();
				break;
			case 5:
				control.performWinChange();
				break;
			case 3:
				control.dispatchTrigger( (Trigger)msg.obj );
				break;
			case 1:
				control.handleTrigger( (Trigger)msg.obj );
				break;
			default:
				break;
			}
		}
	}
}
