/*
 * Row click listener that CasesListAdapter2 creates for each row it binds. With a non-null
 * LoginInfo, it stores that info in the DataManager singleton and then navigates to
 * ADT_Cases_Main_sub. With null, it does nothing.
 */
package com.bririria.screen.dest;

import android.view.View;

import com.android.screen.data.DataManager;
import com.android.screen.data.LoginInfo;
import com.android.flipper.MenuControl;

class CaseItemClickListener2 implements View.OnClickListener {

    CaseItemClickListener2(CasesListAdapter2 adapter, LoginInfo info) {
        this.adapter=adapter;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        if (info != null) {
            DataManager.getInstance().setLoginInfo(this.info);
            MenuControl.getInstance().navigateTo(ADT_Cases_Main_sub.class);
        }
    }

    final CasesListAdapter2 adapter;
    private final LoginInfo info;
}
