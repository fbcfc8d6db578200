/*
 * Shows a window with a game id field, a draw number field and a query button. Pressing the button
 * fills an OpenPrizeQueryReq from both fields, sends it through HttpSend.send with a new
 * POpenPrizeQueryClient and the number 236, and shows the returned text in the answer area.
 * RequestForm.layout stacks the two labelled fields above the button.
 */
package com.dravafen.gambler.swing;

import com.dravafen.gambler.all.HttpSend;
import com.dravafen.protocols.bet.OpenPrizeQueryReq;
import com.dravafen.protocols.client.bet.POpenPrizeQueryClient;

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
 * 查询开奖公告
 */
public class OpenPrizeQuery extends javax.swing.JFrame {

    private static final Logger logger = Logger.getLogger(OpenPrizeQuery.class);
    private JTextField GameId;
    private JTextField DrawNo;
    private JButton jButton1;
    private JScrollPane jScrollPane1;
    private JTextArea jTextArea1;

    public OpenPrizeQuery() {
        initComponents();
    }

    private void initComponents() {
        GameId = new JTextField("1");
        // Starts filled with a sample draw number so a query can be sent at once.
        DrawNo = new JTextField("2026001");
        jButton1 = new JButton("查询");
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jTextArea1 = new JTextArea(12, 60);
        jScrollPane1 = new JScrollPane(jTextArea1);

        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("开奖公告查询");
        RequestForm.layout(this, new String[] { "游戏id", "期号" },
                new JComponent[] { GameId, DrawNo },
                new JButton[] { jButton1 }, jScrollPane1);
    }

    private void jButton1ActionPerformed(ActionEvent evt) {
        try {
            OpenPrizeQueryReq req = new OpenPrizeQueryReq();
            // Only the game id is parsed. A non-numeric id throws, and the catch just logs it,
            // leaving the answer area as it was.
            req.setGameId(Integer.parseInt(GameId.getText()));
            // The draw number goes out exactly as typed, with no numeric or format check.
            req.setDrawNo(DrawNo.getText());
            jTextArea1.setText(HttpSend.send(new POpenPrizeQueryClient(), 236, req));
        } catch (Exception ex) {
            logger.error(ex);
        }
    }
}
