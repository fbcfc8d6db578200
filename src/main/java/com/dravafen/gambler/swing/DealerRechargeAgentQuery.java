/*
 * A window that sends the user name as a recharge query, action 254, through HttpSend.send and
 * shows the XML answer in the text area. Closing it disposes only this window.
 */
package com.dravafen.gambler.swing;

import com.dravafen.gambler.all.HttpSend;
import com.dravafen.protocols.agents.AgentRechargeQueryReq;
import com.dravafen.protocols.client.agents.PAgentRechargeQueryClient;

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
 * 查询运营商代理的充值
 */
public class DealerRechargeAgentQuery extends javax.swing.JFrame {

    private static final Logger logger = Logger.getLogger(DealerRechargeAgentQuery.class);
    private JTextField GamblerName;
    private JButton jButton1;
    private JScrollPane jScrollPane1;
    private JTextArea jTextArea1;

    public DealerRechargeAgentQuery() {
        initComponents();
    }

    private void initComponents() {
        GamblerName = new JTextField("123");
        jButton1 = new JButton("充值查询");
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jTextArea1 = new JTextArea(12, 60);
        jScrollPane1 = new JScrollPane(jTextArea1);

        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("充值查询");
        // The single label, field and button are passed to RequestForm.layout together with the
        // scroll pane that holds the answer.
        RequestForm.layout(this, new String[] { "用户名" },
                new JComponent[] { GamblerName },
                new JButton[] { jButton1 }, jScrollPane1);
    }

    /**
     * Runs on the event thread and blocks until the server answers. Any exception is logged, and
     * the text area keeps its earlier content.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {
        try {
            AgentRechargeQueryReq req = new AgentRechargeQueryReq();
            req.setGamblerName(GamblerName.getText());
            jTextArea1.setText(HttpSend.send(new PAgentRechargeQueryClient(), 254, req));
        } catch (Exception ex) {
            logger.error(ex);
        }
    }
}
