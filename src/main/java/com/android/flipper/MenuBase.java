/*
 * Base Activity for the screens that MenuControl shows. Its lifecycle and input callbacks are
 * final: each records a lifecycle number in state, or passes input to an overridable hook that
 * does nothing by default, before the Activity's own handling runs. MenuControl drives each screen
 * through the Menu calls: onScreenInfoSet runs onScreenReady, onInitialize runs onCreateViews,
 * onShow runs onShown, and exit runs onStateChanged(0). Key, touch and trackball events go first
 * to onKey, onTouch and onTrackball, and reach the Activity only if those return false. The back
 * key, and escape mapped to back, asks MenuControl to go back one screen.
 */
package com.android.flipper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import com.android.logging.LogUtil;
import com.android.screen.AppViewManager;
import com.android.screen.cache.FontManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Base activity for the menus managed by MenuControl.
 */
public abstract class MenuBase extends Activity implements Menu,  TriggerListener
{
	/**
	 * Set by the final lifecycle callbacks: 1 in onCreate, 3 in onResume, 4 in onPause, 5 in
	 * onStop, 6 in onDestroy; exit does not change it.
	 */
	protected int state = 0;
	/**
	 * While false, dispatchTouchEvent reports every touch as consumed, even when no view handled
	 * it.
	 */
	protected boolean consumesTouch = false;

	
	/**
	 * Runs once, at the end of onCreate, so views built in onMenuCreate or onInit get the font;
	 * views added later keep their own typeface.
	 */
	private void applyTypeface( final Typeface typeface)
	{
			List<View> views = getViews();
			for( View v : views )
			{
				if(v instanceof TextView)
				{
					((TextView)v).setTypeface(typeface);
				}
				else if(v instanceof Button)
				{
					((Button)v).setTypeface(typeface);
				}
			}
	}
	
	@Override
	public final void onScreenInfoSet() 
	{
		LogUtil.debug("MenuControlIF", "MenuBase: SetScreenInfo["+this+"]");		
		onScreenReady();
	}
		
	
	public void onStateChanged( int newState )
	{		
		
	}
	protected void onResult(int requestCode, int resultCode, Intent data)
	{}
	
	
	/**
	 * called from onCreate
	 */
	protected void onInit(Bundle savedInstanceState)
	{
		
	}

	/**
	 * called from onCreate, before onInit
	 */
	protected void onMenuCreate(Bundle savedInstanceState)
	{
	}

	@Override
	public void prepare()
	{
	}

	@Override
	public void beginTransition()
	{
	}

	@Override
	public void endTransition()
	{
	}

	/**
	 * Called first from onKeyDown; returning true skips the default back handling and
	 * super.onKeyDown.
	 */
	public boolean onKeyHandled(int keyCode, final KeyEvent event) 
	{
		return false;
	}
	
	/**
	 * Called from dispatchKeyEvent for every key event, after escape has become back; true stops
	 * all further dispatch.
	 */
	public boolean onKey(final KeyEvent event)
	{
		return false;
	}
	
	 public boolean onTouch( final MotionEvent event)
	{
		return false;
	}
	       
	/**
	 * MenuControl calls this on the current menu for each trigger; the result is whatever
	 * onTriggerEvent returns, true by default.
	 */
	public boolean handleTrigger( Trigger trigger )
	{
		return onTriggerEvent(trigger);
	}

	@Override
	public final void onInitialize()
	{
		LogUtil.debug("MenuControlIF", "MenuBase: Initialize["+this+"]");		
		onCreateViews();		
	}

	public boolean onTouchHandled( final MotionEvent event)
	{
		return false;
	}
	
	/**
     * This method receives a trigger to take an action. 
     * @param trigger : contains primary event number and other data
     * @return consumed or not
     */
	public boolean onTriggerEvent( Trigger trigger )
	{
		return true;
	}

	@Override
	public final void onShow()
	{
		LogUtil.debug("MenuControlIF", "MenuBase: Show["+this+"]");		
		onShown();		
	}

	public boolean onTrackball( final MotionEvent event)
	{
		return false;
	}

	@Override
	public final void exit()
	{		
		LogUtil.debug("MenuControlIF", "MenuBase: Exit["+this+"]");
		onStateChanged(0);
	}
	
	@Override
	public final boolean dispatchKeyEvent(KeyEvent event)
	{
		// Treat the escape key as back
		if( event.getKeyCode() == KeyEvent.KEYCODE_ESCAPE )
		{
    		// Builds a copy with the same times, action and repeat count, so onKey and onKeyDown
    		// see escape as KEYCODE_BACK.
    		event = new KeyEvent(event.getDownTime(), event.getEventTime(),
    										 event.getAction(), KeyEvent.KEYCODE_BACK,
    										 event.getRepeatCount() );
		}
    	switch( event.getKeyCode() )
    	{
    	case KeyEvent.KEYCODE_VOLUME_DOWN:
    		event.getAction();
    		break;
    	case KeyEvent.KEYCODE_VOLUME_UP:
    		event.getAction();
    		break;
 		case KeyEvent.KEYCODE_BACK:
    		event.getAction();
    		break;
    		
    	default:
    		break;
    	}
		
    	if( onKey(event))
    		return true;
    	
    	return super.dispatchKeyEvent(event);
	}
	
