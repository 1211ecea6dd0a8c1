/*
 * Meal-time picker: the title bar gets its caption and a back listener, and each of the seven
 * meal-time buttons gets its own listener class built with this activity. No choice is stored
 * here; what each one does is up to its listener.
 */
package com.bririria.screen.dest;

import android.os.Bundle;
import android.widget.Button;

import com.android.screen.component.CommonTitleBar;
import com.android.screen.navigation.ScreenActivity;
import com.phol.app.R;

/**
 * 血糖测量时间选择
 */
public class ADT_Sugar_Measure_Time extends ScreenActivity {

	private CommonTitleBar titleBar = null;

	@Override
	protected void onInit(Bundle savedInstanceState) {
		super.onInit(savedInstanceState);
		// The layout must be in place before the findViewById calls, which search it; otherwise
		// they find nothing and the first titleBar call fails.
		setContentView(R.layout.adt_sugar_measure_time);

		titleBar = (CommonTitleBar) findViewById(R.id.adt_sugar_measure_time_titleBar);
		titleBar.setBarTitle(R.string.sugar_time_title);
		titleBar.setRightBtnVisiblity(false);
		titleBar.setLeftBtnClickEvent(new NavigateBackTimeListener(this));

		// 每个就餐时间都进入血糖测量
		((Button) findViewById(R.id.adt_sugar_time_fasting)).setOnClickListener(new SugarTimeBackListener(this));
		((Button) findViewById(R.id.adt_sugar_time_after_breakfast)).setOnClickListener(new SugarTimeCancelListener(this));
		((Button) findViewById(R.id.adt_sugar_time_before_lunch)).setOnClickListener(new SugarTimeHelpListener(this));
		((Button) findViewById(R.id.adt_sugar_time_after_lunch)).setOnClickListener(new SugarTimeNavListener(this));
		((Button) findViewById(R.id.adt_sugar_time_before_dinner)).setOnClickListener(new SugarTimeResetListener(this));
		((Button) findViewById(R.id.adt_sugar_time_after_dinner)).setOnClickListener(new SugarTimeRetryListener(this));
		((Button) findViewById(R.id.adt_sugar_time_bedtime)).setOnClickListener(new SugarTimeSaveListener(this));
	}
}
