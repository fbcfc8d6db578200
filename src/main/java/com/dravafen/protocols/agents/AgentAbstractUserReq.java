/*
 * Holds a gambler name, an amount and an abstract type for a request. Each field has only a
 * setter, which stores the value unchecked.
 */
package com.dravafen.protocols.agents;

/**
 * 运营商代理提款请求 (223).
 */
public class AgentAbstractUserReq {

    private String gamblerName;
    private int amount;
    private int abstractType;

    public void setGamblerName(String gamblerName) {
        this.gamblerName = gamblerName;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setAbstractType(int abstractType) {
        this.abstractType = abstractType;
    }
}
