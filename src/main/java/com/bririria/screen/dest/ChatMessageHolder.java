/*
 * Caches one chat row's three text views for ChatMessageAdapter; userName may be null, and the
 * adapter checks it.
 */
package com.bririria.screen.dest;

import android.widget.TextView;

public class ChatMessageHolder {
	  public TextView sendTime;
	 public TextView userName;
	 public TextView content;
     
    final ChatMessageAdapter outer;
    	public ChatMessageHolder(ChatMessageAdapter adapter) {
    		this.outer = adapter;
    	}

}
