/*
 * Gambler's name with the old and new password, each set separately; nothing here checks they are
 * present or that they differ.
 */
package com.dravafen.protocols.users;

/**
 * 修改密码请求 (211).
 */
public class UserModifyPwdReq {

    private String gamblerName;
    private String oldPwd;
    private String newPwd;

    public void setGamblerName(String gamblerName) {
        this.gamblerName = gamblerName;
    }

    public void setOldPwd(String oldPwd) {
        this.oldPwd = oldPwd;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }
}
