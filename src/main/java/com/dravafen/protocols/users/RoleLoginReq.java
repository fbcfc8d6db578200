/*
 * Write-only name and password of a login; logout and cancel requests extend it unchanged and so
 * send exactly these two fields.
 */
package com.dravafen.protocols.users;

/**
 * 登录请求 (212).
 */
public class RoleLoginReq {

    private String gamblerName;
    private String gamblerPwd;

    public void setGamblerName(String gamblerName) {
        this.gamblerName = gamblerName;
    }

    public void setGamblerPwd(String gamblerPwd) {
        this.gamblerPwd = gamblerPwd;
    }
}
