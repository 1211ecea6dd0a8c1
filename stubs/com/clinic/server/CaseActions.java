// Part of the clinic server stand-in (stubs/com/clinic/server): the case, course, file, consultation and
// device data actions, written from the app's own requests and the handlers that read the answers.
// Records are kept in memory for the run, each with the user id that sent it.
package com.clinic.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CaseActions {
    /** Case fields as SaveCaseClickListener sends them, then as DataManager.parsePatients reads them. */
    private static final String[] CASE_SENT = {"name", "department", "diagnosedate", "gender", "datebirth", "age",
            "outpatient", "outpatient_number", "outpatient_other", "outpatient_other_number", "contact",
            "contact_phone", "contact_call", "email", "job", "introduction", "addr", "basic_condition"};
    private static final String[] CASE_READ = {"name", "department", "diagnosedate2", "gender", "datebirth2", "age",
            "outpatient", "outpatient_number", "outpatient_other", "outpatient_other_number", "contact",
            "contact_phone", "family_condition", "email", "job", "introduction", "addr", "basic_condition"};
    private static final String[] COURSE = {"course_stat", "course_date", "course_result"};

    private final ClinicServer server;
    private final List<Map<String, String>> cases = new ArrayList<>();
    private final List<Map<String, String>> courses = new ArrayList<>();
    private final List<Map<String, String>> files = new ArrayList<>();
    private final List<Map<String, String>> consultations = new ArrayList<>();
    private final List<Map<String, String>> deviceData = new ArrayList<>();
    private int nextId = 1;

    private CaseActions(ClinicServer server) {
        this.server = server;
    }

    public static void register(ClinicServer server) {
        CaseActions a = new CaseActions(server);
        server.register("addcasehistory", (p, f) -> a.addCase(p));
        server.register("editcasehistory", (p, f) -> a.editCase(p));
        server.register("listcasehistory", (p, f) -> a.listCases(p));
        server.register("addcourse", (p, f) -> a.saveCourse(p, f, null));
        server.register("editcourse", (p, f) -> a.saveCourse(p, f, p.get("id")));
        server.register("listcourse", (p, f) -> a.list(a.courses, p, "userid", "id", "course_date", "course_result", "course_stat"));
        server.register("addfile", (p, f) -> a.addFile(p, f));
        server.register("listfile", (p, f) -> a.list(a.files, p, "key", "path"));
        server.register("addconsultation", (p, f) -> a.add(a.consultations, p, "listenerid", "title", "content", "date"));
        server.register("listconsultation", (p, f) -> a.list(a.consultations, p, "userid", "id", "userid", "title", "content", "cedate"));
        server.register("adddevicedata", (p, f) -> a.add(a.deviceData, p, "typeid", "hexdata", "key"));
        server.register("listdevicedata", (p, f) -> a.list(a.deviceData, p, "userid", "id", "userid", "typeid", "hexdata", "cedate"));
    }

    /** addcasehistory: {"result":"success","id":..}. */
    private synchronized String addCase(Map<String, String> p) {
        Map<String, String> c = record(p.get("userid"));
        copyCase(p, c);
        cases.add(c);
        return result("success", "id", c.get("id"));
    }

    /** editcasehistory: "success" when a field changed, else an answer SaveCaseResponseHandler shows as "没有更改". */
    private synchronized String editCase(Map<String, String> p) {
        Map<String, String> c = find(cases, p.get("id"), p.get("userid"));
        if (c == null) {
            return result("fail", null, null);
        }
        Map<String, String> before = new LinkedHashMap<>(c);
        copyCase(p, c);
        return result(before.equals(c) ? "unchanged" : "success", null, null);
    }

    private static void copyCase(Map<String, String> p, Map<String, String> c) {
        for (int i = 0; i < CASE_SENT.length; i++) {
            c.put(CASE_READ[i], value(p, CASE_SENT[i]));
        }
        // a case without a visit date lists 1970-01-01, which ADT_Cases_Browse shows as "no visit yet"
        if (c.get("diagnosedate2").isEmpty()) {
            c.put("diagnosedate2", "1970-01-01");
        }
    }

    /** listcasehistory: the user's cases, [{"id","userid","name",...}] as DataManager.parsePatients reads them. */
    private synchronized String listCases(Map<String, String> p) {
        StringBuilder b = new StringBuilder("[");
        for (Map<String, String> c : cases) {
            if (c.get("userid").equals(p.get("userid"))) {
                b.append(b.length() > 1 ? "," : "").append(json(c, c.keySet().toArray(new String[0])));
            }
        }
        return b.append("]").toString();
    }

    /** addcourse / editcourse: {"result":"success","courseid":..}; an uploaded photo joins the course's files. */
    private synchronized String saveCourse(Map<String, String> p, Map<String, byte[]> f, String id) {
        Map<String, String> c;
        if (id == null) {
            c = record(p.get("userid"));
            courses.add(c);
        } else if ((c = find(courses, id, p.get("userid"))) == null) {
            return result("fail", null, null);
        }
        c.put("casehistory", value(p, "casehistory"));
        for (String k : COURSE) {
            c.put(k, value(p, k));
        }
        if (f.get("UploadedFile") != null) {
            storeFile(p.get("userid"), "1", c.get("id"), f.get("UploadedFile"));
        }
        return result("success", "courseid", c.get("id"));
    }

    /** addfile (fileupdate.php): {"result":"success","path":url}, the URL the photo is served back at. */
    private synchronized String addFile(Map<String, String> p, Map<String, byte[]> f) {
        if (f.get("UploadedFile") == null || p.get("key") == null) {
            return result("fail", null, null);
        }
        return result("success", "path", storeFile(p.get("userid"), value(p, "type"), p.get("key"), f.get("UploadedFile")));
    }

    private String storeFile(String userid, String type, String key, byte[] data) {
        Map<String, String> file = record(userid);
        file.put("type", type);
        file.put("key", key);
        file.put("path", server.saveUpload("course" + key + "_" + file.get("id") + ".png", data));
        files.add(file);
        return file.get("path");
    }

    /** addconsultation, adddevicedata: {"result":"success","id":..}; the record gets its cedate. */
    private synchronized String add(List<Map<String, String>> list, Map<String, String> p, String... fields) {
        Map<String, String> r = record(p.get("userid"));
        for (String k : fields) {
            r.put(k, value(p, k));
        }
        r.put("cedate", r.containsKey("date") ? r.remove("date")
                : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        list.add(r);
        return result("success", "id", r.get("id"));
    }

    /** The records whose userid (and, for files, key and type) match the request, as a JSON array of the fields. */
    private synchronized String list(List<Map<String, String>> list, Map<String, String> p, String match, String... fields) {
        StringBuilder b = new StringBuilder("[");
        for (Map<String, String> r : list) {
            if (r.get("userid").equals(p.get("userid")) && r.get(match).equals(p.get(match))
                    && (!r.containsKey("type") || r.get("type").equals(p.get("type")))) {
                b.append(b.length() > 1 ? "," : "").append(json(r, fields));
            }
        }
        return b.append("]").toString();
    }

    private Map<String, String> record(String userid) {
        Map<String, String> r = new LinkedHashMap<>();
        r.put("id", String.valueOf(nextId++));
        r.put("userid", userid == null ? "" : userid);
        return r;
    }

    private static Map<String, String> find(List<Map<String, String>> list, String id, String userid) {
        for (Map<String, String> r : list) {
            if (r.get("id").equals(id) && r.get("userid").equals(userid)) {
                return r;
            }
        }
        return null;
    }

    private static String value(Map<String, String> p, String key) {
        return p.get(key) == null ? "" : p.get(key);
    }

    private static String result(String result, String key, String value) {
        return "{\"result\":\"" + result + "\"" + (key == null ? "" : ",\"" + key + "\":" + ClinicServer.quote(value)) + "}";
    }

    private static String json(Map<String, String> r, String... fields) {
        StringBuilder b = new StringBuilder("{");
        for (String k : fields) {
            b.append(b.length() > 1 ? "," : "").append(ClinicServer.quote(k)).append(':').append(ClinicServer.quote(r.get(k)));
        }
        return b.append('}').toString();
    }
}
