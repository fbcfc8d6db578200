package com.dravafen.protocols.users;

/**
 * 注销彩民请求 (219).
 */
public class UserCancelReq {

    private String gamblerName;
    private String gamblerPwd;

    public void setGamblerName(String gamblerName) {
        this.gamblerName = gamblerName;
    }

    public void setGamblerPwd(String gamblerPwd) {
        this.gamblerPwd = gamblerPwd;
    }
}
