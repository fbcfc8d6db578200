/*
 * Holds a game id. GameDrawInfo fills it from its parsed field.
 */
package com.dravafen.protocols.bet;

/**
 * 奖期信息下载请求 (235).
 */
public class GameDrawInfoReq {

    private int gameId;

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }
}
