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

import java.io.FileInputStream;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.Signature;

import javax.swing.JTextField;

import org.junit.Test;

public class MainWindowTest extends ClientTestBase {

    @Test
    public void saveKeepsTheAddressTheKeyAndTheHeader() throws Exception {
        assertEquals(serverUrl, StaticVariable.SERVERURL);
        assertEquals(serverUrl, RhClientProperties.getpro("serverurl"));
        assertNotNull(StaticVariable.privateKey);
        assertTrue(new AppMessageUtil().generateXML(StaticVariable.head, null).contains("<dealer_id>160</dealer_id>"));
        assertFalse(((JTextField) get(main, "serverUrl")).isEditable());
    }

    @Test
    public void nonNumericSendTypeSavesNothing() throws Exception {
        MyMain other = onEdt(() -> new MyMain());
        set(other, "serverUrl", "http://localhost:1/other");
        set(other, "sendtype", "x");
        try {
            click(other, "jButton1");
            fail();
        } catch (InvocationTargetException expected) {
        }
        assertTrue(((JTextField) get(other, "serverUrl")).isEditable());
        assertEquals(serverUrl, StaticVariable.SERVERURL);
    }

    @Test
    public void aSendAfterAnotherSaveStillWorks() throws Exception {
        SysTimeGet window = open("投注", "对时", SysTimeGet.class);
        assertTrue(press(window, "jButton1").contains("服务器时间"));
        save(main, "3");
        assertTrue(press(window, "jButton1").contains("服务器时间"));
    }

    @Test
    public void factoryMapsTypeCodesToClients() {
        XmlFactoryClient factory = XmlFactoryClient.getInstance();
        assertTrue(factory.getAppClientXF(231) instanceof PBetSchemeClient);
        assertTrue(factory.getAppClientXF(214) instanceof PUserModifyPwdClient);
        assertNull(factory.getAppClientXF(237));
        assertNull(factory.getAppClientXF(999));
    }

    @Test
    public void signatureCoversTheXmlAndTheSession() throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream("e:\\gamb\\gdclient.p12")) {
            ks.load(in, "KEYSTORE_PASSWORD".toCharArray());
        }
        Signature verify = Signature.getInstance("SHA1withRSA");
        verify.initVerify(ks.getCertificate("cosmos"));
        verify.update("<xml/>session".getBytes(StandardCharsets.UTF_8));
        assertTrue(verify.verify(NewSign.GetSign("<xml/>", StaticVariable.privateKey, "session")));
        verify.update("<xml/>".getBytes(StandardCharsets.UTF_8));
        assertFalse(verify.verify(NewSign.GetSign("<xml/>", StaticVariable.privateKey, "session")));
        try {
            NewSign.GetSign("<xml/>", null, null);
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
        String copy = new AppMessageUtil().generateXML(head.copy(233), null);
        assertTrue(copy.contains("<type>3</type>") && copy.contains("<action>233</action>")
                && copy.contains("<dealer_id>160</dealer_id>"));
        assertFalse(copy.contains("earlier") || copy.contains("body_sign"));
    }
}
