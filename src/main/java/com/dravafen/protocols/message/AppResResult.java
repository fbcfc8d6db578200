package com.dravafen.protocols.message;

/**
 * Result of a request as the server answers it: 0 is success, any other code a failure.
 */
public class AppResResult {

    private int resultCode;
    private String resultDes;

    public int getResultCode() {
        return resultCode;
    }

    public String getResultDes() {
        return resultDes;
    }
}
