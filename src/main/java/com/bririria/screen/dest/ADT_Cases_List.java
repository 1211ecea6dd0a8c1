/*
 * Shows the case list screen as a title bar alone, with the right button hidden, the title set and
 * the left button handed to CaseListBackClickListener, which receives this activity.
 */
package com.bririria.screen.dest;

import android.os.Bundle;
import android.view.KeyEvent;

import com.android.screen.component.CommonTitleBar;
import com.android.screen.navigation.ScreenActivity;
import com.phol.app.R;

/**
 * 病例列表
 */
public class ADT_Cases_List extends ScreenActivity {
	
	// 定义布局
	private CommonTitleBar titleBar = null;

	/**
	 * All setup happens in onInit; the lifecycle overrides below only delegate to ScreenActivity.
	 */
	@Override
	protected void onInit(Bundle savedInstanceState) {
		super.onInit(savedInstanceState);
		
		// 设置view
		this.setContentView(R.layout.adt_cases_list);
		
		// 获取控件并注册监听器
		titleBar = (CommonTitleBar)findViewById(R.id.adt_cases_list_title_bar);

		// 右侧按钮信息
		titleBar.setRightBtnVisiblity(false);
		titleBar.setBarTitle("病例列表");
		
		// 注册监听器
		titleBar.setLeftBtnClickEvent(new CaseListBackClickListener(this));
	}
	
	@Override
	public boolean onKeyHandled(int keyCode, KeyEvent event) {
		return super.onKeyHandled(keyCode, event);
	}
	
	@Override
	protected void onResumed() {
		// 可选项
		super.onResumed();
	}

	@Override
	protected void onPaused() {
		// 可选项
		super.onPaused();
	}
}
