/*
 * On click, saves the int flag "newCase" with value 1 in ActivityHistory and then navigates to
 * ADT_Cases_Main_sub. The flag is therefore already stored when that screen opens.
 */
package com.bririria.screen.dest;

import android.view.View;

import com.android.flipper.MenuControl;
import com.android.screen.navigation.ActivityHistory;

class NewCaseClickListener implements View.OnClickListener {

    NewCaseClickListener(ADT_Cases_Browse browse) {
        this.browse=browse;
    }

    @Override
    public void onClick(View v) {
        ActivityHistory.getInstance().saveInt("newCase", 1);
        MenuControl.getInstance().navigateTo(ADT_Cases_Main_sub.class);

    }
    final ADT_Cases_Browse browse;
}
