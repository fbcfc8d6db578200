/*
 * Holds a file type number and a file name for a request. Each is stored unchecked through its own
 * setter.
 */
package com.dravafen.protocols.bet;

/**
 * 文件下载请求 (238).
 */
public class FileDownReq {

    private int fileType;
    private String fileName;

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
