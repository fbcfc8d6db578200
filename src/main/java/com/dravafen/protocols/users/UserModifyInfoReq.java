/*
 * Gambler's name plus new email, mobile phone and real name. Each field left unset stays null, and
 * XStream by default leaves null fields out of the XML.
 */
package com.dravafen.protocols.users;

/**
 * 修改彩民信息请求 (210).
 */
public class UserModifyInfoReq {

    private String gamblerName;
    private String email;
    private String mobilePhone;
    private String realName;

    public void setGamblerName(String gamblerName) {
        this.gamblerName = gamblerName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
