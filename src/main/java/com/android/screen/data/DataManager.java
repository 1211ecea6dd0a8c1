/*
 * Process-wide store for the session's parsed objects, plus parsers that turn server JSON arrays
 * into model objects. One eagerly created instance holds the login, patient, doctor and report
 * objects and a string cache. Setters replace references, getters return them, and the report
 * object is created lazily on first request. Each parser short-circuits on null or empty text,
 * walks the array by index, and prints and swallows a JSONException instead of throwing it. They
 * differ in what they return on empty input or failure, so callers must check.
 */
package com.android.screen.data;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataManager {
    /**
     * Created at class load; the constructor is public, so other instances can exist, but only
     * this one is shared through getInstance.
     */
    private static DataManager instance = new DataManager();
    private LoginInfo loginInfo = null;
    private PatientRecord patientInfo = null;
    private DoctorInfo doctorInfo = null;
    /**
     * Raw map keyed by String; putCached only stores String values, so getCached returns such a
     * String, or null for an absent key.
     */
    private HashMap cache = new HashMap();
    private ReportInfo reportInfo = null;

    public DataManager() {
    }

    public static DataManager getInstance() {
        return instance;
    }

    public Object getCached(String key) {
        return cache.get(key);
    }

    public void setPatientInfo(PatientRecord record) {
        patientInfo = record;
    }

    public void setLoginInfo(LoginInfo info) {
        loginInfo = info;
    }

    public void setDoctorInfo(DoctorInfo info) {
        doctorInfo = info;
    }

    public void putCached(String key, String value) {
        if (cache.containsKey(key)) {
            cache.remove(key);
        }
        cache.put(key, value);
    }

    public DoctorInfo getDoctorInfo() {
        return doctorInfo;
    }

    /**
     * Returns null for null or empty text, otherwise a list. Each element must be a JSON object
     * holding every key read below; a missing key throws from getString, which ends the loop. The
     * list then keeps only the patients added before that element, so three elements where the
     * second lacks age give a one-patient list.
     */
    public ArrayList parsePatients(String jsonText) {
        ArrayList patients = null;
        if (TextUtils.isEmpty(jsonText)) {
            return null;
        }
        patients = new ArrayList();
        try {
            // Text that is not a JSON array throws here, and the catch then returns the
            // still-empty list rather than null.
            JSONArray jsons = new JSONArray(jsonText);
            for (int i = 0; i < jsons.length(); i++) {
                PatientRecord patient = new PatientRecord();
                JSONObject json = (JSONObject) jsons.opt(i);
                String id = json.getString("id");
                String userId = json.getString("userid");
                String name = json.getString("name");
                String department = json.getString("department");
                String diagnoseDate = json.getString("diagnosedate2");

                String gender = json.getString("gender");
                String birthDate = json.getString("datebirth2");
                String age = json.getString("age");
                String outpatient = json.getString("outpatient");
                String outpatientNumber = json.getString("outpatient_number");
                String outpatientOther = json.getString("outpatient_other");

                String outpatientOtherNumber = json.getString("outpatient_other_number");

                String contact = json.getString("contact");
                String contactPhone = json.getString("contact_phone");
                String familyCondition = json.getString("family_condition");
                String email = json.getString("email");
                String job = json.getString("job");
                String introduction = json.getString("introduction");
                String address = json.getString("addr");
                String basicCondition = json.getString("basic_condition");

                patient.setId(id);
                patient.setUserId(userId);
                patient.setName(name);
                patient.setDepartment(department);
                patient.setDiagnoseDate(diagnoseDate);

                patient.setGender(gender);
                patient.setBirthDate(birthDate);
                patient.setAge(age);
                patient.setOutpatient(outpatient);
                patient.setOutpatientNumber(outpatientNumber);

                patient.setOutpatientOtherNumber(outpatientOtherNumber);
                patient.setOutpatientOther(outpatientOther);
                patient.setContact(contact);
                patient.setContactPhone(contactPhone);
                patient.setFamilyCondition(familyCondition);

                patient.setEmail(email);
                patient.setJob(job);
                patient.setIntroduction(introduction);
                patient.setAddress(address);
                patient.setBasicCondition(basicCondition);

                patient.setBirthDate(birthDate);
                patients.add(patient);
            }
        } catch (JSONException e) {
            System.out.println("Jsons parse error !");
            e.printStackTrace();
        }
        return patients;
    }

    public LoginInfo getLoginInfo() {
        return loginInfo;
    }

    /**
     * Unlike parsePatients, null or empty text yields an empty list rather than null. A malformed
     * element ends the loop the same way, keeping the messages already added.
     */
    public ArrayList parseConsultMessages(String jsonText) {
        ArrayList messages = new ArrayList();
        if (!TextUtils.isEmpty(jsonText)) {
            try {
                JSONArray jsons = new JSONArray(jsonText);
                for (int i = 0; i < jsons.length(); i++) {
                    ConsultMessage message = new ConsultMessage();
                    JSONObject json = (JSONObject) jsons.opt(i);
                    String id = json.getString("id");
                    // Doctor name and sender are the same for every record; id, userid, content,
                    // title and cedate come from the JSON.
                    String doctorName = "张医生";
                    String content = json.getString("content");
                    String title = json.getString("title");
                    String date = json.getString("cedate");
                    String sender = "我";

                    message.setId(id);
                    message.setExtra(json.getString("userid"));
                    message.setDoctorName(doctorName);
                    message.setContent(content);
                    message.setTitle(title);
                    message.setDate(date);
                    message.setSender(sender);
                    messages.add(message);
                }
            } catch (JSONException e) {
                System.out.println("Jsons parse error !");
                e.printStackTrace();
            }
        }
        return messages;
    }

    public PatientRecord getPatientInfo() {
        return patientInfo;
    }

    /**
     * Builds one DoctorInfo from the whole array. Each element overwrites id, phone and tag, so
     * the last element wins: for elements with id 1 and then id 2, the result has id 2. An empty
     * array returns a DoctorInfo still holding its empty defaults, while null or empty text
     * returns null.
     */
    public DoctorInfo parseDoctorInfo(String jsonText) {
        DoctorInfo info = null;
        if (!TextUtils.isEmpty(jsonText)) {
            info = new DoctorInfo();
            try {
                JSONArray jsons = new JSONArray(jsonText);
                for (int i = 0; i < jsons.length(); i++) {
                    JSONObject json = (JSONObject) jsons.opt(i);
                    String id = json.getString("id");
                    String phone = json.getString("phone");
                    String tag = json.getString("usertag");
                    info.setId(id);
                    info.setPhone(phone);
                    info.setTag(tag);
                }
                // Reached only when every element parsed; a failure partway falls through to
                // return null, even though info was partly filled.
                return info;
            } catch (JSONException e) {
                System.out.println("Jsons parse error !");
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Creates the report on the first call and returns that same object afterwards, so all callers
     * share and mutate one ReportInfo.
     */
    public ReportInfo getReportInfo() {
        if (reportInfo == null) {
            reportInfo = new ReportInfo();
        }
        return reportInfo;
    }

    /**
     * True only when a doctor object is stored and its name starts with lowercase p: a name of
     * "p01" gives true, while "P01" or an empty name gives false.
     */
    public boolean isPatientRole() {
        if (doctorInfo != null) {
            String name = doctorInfo.getName();
            return (name != null && name.startsWith("p"));
        }
        return false;
    }
}
