package com.dravafen.gambler.all;

import com.dravafen.arithmetic.NewSign;
import com.dravafen.protocols.message.AppHeader;
import com.dravafen.protocols.util.AppMessageUtil;

import java.nio.charset.StandardCharsets;

import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;

/**
 * Posts requests to the server through the shared HttpClient.
 */
public class HttpSend {

    /**
     * Posts the body and returns the answer's text. When the main window has shut the shared
     * client down, a new one takes its place.
     */
    public static String httpSend(String url, String body) throws Exception {
        HttpPost post = new HttpPost(url);
        post.setEntity(new StringEntity(body, ContentType.create("text/plain", StandardCharsets.UTF_8)));
        HttpClient client = client(null);
        try {
            return EntityUtils.toString(client.execute(post).getEntity(), StandardCharsets.UTF_8);
        } catch (IllegalStateException e) {
            return EntityUtils.toString(client(client).execute(post).getEntity(), StandardCharsets.UTF_8);
        }
    }

    /** The shared client, made anew when there is none or when the one given has been shut down. */
    private static synchronized HttpClient client(HttpClient shutdown) {
        if (StaticVariable.httpclient == null || StaticVariable.httpclient == shutdown) {
            StaticVariable.httpclient = HttpClients.custom().setMaxConnTotal(100).setMaxConnPerRoute(100).build();
        }
        return StaticVariable.httpclient;
    }

    /**
     * Sends the request with a copy of the saved header carrying this action, signed with the
     * client key and the session; returns the answer's XML.
     */
    public static String send(AppMessageUtil client, int action, Object req) throws Exception {
        return send(client, StaticVariable.head.copy(action), req, true);
    }

    /**
     * Renders the request, signs it when asked (the signature covers the XML rendered without
     * it), posts it as "action=N&amp;xml" and returns the answer's XML.
     */
    public static String send(AppMessageUtil client, AppHeader head, Object req, boolean sign) throws Exception {
        String xml = client.generateXML(head, req);
        if (sign) {
            head.setBody_sign(NewSign.GetSign(xml, StaticVariable.privateKey, StaticVariable.SESSION));
            xml = client.generateXML(head, req);
        }
        return httpSend(StaticVariable.SERVERURL, "action=" + head.getAction() + "&" + xml);
    }
}
