/*
 * Shows the form for a patient case and switches it between creating and editing. onInit sets the
 * layout, then findViews binds every widget and prefills the contact phone with the doctor's
 * phone. setupListeners then checks the report role: any role but "register" hides the right title
 * view, retitles the screen and posts a history request through loadHistory. It then attaches
 * listener objects, each built with this activity, to the title bar, department, dates, gender and
 * submit views, so reading and writing the form is done by those classes of this package.
 */
package com.bririria.screen.dest;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.screen.cache.LoadingDialog;
import com.android.screen.data.DataManager;
import com.android.screen.data.KnowledgeDatabase;
import com.android.screen.navigation.ScreenActivity;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.phol.app.R;

import java.util.HashMap;

public class ADT_Cases_Create extends ScreenActivity {
	
	// 控件引用
	private LinearLayout backButton = null;
	private TextView titleView = null;
	private TextView rightView = null;
	
	/**
	 * Fields without private are package-visible, so the listener and handler classes of this
	 * package that receive this activity can reach them directly.
	 */
	EditText nameInput = null;
	TextView departmentView = null;
	TextView diagnoseDateView = null;
	TextView genderView = null;
	TextView birthDateView = null;
	TextView ageView = null;

	EditText outpatientInput = null;
	EditText outpatientNumberInput = null;
	EditText otherOutpatientInput = null;
	EditText otherOutpatientNumberInput = null;
	
	EditText contactInput = null;
	EditText contactPhoneInput = null;
	private EditText extraInput = null;
	EditText emailInput = null;
	
	EditText jobInput = null;
	EditText introductionInput = null;
	EditText addressInput = null;
	EditText familyConditionInput = null;
	
	EditText basicConditionInput = null;

	
	// 创建病案提交
	private Button submitButton = null;

	@Override
	protected void onInit(Bundle savedInstanceState) {
		super.onInit(savedInstanceState);
		// The layout must be set before findViews, because every lookup there searches this
		// content view.
		this.setContentView(R.layout.adt_cases_create_new);
		
		// 查找控件
		findViews();
		
		// 注册监听器
		setupListeners();
	}
	
	private void findViews() {
		
		backButton = (LinearLayout)findViewById(R.id.adt_cases_create_titlt_bar_back);
		rightView = (TextView)findViewById(R.id.adt_cases_create_titlt_bar_right);
		titleView = (TextView)findViewById(R.id.adt_cases_create_titlt_bar_title);
		nameInput = (EditText)findViewById(R.id.adt_cases_create_new_name);
		departmentView = (TextView)findViewById(R.id.adt_cases_create_new_department);
		nameInput = (EditText)findViewById(R.id.adt_cases_create_new_name);
		diagnoseDateView = (TextView)findViewById(R.id.adt_cases_create_new_diagnosedate);
		
		genderView = (TextView)findViewById(R.id.adt_cases_create_new_gender);
		birthDateView = (TextView)findViewById(R.id.adt_cases_create_new_datebirth);
		ageView = (TextView)findViewById(R.id.adt_cases_create_new_age);
		
		outpatientInput = (EditText)findViewById(R.id.adt_cases_create_new_outpatient);
		outpatientNumberInput = (EditText)findViewById(R.id.adt_cases_create_new_outpatient_number);
		otherOutpatientInput = (EditText)findViewById(R.id.adt_cases_create_new_outpatient_other);
		otherOutpatientNumberInput = (EditText)findViewById(R.id.adt_cases_create_new_outpatient_other_number);
		
		contactInput = (EditText)findViewById(R.id.adt_cases_create_new_contact);
		contactPhoneInput = (EditText)findViewById(R.id.adt_cases_create_new_contact_phone);
		familyConditionInput = (EditText)findViewById(R.id.adt_cases_create_new_family_condition);
		
		emailInput = (EditText)findViewById(R.id.adt_cases_create_new_email);
		jobInput = (EditText)findViewById(R.id.adt_cases_create_new_job);
		introductionInput = (EditText)findViewById(R.id.adt_cases_create_new_introduction);
		addressInput = (EditText)findViewById(R.id.adt_cases_create_new_addr);
		basicConditionInput = (EditText)findViewById(R.id.adt_cases_create_new_basic_condition);
		
		submitButton = (Button)findViewById(R.id.adt_cases_create_submit);
		
		// 联系电话默认填入医生电话
		String ph = DataManager.getInstance().getDoctorInfo().getPhone();
		// Requires DataManager to already hold doctor info; the phone is only a starting value
		// that the user can overwrite.
		contactPhoneInput.setText(ph);
	}
	
    // 注册监听器
	private void setupListeners() {
		// Requires report info with a non-null role. Only the exact string "register" keeps create
		// mode; any other value, e.g. "edit", hides the right title view, starts loadHistory and
		// retitles the screen.
		String role = DataManager.getInstance().getReportInfo().getRole();
		
		if(role.equals("register") == false) {
			rightView.setVisibility(View.GONE);
			loadHistory();
			
			titleView.setText("修改病历");
		}
		
		// 注册新病案
		rightView.setOnClickListener(new CreateRightClickListener(this));
		backButton.setOnClickListener(new CreateBackClickListener(this));
		
		// 科室选择
		HashMap subDict = KnowledgeDatabase.getInstance(this).getSubsectionsBySection();
		// The section names and the section-to-subsection map are read once here and handed to the
		// department listener together.
		String[] sections = KnowledgeDatabase.getInstance(this).getSectionNames();
		departmentView.setOnClickListener(new DepartmentClickListener(this, sections, subDict));
		
		diagnoseDateView.setOnClickListener(new DiagnosisDatePickerListener(this));
		birthDateView.setOnClickListener(new BirthDatePickerListener(this));
		genderView.setOnClickListener(new GenderPickerListener(this));
		
		// Saving is left to SaveCaseClickListener, which gets this activity and with it the
		// package-visible input fields above.
		submitButton.setOnClickListener(new SaveCaseClickListener(this));
	}
	
	// 加载当前信息
	private void loadHistory() {
		// 加载病历列表
		AsyncHttpClient client = new AsyncHttpClient();
		
		RequestParams params = new RequestParams();
		// The request asks for the case history list of the current doctor, identified by the
		// doctor id held in DataManager.
		params.put("c", "listcasehistory");
		params.put("userid", DataManager.getInstance().getDoctorInfo().getId());
		
		String url = "https://www.clinic-host.example/kpzx/m/app/casehistory.php";
		
		// The post returns at once and LoadCaseResponseHandler gets the reply later; the shared
		// loading dialog is shown after the request is queued.
		client.post(url, params, new LoadCaseResponseHandler(this));
		LoadingDialog.getInstance().show("加载中。。。");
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
}
