/*
 * Shows a window with one game id field and a download button. Pressing the button puts the parsed
 * id into a GameRuleInfoDownReq and passes it to HttpSend.send with a new PGameRuleInfoDownClient
 * and the number 234, which matches the request class comment. The returned text becomes the
 * contents of the answer area, and RequestForm.layout places the parts.
 */
package com.dravafen.gambler.swing;

import com.dravafen.gambler.all.HttpSend;
import com.dravafen.protocols.bet.GameRuleInfoDownReq;
import com.dravafen.protocols.client.bet.PGameRuleInfoDownClient;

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
 * 下载游戏规则文件
 */
public class GameRuleInfoDown extends javax.swing.JFrame {

    private static final Logger logger = Logger.getLogger(GameRuleInfoDown.class);
    private JTextField GameId;
    private JButton jButton1;
    private JScrollPane jScrollPane1;
    private JTextArea jTextArea1;

    public GameRuleInfoDown() {
        initComponents();
    }

    private void initComponents() {
        // Defaults to 1, so the button works as soon as the window opens.
        GameId = new JTextField("1");
        jButton1 = new JButton("下载");
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jTextArea1 = new JTextArea(12, 60);
        jScrollPane1 = new JScrollPane(jTextArea1);

        // Closing releases only this frame, not the whole program.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("游戏规则文件下载");
        RequestForm.layout(this, new String[] { "游戏id" },
                new JComponent[] { GameId },
                new JButton[] { jButton1 }, jScrollPane1);
    }

    private void jButton1ActionPerformed(ActionEvent evt) {
        try {
            GameRuleInfoDownReq req = new GameRuleInfoDownReq();
            // Text that is not a whole number, such as an empty field, makes parseInt throw. The
            // failure is only logged and the answer area is left unchanged.
            req.setGameId(Integer.parseInt(GameId.getText()));
            jTextArea1.setText(HttpSend.send(new PGameRuleInfoDownClient(), 234, req));
        } catch (Exception ex) {
            logger.error(ex);
        }
    }
}
