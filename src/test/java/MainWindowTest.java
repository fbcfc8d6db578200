/*
 * Checks what pressing 保存 in the main window leaves behind and how later requests rely on it: the
 * address in StaticVariable and the client properties, a loaded private key, dealer 160 in the
 * shared header, and a locked address field. It also checks that a non-numeric send type saves
 * nothing, that sends still work after a second save, which action codes the client factory maps,
 * how a posted request is signed with the session, and what AppHeader.copy keeps.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dravafen.arithmetic.NewSign;
import com.dravafen.gambler.all.RhClientProperties;
import com.dravafen.gambler.all.StaticVariable;
import com.dravafen.gambler.swing.MyMain;
import com.dravafen.gambler.swing.SysTimeGet;
import com.dravafen.protocols.client.bet.PBetSchemeClient;
import com.dravafen.protocols.client.users.PUserModifyPwdClient;
import com.dravafen.protocols.message.AppHeader;
import com.dravafen.protocols.util.AppMessageUtil;
import com.dravafen.protocols.xml.client.XmlFactoryClient;

import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.Signature;
import java.util.Base64;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JTextField;

import org.junit.Test;

public class MainWindowTest extends ClientTestBase {

    @Test
    public void saveKeepsTheAddressTheKeyAndTheHeader() throws Exception {
        // These hold from the save with send type 3 that startClient performed once for the class.
        assertEquals(serverUrl, StaticVariable.SERVERURL);
        assertEquals(serverUrl, RhClientProperties.getpro("serverurl"));
        assertNotNull(StaticVariable.privateKey);
        assertTrue(new AppMessageUtil().generateXML(StaticVariable.head, null).contains("<dealer_id>160</dealer_id>"));
        assertFalse(((JTextField) get(main, "serverUrl")).isEditable());
    }

    @Test
    public void nonNumericSendTypeSavesNothing() throws Exception {
        // A second main window, so a failed save here cannot lock or change main.
        MyMain other = onEdt(() -> new MyMain());
        set(other, "serverUrl", "http://localhost:1/other");
        set(other, "sendtype", "x");
        try {
            // The exception thrown on the event thread reaches the test wrapped by invokeAndWait
            // as an InvocationTargetException; anything else, or no exception, fails.
            click(other, "jButton1");
            fail();
        } catch (InvocationTargetException expected) {
        }
        // Nothing was kept: the field stays editable and the shared address is still the first
        // server's.
        assertTrue(((JTextField) get(other, "serverUrl")).isEditable());
        assertEquals(serverUrl, StaticVariable.SERVERURL);
    }

    @Test
    public void aSendAfterAnotherSaveStillWorks() throws Exception {
        SysTimeGet window = open("投注", "对时", SysTimeGet.class);
        assertTrue(press(window, "jButton1").contains("服务器时间"));
        // Saving again on main must leave the window already open able to send.
        save(main, "3");
        assertTrue(press(window, "jButton1").contains("服务器时间"));
    }

    @Test
    public void factoryMapsTypeCodesToClients() {
        XmlFactoryClient factory = XmlFactoryClient.getInstance();
        // 231 and 214 map to their clients; 237 and 999 yield null rather than throwing.
        assertTrue(factory.getAppClientXF(231) instanceof PBetSchemeClient);
        assertTrue(factory.getAppClientXF(214) instanceof PUserModifyPwdClient);
        assertNull(factory.getAppClientXF(237));
        assertNull(factory.getAppClientXF(999));
    }

    @Test
    public void theSignatureCoversTheSentXmlWithoutItAndTheSession() throws Exception {
        String[] posted = new String[1];
        HttpServer capture = HttpServer.create(new InetSocketAddress(0), 0);
        // Records the raw request body (the \A delimiter makes Scanner read all of it in one go)
        // and replies 200 with no body, since -1 means no response content.
        capture.createContext("/", exchange -> {
            posted[0] = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A").next();
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        capture.start();
        // Sends go to the capture server with a known session; finally restores both, so later
        // tests reach the real server again.
        StaticVariable.SERVERURL = "http://localhost:" + capture.getAddress().getPort() + "/";
        StaticVariable.SESSION = "session";
        try {
            // The response is empty, so the window's answer is ignored; only the posted body
            // matters.
            press(open("投注", "对时", SysTimeGet.class), "jButton1");
        } finally {
            StaticVariable.SERVERURL = serverUrl;
            StaticVariable.SESSION = null;
            capture.stop(0);
        }
        // The match includes the whitespace before the element, so removing it gives back the XML
        // exactly as it was before the signature was added.
        Matcher sign = Pattern.compile("\\s*<body_sign>(.*)</body_sign>").matcher(posted[0]);
        assertTrue(posted[0].startsWith("action=200&") && sign.find());
        // The signed text is the posted XML without its prefix and without body_sign, followed by
        // the session: for example <message>…</message>session.
        String signed = posted[0].substring("action=200&".length()).replace(sign.group(), "") + "session";

        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream("e:\\gamb\\gdclient.p12")) {
            ks.load(in, "KEYSTORE_PASSWORD".toCharArray());
        }
        // The Base64 signature must verify as SHA1withRSA over the UTF-8 bytes of that text, using
        // the certificate stored under alias cosmos.
        Signature verify = Signature.getInstance("SHA1withRSA");
        verify.initVerify(ks.getCertificate("cosmos"));
        verify.update(signed.getBytes(StandardCharsets.UTF_8));
        assertTrue(verify.verify(Base64.getDecoder().decode(sign.group(1))));
        try {
            // GetSign must throw when its last two arguments are null.
            NewSign.GetSign(signed, null, null);
            fail();
        } catch (Exception expected) {
        }
    }

    @Test
    public void headerCopyCarriesItsOwnActionAndNoSignature() {
        AppHeader head = new AppHeader();
        head.setType(3);
        head.setAction(212);
        head.setDealer_id("160");
        head.setSent_time("earlier");
        head.setBody_sign(new byte[] { 1 });
        // The copy keeps type and dealer and takes the new action 233; sent_time is reset to the
        // current date and body_sign is left null.
        String copy = new AppMessageUtil().generateXML(head.copy(233), null);
        assertTrue(copy.contains("<type>3</type>") && copy.contains("<action>233</action>")
                && copy.contains("<dealer_id>160</dealer_id>"));
        // Neither the old time nor a body_sign element may appear, since XStream writes nothing
        // for a null field.
        assertFalse(copy.contains("earlier") || copy.contains("body_sign"));
    }
}
