package com.android.flipper;

/**
 *  Manages the views of the menus shown by MenuControl.
 */
public interface ViewManager 
{
	/**
	 * May return null, which MenuControl checks. The uniqueName arguments below are ScreenInfo id
	 * strings.
	 */
	Menu getCurMenu();
	
	/**
	 * 
	 * @param uniqueName
	 * @return menu registered under the unique name
	 */
	Menu getActivity(final String uniqueName);

	/**
	 * Show menu by class.
	 * 
	 * @param cls : class of the menu to show
	 * @param uniqueName : A string that specifies unique name of this view.
	 */
	void showMenu(Class cls, final String uniqueName);

	/**
	 * Apply transition effect
	 * 
     * @param isForward : true if it is about to get deeper menu level.
     * @param inAnimId  Resource id of animation to play for view entering
     * @param outAnimId Resource id of animation to play for view exiting
	 */
	void applyTransition(boolean isForward, int inAnimId, int outAnimId);
	
	/**
	 * 
	 * @param uniqueName
	 */
	void removeActivity(final String uniqueName);
}
