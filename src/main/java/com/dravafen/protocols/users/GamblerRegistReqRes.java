/*
 * Holds only the server's result; with no setter, appResResult is filled solely by reflection, as
 * XStream does on parsing.
 */
package com.dravafen.protocols.users;

import com.dravafen.protocols.message.AppResResult;

/**
 * Answer to a registration (201).
 */
public class GamblerRegistReqRes {

    private AppResResult appResResult;

    public AppResResult getAppResResult() {
        return appResResult;
    }
}
