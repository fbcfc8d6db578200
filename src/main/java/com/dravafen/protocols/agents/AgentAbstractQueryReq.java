/*
 * Holds the gambler name for a request, set through its one setter.
 */
package com.dravafen.protocols.agents;

/**
 * 代理提款查询请求 (255).
 */
public class AgentAbstractQueryReq {

    private String gamblerName;

    public void setGamblerName(String gamblerName) {
        this.gamblerName = gamblerName;
    }
}
