/*
 * Holds a file type number, set through its one setter.
 */
package com.dravafen.protocols.bet;

/**
 * 文件下载地址查询请求 (237).
 */
public class FileNameQueryReq {

    private int fileType;

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }
}
