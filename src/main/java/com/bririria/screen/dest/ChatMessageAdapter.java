/*
 * Binds the ADT_Chat_Main screen's messages to chat rows, reading that list live. A message whose
 * extra field equals the current doctor's id counts as sent by this user and uses the right-hand
 * layout; any other message uses the left-hand one. The same test runs in getItemViewType and in
 * getView, and the two must stay in agreement, because the list recycles convertViews by view type
 * and getView only inflates a layout when convertView is null.
 */
package com.bririria.screen.dest;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.screen.data.DataManager;
import com.phol.app.R;

/**
 * 消息列表
 */
public class ChatMessageAdapter extends BaseAdapter {
    final ADT_Chat_Main outer;
    private LayoutInflater inflater;
    private int viewTypeLeft = 0;
    private int viewTypeRight = 1;

    public ChatMessageAdapter(ADT_Chat_Main activity, Context context) {
        super();
        this.outer = activity;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return this.outer.messages.size();
    }

    @Override
    public Object getItem(int position) {
        return this.outer.messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * 当前用户为医生，所以如果是1 表示发送方是自己
        0表示接收到的数据
     * @param position
     * @return
     */
    @Override
    public int getItemViewType(int position) {
         //1 如果是1 表示发送方
        String from = this.outer.messages.get(position).getExtra();
        int type = this.viewTypeLeft;
        // With a doctor id of "42", a message whose extra is "42" gets type 1 and the right
        // layout, while one with "17" gets type 0; a null extra or a null DoctorInfo throws here
        // and again in getView.
        if(from.equals(DataManager.getInstance().getDoctorInfo().getId())) {
            //发送出去的
            type = this.viewTypeRight;
        }
        return type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ChatMessageHolder holder = null;
        //判定当前用户是否是发送方
        String extra = this.outer.messages.get(position).getExtra();
        boolean myself = false;
        if(extra.equals(DataManager.getInstance().getDoctorInfo().getId())) {
            myself = true;
        }
        if (convertView == null) {
            if (myself == true) {
                convertView = inflater.inflate(R.layout.user_chat_item_right, null);
                holder = new ChatMessageHolder(this);
                holder.userName = (TextView)convertView.findViewById(R.id.tv_username);
                holder.sendTime = (TextView)convertView.findViewById(R.id.tv_sendtime);
                holder.content = (TextView)convertView.findViewById(R.id.tv_chatcontent);
                convertView.setTag(holder);
            } else {
                convertView = inflater.inflate(R.layout.user_chat_item_left, null);
                holder = new ChatMessageHolder(this);
                holder.userName = (TextView)convertView.findViewById(R.id.tv_username);
                holder.sendTime = (TextView)convertView.findViewById(R.id.tv_sendtime);
                holder.content = (TextView)convertView.findViewById(R.id.tv_chatcontent);

                convertView.setTag(holder);
            }

        } else {
            holder = (ChatMessageHolder) convertView.getTag();
        }

        holder.sendTime.setText(this.outer.messages.get(position).getDate());
        holder.content.setText(this.outer.messages.get(position).getContent());
        // userName is null when the inflated layout has no tv_username view, so the sender name is
        // set only where such a view exists.
        if(holder.userName != null) {
            holder.userName.setText(this.outer.messages.get(position).getSender());
        }


        return convertView;
    }
}
