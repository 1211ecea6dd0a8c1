/*
 * Plain holder for a login's account, password, token and nickname; every field starts as null and
 * changes only through its setter, so each getter returns null until its setter runs.
 */
package com.android.screen.data;

public class LoginInfo {
    private String account = null;
    private String password = null;
    private String token = null;
    private String nickname = null;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

}
