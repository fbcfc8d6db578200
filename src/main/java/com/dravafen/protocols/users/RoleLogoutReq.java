package com.dravafen.protocols.users;

/**
 * 登出请求 (213).
 */
public class RoleLogoutReq {

    private String gamblerName;
    private String gamblerPwd;

    public void setGamblerName(String gamblerName) {
        this.gamblerName = gamblerName;
    }

    public void setGamblerPwd(String gamblerPwd) {
        this.gamblerPwd = gamblerPwd;
    }
}
