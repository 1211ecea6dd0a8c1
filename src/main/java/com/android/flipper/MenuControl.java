package com.android.flipper;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import com.android.logging.LogUtil;
import com.android.screen.navigation.MessageFilterRegistry;
import com.phol.app.R;

import java.util.Stack;
import java.util.UUID;

/**
 * This class takes responsibility of managing Menu Stack.
 * Logic related to Flipper comes and reside in here.
 */
public class MenuControl implements ConfigurationListener
{	
	/**
	 * Triggers that arrive while the current menu does not listen for them wait here until
	 * onWinChangeEnd replays them.
	 */
	private Stack triggerStack = new Stack();
	/**
	 * Screens popped or cleared here move to its history until their activities are removed.
	 */
	private ScreenInfoStack screenStack = new ScreenInfoStack(this);
	private boolean skipTransition = false;
    private Class lastScreenClass = null;
	private Class targetClass = null;
	private Class currentClass = null;
	private int animationId = 0;
	private Menu oldMenu = null;
	private MenuHandler handler = new MenuHandler(this);
	private static MenuControl instance = null;
	
	/**
	 * Returns null until init has run.
	 */
	public static MenuControl getInstance() 
	{
		return instance;
	}

	/**
	 * Creates the singleton on the first call; every call empties the trigger and screen stacks.
	 */
	public static void init(Context context) 
	{
		if(instance == null)
			instance = new MenuControl();
		if(instance != null)
			instance.reset();
	}
	
	/**
	 * Applies changeType to the stack and, on success, posts ShowTask 20 ms later to show the new
	 * top. Push types have bit 0x1000000 set and count as forward. Returns false and posts nothing
	 * for an unknown type or for a pop that would empty the stack.
	 */
	private boolean changeScreen(Class cls, int changeType)
	{
		boolean ret = true;
		LogUtil.debug("MenuControlIF", "MenuControlIF: Screen["+cls+"]ChangeType["+changeType+"]");
		if(!screenStack.isEmpty())
		{
			currentClass=screenStack.peek().getScreenClass();
		}
		else
			currentClass=null;
		
		if(null!= currentClass)
		{
			if(0==animationId)
			{
				getInstance().setAnimationId(0);
			}
		}
		switch (changeType) 
		{
		// Example: [A,B,C] becomes [A]. With cls null, as from popScreen, A keeps its class and
		// only its type becomes 2. Needs at least two screens.
		case 2: // keep only the bottom screen
			int size = screenStack.size();
			if( 0 == size || 1 == size )
			{
				ret = false;
				break;
			}
			screenStack.popTo(1);
			screenStack.peek().set(cls, changeType, null);
			break;
		// Example: [A,B,C] with cls null, as from goBack, becomes [A,B] and B's type becomes 1. A
		// lone screen is never popped.
		case 1: // pop the top screen
			size = screenStack.size();
			if( 0 == size || 1 == size )
			{
				ret = false;
				break;
			}
			screenStack.pop();
			screenStack.peek().set(cls, changeType, null);
			break;
		case 16777217: // push
			screenStack.pushScreen(cls, changeType, null);
			break;
		case 16777218: // clear all and push
			screenStack.clearAll();
			screenStack.pushScreen(cls, changeType, null);
			break;
		// popTo(1) changes nothing on an empty stack, so the push still happens.
		case 16777221: // keep only the bottom screen and push
			screenStack.popTo(1);
			screenStack.pushScreen(cls, changeType, null);
			break;
		// popUntil returns true even when cls is already on top, so the size comparison makes that
		// case fail. cls must be non-null.
		case 4: // pop until the screen is on top
			size = screenStack.size();
			if( screenStack.popUntil( cls ) && size != screenStack.size() )
			{
				screenStack.peek().set(cls, changeType, null);
			}
			else
				ret = false;
			break;
		case 16777219: // pop the top screen and push
			screenStack.pop();
			screenStack.pushScreen(cls, changeType, null);
			break;
		// Removes cls and everything above it, then pushes a fresh entry for cls with a new id.
		case 16777220: // pop until the screen, pop it and push
			if( screenStack.popUntil( cls ) )
			{
				screenStack.pop();
				screenStack.pushScreen(cls, changeType, null);
			}
			else
				ret = false;
			break;
		default:
			ret = false;
			break;
		}
		// skipTransition suppresses only one change and is cleared here.
		if(ret)
		{
			if( skipTransition )
			{
				skipTransition = false;
				return ret;
			}

			handler.postDelayed(new ShowTask(this), 20);
		}
		return ret;
	}
	
	void handleTrigger( Trigger trigger )
	{
		/**
		 * Handle the trigger in the current menu if it listens for triggers,
		 * otherwise keep it until the screen change ends.
		 */
		Menu menu = getViewManager().getCurMenu();
		// A null current menu, as during a change, also sends the trigger to triggerStack.
		TriggerListener listener = null;
		if(menu instanceof TriggerListener)
		{
			listener = (TriggerListener)menu;	
		}
		if (listener != null)
		{
			listener.handleTrigger( trigger );
			
			MessageFilterRegistry.getInstance().isHandledByAny(trigger);
		}
		else
		{
			triggerStack.push( trigger );
		}
	}

