/*
 * Holds a game id and a draw number. OpenPrizeQuery parses only the id and passes the draw number
 * as typed.
 */
package com.dravafen.protocols.bet;

/**
 * 开奖公告查询请求 (236).
 */
public class OpenPrizeQueryReq {

    private int gameId;
    private String drawNo;

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setDrawNo(String drawNo) {
        this.drawNo = drawNo;
    }
}
