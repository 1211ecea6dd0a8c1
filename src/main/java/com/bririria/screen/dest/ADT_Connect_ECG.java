/*
 * Shows the ECG connection screen and, once its views are found, starts a ByteCodec reader thread
 * whose events go to an EcgConnectCallback built with this screen.
 */
package com.bririria.screen.dest;

import android.os.Bundle;
import android.widget.Button;

import com.android.screen.component.CommonTitleBar;
import com.android.screen.navigation.ScreenActivity;
import com.bririria.ble.ByteCodec;
import com.phol.app.R;

/**
 * 心电设备连接
 */
public class ADT_Connect_ECG extends ScreenActivity {

	private CommonTitleBar titleBar = null;
	Button measureButton = null;
	/**
	 * When true, startConnecting starts a fresh reader even though one already exists, then sets
	 * it back to false.
	 */
	boolean scanEnabled = false;
	ByteCodec connector = null;

	/**
	 * 首次或出错、断开后连接设备
	 */
	final void startConnecting() {
		// On any other call nothing happens, so repeated calls do not start a second reader.
		if (connector == null || scanEnabled) {
			scanEnabled = false;
			measureButton.setBackgroundResource(R.drawable.kp_connect_btn);
			connector = new ByteCodec(new EcgConnectCallback(this));
			connector.start();
		}
	}

	@Override
	protected void onInit(Bundle savedInstanceState) {
		super.onInit(savedInstanceState);
		setContentView(R.layout.adt_connect_ecg);

		titleBar = (CommonTitleBar) findViewById(R.id.adt_connect_ecg_titleBar);
		measureButton = (Button) findViewById(R.id.adt_connect_ecg_btn);

		titleBar.setBarTitle(R.string.ecg_connect_title);
		titleBar.setRightBtnVisiblity(false);
		titleBar.setLeftBtnClickEvent(new EcgBackClickListener(this));
		measureButton.setOnClickListener(new EcgConnectClickListener(this));

		startConnecting();
	}
}
