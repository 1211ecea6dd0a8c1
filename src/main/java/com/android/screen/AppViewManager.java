/*
 * Application-level context that logs its lifecycle callbacks through LogUtil.info, sets up the
 * menu system on the first resume and wraps menu views in a themed layout. The first onAppResume
 * initialises MenuControl with the application context, sets its animation id to -1 and opens
 * ADT_Opening. Later resumes skip that step because firstResume is cleared before initMenu runs.
 * getInstance casts AppContext.getCurrent, so it only works while the current context is this
 * class. The opening-image helpers look up one view by id and either detach it from its parent or
 * make it visible.
 */
package com.android.screen;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.android.flipper.AppContext;
import com.android.flipper.MenuControl;
import com.android.logging.LogUtil;
import com.bririria.screen.dest.ADT_Opening;
import com.phol.app.R;

public class AppViewManager extends AppContext {
    private boolean firstResume = true;
    private Handler exitHandler = new ExitHandler(this);

    public static AppViewManager getInstance() {
        return (AppViewManager) AppContext.getCurrent();
    }

    private void initMenu() {
        MenuControl.init(getApplicationContext());

        MenuControl menuControl = MenuControl.getInstance();
        menuControl.setAnimationId(-1);
        menuControl.navigateTo(ADT_Opening.class);
    }

    @Override
    public View createViewMenu(View viewMenu, Class cls) {
        LogUtil.debug("ActivityControlIF", "OnCreateViewMenuBase");
        if (viewMenu != null && cls != null) {
            // With both arguments present, the night menu frame is inflated without a parent and
            // the menu view is added stretched to fill it; otherwise the base class builds the
            // view.
            RelativeLayout layout = (RelativeLayout) RelativeLayout.inflate(this, R.layout.wlviewmenu_night, null);
            layout.addView(viewMenu, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return layout;
        } else {
            return super.createViewMenu(viewMenu, cls);
        }
    }

    @Override
    protected void onAppCreate(Bundle savedInstanceState) {
        LogUtil.info("xxx", "AppViewManager OnCreate");
    }

    @Override
    protected void onAppStart() {
        LogUtil.info("xxx", "AppViewManager OnStart");
    }

    @Override
    protected void onAppRestart() {
        LogUtil.info("xxx", "AppViewManager OnRestart");
    }

    @Override
    protected void onAppResume() {
        LogUtil.info("xxx", "AppViewManager OnResume");
        if (this.firstResume) {
            this.firstResume = false;
            initMenu();
        }
    }

    @Override
    protected void onAppPause() {
        LogUtil.info("xxx", "AppViewManager OnPause");
    }

    @Override
    protected void onAppStop() {
        LogUtil.info("xxx", "AppViewManager OnStop");
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

    @Override
    protected void onAppDestroy() {
        LogUtil.info("xxx", "AppViewManager OnDestroy");
    }

    public void removeOpeningImage() {
        View view = findViewById(R.id.openingimage);
        // A parent is needed to detach from; once removed, the view is out of the hierarchy, so a
        // later showOpeningImage no longer finds it by this id.
        if (view != null && view.getParent() != null) {
            LogUtil.debug("ActivityControlIF", "remove Opening");
            ViewGroup parent = (ViewGroup) view.getParent();
            parent.removeView(view);
        }
    }

    public void showOpeningImage() {
        View view = findViewById(R.id.openingimage);
        if (view != null) {
            LogUtil.debug("ActivityControlIF", "Show Opening");
            view.setVisibility(View.VISIBLE);
        }
    }
}
