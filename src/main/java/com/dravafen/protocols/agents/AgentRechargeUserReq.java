/*
 * Holds a gambler name, an amount and a recharge type for a request. Each field has only a setter,
 * which stores the value unchecked.
 */
package com.dravafen.protocols.agents;

/**
 * 运营商代理充值请求 (221).
 */
public class AgentRechargeUserReq {

    private String gamblerName;
    private int amount;
    private int rechargeType;

    public void setGamblerName(String gamblerName) {
        this.gamblerName = gamblerName;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setRechargeType(int rechargeType) {
        this.rechargeType = rechargeType;
    }
}