	void dispatchTrigger( Trigger trigger )
	{
		sendTrigger(trigger);
	}
	
	// Every screen may be entered
	private boolean canEnter(Class cls) 
	{
		return true;
	}

	private void reset() 
	{
		triggerStack.clear();
		screenStack.clearAll();
	}

	/**
	 * Runs from ShowTask. It exits the current menu, shows the top screen's class, then runs the
	 * transition. With an empty stack the old menu is still exited and nothing new is shown.
	 */
	final void beginScreenChange() 
	{
		Class dst = null;
		UUID id = null;
		Menu menuToRemove = null;
		
		ScreenInfo nextScrInfo =screenStack.peek(); 
		if( nextScrInfo != null)
		{
			dst = nextScrInfo.getScreenClass();
			id = nextScrInfo.getId();
		}
		Object shown = getViewManager().getCurMenu();
		if(shown instanceof Menu)
			menuToRemove = (Menu)shown;
		else	
			menuToRemove = null;
		
		if( menuToRemove != null )
		{			
			menuToRemove.exit();
		}
		// Kept so performWinChange can wrap the transition in beginTransition and endTransition.
		oldMenu = menuToRemove;
		
		if( dst != null )
		{
			targetClass = dst;
			if( !canEnter( targetClass ) )
			{
				System.exit(0);
				return;				
			}

			LogUtil.debug("MenuControlIF", "MenuControlIF: -----Dst["+dst+"]");
			
			// History is a stack, so this loop keeps its bottom entry. For one change that entry
			// is the first screen moved off, the one still displayed. Example: clearing [A,B,C]
			// gives history [C,B,A]; A and B are removed now, and C stays until onWinChangeEnd.
			if( screenStack.getHistory() != null )
			{				
				while(screenStack.getHistory()!= null && screenStack.getHistory().size()>1)//Remove all activities but the latest
				{
					ScreenInfo scrInfo = (ScreenInfo)screenStack.getHistory().pop(); 
					getViewManager().removeActivity(scrInfo.getId().toString());
                    scrInfo.reset();
				}
			}
			
			
			// The ScreenInfo id string is the activity's unique name for getActivity and
			// removeActivity.
			getViewManager().showMenu(dst,id.toString());
			lastScreenClass = targetClass;
			targetClass = null;
			
			performWinChange();
		}		
		else
		{
			LogUtil.error("MenuControlIF", "MenuControlIF: -----Bad Next Wincls-----");
		}		
	}

	/**
	 * Initialises the new menu, picks the animation resources and runs the transition. Afterwards
	 * animationId returns to 0, so a set animation applies to one change only.
	 */
	final void performWinChange()
	{
		LogUtil.debug("MenuControlIF", "MenuControlIF: -----DoWinchange------");
		Menu newMenu = getViewManager().getCurMenu();
		
		if( newMenu != null )
		{
			boolean isForward = true;
			newMenu.onScreenInfoSet();
			newMenu.onInitialize();
	
			// Example: push type 16777217 is 0x1000001, so forward; types 1, 2 and 4 lack the bit
			// and go backward. An empty stack gives -1, which has all bits set, so forward.
			isForward = (0 != (getCurrentType() & 0x1000000)?true:false);
				
				
			
			int animInId  = R.anim.none;
			int animOutId  = R.anim.none;
			// 0 and any unlisted value fall to default, giving -1 ids. Cases 3 and 4 override the
			// direction.
			switch(animationId)
			{
				case -1: // no animation
				{
					animInId  = R.anim.none;
					animOutId  = R.anim.none;
					break;
				}
				case 1: // slide in
				{
					animInId  = R.anim.slide_in_left;
					animOutId  = R.anim.slide_out_right;
					break;
				}
				case 2: // slide out
				{
					animInId  = R.anim.slide_in_right;
					animOutId  = R.anim.slide_out_left;
					break;
				}
				case 3: //slide in up
				{
					isForward = true;
					animInId  = R.anim.slide_in_bottom;
					animOutId  = R.anim.none;
					break;
				}
				case 4: //slide out down
				{
					isForward = false;
					animInId  = R.anim.none;
					animOutId  = R.anim.slide_out_bottom;		
					break;
				}
				case 5: // shortcut applied
				{
					animInId  = R.anim.alpha_trans_2_1;
					animOutId  = R.anim.alpha_trans_2_0;
					break;
				}
				default: // no animation resources
				{
					animInId  = -1;
					animOutId  = -1;
					break;
				}
			}

			// The old menu's beginTransition runs before the new menu prepares, and endTransition
			// only after applyTransition.
			if(oldMenu != null)
				oldMenu.beginTransition();
			
			newMenu.prepare();
			
			getViewManager().applyTransition(isForward, animInId, animOutId);
			
			if (oldMenu != null)
			{
				oldMenu.endTransition();
				oldMenu = null;
			}
		}
	    
		else
		{
			LogUtil.debug("MenuControlIF", "MenuControlIF: -----Failed to insert view menu------");
		}
		
		// initialize after change
		animationId = 0;
		skipTransition = false;
		handler.sendEmptyMessageDelayed(8, 50);
			
		// final stack dump
		screenStack.dump();		
	}

