/*
 * Holds a dealer id as text. gamblerAccountInfoo fills it straight from its field.
 */
package com.dravafen.protocols.agents;

/**
 * 运营商汇总信息查询请求 (239).
 */
public class DealerSumAccountQueryReq {

    private String dealerId;

    public void setDealerId(String dealerId) {
        this.dealerId = dealerId;
    }
}
