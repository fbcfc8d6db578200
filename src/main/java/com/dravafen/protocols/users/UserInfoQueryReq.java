/*
 * Carries only the gambler's name to look up, set through its one setter.
 */
package com.dravafen.protocols.users;

/**
 * 查询彩民信息请求 (209).
 */
public class UserInfoQueryReq {

    private String gamblerName;

    public void setGamblerName(String gamblerName) {
        this.gamblerName = gamblerName;
    }
}
