/*
 * A window whose two buttons share the same four fields: one sends them as a bind request with
 * action 206, the other as an unbind request with action 207. Both go through HttpSend.send, which
 * signs them with the shared key and session, and each answer replaces the text area.
 */
package com.dravafen.gambler.swing;

import com.dravafen.gambler.all.HttpSend;
import com.dravafen.protocols.client.users.PUserBindCardClient;
import com.dravafen.protocols.client.users.PUserRemoveBindCardClient;
import com.dravafen.protocols.users.UserBindCardReq;
import com.dravafen.protocols.users.UserRemoveBindCardReq;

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
 * 绑定与解绑彩民的银行卡
 */
public class GamblerInBindCard extends javax.swing.JFrame {

    private static final Logger logger = Logger.getLogger(GamblerInBindCard.class);
    private JTextField GamblerName;
    private JTextField CardType;
    private JTextField BankId;
    private JTextField AccountCard;
    private JButton jButton1;
    private JButton jButton2;
    private JScrollPane jScrollPane1;
    private JTextArea jTextArea1;

    public GamblerInBindCard() {
        initComponents();
    }

    private void initComponents() {
        GamblerName = new JTextField("123");
        CardType = new JTextField("2");
        // The bank code and the card number are sent as text, so leading zeros are kept and no
        // numeric check is made.
        BankId = new JTextField("1003");
        AccountCard = new JTextField("12345678911");
        jButton1 = new JButton("绑定");
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jButton2 = new JButton("解绑");
        jButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        // The card type codes shown here last only until the first answer replaces the whole text.
        jTextArea1 = new JTextArea("卡类型：信用卡1，借记卡2\n", 12, 60);
        jScrollPane1 = new JScrollPane(jTextArea1);

        // Closing disposes only this window and leaves the rest of the program running.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("绑定解绑");
        RequestForm.layout(this, new String[] { "用户名", "绑定卡类型", "银行编码", "银行卡号" },
                new JComponent[] { GamblerName, CardType, BankId, AccountCard },
                new JButton[] { jButton1, jButton2 }, jScrollPane1);
    }

    /**
     * Runs on the event thread and waits for the answer. Only the card type is parsed; non-numeric
     * text there throws NumberFormatException before sending, and that failure is only logged.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {
        try {
            UserBindCardReq req = new UserBindCardReq();
            req.setGamblerName(GamblerName.getText());
            req.setCardType(Integer.parseInt(CardType.getText()));
            req.setBankId(BankId.getText());
            req.setAccountCard(AccountCard.getText());
            jTextArea1.setText(HttpSend.send(new PUserBindCardClient(), 206, req));
        } catch (Exception ex) {
            logger.error(ex);
        }
    }

    /**
     * Builds the same four fields as the bind handler but sends them with action 207; a failure is
     * handled the same way, by logging it and leaving the text area as it was.
     */
    private void jButton2ActionPerformed(ActionEvent evt) {
        try {
            UserRemoveBindCardReq req = new UserRemoveBindCardReq();
            req.setGamblerName(GamblerName.getText());
            req.setCardType(Integer.parseInt(CardType.getText()));
            req.setBankId(BankId.getText());
            req.setAccountCard(AccountCard.getText());
            jTextArea1.setText(HttpSend.send(new PUserRemoveBindCardClient(), 207, req));
        } catch (Exception ex) {
            logger.error(ex);
        }
    }
}
