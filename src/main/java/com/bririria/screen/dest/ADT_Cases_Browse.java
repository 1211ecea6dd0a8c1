/*
 * Case-history browse screen: onInit binds the title bar, list, four button panels and nine text
 * fields, and, when a doctor is logged in, starts two asynchronous requests, one for case
 * histories and one for courses, each answered by a handler class given this activity. The four
 * panels open other flows through listener classes that also receive this activity.
 */
package com.bririria.screen.dest;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.screen.component.CommonTitleBar;
import com.android.screen.data.DataManager;
import com.android.screen.data.PatientRecord;
import com.android.screen.navigation.ScreenActivity;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.phol.app.R;

import java.util.List;

public class ADT_Cases_Browse extends ScreenActivity {

	private CommonTitleBar titleBar = null;

    ListView listView = null;

    private LinearLayout followUpBtn = null;

    private LinearLayout newSubBtn = null;

    private LinearLayout createBtn = null;

    private LinearLayout attachBtn = null;

    /**
     * Never assigned in this class; while it stays null, every loadCourses call sends a request.
     */
    List courses = null;

    TextView nameView = null;

    TextView genderView = null;

    TextView departmentView = null;

    TextView diagnoseDateView = null;

    TextView contactView = null;

    TextView emailView = null;

    TextView outpatientOtherView = null;

    TextView outpatientView = null;

    TextView basicConditionView = null;

    /**
     * May return null, since courses starts out null.
     */
    final List getCourses() {
        return courses;
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        setContentView(R.layout.adt_cases_browse);
        titleBar = (CommonTitleBar) findViewById(R.id.adt_cases_browse_titleBar);
        listView = (ListView) findViewById(R.id.adt_cases_browse_list);
        newSubBtn = (LinearLayout) findViewById(R.id.adt_cases_browser_btn_newsub);
        followUpBtn = (LinearLayout) findViewById(R.id.adt_cases_browser_btn_suifang);
        createBtn = (LinearLayout) findViewById(R.id.adt_cases_browse_create);
        attachBtn = (LinearLayout) findViewById(R.id.adt_cases_browse_attdata);
        nameView = (TextView) findViewById(R.id.adt_cases_browse_nameEdt);
        genderView = (TextView) findViewById(R.id.adt_cases_browse_genderEdt);
        departmentView = (TextView) findViewById(R.id.adt_cases_browse_departmentEdt);
        diagnoseDateView = (TextView) findViewById(R.id.adt_cases_browse_diagnosedateEdt);
        contactView = (TextView) findViewById(R.id.adt_cases_browse_contactEdt);
        emailView = (TextView) findViewById(R.id.adt_cases_browse_emailEdt);
        outpatientOtherView = (TextView) findViewById(R.id.adt_cases_browse_outpatient_otherEdt);
        outpatientView = (TextView) findViewById(R.id.adt_cases_browse_outpatientEdt);
        basicConditionView = (TextView) findViewById(R.id.adt_cases_browse_basicConditionEdt);
        titleBar.setBarTitle("浏览病历");
        // Both loaders call getId on the doctor info, so they run only when it is present; their
        // replies may arrive in either order.
        if (DataManager.getInstance().getDoctorInfo() != null) {
            loadCases();
            loadCourses();
        }
        // Button listeners are attached even when no doctor is logged in.
        newSubBtn.setOnClickListener(new NewCaseClickListener(this));
        followUpBtn.setOnClickListener(new ChatOpenClickListener(this));
        createBtn.setOnClickListener(new CreateCaseClickListener(this));
        attachBtn.setOnClickListener(new AnnexListClickListener(this));
    }

    /**
     * Posts listcasehistory with the doctor's id; callers must make sure DataManager holds doctor
     * info, because getId is called on it unchecked.
     */
    public void loadCases() {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("c", "listcasehistory");
        params.put("userid", DataManager.getInstance().getDoctorInfo().getId());
        client.post("https://www.health-app.example/kpzx/m/app/casehistory.php", params, new CasesBrowseResponseHandler(this));
    }

    /**
     * Sends the listcourse request only while courses is null; the current patient's id goes as
     * casehistory, or "-1" when no patient is set.
     */
    public void loadCourses() {
        if (this.courses == null) {
            AsyncHttpClient client = new AsyncHttpClient();
            RequestParams params = new RequestParams();
            params.put("c", "listcourse");
            params.put("userid", DataManager.getInstance().getDoctorInfo().getId());
            PatientRecord info = DataManager.getInstance().getPatientInfo();
            if (info != null) {
                params.put("casehistory", info.getId());
            } else {
                params.put("casehistory", "-1");
            }
            client.post("https://www.health-app.example/kpzx/m/app/course.php", params, new CasesListResponseHandler(this));
        }
    }

}
