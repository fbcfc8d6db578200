/*
 * Holds the gambler name for a request, set through its one setter.
 */
package com.dravafen.protocols.bet;

/**
 * 投注查询请求 (232).
 */
public class BetSchemeQueryReq {

    private String gamblerName;

    public void setGamblerName(String gamblerName) {
        this.gamblerName = gamblerName;
    }
}
