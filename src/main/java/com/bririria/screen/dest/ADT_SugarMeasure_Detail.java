/*
 * Detail screen for one glucose reading. onInit reads the reading and a one-shot sent-to-doctor
 * flag from the DataManager cache. It greys the send button when that flag was set and registers a
 * share API instance. update posts a reading to the device data endpoint for the logged-in user
 * and shows a loading dialog, and buildTransaction makes time-stamped transaction names.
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
import com.android.screen.navigation.ScreenActivity;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.phol.app.R;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 血糖检测详细
 */
public class ADT_SugarMeasure_Detail extends ScreenActivity {
	static String detailText = "";

	static String glucoseValue = "";

	static int doctorSent = 0;

	static int uploadCount = 0;

	private CommonTitleBar titleBar = null;

	private TextView valueView = null;

	Button sendButton = null;

	private Button shareButton = null;

	IWXAPI wxApi = null;

	/**
	 * 上传血糖数据
	 */
	void update(String data) {
		DoctorInfo docInfo = DataManager.getInstance().getDoctorInfo();
		// Without a doctor record holding a non-empty id, nothing is sent and no dialog appears.
		if (docInfo != null && !TextUtils.isEmpty(docInfo.getId())) {
			RequestParams params = new RequestParams();
			params.put("c", "adddevicedata");
			params.put("userid", docInfo.getId());
			params.put("typeid", 1);
			params.put("hexdata", data);
			params.put("key", "1");
			AsyncHttpClient client = new AsyncHttpClient();
			client.post("https://www.health-app.example/kpzx/m/app/devicedata.php", params,
					new SugarUploadResponseHandler(this));
			LoadingDialog.getInstance().show("数据上传中。。。");
		}
	}

	String buildTransaction(String type) {
		String ts = String.valueOf(System.currentTimeMillis());
		// For example, type "text" at 12345 ms gives "text12345", and a null type gives just
		// "12345". Two calls in the same millisecond return the same name.
		return type == null ? ts : type + ts;
	}

	@Override
	protected void onInit(Bundle savedInstanceState) {
		super.onInit(savedInstanceState);
		setContentView(R.layout.adt_sugarmeasure_detail);
		titleBar = (CommonTitleBar) findViewById(R.id.adt_sugarmeasure_detail_titleBar);
		titleBar.setRightBtnVisiblity(false);
		titleBar.setBarTitle(R.string.sugar_detail_title);
		titleBar.setLeftBtnClickEvent(new SugarMeasureCloseClick(this));
		// checkSignature is true, and the same app id is registered right after.
		wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
		wxApi.registerApp("YOUR_WECHAT_APP_ID");

		String senddoc = (String) DataManager.getInstance().getCached("senddoctor");
		// The flag is reset to "0" right after it is read, so only the first screen opened after
		// it was set to "1" sees it. A missing value counts as not sent.
		DataManager.getInstance().putCached("senddoctor", "0");
		doctorSent = 0;
		if (senddoc != null && senddoc.equals("1")) {
			doctorSent = 1;
		}

		glucoseValue = (String) DataManager.getInstance().getCached("gucose");
		detailText = getString(R.string.sugar_share_text, glucoseValue);

		valueView = (TextView) findViewById(R.id.adt_sugarmeasure_detail_value);
		sendButton = (Button) findViewById(R.id.adt_sugarmeasure_detail_btn);
		shareButton = (Button) findViewById(R.id.adt_sugarmeasure_detail_sharebtn);

		valueView.setText(glucoseValue);
		if (doctorSent == 1) {
			// Only the colour changes; the upload listener below is still attached.
			sendButton.setBackgroundColor(getResources().getColor(R.color.bg_grey));
		}

		sendButton.setOnClickListener(new SugarMeasureUploadClick(this));
		shareButton.setOnClickListener(new SugarMeasureShareClick(this));
	}
}
