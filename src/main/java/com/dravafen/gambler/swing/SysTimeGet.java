/*
 * Shows a window with only a button. Pressing the button calls HttpSend.send with a new
 * PSysTimeClient, the number 200 and no request object, then writes the returned text into the
 * answer area.
 */
package com.dravafen.gambler.swing;

import com.dravafen.gambler.all.HttpSend;
import com.dravafen.protocols.client.bet.PSysTimeClient;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.WindowConstants;

import org.apache.log4j.Logger;

/**
 * 向服务器对时
 */
public class SysTimeGet extends javax.swing.JFrame {

    private static final Logger logger = Logger.getLogger(SysTimeGet.class);
    private JButton jButton1;
    private JScrollPane jScrollPane1;
    private JTextArea jTextArea1;

    public SysTimeGet() {
        initComponents();
    }

    private void initComponents() {
        jButton1 = new JButton("对时");
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jTextArea1 = new JTextArea(12, 60);
        jScrollPane1 = new JScrollPane(jTextArea1);

        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("对时");
        // Empty label and field arrays give RequestForm an empty grid, so the window holds just
        // the button row and the answer area.
        RequestForm.layout(this, new String[0], new JComponent[0],
                new JButton[] { jButton1 }, jScrollPane1);
    }

    private void jButton1ActionPerformed(ActionEvent evt) {
        try {
            // Unlike the other windows, no request object is built; null is passed in its place.
            jTextArea1.setText(HttpSend.send(new PSysTimeClient(), 200, null));
        } catch (Exception ex) {
            // On failure only the log records it, and the answer area keeps its previous text.
            logger.error(ex);
        }
    }
}
