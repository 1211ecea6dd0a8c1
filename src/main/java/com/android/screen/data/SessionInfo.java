/*
 * Holder for a session's token and account strings, each null until its setter runs.
 */
package com.android.screen.data;

import com.bririria.screen.dest.CaseImageHolder;

public class SessionInfo {

    private String token = null;
    private String account = null;
    private CaseImageHolder state = null;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
