/*
 * Offers login, logout and cancellation for one name and password pair. Login and logout parse the
 * server answer and keep StaticVariable.SESSION in step with it: a result code of 0 on login
 * stores the returned session, and on logout sets it to null. Cancellation sends its request with
 * the number 219 and shows the answer without parsing it. All three handlers write the raw answer
 * into the area and only log failures.
 */
package com.dravafen.gambler.swing;

import com.dravafen.gambler.all.HttpSend;
import com.dravafen.gambler.all.StaticVariable;
import com.dravafen.protocols.client.users.PRoleLoginClient;
import com.dravafen.protocols.client.users.PRoleLogoutClient;
import com.dravafen.protocols.client.users.PUserCancelClient;
import com.dravafen.protocols.message.AppResResult;
import com.dravafen.protocols.users.RoleLoginReq;
import com.dravafen.protocols.users.RoleLoginReqRes;
import com.dravafen.protocols.users.RoleLogoutReq;
import com.dravafen.protocols.users.UserCancelReq;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

import org.apache.log4j.Logger;

/**
 * 登录、登出与注销彩民
 */
public class UserLogin extends javax.swing.JFrame {

    private static final Logger logger = Logger.getLogger(UserLogin.class);
    private JTextField GamblerName;
    private JTextField GamblerPwd;
    private JButton jButton1;
    private JButton jButton2;
    private JButton jButton3;
    private JScrollPane jScrollPane1;
    private JTextArea jTextArea1;

    public UserLogin() {
        initComponents();
    }

    private void initComponents() {
        GamblerName = new JTextField("123");
        GamblerPwd = new JTextField("123");
        jButton1 = new JButton("登录");
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jButton2 = new JButton("登出");
        jButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jButton3 = new JButton("注销");
        jButton3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jTextArea1 = new JTextArea(12, 60);
        jScrollPane1 = new JScrollPane(jTextArea1);

        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("登录/登出/注销");
        // The three buttons share one row below the two fields, in the order login, logout,
        // cancel.
        RequestForm.layout(this, new String[] { "用户名", "密码" },
                new JComponent[] { GamblerName, GamblerPwd },
                new JButton[] { jButton1, jButton2, jButton3 }, jScrollPane1);
    }

    private void jButton1ActionPerformed(ActionEvent evt) {
        try {
            RoleLoginReq req = new RoleLoginReq();
            req.setGamblerName(GamblerName.getText());
            req.setGamblerPwd(GamblerPwd.getText());
            PRoleLoginClient client = new PRoleLoginClient();
            String answer = HttpSend.send(client, 212, req);
            // The cast expects the login client to parse into RoleLoginReqRes. Any other content
            // throws ClassCastException, which is only logged, and the answer is not shown.
            RoleLoginReqRes res = (RoleLoginReqRes) client.parseXML(answer).getContent();
            if (res.getAppResResult().getResultCode() == 0) {
                // Only a zero result code replaces the shared session. A failed login leaves any
                // earlier session in place.
                StaticVariable.SESSION = res.getSession();
            }
            // The answer is set after parsing, so an answer that fails to parse is never
            // displayed.
            jTextArea1.setText(answer);
        } catch (Exception ex) {
            logger.error(ex);
        }
    }

    private void jButton2ActionPerformed(ActionEvent evt) {
        try {
            RoleLogoutReq req = new RoleLogoutReq();
            req.setGamblerName(GamblerName.getText());
            req.setGamblerPwd(GamblerPwd.getText());
            PRoleLogoutClient client = new PRoleLogoutClient();
            // Logout sends the same name and password with the number 213. Its answer parses
            // straight into an AppResResult, not into a wrapper as the login answer does.
            String answer = HttpSend.send(client, 213, req);
            if (((AppResResult) client.parseXML(answer).getContent()).getResultCode() == 0) {
                // The shared session is cleared only on a zero result code. Otherwise the stored
                // session stays.
                StaticVariable.SESSION = null;
            }
            jTextArea1.setText(answer);
        } catch (Exception ex) {
            logger.error(ex);
        }
    }

    private void jButton3ActionPerformed(ActionEvent evt) {
        try {
            UserCancelReq req = new UserCancelReq();
            req.setGamblerName(GamblerName.getText());
            req.setGamblerPwd(GamblerPwd.getText());
            // Cancellation leaves StaticVariable.SESSION untouched, whatever result the server
            // gives.
            jTextArea1.setText(HttpSend.send(new PUserCancelClient(), 219, req));
        } catch (Exception ex) {
            logger.error(ex);
        }
    }
}
