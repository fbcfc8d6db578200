/*
 * Shows a window with a dealer id field and a query button. Pressing the button puts the id into a
 * DealerSumAccountQueryReq and sends it with HttpSend.send, a new PDealerSumAccountQueryClient and
 * the number 239, which matches that request class comment. The returned text fills the answer
 * area.
 */
package com.dravafen.gambler.swing;

import com.dravafen.gambler.all.HttpSend;
import com.dravafen.protocols.agents.DealerSumAccountQueryReq;
import com.dravafen.protocols.client.agents.PDealerSumAccountQueryClient;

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
 * 查询运营商的汇总账目
 */
public class gamblerAccountInfoo extends javax.swing.JFrame {

    private static final Logger logger = Logger.getLogger(gamblerAccountInfoo.class);
    private JTextField DealerId;
    private JButton jButton1;
    private JScrollPane jScrollPane1;
    private JTextArea jTextArea1;

    public gamblerAccountInfoo() {
        initComponents();
    }

    private void initComponents() {
        // Starts filled with a sample dealer id so the query can be sent without typing.
        DealerId = new JTextField("160");
        jButton1 = new JButton("汇总信息查询");
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jTextArea1 = new JTextArea(12, 60);
        jScrollPane1 = new JScrollPane(jTextArea1);

        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("汇总信息查询");
        RequestForm.layout(this, new String[] { "运营商ID" },
                new JComponent[] { DealerId },
                new JButton[] { jButton1 }, jScrollPane1);
    }

    private void jButton1ActionPerformed(ActionEvent evt) {
        try {
            DealerSumAccountQueryReq req = new DealerSumAccountQueryReq();
            // The dealer id goes out as plain text, unparsed, so non-numeric input raises no error
            // before the send.
            req.setDealerId(DealerId.getText());
            jTextArea1.setText(HttpSend.send(new PDealerSumAccountQueryClient(), 239, req));
        } catch (Exception ex) {
            // Any exception from the send is only logged, and the answer area keeps its previous
            // text.
            logger.error(ex);
        }
    }
}
