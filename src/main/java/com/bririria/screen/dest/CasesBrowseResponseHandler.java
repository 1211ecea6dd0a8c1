/*
 * Fills the patient summary views of an ADT_Cases_Browse screen from an HTTP response body. On
 * success, DataManager.parsePatients parses the body, the first record is stored as the shared
 * patient info, and its fields are written to the screen's text views with labels. If no record
 * can be read, only nameView is set, to fixed text. On failure, the LoadingDialog is dismissed and
 * a toast is shown.
 */
package com.bririria.screen.dest;

import android.text.format.Time;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.android.screen.cache.LoadingDialog;
import com.android.screen.data.DataManager;
import com.android.screen.data.PatientRecord;

import org.apache.http.Header;

class CasesBrowseResponseHandler extends AsyncHttpResponseHandler
{
    CasesBrowseResponseHandler(ADT_Cases_Browse browse) {
        this.browse=browse;
    }
    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable throwable)
    {
        LoadingDialog.getInstance().dismiss();
        String s = "\u83B7\u53D6\u6570\u636E\u5931\u8D25\uFF01";
        Toast.makeText(browse, s, 3000).show();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody)
    {
        LoadingDialog.getInstance().dismiss();
        String s = new String(responseBody);
        PatientRecord patientrecord = null;
        // Any exception from parsing, from get(0) or from the cast is caught and printed, which
        // leaves patientrecord null.
        try
        {
            patientrecord = (PatientRecord)DataManager.getInstance().parsePatients(s).get(0);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        if(patientrecord == null)
        {
            browse.nameView.setText("\u8FD8\u672A\u8BBE\u7F6E\u75C5\u5386");
        } else
        {
            // The record is stored in DataManager before any view is filled.
            DataManager.getInstance().setPatientInfo(patientrecord);
            browse.nameView.setText(patientrecord.getName());
            String gender = patientrecord.getGender();
            if(gender != null)
            {
                if(gender.equals("1"))
                {
                    gender = "\u7537";
                }
                if(gender.equals("0"))
                {
                    gender = "\u5973";
                }
            }
            gender = (new StringBuilder("\u6027\u522B\uFF1A")).append(gender).toString();
            browse.genderView.setText(gender);
            browse.departmentView.setText(patientrecord.getDepartment());
            // getDiagnoseDate() is dereferenced here, so it must not be null. The literal tested
            // here gets a fixed message instead of the date, and any other value is shown with a
            // suffix.
            if(patientrecord.getDiagnoseDate().equals("1970-01-01"))
            {
                browse.diagnoseDateView.setText("\u8FD8\u6CA1\u6709\u5C31\u8BCA\u4FE1\u606F");
            } else
            {
                browse.diagnoseDateView.setText((new StringBuilder(String.valueOf(patientrecord.getDiagnoseDate()))).append("\u5C31\u8BCA").toString());
            }
            // A null or empty contact falls back to the patient's name after the same label.
            if(patientrecord.getContact() != null && patientrecord.getContact().length() != 0)
            {
                browse.contactView.setText((new StringBuilder("\u8054\u7CFB\u4EBA:")).append(patientrecord.getContact()).toString());
            } else
            {
                browse.contactView.setText((new StringBuilder("\u8054\u7CFB\u4EBA:")).append(patientrecord.getName()).toString());
            }
            // Age is the current year minus the number before the first '-' of the first
            // space-separated token, so month and day are ignored. Anyone whose birthday is still
            // ahead this year is shown one year older. A null or unparsable birth text is caught,
            // and ageString keeps its original value.
            String ageString= patientrecord.getBirthDate();
            try
            {
                String birthDate=ageString.split(" ")[0];
                String []birthday =birthDate.split("-");
                Time t= new Time();
                t.setToNow(); // 取得系统当前时间
                int year = Integer.parseInt(birthday[0]); // 年
                int age = t.year-year;
                ageString=Integer.toString(age);

            }
            catch (Exception e)
            {
                e.printStackTrace();  //出错的话，不做处理
            }
            browse.emailView.setText((new StringBuilder("\u5E74\u9F84:")).append(ageString).toString());
            browse.outpatientOtherView.setText((new StringBuilder("\u75C5\u6848\u53F7:")).append(patientrecord.getOutpatientOtherNumber()).toString());
            browse.outpatientView.setText(patientrecord.getOutpatient());
            browse.basicConditionView.setText(patientrecord.getBasicCondition());
        }
    }
    final ADT_Cases_Browse browse;
}
