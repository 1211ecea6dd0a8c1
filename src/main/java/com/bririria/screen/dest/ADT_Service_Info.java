/*
 * Shows a static information layout under a titled bar without its right button; the left button
 * is handled by ServiceInfoCloseClick.
 */
package com.bririria.screen.dest;

import android.os.Bundle;

import com.android.screen.component.CommonTitleBar;
import com.android.screen.navigation.ScreenActivity;
import com.phol.app.R;

/**
 * 服务信息
 */
public class ADT_Service_Info extends ScreenActivity {

	private CommonTitleBar titleBar = null;

	@Override
	protected void onInit(Bundle savedInstanceState) {
		super.onInit(savedInstanceState);
		this.setContentView(R.layout.adt_service_info);

		titleBar = (CommonTitleBar) findViewById(R.id.adt_service_info_title_bar);
		titleBar.setBarTitle("服务信息");
		titleBar.setRightBtnVisiblity(false);
		titleBar.setLeftBtnClickEvent(new ServiceInfoCloseClick(this));
	}
}
