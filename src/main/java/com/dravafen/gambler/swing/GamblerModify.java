/*
 * A window that sends the user name, email, mobile number and real name as action 210 through
 * HttpSend.send and prints the XML answer in the text area.
 */
package com.dravafen.gambler.swing;

import com.dravafen.gambler.all.HttpSend;
import com.dravafen.protocols.client.users.PUserModifyInfoClient;
import com.dravafen.protocols.users.UserModifyInfoReq;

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
 * 修改彩民信息
 */
public class GamblerModify extends javax.swing.JFrame {

    private static final Logger logger = Logger.getLogger(GamblerModify.class);
    private JTextField GamblerName;
    private JTextField Email;
    private JTextField Mobile;
    private JTextField RealName;
    private JButton jButton1;
    private JScrollPane jScrollPane1;
    private JTextArea jTextArea1;

    public GamblerModify() {
        initComponents();
    }

    private void initComponents() {
        GamblerName = new JTextField("123");
        // Every field starts with a sample value and is sent as typed, without any format check.
        Email = new JTextField("tester@mail.example");
        Mobile = new JTextField("13000000000");
        RealName = new JTextField("abc");
        jButton1 = new JButton("修改信息");
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jTextArea1 = new JTextArea(12, 60);
        jScrollPane1 = new JScrollPane(jTextArea1);

        // Closing disposes only this window; the rest of the program keeps running.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("修改信息");
        RequestForm.layout(this, new String[] { "用户名", "电子邮箱", "手机号", "真实姓名" },
                new JComponent[] { GamblerName, Email, Mobile, RealName },
                new JButton[] { jButton1 }, jScrollPane1);
    }

    /**
     * Runs on the event thread, so the window waits for the answer. No field is parsed, so an
     * empty field goes out as an empty string and only a failed send is logged.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {
        try {
            UserModifyInfoReq req = new UserModifyInfoReq();
            req.setGamblerName(GamblerName.getText());
            req.setEmail(Email.getText());
            req.setMobilePhone(Mobile.getText());
            req.setRealName(RealName.getText());
            jTextArea1.setText(HttpSend.send(new PUserModifyInfoClient(), 210, req));
        } catch (Exception ex) {
            logger.error(ex);
        }
    }
}
