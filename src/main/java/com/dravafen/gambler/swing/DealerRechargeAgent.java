/*
 * A window that sends a recharge request for one user, with the amount and the recharge type, as
 * action 221 through HttpSend.send. The XML answer replaces the text below the form.
 */
package com.dravafen.gambler.swing;

import com.dravafen.gambler.all.HttpSend;
import com.dravafen.protocols.agents.AgentRechargeUserReq;
import com.dravafen.protocols.client.agents.PAgentRechargeUserClient;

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
 * 运营商代理彩民充值
 */
public class DealerRechargeAgent extends javax.swing.JFrame {

    private static final Logger logger = Logger.getLogger(DealerRechargeAgent.class);
    private JTextField GamblerName;
    private JTextField Amount;
    private JTextField RechargeType;
    private JButton jButton1;
    private JScrollPane jScrollPane1;
    private JTextArea jTextArea1;

    public DealerRechargeAgent() {
        initComponents();
    }

    private void initComponents() {
        GamblerName = new JTextField("123");
        Amount = new JTextField("100");
        RechargeType = new JTextField("2");
        jButton1 = new JButton("充值");
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        // The recharge type codes listed here last only until the first answer replaces the whole
        // text.
        jTextArea1 = new JTextArea("充值类型：支付宝1，银行卡2，充值卡3，话费4\n", 12, 60);
        jScrollPane1 = new JScrollPane(jTextArea1);

        // Closing disposes only this window and leaves the rest of the program running.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("充值");
        RequestForm.layout(this, new String[] { "用户名", "金额", "充值类型" },
                new JComponent[] { GamblerName, Amount, RechargeType },
                new JButton[] { jButton1 }, jScrollPane1);
    }

    /**
     * Reads the form and sends the request on the event thread, so the window waits for the
     * answer.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {
        try {
            AgentRechargeUserReq req = new AgentRechargeUserReq();
            req.setGamblerName(GamblerName.getText());
            // Amount and type must parse as int. Empty or decimal text throws
            // NumberFormatException before sending, and that failure is only logged.
            req.setAmount(Integer.parseInt(Amount.getText()));
            req.setRechargeType(Integer.parseInt(RechargeType.getText()));
            jTextArea1.setText(HttpSend.send(new PAgentRechargeUserClient(), 221, req));
        } catch (Exception ex) {
            logger.error(ex);
        }
    }
}
