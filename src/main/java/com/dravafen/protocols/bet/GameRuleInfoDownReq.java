/*
 * Holds a game id. GameRuleInfoDown fills it from its parsed field.
 */
package com.dravafen.protocols.bet;

/**
 * 游戏规则文件下载请求 (234).
 */
public class GameRuleInfoDownReq {

    private int gameId;

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }
}
