/*
 * Handles the server reply for an existing case: it closes the loading dialog, parses the JSON
 * into patient records and fills the create screen's form from the first record. That record is
 * also stored as DataManager's current patient, which SaveCaseClickListener later uses to send an
 * edit with the record id instead of an add. A reply with no records leaves the form unchanged.
 */
package com.bririria.screen.dest;

import android.widget.Toast;

import com.android.screen.data.DataManager;
import com.android.screen.data.PatientRecord;
import com.android.screen.cache.LoadingDialog;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.util.ArrayList;

import org.apache.http.Header;

class LoadCaseResponseHandler extends AsyncHttpResponseHandler{
	final ADT_Cases_Create createActivity;
	LoadCaseResponseHandler(ADT_Cases_Create createActivity){
		this.createActivity=createActivity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		LoadingDialog.getInstance().dismiss();
		// Decodes with the platform's default charset.
		String json=new String(responseBody);
		ArrayList<PatientRecord> caseList=DataManager.getInstance().parsePatients(json);
		if(caseList!=null&&caseList.size()>0){
			PatientRecord pr=caseList.get(0);
			DataManager.getInstance().setPatientInfo(pr);
			createActivity.nameInput.setText(pr.getName());
			createActivity.departmentView.setText(pr.getDepartment());
			createActivity.diagnoseDateView.setText(pr.getDiagnoseDate());
			String gender=pr.getGender();
			// The server's "1" and "0" become the two gender labels; any other value is shown as
			// received, and null is passed through.
			if(gender!=null){
				if(gender.equals("1"))gender="男";
				if(gender.equals("0"))gender="女";
			}
			createActivity.genderView.setText(gender);
			createActivity.birthDateView.setText(pr.getBirthDate());
			createActivity.ageView.setText(pr.getAge());			
			createActivity.outpatientInput.setText(pr.getOutpatient());
			createActivity.outpatientNumberInput.setText(pr.getOutpatientNumber());
			createActivity.otherOutpatientInput.setText(pr.getOutpatientOther());
			createActivity.otherOutpatientNumberInput.setText(pr.getOutpatientOtherNumber());
			createActivity.contactInput.setText(pr.getContact());
			createActivity.contactPhoneInput.setText(pr.getContactPhone());
			createActivity.familyConditionInput.setText(pr.getFamilyCondition());			
			createActivity.emailInput.setText(pr.getEmail());			
			createActivity.jobInput.setText(pr.getJob());
			createActivity.introductionInput.setText(pr.getIntroduction());
			createActivity.addressInput.setText(pr.getAddress());
			createActivity.basicConditionInput.setText(pr.getBasicCondition());
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
			Throwable error) {
		LoadingDialog.getInstance().dismiss();
		// A failed request shows the same failure toast as the save handler.
		Toast.makeText(createActivity,"保存失败", 2000).show();
	}

}
