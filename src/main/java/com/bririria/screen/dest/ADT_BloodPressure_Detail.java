/*
 * Blood pressure detail screen: onInit reads the high, low and pulse values cached in DataManager,
 * shows them, builds the share string, and wires the upload, share and close buttons to listener
 * classes that take this activity. uploadData posts the given data under the doctor's id. The
 * activity registers with the WeChat SDK and, as its event handler, toasts incoming requests and
 * responses.
 */
package com.bririria.screen.dest;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.screen.component.CommonTitleBar;
import com.android.screen.data.DataManager;
import com.android.screen.data.DoctorInfo;
import com.android.screen.cache.LoadingDialog;
import com.android.screen.navigation.ScreenActivity;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.phol.app.R;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class ADT_BloodPressure_Detail extends ScreenActivity implements IWXAPIEventHandler {
	/**
	 * Static, so it outlives a single screen instance; uploadData reads it, but this class never
	 * changes it.
	 */
	static int uploadCount = 0;

	static String shareContent = "";

	/**
	 * Set to 1 when the cached senddoctor flag was "1" at the last onInit, otherwise 0.
	 */
	static int sentToDoctor = 0;

	private CommonTitleBar titleBar = null;

	private TextView highView = null;

	private TextView lowView = null;

	private TextView pulseView = null;

	private ProgressBar progressBar = null;

	Button saveBtn = null;

	private Button shareBtn = null;

	IWXAPI wxApi = null;

	private Bundle extras = null;

	String highPressure = "";

	String lowPressure = "";

	String pulse = "";

	void uploadData(String data) {
		DoctorInfo docInfo = DataManager.getInstance().getDoctorInfo();
		if (docInfo != null && !TextUtils.isEmpty(docInfo.getId())) {
			// Uploads are refused only when uploadCount exceeds 1, so counts 0 and 1 both send.
			if (uploadCount > 1) {
				Toast.makeText(this, "数据已经上传，不能重复发送", 2000).show();
			} else {
				RequestParams params = new RequestParams();
				params.put("c", "adddevicedata");
				params.put("userid", docInfo.getId());
				params.put("typeid", 3);
				params.put("hexdata", data);
				params.put("key", "1");
				AsyncHttpClient client = new AsyncHttpClient();
				client.post("https://www.health-app.example/kpzx/m/app/devicedata.php", params,
						new BloodPressureUploadHandler(this));
				LoadingDialog.getInstance().show("数据上传中。。。");
			}
		}

	}

	/**
	 * Returns the current time in milliseconds as text, prefixed by uuid when uuid is non-null;
	 * that branch reads the clock again instead of using ts.
	 */
	String appendTimestamp(String uuid) {
		String ts = String.valueOf(System.currentTimeMillis());

		if (uuid == null) {
			return ts;
		}

		return uuid + System.currentTimeMillis();
	}

    private void ensureDefaults() {
 
    }
    
	@Override
	protected void onInit(Bundle savedInstanceState) {
		super.onInit(savedInstanceState);
		setContentView(R.layout.adt_ble_detial_bloodpressure);
		titleBar = (CommonTitleBar) findViewById(R.id.adt_xueyace_detail_bloodpressure_titleBar);
		titleBar.setRightBtnVisiblity(false);
		titleBar.setBarTitle("血压检测详细");
		titleBar.setLeftBtnClickEvent(new BloodPressureCloseClick(this));
		wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
		wxApi.registerApp("YOUR_WECHAT_APP_ID");
		// Hands the launching intent to the SDK with this activity as handler, so onReq or onResp
		// may be called for it.
		wxApi.handleIntent(getIntent(), this);
		this.extras = getIntent().getExtras();

        // The senddoctor flag is read and then reset to "0", so it affects only this opening of
        // the screen.
        String senddoc = (String)DataManager.getInstance().getCached("senddoctor");
        DataManager.getInstance().putCached("senddoctor", "0");
        sentToDoctor = 0;
        if(senddoc != null && senddoc.equals("1"))
        {
            sentToDoctor = 1;
        }
        ensureDefaults();
        
		highPressure = (String)DataManager.getInstance().getCached("highpressure");
		lowPressure = (String)DataManager.getInstance().getCached("lowpressure");
		
		pulse = (String)DataManager.getInstance().getCached("pulse");
		
		highView = (TextView) findViewById(R.id.adt_ble_detial_bloodpressure_high);
		lowView = (TextView) findViewById(R.id.adt_ble_detial_bloodpressure_low);
		pulseView = (TextView) findViewById(R.id.adt_ble_detial_bloodpressure_pulse);
		progressBar = (ProgressBar) findViewById(R.id.adt_ble_detial_bloodpressure_progressbar);
		saveBtn = (Button) findViewById(R.id.adt_ble_detial_bloodpressure_btn);
		shareBtn = (Button) findViewById(R.id.adt_ble_detial_bloodpressure_sharebtn);

		highView.setText(highPressure);
		lowView.setText(lowPressure);
		pulseView.setText(pulse);
		progressBar.setMax(100);
		// The bar shows a fixed 60 of 100, whatever the readings are.
		progressBar.setProgress(60);
		// Readings 120, 80 and 70 give "hm=120&lm=80&p=70", kept in the static shareContent.
		String mql = "hm=" + highPressure + "&lm=" + lowPressure + "&p="
				+ pulse;
		shareContent = mql;

		// The button is only greyed; its click listener is still attached below.
		if (sentToDoctor == 1) {
			saveBtn.setBackgroundColor(getResources().getColor(R.color.bg_grey));
		}

		saveBtn.setOnClickListener(new BloodPressureUploadClick(this));
		shareBtn.setOnClickListener(new ShareDialogOpenListener(this));
	}

	@Override
	public void onReq(BaseReq request) {
		Toast.makeText(this, request.toString(), Toast.LENGTH_LONG).show();
	}

	@Override
	public void onResp(BaseResp response) {
		int result = 0;
		// Maps the SDK error code to a string resource, e.g. ERR_USER_CANCEL to errcode_cancel,
		// and any unlisted code to errcode_unknown; both the raw response and the mapped message
		// are toasted.
		switch (response.errCode) {
		case BaseResp.ErrCode.ERR_OK:
			result = R.string.errcode_success;
			break;
		case BaseResp.ErrCode.ERR_AUTH_DENIED:
			result = R.string.errcode_deny;
			break;
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			result = R.string.errcode_cancel;
			break;
		default:
			result = R.string.errcode_unknown;
		}

		Toast.makeText(this, response.toString(), Toast.LENGTH_LONG).show();
		Toast.makeText(this, result, Toast.LENGTH_LONG).show();
	}

	@Override
	public boolean onKeyHandled(int keyCode, KeyEvent event) {

		return super.onKeyHandled(keyCode, event);
	}

	@Override
	protected void onResumed() {
		super.onResumed();
	}

	@Override
	protected void onPaused() {
		super.onPaused();
	}

	@Override
	public void onNewIntent(Intent inputIntent) {
		super.onNewIntent(inputIntent);
		// Only the extras are replaced; views and cached readings from onInit stay as they were.
		this.extras = inputIntent.getExtras();
	}
}
