/*
 * A window that sends a withdrawal request for one user, with the amount and the withdrawal type,
 * as action 223 through HttpSend.send. The XML answer replaces the text below the form.
 */
package com.dravafen.gambler.swing;

import com.dravafen.gambler.all.HttpSend;
import com.dravafen.protocols.agents.AgentAbstractUserReq;
import com.dravafen.protocols.client.agents.PAgentAbstractUserClient;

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
 * 运营商代理彩民提款
 */
public class DealerAbstractAgent extends javax.swing.JFrame {

    private static final Logger logger = Logger.getLogger(DealerAbstractAgent.class);
    private JTextField GamblerName;
    private JTextField Amount;
    private JTextField AbstractType;
    private JButton jButton1;
    private JScrollPane jScrollPane1;
    private JTextArea jTextArea1;

    public DealerAbstractAgent() {
        initComponents();
    }

    private void initComponents() {
        GamblerName = new JTextField("123");
        Amount = new JTextField("50");
        AbstractType = new JTextField("2");
        jButton1 = new JButton("提款");
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        // The type codes shown here last only until the first answer overwrites the whole text.
        jTextArea1 = new JTextArea("提款类型：支付宝1，银行卡2，手机话费3，现金4\n", 12, 60);
        jScrollPane1 = new JScrollPane(jTextArea1);

        // Closing disposes only this window and leaves the rest of the program running.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("提款");
        RequestForm.layout(this, new String[] { "用户名", "金额", "提款类型" },
                new JComponent[] { GamblerName, Amount, AbstractType },
                new JButton[] { jButton1 }, jScrollPane1);
    }

    /**
     * Reads the form and sends the request on the event thread, so the window waits until the
     * answer arrives.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {
        try {
            AgentAbstractUserReq req = new AgentAbstractUserReq();
            req.setGamblerName(GamblerName.getText());
            // Amount and type must parse as int. Text such as "50.5" throws NumberFormatException
            // before anything is sent, and that failure is only logged.
            req.setAmount(Integer.parseInt(Amount.getText()));
            req.setAbstractType(Integer.parseInt(AbstractType.getText()));
            jTextArea1.setText(HttpSend.send(new PAgentAbstractUserClient(), 223, req));
        } catch (Exception ex) {
            logger.error(ex);
        }
    }
}