	@Override
	public final boolean dispatchTouchEvent(MotionEvent event)
	{
		// When onTouch declines, the event goes through normal view dispatch, and the result is
		// then forced to true unless consumesTouch is set.
		if(!onTouch(event))
		{
    		boolean ret = super.dispatchTouchEvent(event);
    		if(!consumesTouch)
    			ret=true;
        	return ret;
    	}
		return true;
	}

	@Override
	public final boolean dispatchTrackballEvent(MotionEvent event)
	{
    	// Short-circuits: super.dispatchTrackballEvent runs only when onTrackball returns false.
    	return onTrackball(event) || super.dispatchTrackballEvent(event);
	}
	
	@Override
	protected void finalize() throws Throwable 
	{
		super.finalize();		
	}
	
	/**
     * Override this for showing
     */
	public void onScreenReady()
	{
		
	}  
    
	/**
     * Override this for initializing screen elements
     */
	public void onCreateViews()
	{
		
	}  
    

	/**
     * Override this for connecting with views
     */
	public void onShown()
	{
	}
	protected void onResumed()
	{
		
	}
	protected void onPaused()
	{
		
	}
	protected void onStopped()
	{
		
	}
	protected void onDestroyed()
	{
		
	}
	
	/**
	 * Returns every descendant of the decor view, in the order collectViews gives, without the
	 * decor view itself.
	 */
	public List getViews()
	{
		return collectViews(getWindow().getDecorView());
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) 
	{
		// The subclass hook sees the result before the Activity's own handling.
		onResult(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
	}
    
	@Override
	protected final void onCreate(Bundle savedInstanceState) 
	{
		// Order: super first, then state 1, then onMenuCreate, then onInit, then the font, so the
		// font reaches the views those hooks create.
		super.onCreate( savedInstanceState);
		LogUtil.debug("MenuControlIF", "MenuBase: onCreate:"+this);
		state = 1;
		onMenuCreate(savedInstanceState);
		onInit(savedInstanceState);
		applyTypeface(FontManager.getInstance().getTypeface());
	}
	
	@Override
	protected final void onDestroy() 
	{
		LogUtil.debug("MenuControlIF", "MenuBase: onDestroy:"+this);
		// The subclass hook runs while the Activity is still alive, before super.onDestroy.
		state = 6;
		onDestroyed();
		super.onDestroy();
	}
	
	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event)
	{
		LogUtil.debug("MenuControlIF", "MenuBase:  onKeyDown["+keyCode+" "+event.getAction()+"]"+ this);
        // A back press calls goBack only when the repeat count is 0, so holding back pops at most
        // one screen; repeats, for example count 2, are still reported as handled.
        boolean ret = onKeyHandled( keyCode, event );
	    if( !ret )
		{
			switch(keyCode)
			{
				case KeyEvent.KEYCODE_BACK:
					if(event.getRepeatCount() == 0)
					{
						MenuControl.getInstance().goBack();
					}
					ret = true;
					break;
				default:
					ret = super.onKeyDown( keyCode, event );
					break;
			}
		}

		return ret;
	}
	
	@Override
    protected final void onPause()
	{
    	LogUtil.debug("MenuControlIF", "MenuBase: onPause:"+this);
        // The keyboard is hidden and onPaused runs before super.onPause, while onResume calls
        // super first.
        this.state = 4;
        hideKeyboard();
        onPaused();
		super.onPause();
	}

	@Override
	protected final void onResume() 
	{
		super.onResume();
		LogUtil.debug("MenuControlIF", "MenuBase: onResume:"+this);
        state = 3;
        onResumed();
	}
	
	@Override
    protected final void onStop()
	{
    	LogUtil.debug("MenuControlIF", "MenuBase: onStop:"+this);
        state = 5;
        onStopped();
		super.onStop();
	}
	
	@Override
	public final boolean onTouchEvent(MotionEvent event)
	{
    	if(onTouchHandled(event))
    		return true;
    	return super.onTouchEvent(event);
	}	

	private void hideKeyboard()
	{
    	InputMethodManager inputManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
    	// Uses the window token of the AppViewManager root view, not this Activity's own window.
    	IBinder token = AppViewManager.getInstance().rootView.getWindowToken();
    	inputManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
	}
	
	/**
	 * Depth-first, each child listed before its descendants: a root with children A (holding A1)
	 * and B gives [A, A1, B]; a view that is not a ViewGroup gives an empty list.
	 */
	public List collectViews(View v) 
	{
		List vTree =  new ArrayList();
		// Check if this view has children
		if (v instanceof ViewGroup) 
		{
			// If so then for each child..
			ViewGroup vg = (ViewGroup) v;
			for (int i = 0; i < vg.getChildCount(); i++) 
			{
				// Recursively add each child and any of its descendants to the tree
				View child = vg.getChildAt(i);
				vTree.add(child);
				vTree.addAll(collectViews(child));
			}
		}
		// Return the populated view tree
		return vTree;
	}
}
