/*
 * Sends the chat input's text through the screen's sendMessage when it is not empty and toasts
 * otherwise; TextUtils.isEmpty rejects only a zero-length string, so spaces alone are still sent.
 */
package com.bririria.screen.dest;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

class ChatSendClickListener implements View.OnClickListener {
    final ADT_Chat_Main outer;

    ChatSendClickListener(ADT_Chat_Main activity) {
        outer = activity;
    }

    @Override
    public void onClick(View v) {
        String content = outer.contentInput.getEditableText().toString();
        if (!TextUtils.isEmpty(content)) {

            this.outer.sendMessage(content);

        } else {
            Toast.makeText(outer, "不能发送空内容", 2000).show();
        }
    }
}
