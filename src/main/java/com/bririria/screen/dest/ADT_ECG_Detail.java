/*
 * Shows ECG data or a one-time summary from DataManager's shared ReportInfo. On a button press it
 * posts data through sendDataToServerHuge with the doctor's id and leaves the response to
 * EcgUploadHandler.
 */
package com.bririria.screen.dest;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.android.screen.cache.LoadingDialog;
import com.android.screen.component.CommonTitleBar;
import com.android.screen.data.DataManager;
import com.android.screen.data.DoctorInfo;
import com.android.screen.data.ReportInfo;
import com.android.screen.navigation.ScreenActivity;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.phol.app.R;

/**
 * 心电检测详细
 */
public class ADT_ECG_Detail extends ScreenActivity {

	private CommonTitleBar titleBar = null;

	private TextView dataView = null;

	Button measureButton = null;

	/**
	 * Empty until onInit copies the report's ECG data into it.
	 */
	String ecgData = "";

	/**
	 * 上传心电数据
	 */
	void sendDataToServerHuge(String data) {
		DoctorInfo docInfo = DataManager.getInstance().getDoctorInfo();
		// Without doctor info, or with an empty id, nothing is sent and no dialog appears.
		if (docInfo != null && !TextUtils.isEmpty(docInfo.getId())) {
			RequestParams params = new RequestParams();
			params.put("c", "adddevicedata");
			params.put("userid", docInfo.getId());
			params.put("typeid", 2);
			params.put("hexdata", data);
			params.put("key", "1");
			AsyncHttpClient client = new AsyncHttpClient();
			client.post("https://www.health-app.example/kpzx/m/app/devicedata.php", params,
					new EcgUploadHandler(this));
			LoadingDialog.getInstance().show("数据上传中。。。");
		}
	}

	@Override
	protected void onInit(Bundle savedInstanceState) {
		super.onInit(savedInstanceState);
		setContentView(R.layout.adt_ecg_detail);
		titleBar = (CommonTitleBar) findViewById(R.id.adt_ecg_detail_titleBar);
		titleBar.setRightBtnVisiblity(false);
		titleBar.setBarTitle(R.string.ecg_detail_title);
		titleBar.setLeftBtnClickEvent(new EcgDetailBackClickListener(this));

		dataView = (TextView) findViewById(R.id.adt_ecg_detail_data);
		measureButton = (Button) findViewById(R.id.adt_ecg_detail_btn);

		// 附件列表给出摘要，设备测量给出数据；摘要只显示一次
		ReportInfo info = DataManager.getInstance().getReportInfo();
		ecgData = info.getEcgData();
		String summary = info.getSummary();
		// The summary is cleared on the shared report after being read, so the next visit shows
		// ecgData unless a summary is set again. Example: summary "abc" and data "0A0B" show "abc"
		// now and "0A0B" next time; a null or empty summary shows the data at once.
		info.setSummary(null);
		dataView.setText(TextUtils.isEmpty(summary) ? ecgData : summary);

		measureButton.setOnClickListener(new EcgDetailUploadClickListener(this));
	}
}
