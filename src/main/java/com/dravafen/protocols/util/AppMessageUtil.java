package com.dravafen.protocols.util;

import com.dravafen.protocols.message.APPMessage;
import com.dravafen.protocols.message.AppHeader;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.XmlFriendlyNameCoder;
import com.thoughtworks.xstream.io.xml.XppDriver;

/**
 * Base of every client message: renders a header and a request as the XML that is posted, and
 * reads the server's answer back into an APPMessage.
 */
public class AppMessageUtil {

    private static final XStream xstream = new XStream(new XppDriver(new XmlFriendlyNameCoder("_-", "_")));

    static {
        xstream.alias("message", APPMessage.class);
        xstream.allowTypesByWildcard(new String[] { "com.dravafen.protocols.**" });
    }

    public String generateXML(AppHeader head, Object content) {
        return xstream.toXML(new APPMessage(head, content));
    }

    public APPMessage parseXML(String xml) {
        return (APPMessage) xstream.fromXML(xml);
    }
}