	/**
	 * Runs for message 9, posted by notifyWinChangeEnd. Removes every activity left in history,
	 * replays held triggers, then calls onShow on the current menu.
	 */
	final void onWinChangeEnd() 
	{
		LogUtil.debug("MenuControlIF", "MenuControlIF: -----OnWinchangeEnd------");
		while(screenStack.getHistory()!= null && !screenStack.getHistory().empty())//Remove All Activity 
		{
			ScreenInfo scrInfo = (ScreenInfo)screenStack.getHistory().pop(); 
			getViewManager().removeActivity(scrInfo.getId().toString());
            scrInfo.reset();
		}
		
		//Pending Trigger Handling
		while(!triggerStack.empty())
		{
			Trigger trigger = (Trigger)triggerStack.pop();
			// Flags the trigger as one held in triggerStack.
			trigger.isStacked = true;
			LogUtil.debug("MenuControlIF", "MenuControlIF: -----post Trigger["+trigger.type+"] in stack to Handler----");
			handler.sendMessageAtFrontOfQueue( handler.obtainMessage(
					1, trigger ) );
		}
		Menu newMenu = getViewManager().getCurMenu();
		if(newMenu!=null)
		{
			newMenu.onShow();
		}
		else
		{
			LogUtil.error("MenuControlIF", "GetViewManager().GetCurMenuBase() null");
		}
	}
    /**
     * Sets the animation ID
     * @param id
     */
    public void setAnimationId(int id)
    {
		// The accepted range is -1 to 5. Other ids are logged and leave the current value.
		if(id<-1 || id>5)
		{
				LogUtil.debug("MenuControlIF", "MenuControlIF AnimationID error, please see the reference");
				return;
		}
    	animationId = id;
    }

	@Override
	public void onConfigurationChanged(Configuration newConfig) 
	{
		//Let the current Activity know about the new Changes
		Activity activity;
		// Iterates bottom to top; screens with no registered activity are skipped.
		for( ScreenInfo scr : (Stack<ScreenInfo>) screenStack.getScreens() )
		{
			activity = (Activity) getViewManager().getActivity(scr.id.toString());
			if( activity != null )
			{
				activity.onConfigurationChanged(newConfig);
			}
		}
	}
	
	/**
	 * Posts the trigger to the handler
	 * @param trigger
	 * @return always true
	 */
	public synchronized boolean sendTrigger( Trigger trigger )
	{
		// Handling happens later on the handler's thread through message 1.
		handler.sendMessage( handler.obtainMessage(1, trigger) );

		return true;
	}
	
	/**
	 * Pushes the screen onto stack
	 * @param cls
	 * @return true if successful otherwise false
	 */
	public boolean navigateTo( Class cls )
	{
		return changeScreen( cls, 16777217 );
	}
	
	/**
	 * 
	 * @return View Manager 
	 */
	public ViewManager getViewManager()
	{
		return AppContext.getViewManager();
	}
	
	/**
	 * Replaces the top screen with the given one
	 * @param cls
	 * @return true if successful otherwise false
	 */
	public boolean replaceWith(Class cls) 
	{
		return changeScreen(cls, 16777219);	
	}
	
	/**
	 * Call when the transition has finished; the cleanup runs on the handler thread.
	 */
	public void notifyWinChangeEnd()
	{
		handler.sendEmptyMessage(9);
	}
	
	/**
	 * Clears all stack and push the current screen
	 * @param cls
	 * @return true if successful otherwise false
	 */
	public boolean resetTo(Class cls) 
	{
		return changeScreen(cls, 16777218);
	}
	/**
	 * Pops the current screen from the top of stack
	 * @return true if successful otherwise false
	 */
	public boolean goBack()
	{
		// cls null keeps the class of the revealed screen.
		return changeScreen(null, 1);
	}
	
	/**
	 * Pops all screens but the bottom one
	 * @return true if successful otherwise false
	 */
	public boolean popScreen()
	{
		return changeScreen(	null, 2);
	}
	
	/**
	 * 
	 * @return change type of the top screen, -1 if there is none
	 */
	public int getCurrentType()
	{
		ScreenInfo scr = screenStack.peek();
		if(scr!=null)
			return scr.getType();
		else 
			return -1;
	}
	
	@Override
	protected void finalize() throws Throwable 
	{
		triggerStack.clear();
		screenStack.clearAll();
		super.finalize();		
	}
}
