/*
 * Submit handler of the change-password screen: it checks that a doctor is stored, validates the
 * three password fields, posts the change asynchronously with the doctor's id, and shows the
 * shared loading dialog until ModifyPasswordResponseHandler closes it.
 */
package com.bririria.screen.dest;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.android.screen.cache.LoadingDialog;
import com.android.screen.data.DataManager;
import com.android.screen.data.DoctorInfo;

class ModifyPasswordClickListener implements View.OnClickListener {
        final ADT_Modify_Password activity;

        ModifyPasswordClickListener(ADT_Modify_Password activity) {this.activity = activity;}

        @Override
        public void onClick(View v) {
            final DoctorInfo info = DataManager.getInstance().getDoctorInfo();
            // Without a stored doctor, or with an empty id, the click does nothing and shows no
            // message.
            if (info == null || TextUtils.isEmpty(info.getId()) == true) {
                return;
            }

            //校验新密码和确认密码
            String newPassword = activity.newPasswordEdit.getText().toString();
            String confirmPassword = activity.confirmPasswordEdit.getText().toString();

            String oldPassword = activity.oldPasswordEdit.getText().toString();
            // The match check runs before the empty check: new "a" with confirm "b" gets the
            // mismatch toast, while both left empty pass it and then get the empty-password toast.
            if (confirmPassword.equals(newPassword) == false) {
                Toast.makeText(activity, "两次密码不匹配", 3000).show();
                return;
            }

            if (TextUtils.isEmpty(newPassword) == true || TextUtils.isEmpty(oldPassword) == true) {
                Toast.makeText(activity, "密码不能为空", 3000).show();
                return;
            }

            RequestParams params = new RequestParams();
            params.put("", "adduserpassword");
            params.put("userid", info.getId());
            params.put("password", oldPassword);
            params.put("newpassword", newPassword);

            AsyncHttpClient client = new AsyncHttpClient();
            client.post("", params, new ModifyPasswordResponseHandler(this));

            // Showing the dialog after post still comes first, since the response handler, created
            // on the main thread, delivers callbacks through its Looper only after this click
            // handler returns.
            LoadingDialog.getInstance().show("同步服务器。。。");
        }
    }
