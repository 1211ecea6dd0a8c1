package com.bririria.screen.dest;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.a.a.a.a_2;
import com.a.a.a.u;
import com.android.screen.cache.LoadingDialog;
import com.android.screen.data.DataManager;

class DoctorRegisterClick implements View.OnClickListener {
    final ADT_Register_Doctor owner;
    DoctorRegisterClick(ADT_Register_Doctor doctor) {
        owner = doctor;
    }

    public void onClick(View v) {
        if(TextUtils.isEmpty(owner.doctorNameEdit.getText()) || TextUtils.isEmpty(owner.hospitalEdit.getText())) {
            Toast.makeText(owner, "请填满所有信息！", 2000).show();
            return;
        }
        a_2 client = new a_2();
        u params = new u();
        params.a("userid", DataManager.getInstance().getDoctorInfo().getId());
        params.a("name", owner.doctorNameEdit.getText());
        params.a("hospital", owner.hospitalEdit.getText());
        params.a("department", owner.departmentEdit.getText());
        params.a("diagnosedate", "");
        params.a("gender", "");
        params.a("datebirth", "");
        params.a("age", owner.ageEdit.getText());
        params.a("university", owner.universityEdit.getText());
        params.a("specialty", owner.specialtyEdit.getText());
        params.a("education", owner.educationEdit.getText());
        params.a("doctorcardno", owner.doctorCardNoEdit.getText());
        params.a("idcard", "");
        params.a("contact_phone", "");
        params.a("contact_call", "");
        params.a("email", owner.emailEdit.getText());
        params.a("addr", "");
        params.a("studentordoctor","");
        params.a("doctor_status","");
        params.a("memo","");
        params.a("consult_times","");
        client.a("https://www.clinic-service.example/m/app/doctors.php", params, new DoctorRegisterCallback(this));
        LoadingDialog.getInstance().show("注册中。。。");
    }
}
