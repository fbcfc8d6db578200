/*
 * Carries only the gambler's name whose account is queried, set through one setter.
 */
package com.dravafen.protocols.users;

/**
 * 查询彩民账号信息请求 (233).
 */
public class UserSumQueryReq {

    private String gamblerName;

    public void setGamblerName(String gamblerName) {
        this.gamblerName = gamblerName;
    }
}
