/*
 * Builds the patient home screen: a titled bar with both its back and right buttons hidden, and
 * eight buttons, each given its own click listener constructed with this screen.
 */
package com.bririria.screen.dest;

import android.os.Bundle;
import android.widget.Button;

import com.android.screen.component.CommonTitleBar;
import com.android.screen.navigation.ScreenActivity;
import com.phol.app.R;

/**
 * 患者主页
 */
public class ADT_Health_Main extends ScreenActivity {

	private CommonTitleBar titleBar = null;

	@Override
	protected void onInit(Bundle savedInstanceState) {
		super.onInit(savedInstanceState);
		this.setContentView(R.layout.adt_health_main);

		titleBar = (CommonTitleBar) findViewById(R.id.adt_health_main_title_bar);
		titleBar.setBarTitle("健康助手");
		// The back button is hidden, and unlike the other screens no left click listener is set.
		titleBar.setBackVisable(false);
		titleBar.setRightBtnVisiblity(false);

		((Button) findViewById(R.id.adt_health_main_bloodpressure)).setOnClickListener(new HealthBloodPressureClickListener(this));
		((Button) findViewById(R.id.adt_health_main_sugar)).setOnClickListener(new HealthSugarClickListener(this));
		((Button) findViewById(R.id.adt_health_main_ecg)).setOnClickListener(new HealthEcgClickListener(this));
		((Button) findViewById(R.id.adt_health_main_cases)).setOnClickListener(new HealthCasesClickListener(this));
		((Button) findViewById(R.id.adt_health_main_history)).setOnClickListener(new HealthHistoryClickListener(this));
		((Button) findViewById(R.id.adt_health_main_know)).setOnClickListener(new HealthKnowClickListener(this));
		((Button) findViewById(R.id.adt_health_main_meal)).setOnClickListener(new HealthMealClickListener(this));
		((Button) findViewById(R.id.adt_health_main_setting)).setOnClickListener(new HealthSettingClickListener(this));
	}
}
