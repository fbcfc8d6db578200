/*
 * Write-only bean naming a gambler and the card: type, bank and account number.
 * UserRemoveBindCardReq extends it without changes, so unbinding sends the same four fields.
 */
package com.dravafen.protocols.users;

/**
 * 绑定银行卡请求 (206).
 */
public class UserBindCardReq {

    private String gamblerName;
    private int cardType;
    private String bankId;
    private String accountCard;

    public void setGamblerName(String gamblerName) {
        this.gamblerName = gamblerName;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setAccountCard(String accountCard) {
        this.accountCard = accountCard;
    }
}
