/*
 * Builds the doctor registration form: nine edit fields bound by id and kept in package-private
 * fields, and a submit button whose DoctorRegisterClick listener is constructed with this screen.
 */
package com.bririria.screen.dest;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.android.screen.component.CommonTitleBar;
import com.android.screen.navigation.ScreenActivity;
import com.phol.app.R;

/**
 * 医生注册
 */
public class ADT_Register_Doctor extends ScreenActivity {

	/**
	 * Each field is null until onInit runs, and then refers to the matching view of this layout,
	 * available to code in this package.
	 */
	EditText doctorNameEdit = null;
	EditText hospitalEdit = null;
	EditText departmentEdit = null;
	EditText ageEdit = null;
	EditText universityEdit = null;
	EditText specialtyEdit = null;
	EditText educationEdit = null;
	EditText doctorCardNoEdit = null;
	EditText emailEdit = null;

	@Override
	protected void onInit(Bundle savedInstanceState) {
		super.onInit(savedInstanceState);
		this.setContentView(R.layout.adt_register_doctor);

		CommonTitleBar titleBar = (CommonTitleBar) findViewById(R.id.adt_register_doctor_titleBar);
		doctorNameEdit = (EditText) findViewById(R.id.adt_register_doctor_name);
		hospitalEdit = (EditText) findViewById(R.id.adt_register_doctor_hospital);
		departmentEdit = (EditText) findViewById(R.id.adt_register_doctor_department);
		// Age is taken as plain text like the other fields; nothing here checks that it is a
		// number.
		ageEdit = (EditText) findViewById(R.id.adt_register_doctor_age);
		universityEdit = (EditText) findViewById(R.id.adt_register_doctor_university);
		specialtyEdit = (EditText) findViewById(R.id.adt_register_doctor_specialty);
		educationEdit = (EditText) findViewById(R.id.adt_register_doctor_education);
		doctorCardNoEdit = (EditText) findViewById(R.id.adt_register_doctor_card_no);
		emailEdit = (EditText) findViewById(R.id.adt_register_doctor_email);
		Button submitButton = (Button) findViewById(R.id.adt_register_doctor_submit);

		titleBar.setBarTitle("医生注册");
		// Only the right button is hidden; no left click listener is set on this screen.
		titleBar.setRightBtnVisiblity(false);
		submitButton.setOnClickListener(new DoctorRegisterClick(this));
	}
}
