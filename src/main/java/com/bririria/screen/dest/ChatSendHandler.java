/*
 * Completes a chat send: if the raw reply contains "success" anywhere, it adds the sent text to
 * the screen's messages as a local ConsultMessage, refreshes the list, scrolls to the end and
 * clears the input. Any other reply, and a network failure, only toasts failure and leaves the
 * typed text in place.
 */
package com.bririria.screen.dest;

import android.widget.Toast;

import com.android.screen.data.ConsultMessage;
import com.android.screen.data.DataManager;
import com.android.screen.data.DoctorInfo;
import com.android.screen.cache.LoadingDialog;

import org.apache.http.Header;

class ChatSendHandler extends com.loopj.android.http.AsyncHttpResponseHandler {
    final ADT_Chat_Main outer;
    private final String content;
    private final DoctorInfo sender;
    ChatSendHandler(ADT_Chat_Main activity,  String content,  DoctorInfo sender) {
        super();

        this.outer = activity;
        this.content = content;
        this.sender = sender;
    }

    @Override
    public void onSuccess(int statusCode,  Header[] headers,
                          byte[] response) {
        LoadingDialog.getInstance().dismiss();
        String json = new String(response);
        if(json != null && json.contains("success")) {
            Toast.makeText(outer, "内容发送成功", 2000).show();
            ConsultMessage message = new ConsultMessage();
            message.setContent(this.content);
            message.setId("");
            // Extra holds the sender's id, which ChatMessageAdapter compares with the current
            // doctor's id to put this message in the right-hand layout.
            message.setExtra(this.sender.getId());

            message.setTag("1");
            DoctorInfo info = DataManager.getInstance().getDoctorInfo();
            // The sender label is the doctor's phone, set only when DataManager holds a DoctorInfo
            // with a non-null phone; otherwise it stays as ConsultMessage leaves it.
            if (info != null) {
                if (info.getPhone() != null) {
                    message.setSender(info.getPhone());
                }
            }

            outer.messages.add(message);
            outer.adapter.notifyDataSetChanged();
            //将listview定位到最后一行 -- 当有新消息到来
            outer.listView.setSelection(outer.messages.size());
            //清除输入框
            outer.contentInput.setText("");
        } else {
            Toast.makeText(outer, "内容发送失败", 2000).show();
        }

    }

    @Override
    public void onFailure(int statusCode,  Header[] headers,
                          byte[] errorResponse,  Throwable e) {
        LoadingDialog.getInstance().dismiss();
        Toast.makeText(outer, "内容发送失败", 2000).show();
    }
}
