/*
 * Mutable holder for one patient's profile, filled by DataManager.parsePatients from one JSON
 * object per patient. Every field is a String that starts as null. Each field has a setter, and
 * each except userId has a getter. Values are stored exactly as given, with no parsing or checks,
 * so age and the dates stay as text in whatever format the server sent.
 */
package com.android.screen.data;

public class PatientRecord {
    /**
     * 病人基本信息
     */
    String id = null;
    /**
     * Fields have package access, so other classes in com.android.screen.data can read them
     * directly; that is the only way to read userId.
     */
    String userId = null;
    String name = null;
    String department = null;
    /**
     * parsePatients fills diagnoseDate from diagnosedate2 and birthDate from datebirth2. The other
     * fields come from keys of the same or snake_case name, and address comes from addr.
     */
    String diagnoseDate = null;
    String gender = null;
    String birthDate = null;
    String age = null;
    String outpatient = null;
    String outpatientNumber = null;
    /**
     * Comes from outpatient_other_number and is set alongside outpatientOther.
     */
    String outpatientOtherNumber = null;
    /**
     * parsePatients sets this to outpatient_other (the other hospital), which the case form shows.
     */
    String outpatientOther = null;
    String contact = null;
    String contactPhone = null;
    String familyCondition = null;
    String email = null;
    String job = null;
    String introduction = null;
    String address = null;
    String basicCondition = null;

    /**
     * parsePatients builds one record per array element with this constructor and then calls each
     * setter.
     */
    public PatientRecord() {
    }

    public String getFamilyCondition() {
        return familyCondition;
    }

    public void setFamilyCondition(String familyCondition) {
        this.familyCondition = familyCondition;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDepartment() {
        return this.department;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDiagnoseDate() {
        return this.diagnoseDate;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getGender() {
        return this.gender;
    }

    public void setDiagnoseDate(String diagnoseDate) {
        this.diagnoseDate = diagnoseDate;
    }

    public String getBirthDate() {
        return this.birthDate;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAge() {
        return this.age;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getOutpatient() {
        return this.outpatient;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getOutpatientNumber() {
        return this.outpatientNumber;
    }

    public void setOutpatient(String outpatient) {
        this.outpatient = outpatient;
    }

    public String getOutpatientOtherNumber() {
        return this.outpatientOtherNumber;
    }

    public void setOutpatientNumber(String outpatientNumber) {
        this.outpatientNumber = outpatientNumber;
    }

    public String getOutpatientOther() {
        return this.outpatientOther;
    }

    public void setOutpatientOtherNumber(String outpatientOtherNumber) {
        this.outpatientOtherNumber = outpatientOtherNumber;
    }

    public String getContact() {
        return this.contact;
    }

    public void setOutpatientOther(String outpatientOther) {
        this.outpatientOther = outpatientOther;
    }

    public String getContactPhone() {
        return this.contactPhone;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getEmail() {
        return this.email;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getJob() {
        return this.job;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getIntroduction() {
        return this.introduction;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getAddress() {
        return this.address;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getBasicCondition() {
        return this.basicCondition;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBasicCondition(String basicCondition) {
        this.basicCondition = basicCondition;
    }
}
