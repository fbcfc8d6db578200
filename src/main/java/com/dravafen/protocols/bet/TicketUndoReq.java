/*
 * Holds a scheme id as text. TicketUndo fills it unparsed.
 */
package com.dravafen.protocols.bet;

/**
 * 注销投注请求 (263).
 */
public class TicketUndoReq {

    private String schemeId;

    public void setSchemeId(String schemeId) {
        this.schemeId = schemeId;
    }
}
