package com.bririria.screen.dest;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.android.screen.data.DataManager;
import com.android.screen.data.PatientRecord;
import com.android.screen.cache.LoadingDialog;

class SaveCaseClickListener implements OnClickListener{
	final ADT_Cases_Create createActivity;
	SaveCaseClickListener(ADT_Cases_Create createActivity){
		this.createActivity=createActivity;
	}
	@Override
	public void onClick(View v) {
		com.a.a.a.a_2 client = new com.a.a.a.a_2();
		com.a.a.a.u params = new com.a.a.a.u();
		//the save button is reused by register and editcasehistory
		if(!DataManager.getInstance().getReportInfo().getRole().equals("register")){
			PatientRecord record=DataManager.getInstance()
					.getPatientInfo();
			//have old case
			if(record!=null){
				params.a("id", record.getId());
				params.a("c", "editcasehistory");
			}else{
				params.a("c", "addcasehistory");
			}
		}else{
			params.a("c", "addcasehistory");
		}
		params.a("userid", DataManager.getInstance()
				.getDoctorInfo().getId());
		params.a("name", createActivity.nameInput.getText());
		params.a("department", createActivity.departmentView.getText());
		params.a("diagnosedate",	createActivity.diagnoseDateView.getText());
		String gender=createActivity.genderView.getText().toString();
		boolean isFe=(gender==null)?
				false:gender.equals("女");
		params.a("gender",(isFe?0:1));
		params.a("datebirth", createActivity.birthDateView.getText());
		params.a("age", createActivity.ageView.getText());
		params.a("outpatient", createActivity.outpatientInput.getText());
		params.a("outpatient_number", createActivity.outpatientNumberInput.getText());
		params.a("outpatient_other", createActivity.otherOutpatientInput.getText());
		params.a("outpatient_other_number", createActivity.otherOutpatientNumberInput.getText());
		params.a("contact", createActivity.contactInput.getText());
		params.a("contact_phone",	createActivity.contactPhoneInput.getText());
		params.a("contact_call",	createActivity.familyConditionInput.getText());
		params.a("email", createActivity.emailInput.getText());
		params.a("job", createActivity.jobInput.getText());
		params.a("introduction", createActivity.introductionInput.getText());
		params.a("addr", createActivity.addressInput.getText());
		params.a("basic_condition", createActivity.basicConditionInput.getText());
		String name=createActivity.nameInput.getText().toString();
		String bd=createActivity.birthDateView.getText().toString();
		if(name==null||bd==null||name.length()==0||bd.length()==0){
			Toast.makeText(createActivity,"请输入*号必填项", 2000).show();	
		}else{
			client.a("https://www.casehost.example/kpzx/m/app/casehistory.php", params,
				new SaveCaseResponseHandler(this));
			LoadingDialog.getInstance().show("病历信息上传中。。。");
		}
	}
	

}
