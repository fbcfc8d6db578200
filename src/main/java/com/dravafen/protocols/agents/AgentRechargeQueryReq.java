/*
 * Holds the gambler name for a request, set through its one setter.
 */
package com.dravafen.protocols.agents;

/**
 * 代理充值查询请求 (254).
 */
public class AgentRechargeQueryReq {

    private String gamblerName;

    public void setGamblerName(String gamblerName) {
        this.gamblerName = gamblerName;
    }
}
