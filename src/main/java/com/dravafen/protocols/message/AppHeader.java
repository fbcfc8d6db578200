package com.dravafen.protocols.message;

import java.util.Date;

/**
 * Header of every message: who sends it, which action it asks for and the signature of the body.
 */
public class AppHeader {

    private int type;
    private int action;
    private int version;
    private String dealer_id;
    private int terminal_id;
    private String mobile;
    private String phone;
    private String sent_time;
    private byte[] body_sign;

    /**
     * A fresh copy of this header for another request: the given action, the current sent time
     * and no signature yet.
     */
    public AppHeader copy(int action) {
        AppHeader head = new AppHeader();
        head.type = type;
        head.action = action;
        head.version = version;
        head.dealer_id = dealer_id;
        head.terminal_id = terminal_id;
        head.mobile = mobile;
        head.phone = phone;
        head.sent_time = new Date().toString();
        return head;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getDealer_id() {
        return dealer_id;
    }

    public void setDealer_id(String dealer_id) {
        this.dealer_id = dealer_id;
    }

    public void setTerminal_id(int terminal_id) {
        this.terminal_id = terminal_id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSent_time(String sent_time) {
        this.sent_time = sent_time;
    }

    public void setBody_sign(byte[] body_sign) {
        this.body_sign = body_sign;
    }
}
