/*
 * Collects the create screen's form into request parameters and posts them to the case-history
 * endpoint, choosing between adding a case and editing the current one. Name and birth date are
 * required; when either is empty only a toast is shown and nothing is sent. The reply goes to
 * SaveCaseResponseHandler, which closes the loading dialog opened here.
 */
package com.bririria.screen.dest;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.android.screen.data.DataManager;
import com.android.screen.data.PatientRecord;
import com.android.screen.cache.LoadingDialog;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

class SaveCaseClickListener implements OnClickListener{
	final ADT_Cases_Create createActivity;
	SaveCaseClickListener(ADT_Cases_Create createActivity){
		this.createActivity=createActivity;
	}
	@Override
	public void onClick(View v) {
		AsyncHttpClient client = new AsyncHttpClient();
		RequestParams params = new RequestParams();
		//the save button is reused by register and editcasehistory
		if(!DataManager.getInstance().getReportInfo().getRole().equals("register")){
			PatientRecord record=DataManager.getInstance()
					.getPatientInfo();
			//have old case
			if(record!=null){
				params.put("id", record.getId());
				params.put("c", "editcasehistory");
			}else{
				params.put("c", "addcasehistory");
			}
		}else{
			params.put("c", "addcasehistory");
		}
		params.put("userid", DataManager.getInstance()
				.getDoctorInfo().getId());
		params.put("name", createActivity.nameInput.getText());
		params.put("department", createActivity.departmentView.getText());
		params.put("diagnosedate",	createActivity.diagnoseDateView.getText());
		String gender=createActivity.genderView.getText().toString();
		// Only the label "女" maps to 0; any other text, including an empty field, is sent as 1.
		boolean isFe=(gender==null)?
				false:gender.equals("女");
		params.put("gender",(isFe?0:1));
		params.put("datebirth", createActivity.birthDateView.getText());
		params.put("age", createActivity.ageView.getText());
		params.put("outpatient", createActivity.outpatientInput.getText());
		params.put("outpatient_number", createActivity.outpatientNumberInput.getText());
		params.put("outpatient_other", createActivity.otherOutpatientInput.getText());
		params.put("outpatient_other_number", createActivity.otherOutpatientNumberInput.getText());
		params.put("contact", createActivity.contactInput.getText());
		params.put("contact_phone",	createActivity.contactPhoneInput.getText());
		// contact_call carries the family condition field's text.
		params.put("contact_call",	createActivity.familyConditionInput.getText());
		params.put("email", createActivity.emailInput.getText());
		params.put("job", createActivity.jobInput.getText());
		params.put("introduction", createActivity.introductionInput.getText());
		params.put("addr", createActivity.addressInput.getText());
		params.put("basic_condition", createActivity.basicConditionInput.getText());
		String name=createActivity.nameInput.getText().toString();
		String bd=createActivity.birthDateView.getText().toString();
		// The check runs after the parameters are built, so an invalid form only costs the unused
		// parameter object.
		if(name==null||bd==null||name.length()==0||bd.length()==0){
			Toast.makeText(createActivity,"请输入*号必填项", 2000).show();	
		}else{
			client.post("https://www.casehost.example/kpzx/m/app/casehistory.php", params,
				new SaveCaseResponseHandler(this));
			// The loading dialog is shown right after the post is queued; both response paths
			// dismiss it.
			LoadingDialog.getInstance().show("病历信息上传中。。。");
		}
	}
	

}
