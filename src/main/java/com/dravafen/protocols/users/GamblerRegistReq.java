/*
 * Mutable bean holding every registration field, filled through setters, with only the birthday
 * readable back. Fields never set stay 0 or null. clone makes a field-by-field copy, so a filled
 * request can be copied and then changed with further setters while the original stays as it was,
 * apart from the two date objects it shares with the copy.
 */
package com.dravafen.protocols.users;

import java.sql.Timestamp;
import java.util.Date;

/**
 * 彩民注册请求 (201).
 */
public class GamblerRegistReq implements Cloneable {

    private String gamblerName;
    private String gamblerPwd;
    private String email;
    private int cityId;
    private int idTypeId;
    private String idNo;
    private int accountTypeId;
    private int chargeTypeId;
    /**
     * Stored exactly as given: neither this nor any other int code here is range-checked.
     */
    private int isBindCard;
    private int cardType;
    private String bankId;
    private String accountCard;
    private int prizeTypeId;
    private String realName;
    private int sex;
    /**
     * After clone, the copy holds this same Date object, so changing it through either request
     * changes both.
     */
    private Date birthday;
    private String mobilePhone;
    private String phoneNo;
    private int isBandDealer;
    private String dealerId;
    /**
     * Shared with every clone in the same way as birthday, since Timestamp is mutable too.
     */
    private Timestamp registTime;

    /** A copy of this request, to send again under another name. */
    @Override
    public GamblerRegistReq clone() {
        try {
            // Object.clone copies each field as it stands: ints and immutable Strings end up
            // independent, but the Date and Timestamp references point at the same objects.
            return (GamblerRegistReq) super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot occur while the class implements Cloneable; rethrown unchecked so callers
            // need no try.
            throw new IllegalStateException(e);
        }
    }

    public Date getBirthday() {
        // Hands out the stored Date itself, not a copy, so callers can change this request's
        // birthday through it.
        return birthday;
    }

    public void setGamblerName(String gamblerName) {
        this.gamblerName = gamblerName;
    }

    public void setGamblerPwd(String gamblerPwd) {
        this.gamblerPwd = gamblerPwd;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setIdTypeId(int idTypeId) {
        this.idTypeId = idTypeId;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setAccountTypeId(int accountTypeId) {
        this.accountTypeId = accountTypeId;
    }

    public void setChargeTypeId(int chargeTypeId) {
        this.chargeTypeId = chargeTypeId;
    }

    public void setIsBindCard(int isBindCard) {
        this.isBindCard = isBindCard;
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

    public void setPrizeTypeId(int prizeTypeId) {
        this.prizeTypeId = prizeTypeId;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setIsBandDealer(int isBandDealer) {
        this.isBandDealer = isBandDealer;
    }

    public void setDealerId(String dealerId) {
        this.dealerId = dealerId;
    }

    public void setRegistTime(Timestamp registTime) {
        this.registTime = registTime;
    }
}
