package com.bririria.screen.dest;

import android.view.View;

import com.android.screen.data.DataManager;
import com.android.screen.data.LoginInfo;
import com.android.flipper.MenuControl;

class CaseItemClickListener2 implements View.OnClickListener {

    CaseItemClickListener2(CasesListAdapter2 adp, LoginInfo data1) {
        this.adapter=adp;
        this.info = data1;
    }

    @Override
    public void onClick(View paramView) {
        LoginInfo localLoginInfo = this.info;
        // A null entry does nothing. Otherwise the course is stored in DataManager before
        // navigating, so it is already set when ADT_Cases_Main_sub opens.
        if (localLoginInfo != null) {
            DataManager.getInstance().setLoginInfo(this.info);
            MenuControl ca = MenuControl.getInstance();
            ca.navigateTo(ADT_Cases_Main_sub.class);
        }
    }

    final CasesListAdapter2 adapter;
    private final LoginInfo info;
}
