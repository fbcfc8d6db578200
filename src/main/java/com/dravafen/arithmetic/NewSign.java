package com.dravafen.arithmetic;

import java.nio.charset.StandardCharsets;
import java.security.PrivateKey;
import java.security.Signature;

/**
 * Signs a request's XML with the client's private key.
 */
public class NewSign {

    /**
     * SHA1withRSA over the XML followed by the session, when there is one. A null key throws.
     */
    public static byte[] GetSign(String xml, PrivateKey key, String session) throws Exception {
        Signature signature = Signature.getInstance("SHA1withRSA");
        signature.initSign(key);
        signature.update(xml.getBytes(StandardCharsets.UTF_8));
        if (session != null) {
            signature.update(session.getBytes(StandardCharsets.UTF_8));
        }
        return signature.sign();
    }
}
