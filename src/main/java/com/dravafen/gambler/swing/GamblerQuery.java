/*
 * A window with two actions on shared fields. One sends only the user name as an info query with
 * action 209; the other sends the name with the old and new passwords as action 211. Both go
 * through HttpSend.send and write the XML answer into the same text area.
 */
package com.dravafen.gambler.swing;

import com.dravafen.gambler.all.HttpSend;
import com.dravafen.protocols.client.users.PUserInfoQueryClient;
import com.dravafen.protocols.client.users.PUserModifyPwdClient;
import com.dravafen.protocols.users.UserInfoQueryReq;
import com.dravafen.protocols.users.UserModifyPwdReq;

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
 * 查询彩民信息与修改密码
 */
public class GamblerQuery extends javax.swing.JFrame {

    private static final Logger logger = Logger.getLogger(GamblerQuery.class);
    private JTextField GamblerName;
    private JTextField GamblerPwd;
    private JTextField NewPwd;
    private JButton jButton1;
    private JButton jButton2;
    private JScrollPane jScrollPane1;
    private JTextArea jTextArea1;

    public GamblerQuery() {
        initComponents();
    }

    private void initComponents() {
        GamblerName = new JTextField("123");
        // The old and new password fields start with sample values and are sent as typed.
        GamblerPwd = new JTextField("123");
        NewPwd = new JTextField("1234");
        jButton1 = new JButton("查询彩民信息");
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jButton2 = new JButton("修改密码");
        jButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jTextArea1 = new JTextArea(12, 60);
        jScrollPane1 = new JScrollPane(jTextArea1);

        // Closing disposes only this window; the rest of the program keeps running.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("查询彩民信息/修改密码");
        RequestForm.layout(this, new String[] { "用户名", "原密码", "新密码" },
                new JComponent[] { GamblerName, GamblerPwd, NewPwd },
                new JButton[] { jButton1, jButton2 }, jScrollPane1);
    }

    /**
     * Sends only the user name; the two password fields are ignored here. It runs on the event
     * thread, and a failure is only logged.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {
        try {
            UserInfoQueryReq req = new UserInfoQueryReq();
            req.setGamblerName(GamblerName.getText());
            jTextArea1.setText(HttpSend.send(new PUserInfoQueryClient(), 209, req));
        } catch (Exception ex) {
            logger.error(ex);
        }
    }

    /**
     * Sends the old and new passwords exactly as typed, with no local check that they differ or
     * are non-empty. It runs on the event thread, so the window waits; a failure is logged and the
     * text area keeps its content.
     */
    private void jButton2ActionPerformed(ActionEvent evt) {
        try {
            UserModifyPwdReq req = new UserModifyPwdReq();
            req.setGamblerName(GamblerName.getText());
            req.setOldPwd(GamblerPwd.getText());
            req.setNewPwd(NewPwd.getText());
            jTextArea1.setText(HttpSend.send(new PUserModifyPwdClient(), 211, req));
        } catch (Exception ex) {
            logger.error(ex);
        }
    }
}
