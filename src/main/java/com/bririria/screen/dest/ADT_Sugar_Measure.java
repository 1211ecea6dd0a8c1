/*
 * Device connection screen. onInit wires the title bar and the measure button, then opens a
 * BloodPressureConnector that reports to ConnectStatusCallback. reconnect swaps in a fresh
 * connector after an error, and onStopped closes the current one.
 */
package com.bririria.screen.dest;

import android.os.Bundle;
import android.widget.Button;

import com.android.screen.component.CommonTitleBar;
import com.android.screen.navigation.ScreenActivity;
import com.bririria.ble.BloodPressureConnector;
import com.phol.app.R;

/**
 * 血糖设备连接
 */
public class ADT_Sugar_Measure extends ScreenActivity {

	private CommonTitleBar titleBar = null;
	Button measureButton = null;
	boolean scanEnabled = false;
	private BloodPressureConnector connector = null;

	/**
	 * 出错后重新连接设备
	 */
	final void reconnect() {
		// A no-op unless scanEnabled is set. Clearing it first makes repeat calls do nothing until
		// it is set again.
		if (scanEnabled) {
			scanEnabled = false;
			measureButton.setBackgroundResource(R.drawable.kp_connect_btn);
			createConnector();
		}
	}

	private void createConnector() {
		if (connector != null) {
			// Closing the old connector first keeps at most one open at a time.
			connector.close();
		}
		connector = new BloodPressureConnector(this, new ConnectStatusCallback(this));
	}

	@Override
	protected void onInit(Bundle savedInstanceState) {
		super.onInit(savedInstanceState);
		setContentView(R.layout.adt_sugar_measure);

		titleBar = (CommonTitleBar) findViewById(R.id.adt_sugar_measure_titleBar);
		measureButton = (Button) findViewById(R.id.adt_sugar_measure_btn);

		titleBar.setBarTitle(R.string.sugar_measure_title);
		titleBar.setRightBtnVisiblity(false);
		titleBar.setLeftBtnClickEvent(new NavigateBackClickListener(this));
		measureButton.setBackgroundResource(R.drawable.kp_connect_btn);
		measureButton.setOnClickListener(new SugarMeasureClickListener(this));

		createConnector();
	}

	@Override
	protected void onStopped() {
		if (connector != null) {
			connector.close();
		}
		super.onStopped();
	}
}
