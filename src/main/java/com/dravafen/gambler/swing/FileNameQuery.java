/*
 * A window that sends a file category number as action 237 through HttpSend.send and prints the
 * XML answer in the text area.
 */
package com.dravafen.gambler.swing;

import com.dravafen.gambler.all.HttpSend;
import com.dravafen.protocols.bet.FileNameQueryReq;
import com.dravafen.protocols.client.bet.PFileNameQueryClient;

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
 * 查询文件的下载地址
 */
public class FileNameQuery extends javax.swing.JFrame {

    private static final Logger logger = Logger.getLogger(FileNameQuery.class);
    private JTextField FileType;
    private JButton jButton1;
    private JScrollPane jScrollPane1;
    private JTextArea jTextArea1;

    public FileNameQuery() {
        initComponents();
    }

    private void initComponents() {
        // Starts at category 1, and the field must hold a whole number.
        FileType = new JTextField("1");
        jButton1 = new JButton("查询");
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jTextArea1 = new JTextArea(12, 60);
        jScrollPane1 = new JScrollPane(jTextArea1);

        // Closing disposes only this window; the rest of the program keeps running.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("文件下载地址查询");
        RequestForm.layout(this, new String[] { "文件分类" },
                new JComponent[] { FileType },
                new JButton[] { jButton1 }, jScrollPane1);
    }

    /**
     * Runs on the event thread and waits for the answer. Text that does not parse as int throws
     * NumberFormatException before sending, and that failure, like any send failure, is only
     * logged.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {
        try {
            FileNameQueryReq req = new FileNameQueryReq();
            req.setFileType(Integer.parseInt(FileType.getText()));
            jTextArea1.setText(HttpSend.send(new PFileNameQueryClient(), 237, req));
        } catch (Exception ex) {
            logger.error(ex);
        }
    }
}
