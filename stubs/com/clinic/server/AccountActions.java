// Part of the clinic server stand-in (stubs/com/clinic/server): accounts, SMS texts, doctors, orders,
// certificates and the version info, written from the app's own requests and response handlers.
package com.clinic.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AccountActions {
    private static final String VERSION = "1.1";
    private static final String VERSION_INFO = "1.1：修正了若干问题";
    // Patients answer this tag (HealthCasesClickListener reads "1"); doctors answer "" (LoginResponseHandler).
    private static final String PATIENT = "1";
    private static final String DOCTOR = "";

    private static final class Account {
        String id;
        String phone;
        String password;
        String tag;
    }

    private final Map<String, Account> byPhone = new HashMap<>();
    private final Map<String, Account> byId = new HashMap<>();
    private final List<String[]> smsSent = new ArrayList<>();
    private final Map<String, Map<String, String>> doctors = new HashMap<>();
    private final List<Map<String, String>> orders = new ArrayList<>();
    private final Map<String, String> certs = new HashMap<>();

    AccountActions() {
    }

    void register(ClinicServer server) {
        server.register("login", this::login);
        server.register("adduser", this::addUser);
        server.register("adduserpassword", this::changePassword);
        server.register("getpassword", this::sendPassword);
        // The SMS code goes to the empty address with no action name (SmsCodeSendClick).
        server.register("/", this::sendSms);
        server.register("/m/app/doctors.php", this::addDoctor);
        server.register("checkversion", this::checkVersion);
        server.register("addorder", this::addOrder);
        server.register("addcert", this::addCert);
    }

    /** The last SMS text sent to phone, or null. */
    public synchronized String lastSms(String phone) {
        for (int i = smsSent.size() - 1; i >= 0; i--) {
            if (smsSent.get(i)[0].equals(phone)) {
                return smsSent.get(i)[1];
            }
        }
        return null;
    }

    /** The orders made so far (trade_no, userid, price, type, paytype). */
    public synchronized List<Map<String, String>> orders() {
        return new ArrayList<>(orders);
    }

    // [{"id","phone","usertag"}]; a wrong phone or password gets [] (an account with no id).
    private synchronized String login(Map<String, String> p, Map<String, byte[]> f) {
        Account a = byPhone.get(p.get("phone"));
        if (a == null || !a.password.equals(p.get("password"))) {
            return "[]";
        }
        return "[" + ClinicServer.json("id", a.id, "phone", a.phone, "usertag", a.tag) + "]";
    }

    // {"userid","result"}: success, havereg (phone already registered) or fail.
    private synchronized String addUser(Map<String, String> p, Map<String, byte[]> f) {
        String phone = p.get("phone");
        String password = p.get("password");
        if (byPhone.containsKey(phone)) {
            return ClinicServer.json("userid", "", "result", "havereg");
        }
        if (phone == null || phone.isEmpty() || password == null || password.isEmpty()) {
            return ClinicServer.json("userid", "", "result", "fail");
        }
        Account a = new Account();
        a.id = String.valueOf(byId.size() + 1);
        a.phone = phone;
        a.password = password;
        a.tag = PATIENT;
        byPhone.put(phone, a);
        byId.put(a.id, a);
        return ClinicServer.json("userid", a.id, "result", "success");
    }

    // {"result"}: success, wrongpassword (old password) or fail (no such account).
    private synchronized String changePassword(Map<String, String> p, Map<String, byte[]> f) {
        Account a = byId.get(p.get("userid"));
        String password = p.get("newpassword");
        if (a == null || password == null || password.isEmpty()) {
            return ClinicServer.json("result", "fail");
        }
        if (!a.password.equals(p.get("password"))) {
            return ClinicServer.json("result", "wrongpassword");
        }
        a.password = password;
        return ClinicServer.json("result", "success");
    }

    // Texts the password to a registered phone: {"result"} success or fail.
    private synchronized String sendPassword(Map<String, String> p, Map<String, byte[]> f) {
        Account a = byPhone.get(p.get("phone"));
        if (a == null) {
            return ClinicServer.json("result", "fail");
        }
        smsSent.add(new String[] {a.phone, a.password});
        return ClinicServer.json("result", "success");
    }

    // Texts sms_message (the code the app made) to sms_phone.
    private synchronized String sendSms(Map<String, String> p, Map<String, byte[]> f) {
        String phone = p.get("sms_phone");
        String message = p.get("sms_message");
        if (phone == null || message == null) {
            return ClinicServer.json("result", "fail");
        }
        smsSent.add(new String[] {phone, message});
        return ClinicServer.json("result", "success");
    }

    // Keeps the doctor's form; the account answers the doctor tag from now on. {"result"} success or fail.
    private synchronized String addDoctor(Map<String, String> p, Map<String, byte[]> f) {
        Account a = byId.get(p.get("userid"));
        if (a == null) {
            return ClinicServer.json("result", "fail");
        }
        doctors.put(a.id, new HashMap<>(p));
        a.tag = DOCTOR;
        return ClinicServer.json("result", "success");
    }

    // {"status","newver","info"}: success when the app has the newest version, else update.
    private String checkVersion(Map<String, String> p, Map<String, byte[]> f) {
        String status = VERSION.equals(p.get("version")) ? "success" : "update";
        return ClinicServer.json("status", status, "newver", VERSION, "info", VERSION_INFO);
    }

    // {"result","trade_no"}: a new unpaid order.
    private synchronized String addOrder(Map<String, String> p, Map<String, byte[]> f) {
        if (p.get("price") == null || p.get("userid") == null) {
            return ClinicServer.json("result", "fail", "trade_no", "");
        }
        Map<String, String> order = new HashMap<>(p);
        order.remove("");
        order.put("trade_no", "T" + (orders.size() + 1));
        orders.add(order);
        return ClinicServer.json("result", "success", "trade_no", order.get("trade_no"));
    }

    // {"result","cert_no"}: keeps the user's certificate number.
    private synchronized String addCert(Map<String, String> p, Map<String, byte[]> f) {
        String certNo = p.get("certno");
        if (certNo == null || certNo.isEmpty() || p.get("userid") == null) {
            return ClinicServer.json("result", "fail", "cert_no", "");
        }
        certs.put(p.get("userid"), certNo);
        return ClinicServer.json("result", "success", "cert_no", certNo);
    }
}
