/*
 * Holds the visible screen entries and a history stack. Each pop, popTo, popUntil and clearAll
 * moves the removed entries onto history instead of dropping them. MenuControl later drains
 * history to remove the matching activities and reset each entry. The top of screens, given by
 * peek, is the screen that beginScreenChange shows next.
 */
package com.android.flipper;

import com.android.logging.LogUtil;

import java.util.Iterator;
import java.util.Stack;

class ScreenInfoStack
{
	final MenuControl control;
	private  Stack screens; 
	private  Stack history; 
	ScreenInfoStack(MenuControl control)
	{
		this.control = control;
		screens = new Stack<ScreenInfo>();
		history = new Stack<ScreenInfo>();
	}
	
	public void push( ScreenInfo scr )
	{
		if( screens != null )
			screens.push( scr );
	}
	
	public void pushScreen( Class cls, int type, Object data )
	{
		ScreenInfo scr = new ScreenInfo(this);
		scr.set( cls, type, data );
		push( scr );
	}
	
	public boolean isEmpty()
	{
		return (screens==null?true:screens.empty());
	}
	
	/**
	 * Pops down to location entries and returns true; with fewer entries, nothing moves and it
	 * returns false. Example: size 4 with popTo(1) moves 3 entries to history; size 0 with
	 * popTo(1) returns false.
	 */
	public boolean popTo( int location )
	{
		if( screens != null )
		{
			if( screens.size() >= location )
			{
				while( screens.size() > location )
				{
					if( history != null )
						history.push( screens.pop() );
					else
						((ScreenInfo)screens.pop()).reset();
				}
				return true;
			}

			return false;
		}
		
		return false;
	}
	
	/**
	 * Stops with the matching entry on top, so it is kept; it returns false and changes nothing
	 * when no entry holds cls.
	 */
	public boolean popUntil( Class cls )
	{
		if( contains( cls ) )
		{
			while( !cls.equals( peek().getScreenClass() ) )
			{
				if( history != null )
					history.push( screens.pop() );
				else
					((ScreenInfo)screens.pop()).reset();
			}
			return true;
		}
		
		return false;
	}
	
	public int size()
	{
		return (screens==null?0:screens.size());
	}
	
	public boolean contains(Class cls)
	{
		if(screens!=null)
		{
			if(screens.empty())
				return false;
			Iterator itr = screens.iterator();
			ScreenInfo scr = null;
			while(itr.hasNext())
			{
				scr = (ScreenInfo)itr.next();
				// Compares from the given class, so the stored class may be null, as it is for
				// entries that have been reset.
				if(cls.equals(scr.getScreenClass()))
				{
					return true;
				}
			}
		}
		return false;
	}

	public ScreenInfo peek()
	{
		// lastElement is the most recently pushed entry, the top; returns null when empty.
		return ( screens != null && !screens.empty() )? (ScreenInfo)screens.lastElement():null;
	}
	
	public final Stack getHistory() 
	{
		return history;
	}
	public final Stack getScreens() 
	{
		return screens;
	}
	
	/**
	 * Returns null and changes nothing when empty; otherwise the popped entry also goes to
	 * history.
	 */
	public ScreenInfo pop()
	{
		ScreenInfo scr = null;
		if( screens != null && !screens.empty())
		{
			scr = (ScreenInfo)screens.pop();
			if( history != null && scr != null )
			{
				history.push(scr);
			}
		}
		return scr;
	}
	
	/**
	 * Moves every entry to history, most recent first.
	 */
	public void clearAll()
	{
		if( screens != null )
		{
			while( !screens.empty() )
			{
				if( history != null )
				{
					history.push( screens.pop() );
				}
				else
					((ScreenInfo) screens.pop()).reset();
			}
		}
	}

	public void dump()
	{
		LogUtil.debug("MenuControlIF", "ScreenInfoStack: -----------Screen Info Stack Begin-------------");
		if( screens != null && !screens.isEmpty() )
		{
			LogUtil.debug("MenuControlIF", "ScreenInfoStack: --------Stack Size:"+screens.size()+"------------" );
			Iterator itr = screens.iterator();
			while(itr.hasNext())
			{
				ScreenInfo scr = (ScreenInfo)itr.next();
				LogUtil.debug("MenuControlIF", "ScreenInfoStack: -----------["+scr.getScreenClass()+"][Type:"+scr.getType()+"]");
			}
		}
		else
		{
			LogUtil.debug("MenuControlIF", "ScreenInfoStack: -----------Empty-----------------" );				
		}
		LogUtil.debug("MenuControlIF", "ScreenInfoStack: -----------Screen Info Stack End-----------------");
	}
}
