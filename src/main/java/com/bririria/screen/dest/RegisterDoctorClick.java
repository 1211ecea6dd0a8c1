package com.bririria.screen.dest;

import android.view.View;
import android.widget.Toast;

import com.android.flipper.MenuControl;
import com.android.screen.data.DataManager;

class RegisterDoctorClick implements View.OnClickListener {
    final ADT_Register_Main owner;

    RegisterDoctorClick(ADT_Register_Main main) {
        owner = main;
    }

    public void onClick(View v) {
        // 医生资料挂在已注册的账号上
        if (DataManager.getInstance().getDoctorInfo() == null) {
            Toast.makeText(owner, "请先注册账号", 2000).show();
            return;
        }
        MenuControl.getInstance().navigateTo(ADT_Register_Doctor.class);
    }
}
