/*
 * Runs the consultation chat screen. onInit binds the views, attaches ChatMessageAdapter and the
 * item listener, loads past consultations and then wires the send button. loadConsultations and
 * sendMessage both return early unless DataManager holds a doctor with a non-empty id, and each
 * posts to the consultation address with its own handler. The message list, the busy and loaded
 * flags and the input are package-visible for the listener and handler classes that receive this
 * activity.
 */
package com.bririria.screen.dest;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.android.screen.cache.LoadingDialog;
import com.android.screen.component.CommonTitleBar;
import com.android.screen.data.ConsultMessage;
import com.android.screen.data.DataManager;
import com.android.screen.data.DoctorInfo;
import com.android.screen.navigation.ScreenActivity;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.phol.app.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ADT_Chat_Main extends ScreenActivity {
	
	// 定义布局参数
	private CommonTitleBar titleBar = null;
	ListView listView = null;
	ChatMessageAdapter adapter = null;
	EditText contentInput = null;
	private Button sendButton = null;//发送
	
	// 聊天信息
	ArrayList<ConsultMessage> messages = new ArrayList();
	
	boolean busy = false;
	boolean loaded = false;
	
	/**
	 * 发送咨询内容
	 * @param content 咨询内容
	 */
	void sendMessage(String content) {
		DoctorInfo info = DataManager.getInstance().getDoctorInfo();
		if(info == null || TextUtils.isEmpty(info.getId())) {
			// 未认证，退出
			return;
		}
		
		// 获取日期
		String date = currentDate();
		
		// 访问提交记录
		RequestParams params = new RequestParams();
		params.put("c", "addconsultation");
		params.put("userid", info.getId());
		// The listener id and the title are fixed values, so every message is posted with the same
		// listener id and title.
		params.put("listenerid", "1");
		params.put("title", "王医生");
		params.put("content", content);
		// The date is the device's local time at the moment of sending, formatted by currentDate.
		params.put("date", date);
		
		AsyncHttpClient client = new AsyncHttpClient();
		String url = "https://www.clinic-host.example/kpzx/m/app/consultation.php";

		// ChatSendHandler receives the sent content and the doctor info along with the activity.
		client.post(url, params, new ChatSendHandler(this, content, info));
		LoadingDialog.getInstance().show("内容发送中。。。");
	}
	
	// 当前时间字符串
	private String currentDate() {
		// 指定日期时间的格式
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		
		// 当前时间
		Date now = new Date(); // 系统当前时间
		
		// 当前时间
		String date = sdf.format(now);
		// The pattern gives 24-hour, zero-padded fields, so five past nine in the morning with
		// three seconds reads "09:05:03".
		return date;
	}
	
	// 加载咨询列表
	private void loadConsultations() {
		DoctorInfo info = DataManager.getInstance().getDoctorInfo();
		if(info == null || TextUtils.isEmpty(info.getId())) {
			// 未认证，退出
			return;
		}
		
		RequestParams params = new RequestParams();
		params.put("c", "listconsultation");
		params.put("userid", info.getId());
		
		AsyncHttpClient client = new AsyncHttpClient();
		String url = "https://www.clinic-host.example/kpzx/m/app/consultation.php";
		
		client.post(url, params, new ChatHistoryHandler(this));
		LoadingDialog.getInstance().show("数据获取中。。。");
	}
	
	@Override
	protected void onInit(Bundle savedInstanceState) {
		super.onInit(savedInstanceState);
		// 设置view资源
		this.setContentView(R.layout.adt_chat_main);
		
		// 获取并注册组件
		titleBar = (CommonTitleBar)findViewById(R.id.adt_chat_main_title_bar);
		
		listView = (ListView)findViewById(R.id.adt_chat_main_list);
		contentInput = (EditText)findViewById(R.id.adt_chat_main_content);
		sendButton = (Button)findViewById(R.id.adt_chat_main_send);
		
		// 右侧按钮信息
		titleBar.setRightBtnVisiblity(false);
		titleBar.setBarTitle("咨询信息");
		
		// item改变
		adapter= new ChatMessageAdapter(this, this);
		listView.setAdapter(adapter);
		// A null divider removes the separator lines between list rows.
		listView.setDivider(null);
		listView.setOnItemClickListener(new ChatItemClickListener(this));
		
		// 加载数据
		loadConsultations();
		
		// The send button is wired only after loading has been requested; that request returns at
		// once and its reply arrives later.
		sendButton.setOnClickListener(new ChatSendClickListener(this));
	}
	
	@Override
	protected void onResumed() {
		super.onResumed();
	}

	@Override
	protected void onPaused() {
		super.onPaused();
	}
}
