package com.dravafen.protocols.message;

/**
 * A whole message: the header and the request or answer it carries.
 */
public class APPMessage {

    private AppHeader head;
    private Object content;

    public APPMessage(AppHeader head, Object content) {
        this.head = head;
        this.content = content;
    }

    public AppHeader getHead() {
        return head;
    }

    public Object getContent() {
        return content;
    }
}
