/*
 * Submits the doctor registration form. Name and hospital must be filled in. The form fields and
 * the current doctor id are then posted asynchronously, and a loading dialog stays up until
 * DoctorRegisterCallback dismisses it.
 */
package com.bririria.screen.dest;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.android.screen.cache.LoadingDialog;
import com.android.screen.data.DataManager;

class DoctorRegisterClick implements View.OnClickListener {
    final ADT_Register_Doctor owner;
    DoctorRegisterClick(ADT_Register_Doctor doctor) {
        owner = doctor;
    }

    public void onClick(View v) {
        // Only name and hospital are required; department, age, email and the other fields may be
        // empty.
        if(TextUtils.isEmpty(owner.doctorNameEdit.getText()) || TextUtils.isEmpty(owner.hospitalEdit.getText())) {
            Toast.makeText(owner, "请填满所有信息！", 2000).show();
            return;
        }
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        // Requires DataManager to already hold doctor info, for example as set by
        // RegisterResponseCallback after sign-up; otherwise getId() is called on null.
        params.put("userid", DataManager.getInstance().getDoctorInfo().getId());
        params.put("name", owner.doctorNameEdit.getText());
        params.put("hospital", owner.hospitalEdit.getText());
        params.put("department", owner.departmentEdit.getText());
        // Fields this form does not collect are sent as empty strings.
        params.put("diagnosedate", "");
        params.put("gender", "");
        params.put("datebirth", "");
        params.put("age", owner.ageEdit.getText());
        params.put("university", owner.universityEdit.getText());
        params.put("specialty", owner.specialtyEdit.getText());
        params.put("education", owner.educationEdit.getText());
        params.put("doctorcardno", owner.doctorCardNoEdit.getText());
        params.put("idcard", "");
        params.put("contact_phone", "");
        params.put("contact_call", "");
        params.put("email", owner.emailEdit.getText());
        params.put("addr", "");
        params.put("studentordoctor","");
        params.put("doctor_status","");
        params.put("memo","");
        params.put("consult_times","");
        // The post returns at once, and DoctorRegisterCallback receives the reply later.
        client.post("https://www.clinic-service.example/m/app/doctors.php", params, new DoctorRegisterCallback(this));
        // Shown after the request is queued; the callback dismisses it on success and on failure.
        LoadingDialog.getInstance().show("注册中。。。");
    }
}
