/*
 * Connects to a blood pressure device and ties the connection to the activity lifecycle. onInit
 * creates a BloodPressureConnector with a BloodPressureConnectCallback, and onStopped closes it.
 * onStart calls reconnect, which resets the button background and builds a new connector only when
 * one already exists.
 */
package com.bririria.screen.dest;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.screen.component.CommonTitleBar;
import com.android.screen.navigation.ScreenActivity;
import com.bririria.ble.BloodPressureConnector;
import com.phol.app.R;

/**
 * 血压设备连接
 */
public class ADT_Connect_BloodPressure extends ScreenActivity {
	
	// 定义view
	private TextView unusedText = null;
	private CommonTitleBar titleBar = null; 
	private RelativeLayout connectLayout = null;
	
	Boolean scanEnabled = false;
	Button connectButton = null;
	private BloodPressureConnector connector = null;
	
	/**
	 * 重新连接设备
	 */
	final void reconnect() {
		// Nothing happens while connector is null, that is until createConnector has run once.
		if(connector != null) {
			connectButton.setBackgroundResource(R.drawable.kp_connect_btn);
			
			createConnector();
		}
	}
	
	private void createConnector() {
    	connector = new BloodPressureConnector(this, new BloodPressureConnectCallback(this));
	}

	@Override
	protected void onInit(Bundle savedInstanceState) {
		super.onInit(savedInstanceState);
		// 设置view资源
		this.setContentView(R.layout.adt_connect_bloodpressure);
		
		// 获取控件
		titleBar = (CommonTitleBar)findViewById(R.id.adt_connect_bloodpressure_titleBar);
		connectButton = (Button)findViewById(R.id.adt_etc_bloodpress_layout);
		
		// 注册监听器
		titleBar.setBarTitle("血压设备连接");
		titleBar.setRightBtnVisiblity(false);
		
		titleBar.setLeftBtnClickEvent(new BloodPressureCloseClickListener(this));
		connectButton.setOnClickListener(new BloodPressureConnectClickListener(this));

		this.createConnector();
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
	
	@Override
	protected void onStopped() {
		// 检测连接，并关闭
		if(connector != null) {
			// Skipped when no connector has been created yet.
			connector.close();
		}
		super.onStopped();
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		// Runs after super.onStart, so a connector closed in onStopped is replaced when the screen
		// starts again.
		reconnect();
	}
}
