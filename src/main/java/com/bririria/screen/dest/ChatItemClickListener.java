package com.bririria.screen.dest;

import android.view.View;
import android.widget.AdapterView;

import com.android.flipper.MenuControl;
import com.android.screen.data.DataManager;

/**
 * A message in the consult list opens its detail screen, titled with the message's date.
 */
class ChatItemClickListener implements AdapterView.OnItemClickListener {
    final ADT_Chat_Main outer;

    ChatItemClickListener(ADT_Chat_Main activity) {
        outer = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        DataManager.getInstance().getReportInfo().setTitle(outer.messages.get(position).getDate());
        MenuControl.getInstance().navigateTo(ADT_Chat_Detail.class);
    }
}
