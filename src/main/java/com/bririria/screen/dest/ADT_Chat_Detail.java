/*
 * Shows the details of a chat record as a title bar alone, titled with a fixed prefix followed by
 * the report title from DataManager, so report info must be non-null; the left button goes to
 * ChatDetailBackClickListener.
 */
package com.bririria.screen.dest;

import android.os.Bundle;

import com.android.screen.component.CommonTitleBar;
import com.android.screen.data.DataManager;
import com.android.screen.navigation.ScreenActivity;
import com.phol.app.R;

public class ADT_Chat_Detail extends ScreenActivity {
	
	// 定义布局
	private CommonTitleBar titleBar = null;

	@Override
	protected void onInit(Bundle savedInstanceState) {
		super.onInit(savedInstanceState);
		this.setContentView(R.layout.adt_chat_detail);
		
		// 查找控件
		titleBar = (CommonTitleBar)findViewById(R.id.adt_chat_detail_titleBar);
		
		// 设置标题栏并注册监听器
		titleBar.setRightBtnVisiblity(false);
		String title = DataManager.getInstance().getReportInfo().getTitle();
		titleBar.setBarTitle("聊天记录详细" + title);
		titleBar.setLeftBtnClickEvent(new ChatDetailBackClickListener(this));
	}
}
