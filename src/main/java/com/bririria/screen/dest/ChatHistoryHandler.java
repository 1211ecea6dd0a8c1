/*
 * Loads a chat's message history into ADT_Chat_Main: success parses the body through DataManager
 * into a new messages list, puts it in place of the screen's list, refreshes the adapter and
 * toasts. Both outcomes dismiss the loading dialog and set the screen's loaded flag to true.
 */
package com.bririria.screen.dest;

import android.widget.Toast;

import com.android.screen.data.DataManager;
import com.android.screen.cache.LoadingDialog;

import org.apache.http.Header;

class ChatHistoryHandler extends com.loopj.android.http.AsyncHttpResponseHandler {
    final ADT_Chat_Main outer;

    ChatHistoryHandler(ADT_Chat_Main activity) {
        super();
        this.outer = activity;
    }

    @Override
    public void onSuccess(int statusCode,  Header[] headers,
                          byte[] response) {
        LoadingDialog.getInstance().dismiss();

        outer.loaded = true;

        if(outer.busy == true) {
            LoadingDialog.getInstance().dismiss();
        }
        String json = new String(response);

        // The list is swapped, not appended to, so afterwards it holds exactly what
        // parseConsultMessages returned; ChatMessageAdapter reads outer.messages on each call and
        // so sees the new list.
        outer.messages = DataManager.getInstance().parseConsultMessages(json);

        outer.adapter.notifyDataSetChanged();
        //将listview定位到最后一行 -- 当有新消息到来
        outer.listView.setSelection(outer.messages.size());

        Toast.makeText(outer, "内容获取成功", 2000).show();

    }

    @Override
    public void onFailure(int statusCode,  Header[] headers,
                          byte[] errorResponse,  Throwable e) {
        LoadingDialog.getInstance().dismiss();
        outer.loaded = true;
        if(outer.busy == true) {
            LoadingDialog.getInstance().dismiss();
        }

        Toast.makeText(outer, "内容获取失败", 2000).show();
    }
}
