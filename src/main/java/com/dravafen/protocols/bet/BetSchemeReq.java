/*
 * Carries the fields of one ticket. SendBetNumberXml.bet fills them from the gambler name and the
 * four pipe-separated parts of a line. The first three parts are parsed as integers, and the
 * fourth is kept as the bet number text.
 */
package com.dravafen.protocols.bet;

/**
 * 投注请求 (231): one ticket.
 */
public class BetSchemeReq {

    private String gamblerName;
    private int gameId;
    private int playId;
    private int betMode;
    private String betNumber;

    public void setGamblerName(String gamblerName) {
        this.gamblerName = gamblerName;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setPlayId(int playId) {
        this.playId = playId;
    }

    public void setBetMode(int betMode) {
        this.betMode = betMode;
    }

    public void setBetNumber(String betNumber) {
        this.betNumber = betNumber;
    }
}
