/*
 * Gathers tickets by reading a control file whose lines name number files, and collecting every
 * line of those files. Threads then share the ticket list, only reading it, and add to two atomic
 * counters. The handler waits for all threads before it writes the totals. bet turns a single
 * pipe-separated line into a BetSchemeReq, sends it with the number 231, and reports whether the
 * parsed result code is 0.
 */
package com.dravafen.gambler.swing;

import com.dravafen.gambler.all.CommTool;
import com.dravafen.gambler.all.HttpSend;
import com.dravafen.gambler.createBetNumber.CreateBetNumberData;
import com.dravafen.protocols.bet.BetSchemeReq;
import com.dravafen.protocols.client.bet.PBetSchemeClient;
import com.dravafen.protocols.message.AppResResult;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

import org.apache.log4j.Logger;

/**
 * Sends every ticket of the number files that a control file lists, as one bet each for the
 * gambler, spread over the threads typed, and shows how many succeeded and failed.
 */
public class SendBetNumberXml extends javax.swing.JFrame {

    private static final Logger logger = Logger.getLogger(SendBetNumberXml.class);
    private JTextField GamblerName;
    private JTextField ControlFile;
    private JTextField ThreadNo;
    private JButton jButton1;
    private JScrollPane jScrollPane1;
    private JTextArea jTextArea1;

    public SendBetNumberXml() {
        initComponents();
    }

    private void initComponents() {
        GamblerName = new JTextField("123");
        ControlFile = new JTextField("");
        ThreadNo = new JTextField("2");
        jButton1 = new JButton("多线程投注");
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jTextArea1 = new JTextArea(12, 60);
        jScrollPane1 = new JScrollPane(jTextArea1);

        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("多线程投注");
        RequestForm.layout(this, new String[] { "用户名", "控制文件名", "线程数" },
                new JComponent[] { GamblerName, ControlFile, ThreadNo }, new JButton[] { jButton1 }, jScrollPane1);
    }

    private void jButton1ActionPerformed(ActionEvent evt) {
        // When CommTool.examinenumber returns a non-null message, the send stops before any file
        // is read, and the message is shown after the thread-count label.
        String re = CommTool.examinenumber(ThreadNo.getText());
        if (re != null) {
            jTextArea1.setText("线程数：" + re);
            return;
        }
        try {
            final List<String> tickets = new ArrayList<String>();
            // The control file name resolves under CreateBetNumberData.CONTROL_DIR, and each of
            // its lines resolves under NUMBER_DIR. A missing file throws, and the exception text
            // appears in the answer area.
            File control = new File(CreateBetNumberData.CONTROL_DIR, ControlFile.getText());
            for (String name : Files.readAllLines(control.toPath(), StandardCharsets.UTF_8)) {
                File numbers = new File(CreateBetNumberData.NUMBER_DIR, name);
                // Every line becomes a ticket, blank ones included. Those later fail in bet and
                // count as failures.
                tickets.addAll(Files.readAllLines(numbers.toPath(), StandardCharsets.UTF_8));
            }
            final String gambler = GamblerName.getText();
            // If this parses to 0 or less, no thread starts, and the result shows every ticket
            // with 0 successes and 0 failures.
            final int threads = Integer.parseInt(ThreadNo.getText());
            // The counters are atomic because every sender thread increments them at the same
            // time.
            final AtomicInteger success = new AtomicInteger();
            final AtomicInteger failure = new AtomicInteger();
            List<Thread> senders = new ArrayList<Thread>();
            for (int t = 0; t < threads; t++) {
                final int first = t;
                Thread sender = new Thread(new Runnable() {
                    public void run() {
                        // Tickets are split by stride: with 5 tickets and 2 threads, thread 0
                        // sends indexes 0, 2 and 4, and thread 1 sends 1 and 3. Each ticket is
                        // sent once.
                        for (int i = first; i < tickets.size(); i += threads) {
                            (bet(gambler, tickets.get(i)) ? success : failure).incrementAndGet();
                        }
                    }
                });
                senders.add(sender);
                sender.start();
            }
            for (Thread sender : senders) {
                // Joining every sender before the counters are read makes the totals final.
                sender.join();
            }
            jTextArea1.setText("投注总数:" + tickets.size() + " 成功:" + success.get() + " 失败:" + failure.get());
        } catch (Exception ex) {
            jTextArea1.setText(ex.toString());
            logger.error(ex);
        }
    }

    /** Sends one ticket (game|play|bet mode|numbers) as a bet; true when the server accepts it. */
    private boolean bet(String gambler, String ticket) {
        try {
            // The pipe is escaped because split takes a regex. Trailing empty parts are dropped,
            // so "1|2|3|" yields three parts, and parts[3] then throws.
            String[] parts = ticket.split("\\|");
            BetSchemeReq req = new BetSchemeReq();
            req.setGamblerName(gambler);
            req.setGameId(Integer.parseInt(parts[0]));
            req.setPlayId(Integer.parseInt(parts[1]));
            req.setBetMode(Integer.parseInt(parts[2]));
            req.setBetNumber(parts[3]);
            PBetSchemeClient client = new PBetSchemeClient();
            String answer = HttpSend.send(client, 231, req);
            // Any exception, such as a non-numeric field or content that is not an AppResResult,
            // is logged with the ticket and counts as a failure.
            return ((AppResResult) client.parseXML(answer).getContent()).getResultCode() == 0;
        } catch (Exception ex) {
            logger.error(ticket, ex);
            return false;
        }
    }
}
