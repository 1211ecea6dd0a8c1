/*
 * Hosts each screen as a child activity of this ActivityGroup and shows the child's window view
 * inside one FlipperView. showMenu starts the child under a unique name, caches its view the first
 * time that name is seen and makes it current. applyTransition then moves that view beside the
 * displayed one and flips to it, and removeActivity drops the view and destroys the child.
 * Lifecycle callbacks update level and call the matching onApp hook, and key events go to the
 * current child.
 */
package com.android.flipper;

import android.app.Activity;
import android.app.ActivityGroup;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import com.phol.app.R;

import java.util.HashMap;

/**
 * Host activity: each menu MenuControl shows runs as a child activity under its ScreenInfo id, and
 * its window's view is shown inside a FlipperView.
 */
public abstract class AppContext extends ActivityGroup implements ViewManager
{
	/**
	 * Lifecycle marker like MenuBase.state: 1 created, 3 resumed, 4 paused, 5 stopped, 6 destroyed.
	 */
	public static int level = 0;
	/**
	 * Set in onCreate and not cleared on destroy, so the static getters give null before the first
	 * onCreate and the latest created instance after it.
	 */
	private static AppContext current = null;

	public View rootView = null;
	private FlipperView flipper = null;
	private String curName = null;
	/**
	 * One view per unique name, stored the first time showMenu sees that name and kept until
	 * removeActivity drops it.
	 */
	private final HashMap<String, View> views = new HashMap<String, View>();

	public static AppContext getCurrent()
	{
		return current;
	}

	public static Context getContext()
	{
		return current;
	}

	public static Activity getActivity()
	{
		return current;
	}

	public static ViewManager getViewManager()
	{
		return current;
	}

	/**
	 * Gives the view shown for a menu; subclasses may wrap it.
	 */
	public View createViewMenu(View viewMenu, Class cls)
	{
		return viewMenu;
	}

	protected void onAppCreate(Bundle savedInstanceState) {}

	protected void onAppStart() {}

	protected void onAppRestart() {}

	protected void onAppResume() {}

	protected void onAppPause() {}

	protected void onAppStop() {}

	protected void onAppDestroy() {}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Set before onAppCreate so subclass code there can already use the static getters.
		current = this;
		level = 1;
		setContentView(R.layout.app_context);
		rootView = findViewById(R.id.app_context_root);
		flipper = new FlipperView(this, this);
		((ViewGroup) rootView).addView(flipper, 0, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		onAppCreate(savedInstanceState);
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		onAppStart();
	}

	@Override
	protected void onRestart()
	{
		super.onRestart();
		onAppRestart();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		level = 3;
		onAppResume();
	}

	@Override
	protected void onPause()
	{
		// On the way down the marker and hook come before the superclass call, the reverse of the
		// start-up order.
		level = 4;
		onAppPause();
		super.onPause();
	}

	@Override
	protected void onStop()
	{
		level = 5;
		onAppStop();
		super.onStop();
	}

	@Override
	protected void onDestroy()
	{
		level = 6;
		onAppDestroy();
		super.onDestroy();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		if (MenuControl.getInstance() != null)
			MenuControl.getInstance().onConfigurationChanged(newConfig);
	}

	/**
	 * Keys go to the current menu, whose back handling goes through MenuControl.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event)
	{
		// If a current menu exists it takes the whole event, and this activity's own key handling
		// is skipped.
		Activity menu = (Activity) getCurMenu();
		if (menu != null)
			return menu.dispatchKeyEvent(event);
		return super.dispatchKeyEvent(event);
	}

	@Override
	public Menu getCurMenu()
	{
		return curName == null ? null : getActivity(curName);
	}

	@Override
	public Menu getActivity(String uniqueName)
	{
		return (Menu) getLocalActivityManager().getActivity(uniqueName);
	}

	@Override
	public void showMenu(Class cls, String uniqueName)
	{
		View view = getLocalActivityManager().startActivity(uniqueName, new Intent(this, cls)).getDecorView();
		if (!views.containsKey(uniqueName))
			views.put(uniqueName, createViewMenu(view, cls));
		// Only the name changes here; nothing moves on screen until applyTransition.
		curName = uniqueName;
	}

	/**
	 * Puts the current menu's view next to the shown one and flips to it.
	 */
	@Override
	public void applyTransition(boolean isForward, int inAnimId, int outAnimId)
	{
		View target = views.get(curName);
		// Animations are cleared so the reordering below is not animated.
		flipper.setInAnimation(null);
		flipper.setOutAnimation(null);
		View shown = flipper.getCurrentView();
		if (shown != target)
		{
			flipper.removeView(target);
			int index = flipper.indexOfChild(shown);
			// Example: children [A, B] with B shown at index 1. Forward inserts the target at 2
			// and showNext reaches it. Backward inserts it at 1, pushing B to 2, and showPrevious
			// reaches it. With no shown view the index is -1 and the target goes to 0.
			flipper.addView(target, isForward ? index + 1 : Math.max(index, 0));
			// Inserting before the shown view moves its index, so it is made the displayed child
			// again before flipping.
			if (index >= 0)
				flipper.setDisplayedChild(flipper.indexOfChild(shown));
		}
		// An id of -1 means no animation on that side.
		if (inAnimId != -1)
			flipper.setInAnimation(AnimationUtils.loadAnimation(this, inAnimId));
		if (outAnimId != -1)
			flipper.setOutAnimation(AnimationUtils.loadAnimation(this, outAnimId));
		if (isForward)
			flipper.showNext();
		else
			flipper.showPrevious();
	}

	@Override
	public void removeActivity(String uniqueName)
	{
		View view = views.remove(uniqueName);
		if (view != null)
		{
			// Cleared so that removing a view, which can change the displayed child, plays no
			// animation.
			flipper.setInAnimation(null);
			flipper.setOutAnimation(null);
			flipper.removeView(view);
		}
		getLocalActivityManager().destroyActivity(uniqueName, true);
		// curName is cleared only for the current menu, so getCurMenu then returns null and keys
		// fall back to this activity.
		if (uniqueName.equals(curName))
			curName = null;
	}
}
