/*
 * Shows a window with a single id field and a button. Pressing the button wraps the id in a
 * TicketUndoReq and sends it through HttpSend.send with a new PTicketUndoClient and the number
 * 263. The returned text is written into the answer area, and RequestForm.layout arranges the
 * parts.
 */
package com.dravafen.gambler.swing;

import com.dravafen.gambler.all.HttpSend;
import com.dravafen.protocols.bet.TicketUndoReq;
import com.dravafen.protocols.client.bet.PTicketUndoClient;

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
 * 注销一注投注，投注ID即投注时返回的ID
 */
public class TicketUndo extends javax.swing.JFrame {

    private static final Logger logger = Logger.getLogger(TicketUndo.class);
    private JTextField SchemeId;
    private JButton jButton1;
    private JScrollPane jScrollPane1;
    private JTextArea jTextArea1;

    public TicketUndo() {
        initComponents();
    }

    private void initComponents() {
        // Defaults to 1 so the form can be sent at once.
        SchemeId = new JTextField("1");
        jButton1 = new JButton("注销");
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jTextArea1 = new JTextArea(12, 60);
        jScrollPane1 = new JScrollPane(jTextArea1);

        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("注销");
        RequestForm.layout(this, new String[] { "投注ID" },
                new JComponent[] { SchemeId },
                new JButton[] { jButton1 }, jScrollPane1);
    }

    private void jButton1ActionPerformed(ActionEvent evt) {
        try {
            TicketUndoReq req = new TicketUndoReq();
            // The id is sent as typed text with no parsing, so a non-numeric value raises no error
            // here.
            req.setSchemeId(SchemeId.getText());
            jTextArea1.setText(HttpSend.send(new PTicketUndoClient(), 263, req));
        } catch (Exception ex) {
            // Any failure from the send is only logged, and the answer area keeps its old
            // contents.
            logger.error(ex);
        }
    }
}
