/*
 * A Swing form that collects the fields for one gambler registration and sends them to a server,
 * either once or as a batch. The single-register button builds an AppHeader and a GamblerRegistReq
 * from the text fields and has PGamblerRegistClient turn them into XML. It signs that XML with
 * NewSign using the key and session held in StaticVariable, puts the signature in the header,
 * regenerates the XML, posts it through HttpSend and shows the parsed result code in a dialog. The
 * batch button builds the same two objects and passes them, with the keyword, the two counts and
 * the thread and error-test checkboxes, to CreateUserDataAndSend. main picks a look and feel and
 * shows the form on the event dispatch thread.
 */
package com.dravafen.gambler.swing;

import com.dravafen.arithmetic.NewSign;
import com.dravafen.gambler.all.CommTool;
import com.dravafen.gambler.all.HttpSend;
import com.dravafen.gambler.all.StaticVariable;
import com.dravafen.gambler.user.CreateUserDataAndSend;
import com.dravafen.protocols.client.users.PGamblerRegistClient;
import com.dravafen.protocols.message.APPMessage;
import com.dravafen.protocols.message.AppHeader;
import com.dravafen.protocols.users.GamblerRegistReq;
import com.dravafen.protocols.users.GamblerRegistReqRes;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Timestamp;
import java.util.Date;

import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.WindowConstants;

import org.apache.log4j.Logger;

/**
 * The window's widgets are its fields, all created in initComponents. The handlers read the
 * current field text on every press, with nothing cached between presses. A handler can only run
 * after initComponents has attached its listener, so the fields it reads are always assigned.
 */
public class GamblerRegister extends javax.swing.JFrame {

    /**
     * A log4j logger. Only the single-register handler uses it, to log the signature and any
     * caught exception. main reports through java.util.logging instead.
     */
    private static final Logger logger = Logger.getLogger(GamblerRegister.class);
    /**
     * The text fields from here through Sex supply the header and request values. Several are
     * passed to Integer.parseInt, so their text must be a plain integer when a button is pressed.
     */
    private javax.swing.JTextField AccountCard;
    private javax.swing.JTextField AccountTypeId;
    private javax.swing.JTextField BankId;
    private javax.swing.JTextField CardType;
    private javax.swing.JTextField ChargeTypeId;
    private javax.swing.JTextField CityId;
    private javax.swing.JTextField Email;
    private javax.swing.JTextField GamblerName;
    private javax.swing.JTextField GamblerPwd;
    private javax.swing.JTextField IdNo;
    private javax.swing.JTextField IdTypeId;
    private javax.swing.JTextField Mobile;
    private javax.swing.JTextField Phone;
    private javax.swing.JTextField PrizeTypeId;
    private javax.swing.JTextField RealName;
    private javax.swing.JTextField Sex;
    /**
     * Read only by the batch handler to decide dealer binding for every generated registration.
     */
    private javax.swing.JRadioButton batchBindDealer;
    /**
     * Read only by the single-register handler. It does not share a group with batchBindDealer.
     */
    private javax.swing.JRadioButton bindDealer;
    private javax.swing.ButtonGroup buttonGroup1;
    /**
     * Becomes the header's dealer ID as text. It is copied into the request's DealerId only when
     * the relevant bind checkbox is selected.
     */
    private javax.swing.JTextField dealer_id;
    private javax.swing.JLabel dealer_idLabel;
    /**
     * The per-user count handed last to sendUserXml. It is parsed only inside the batch handler's
     * try, so non-numeric text ends in the error dialog there.
     */
    private javax.swing.JTextField eachno;
    /**
     * Starts the single, signed registration in jButton1ActionPerformed.
     */
    private javax.swing.JButton jButton1;
    /**
     * Starts the batch registration in jButton2ActionPerformed.
     */
    private javax.swing.JButton jButton2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JScrollPane jScrollPane1;
    /**
     * Holds a read-only legend of the numeric codes accepted by the code fields. It is shown
     * through jScrollPane1.
     */
    private javax.swing.JTextArea jTextArea1;
    /**
     * Batch keyword. It has no default text, so the batch handler returns without doing anything
     * until something is typed here.
     */
    private javax.swing.JTextField key;
    /**
     * Its text is parsed as an int and becomes the header type in both handlers.
     */
    private javax.swing.JTextField sendtype;
    private javax.swing.JLabel sendtypeLabel;
    /**
     * Its text is parsed as an int for the header terminal ID in both handlers.
     */
    private javax.swing.JTextField terminal_id;
    /**
     * When selected, the batch handler passes true as the thread flag to sendUserXml.
     */
    private javax.swing.JRadioButton thread;
    /**
     * Number of users for the batch. CommTool.examinenumber checks it first, and only then is it
     * parsed and passed on.
     */
    private javax.swing.JTextField userno;
    /**
     * Its selection is passed as the error-test flag to sendUserXml. The single-register handler
     * ignores it.
     */
    private javax.swing.JRadioButton wrongtest;

    /**
     * Creates new form GamblerRegister
     */
    public GamblerRegister() {
        // This must run first: every listener, layout entry and handler dereferences the fields
        // this call assigns.
        initComponents();
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Every widget is created before any is configured. The listeners and the two layout
        // groups below refer to each field, so one left unassigned here would fail once its
        // configuration line runs.
        buttonGroup1 = new ButtonGroup();
        sendtypeLabel = new JLabel();
        sendtype = new JTextField();
        dealer_idLabel = new JLabel();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        jLabel5 = new JLabel();
        dealer_id = new JTextField();
        terminal_id = new JTextField();
        Mobile = new JTextField();
        Phone = new JTextField();
        jLabel6 = new JLabel();
        jLabel7 = new JLabel();
        jLabel8 = new JLabel();
        jLabel9 = new JLabel();
        jLabel10 = new JLabel();
        jLabel11 = new JLabel();
        jLabel12 = new JLabel();
        IdTypeId = new JTextField();
        Email = new JTextField();
        IdNo = new JTextField();
        AccountTypeId = new JTextField();
        ChargeTypeId = new JTextField();
        PrizeTypeId = new JTextField();
        CardType = new JTextField();
        jLabel13 = new JLabel();
        jLabel14 = new JLabel();
        GamblerName = new JTextField();
        GamblerPwd = new JTextField();
        jButton1 = new JButton();
        jScrollPane1 = new JScrollPane();
        jTextArea1 = new JTextArea();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabel15 = new JLabel();
        BankId = new JTextField();
        AccountCard = new JTextField();
        RealName = new JTextField();
        jLabel16 = new JLabel();
        Sex = new JTextField();
        jLabel17 = new JLabel();
        CityId = new JTextField();
        bindDealer = new JRadioButton();
        jLabel18 = new JLabel();
        jLabel19 = new JLabel();
        jLabel20 = new JLabel();
        key = new JTextField();
        userno = new JTextField();
        eachno = new JTextField();
        batchBindDealer = new JRadioButton();
        thread = new JRadioButton();
        jButton2 = new JButton();
        wrongtest = new JRadioButton();

        // Closing the window disposes only this frame and does not call System.exit.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

        // Style 0 is Font.PLAIN, so the labels and fields set this way are plain text at size 18
        // in the named font.
        sendtypeLabel.setFont(new Font("宋体", 0, 18)); // NOI18N
        sendtypeLabel.setText("发送方类型");

        // Default header type. Any replacement must still parse as an int, or the handlers throw
        // before sending.
        sendtype.setText("4");
        // Enter in this field reaches an empty handler, so it has no effect. The same holds for
        // every other text field that has a listener.
        sendtype.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                sendtypeActionPerformed(evt);
            }
        });

        dealer_idLabel.setFont(new Font("宋体", 0, 18)); // NOI18N
        dealer_idLabel.setText("运营商id");

        jLabel3.setFont(new Font("宋体", 0, 18)); // NOI18N
        jLabel3.setText("终端机号");

        jLabel4.setFont(new Font("宋体", 0, 18)); // NOI18N
        jLabel4.setText("手机号");

        jLabel5.setFont(new Font("宋体", 0, 18)); // NOI18N
        jLabel5.setText("电话号码");

        // Default dealer ID. It is sent as text, so it is not parsed.
        dealer_id.setText("145");
        dealer_id.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                dealer_idActionPerformed(evt);
            }
        });

        // Default terminal ID. It must stay numeric for Integer.parseInt in both handlers.
        terminal_id.setText("123");

        Mobile.setText("13000000000");

        Phone.setText("13000000000");

        jLabel6.setFont(new Font("宋体", 0, 18)); // NOI18N
        jLabel6.setText("电子邮箱");

        jLabel7.setFont(new Font("宋体", 0, 18)); // NOI18N
        jLabel7.setText("证件类型");

        jLabel8.setFont(new Font("宋体", 0, 18)); // NOI18N
        jLabel8.setText("证件号码");

        jLabel9.setFont(new Font("宋体", 0, 18)); // NOI18N
        jLabel9.setText("账户类型");

        jLabel10.setFont(new Font("宋体", 0, 18)); // NOI18N
        jLabel10.setText("扣款类型");

        jLabel11.setFont(new Font("宋体", 0, 18)); // NOI18N
        jLabel11.setText("奖金返奖类");

        jLabel12.setFont(new Font("宋体", 0, 18)); // NOI18N
        jLabel12.setText("绑定卡类型");

        // This and the other code fields below default to single digits taken from the legend in
        // jTextArea1. Each is parsed as an int when sent.
        IdTypeId.setText("1");
        IdTypeId.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                IdTypeIdActionPerformed(evt);
            }
        });

        Email.setText("tester@mail.example");

        // Sent as text without parsing, so its length and format are not checked here.
        IdNo.setText("000000199001010000");
        IdNo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                IdNoActionPerformed(evt);
            }
        });

        // Parsed as an int into the request's account type.
        AccountTypeId.setText("3");

        ChargeTypeId.setText("5");

        // Parsed as an int into the request's prize return type.
        PrizeTypeId.setText("1");
        PrizeTypeId.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                PrizeTypeIdActionPerformed(evt);
            }
        });

        CardType.setText("2");

        jLabel13.setFont(new Font("宋体", 0, 18)); // NOI18N
        jLabel13.setText("用户名");

        jLabel14.setFont(new Font("宋体", 0, 18)); // NOI18N
        jLabel14.setText("密码");

        // The user name and password fields use the larger font. Both are sent exactly as typed.
        GamblerName.setFont(new Font("宋体", 0, 18)); // NOI18N
        GamblerName.setText("123");
        GamblerName.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                GamblerNameActionPerformed(evt);
            }
        });

        GamblerPwd.setFont(new Font("宋体", 0, 18)); // NOI18N
        GamblerPwd.setText("123");

        // The button that runs the single signed registration.
        jButton1.setFont(new Font("宋体", 0, 18)); // NOI18N
        jButton1.setText("注册用户");
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        // The 20 columns and 5 rows give only a preferred size; the layout later fixes the scroll
        // pane at 390 by 170. The legend also lists recharge and withdrawal types that no field on
        // this form sends.
        jTextArea1.setColumns(20);
        jTextArea1.setRows(5);
        jTextArea1.setText("身份证件类型：身份证1，军官证2，护照3;\n账户类型：移动1，电信2，联通3，网络11，自助终端12，彩吧21;\n扣款类型：本人账户1，运营商账户2，实时扣款3，不扣款4;\n奖金返奖类型：返还账户1，返还银行卡2，奖金累计3\n卡类型：信用卡1，借记卡2\n充值类型：支付宝1，银行卡2，充值卡3，话费4\n提款类型：支付宝1，银行卡2，手机话费3，现金4\n\n");
        // The text area is placed inside jScrollPane1. The layout adds the scroll pane, not the
        // text area.
        jScrollPane1.setViewportView(jTextArea1);

        jLabel1.setFont(new Font("宋体", 0, 18)); // NOI18N
        jLabel1.setText("银行编码");

        jLabel2.setFont(new Font("宋体", 0, 18)); // NOI18N
        jLabel2.setText("银行卡号");

        jLabel15.setFont(new Font("宋体", 0, 18)); // NOI18N
        jLabel15.setText("真是姓名");

        BankId.setFont(new Font("宋体", 0, 18)); // NOI18N
        // Bank code default. It is sent as text, so leading zeros or letters pass through
        // unchanged.
        BankId.setText("1003");

        AccountCard.setFont(new Font("宋体", 0, 18)); // NOI18N
        // Card number default. It is sent as text in the request's AccountCard.
        AccountCard.setText("12345678911");
        AccountCard.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                AccountCardActionPerformed(evt);
            }
        });

        RealName.setFont(new Font("宋体", 0, 18)); // NOI18N
        RealName.setText("abc");

        jLabel16.setFont(new Font("宋体", 0, 18)); // NOI18N
        jLabel16.setText("性别");

        // Parsed as an int into the request's sex field.
        Sex.setText("1");

        jLabel17.setFont(new Font("宋体", 0, 18)); // NOI18N
        jLabel17.setText("城市id");

        // Parsed as an int into the request's city ID.
        CityId.setText("3");

        // This radio and batchBindDealer both start selected and belong to no button group, so
        // each toggles on its own and affects only its own button's handler.
        bindDealer.setSelected(true);
        bindDealer.setText("绑定运营商");
        bindDealer.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                bindDealerActionPerformed(evt);
            }
        });

        // These three labels get no font, so they use the look and feel's default size rather than
        // 18.
        jLabel18.setText("关键字：");

        jLabel19.setText("用户个数：");

        jLabel20.setText("每个数：");

        key.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                keyActionPerformed(evt);
            }
        });

        // Default user count of 1. It goes through CommTool.examinenumber before it is parsed.
        userno.setText("1");

        // Default per-user count of 1. This value is not checked before parseInt.
        eachno.setText("1");

        // Selected by default, so batch requests bind the dealer unless this is cleared.
        batchBindDealer.setSelected(true);
        batchBindDealer.setText("绑定运营商");
        batchBindDealer.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                batchBindDealerActionPerformed(evt);
            }
        });

        // Unselected by default and has no listener; only its state at the batch press matters.
        thread.setText("启用多线程");

        // The button that runs the batch registration.
        jButton2.setText("批量注册");
        jButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });

        // Unselected by default. Its listener does nothing, so only its selection state is used.
        wrongtest.setText("错误测试");
        wrongtest.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                wrongtestActionPerformed(evt);
            }
        });

        // GroupLayout requires every component to appear in both the horizontal and the vertical
        // group. A widget added to only one of them makes layout fail with an
        // IllegalStateException.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Horizontally, a left column of header and bank label–field pairs sits 59 pixels in from
        // the edge, with a right column of code fields 161 pixels further on. Under them come a
        // row with wrongtest and CityId, then the buttons, the batch inputs and the legend. Groups
        // created with false are not resizable, so their members align to the group's width rather
        // than stretching with the window.
        layout.setHorizontalGroup(layout.createParallelGroup(Alignment.LEADING)
        	.addGroup(layout.createSequentialGroup()
        		.addGroup(layout.createParallelGroup(Alignment.LEADING)
        			.addGroup(layout.createSequentialGroup()
        				.addGap(59)
        				.addGroup(layout.createParallelGroup(Alignment.LEADING, false)
        					.addGroup(layout.createSequentialGroup()
        						.addGroup(layout.createParallelGroup(Alignment.LEADING)
        							.addGroup(layout.createParallelGroup(Alignment.TRAILING)
        								.addComponent(jLabel4)
        								.addComponent(jLabel3)
        								.addComponent(dealer_idLabel)
        								.addComponent(sendtypeLabel)
        								.addGroup(layout.createParallelGroup(Alignment.LEADING)
        									.addComponent(jLabel1)
        									.addComponent(jLabel5)
        									.addComponent(jLabel2)
        									.addComponent(jLabel15)))
        							.addComponent(jLabel14))
        						.addGap(18)
        						.addGroup(layout.createParallelGroup(Alignment.LEADING, false)
        							.addComponent(sendtype)
        							.addComponent(Phone, GroupLayout.DEFAULT_SIZE, 144, Short.MAX_VALUE)
        							.addComponent(Mobile)
        							.addComponent(terminal_id)
        							.addComponent(dealer_id)
        							.addComponent(BankId)
        							.addComponent(AccountCard)
        							.addComponent(RealName)
        							.addComponent(GamblerName, GroupLayout.PREFERRED_SIZE, 112, GroupLayout.PREFERRED_SIZE)
        							.addComponent(GamblerPwd, GroupLayout.PREFERRED_SIZE, 112, GroupLayout.PREFERRED_SIZE)))
        					.addComponent(jLabel13)
        					.addGroup(Alignment.TRAILING, layout.createSequentialGroup()
        						.addGap(62)
        						.addComponent(userno, GroupLayout.PREFERRED_SIZE, 52, GroupLayout.PREFERRED_SIZE)
        						.addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        						.addComponent(batchBindDealer))
        					.addComponent(thread, Alignment.TRAILING))
        				.addGap(161)
        				.addGroup(layout.createParallelGroup(Alignment.LEADING)
        					.addComponent(jLabel12)
        					.addComponent(jLabel11)
        					.addComponent(jLabel10)
        					.addGroup(layout.createSequentialGroup()
        						.addGroup(layout.createParallelGroup(Alignment.LEADING)
        							.addGroup(layout.createParallelGroup(Alignment.TRAILING)
        								.addComponent(jLabel6)
        								.addComponent(jLabel7)
        								.addComponent(jLabel8)
        								.addComponent(jLabel9))
        							.addComponent(jLabel16)
        							.addComponent(jLabel17, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE))
        						.addGap(33)
        						.addGroup(layout.createParallelGroup(Alignment.LEADING)
        							.addGroup(layout.createParallelGroup(Alignment.LEADING, false)
        								.addComponent(IdTypeId, GroupLayout.PREFERRED_SIZE, 102, GroupLayout.PREFERRED_SIZE)
        								.addComponent(AccountTypeId)
        								.addComponent(ChargeTypeId)
        								.addComponent(PrizeTypeId)
        								.addComponent(CardType)
        								.addComponent(Email, GroupLayout.DEFAULT_SIZE, 121, Short.MAX_VALUE))
        							.addComponent(IdNo, GroupLayout.PREFERRED_SIZE, 156, GroupLayout.PREFERRED_SIZE)
        							.addComponent(Sex, GroupLayout.PREFERRED_SIZE, 121, GroupLayout.PREFERRED_SIZE)))))
        			.addGroup(layout.createParallelGroup(Alignment.TRAILING)
        				.addGroup(layout.createSequentialGroup()
        					.addContainerGap()
        					.addComponent(wrongtest)
        					.addGap(155)
        					.addComponent(CityId, GroupLayout.PREFERRED_SIZE, 121, GroupLayout.PREFERRED_SIZE))
        				.addGroup(Alignment.LEADING, layout.createSequentialGroup()
        					.addGroup(layout.createParallelGroup(Alignment.LEADING)
        						.addGroup(layout.createSequentialGroup()
        							.addGap(50)
        							.addGroup(layout.createParallelGroup(Alignment.LEADING)
        								.addComponent(bindDealer)
        								.addComponent(jButton1, GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE)))
        						.addGroup(layout.createSequentialGroup()
        							.addGap(25)
        							.addGroup(layout.createParallelGroup(Alignment.LEADING)
        								.addComponent(jLabel18)
        								.addComponent(jLabel19)
        								.addComponent(jLabel20))
        							.addGap(36)
        							.addGroup(layout.createParallelGroup(Alignment.LEADING)
        								.addComponent(eachno, GroupLayout.PREFERRED_SIZE, 52, GroupLayout.PREFERRED_SIZE)
        								.addComponent(key, GroupLayout.PREFERRED_SIZE, 52, GroupLayout.PREFERRED_SIZE))))
        					.addGroup(layout.createParallelGroup(Alignment.LEADING)
        						.addGroup(layout.createSequentialGroup()
        							.addGap(106)
        							.addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 390, GroupLayout.PREFERRED_SIZE))
        						.addGroup(layout.createSequentialGroup()
        							.addGap(119)
        							.addComponent(jButton2, GroupLayout.PREFERRED_SIZE, 128, GroupLayout.PREFERRED_SIZE))))))
        		.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Vertically, each row pairs a left field with a right one: sendtype with Email, dealer_id
        // with IdTypeId, terminal_id with IdNo, and so on down to RealName with CardType. After
        // that, one branch holds the wrongtest and CityId row and the legend, and a parallel
        // branch holds the name, password, bind checkbox, button and key. The user-count and
        // per-user-count rows come last.
        layout.setVerticalGroup(layout.createParallelGroup(Alignment.LEADING)
        	.addGroup(layout.createSequentialGroup()
        		.addContainerGap()
        		.addGroup(layout.createParallelGroup(Alignment.TRAILING)
        			.addGroup(layout.createParallelGroup(Alignment.BASELINE)
        				.addComponent(sendtypeLabel)
        				.addComponent(sendtype, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
        				.addComponent(jLabel6))
        			.addComponent(Email, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE))
        		.addGap(18)
        		.addGroup(layout.createParallelGroup(Alignment.LEADING)
        			.addComponent(dealer_idLabel)
        			.addGroup(layout.createParallelGroup(Alignment.BASELINE)
        				.addComponent(jLabel7)
        				.addComponent(IdTypeId, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        			.addComponent(dealer_id, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE))
        		.addGap(18)
        		.addGroup(layout.createParallelGroup(Alignment.LEADING, false)
        			.addComponent(jLabel3)
        			.addGroup(layout.createParallelGroup(Alignment.BASELINE)
        				.addComponent(terminal_id, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
        				.addComponent(jLabel8))
        			.addComponent(IdNo))
        		.addGap(18)
        		.addGroup(layout.createParallelGroup(Alignment.LEADING, false)
        			.addComponent(jLabel4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        			.addComponent(Mobile)
        			.addComponent(jLabel9)
        			.addComponent(AccountTypeId))
        		.addGap(18)
        		.addGroup(layout.createParallelGroup(Alignment.LEADING)
        			.addGroup(layout.createParallelGroup(Alignment.BASELINE)
        				.addComponent(jLabel5)
        				.addComponent(Phone, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        			.addGroup(layout.createParallelGroup(Alignment.BASELINE)
        				.addComponent(jLabel10)
        				.addComponent(ChargeTypeId, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
        		.addGap(18)
        		.addGroup(layout.createParallelGroup(Alignment.LEADING)
        			.addComponent(jLabel11)
        			.addComponent(PrizeTypeId, GroupLayout.PREFERRED_SIZE, 21, GroupLayout.PREFERRED_SIZE)
        			.addComponent(jLabel1)
        			.addComponent(BankId, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        		.addPreferredGap(ComponentPlacement.RELATED)
        		.addGroup(layout.createParallelGroup(Alignment.LEADING)
        			.addGroup(layout.createParallelGroup(Alignment.BASELINE)
        				.addComponent(jLabel2)
        				.addComponent(AccountCard, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        				.addComponent(jLabel16))
        			.addComponent(Sex, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        		.addGap(4)
        		.addGroup(layout.createParallelGroup(Alignment.LEADING)
        			.addGroup(layout.createParallelGroup(Alignment.BASELINE)
        				.addComponent(jLabel12)
        				.addComponent(jLabel15)
        				.addComponent(RealName, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        			.addComponent(CardType, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        		.addGroup(layout.createParallelGroup(Alignment.LEADING)
        			.addGroup(layout.createSequentialGroup()
        				.addGroup(layout.createParallelGroup(Alignment.TRAILING, false)
        					.addGroup(layout.createSequentialGroup()
        						.addGap(16)
        						.addGroup(layout.createParallelGroup(Alignment.BASELINE)
        							.addComponent(jLabel17)
        							.addComponent(wrongtest)))
        					.addGroup(layout.createSequentialGroup()
        						.addPreferredGap(ComponentPlacement.RELATED)
        						.addComponent(CityId)))
        				.addGap(21)
        				.addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 170, GroupLayout.PREFERRED_SIZE))
        			.addGroup(layout.createSequentialGroup()
        				.addGap(39)
        				.addGroup(layout.createParallelGroup(Alignment.BASELINE)
        					.addComponent(jLabel13)
        					.addComponent(GamblerName, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE))
        				.addGap(29)
        				.addGroup(layout.createParallelGroup(Alignment.TRAILING)
        					.addComponent(GamblerPwd, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        					.addComponent(jLabel14))
        				.addPreferredGap(ComponentPlacement.UNRELATED)
        				.addComponent(bindDealer)
        				.addPreferredGap(ComponentPlacement.UNRELATED)
        				.addComponent(jButton1, GroupLayout.PREFERRED_SIZE, 45, GroupLayout.PREFERRED_SIZE)
        				.addGap(23)
        				.addGroup(layout.createParallelGroup(Alignment.BASELINE)
        					.addComponent(jLabel18)
        					.addComponent(key, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))))
        		.addGap(18)
        		.addGroup(layout.createParallelGroup(Alignment.BASELINE)
        			.addComponent(jLabel19)
        			.addComponent(userno, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        			.addComponent(batchBindDealer)
        			.addComponent(jButton2))
        		.addGap(18)
        		.addGroup(layout.createParallelGroup(Alignment.BASELINE)
        			.addComponent(jLabel20)
        			.addComponent(eachno, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        			.addComponent(thread))
        		.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Sizes the frame to the preferred sizes the layout computes. It runs after both layout
        // groups are set, so those sizes include every component.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void GamblerNameActionPerformed(ActionEvent evt) {//GEN-FIRST:event_GamblerNameActionPerformed
        // TODO add your handling code here:
    }//GEN-LAST:event_GamblerNameActionPerformed

    private void sendtypeActionPerformed(ActionEvent evt) {//GEN-FIRST:event_sendtypeActionPerformed
        // TODO add your handling code here:
    }//GEN-LAST:event_sendtypeActionPerformed

    /**
     * Builds the header and request from the fields, generates XML, signs it, then generates it
     * again with the signature in the header. The signature covers the XML as it was before the
     * body signature was set; signing the second XML would produce a different value. The whole
     * exchange runs on the event dispatch thread, so the window stays unresponsive until the
     * server's response is parsed.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        // Every failure here ends in the catch below, which logs it and shows it in a dialog: a
        // non-numeric field, a signing or network error, or a response whose content is not a
        // GamblerRegistReqRes.
        try {
            // Held in one local so the header's action and the "action=" prefix of the posted body
            // stay equal.
            int actionID = 201;

            AppHeader head = new AppHeader();
            // Integer.parseInt throws NumberFormatException on empty or non-numeric text, and the
            // catch below reports it. The same applies to every parse in this try.
            head.setType(Integer.parseInt(sendtype.getText()));
            head.setAction(actionID);
            head.setVersion(0);
            head.setDealer_id(dealer_id.getText());
            head.setTerminal_id(Integer.parseInt(terminal_id.getText()));
            head.setMobile(Mobile.getText());
            head.setPhone(Phone.getText());
            // The sent time is Date.toString: the current moment as text in the default time zone,
            // not a numeric timestamp.
            head.setSent_time(new Date().toString());

            String dealerS = "0";
            // Only bindDealer controls binding for a single registration. When unchecked, the
            // request carries flag 0 and dealer "0"; when checked, flag 1 and the dealer ID typed
            // for the header.
            boolean binddealerb = bindDealer.isSelected();
            int ibind = 0;
            if (binddealerb) {
                ibind = 1;
                // Taken from the header rather than re-read from the field, so both copies carry
                // the same text.
                dealerS = head.getDealer_id();
            }
            GamblerRegistReq grreq = new GamblerRegistReq();
            grreq.setEmail(Email.getText());
            grreq.setCityId(Integer.parseInt(CityId.getText()));
            grreq.setIdTypeId(Integer.parseInt(IdTypeId.getText()));
            grreq.setIdNo(IdNo.getText());
            grreq.setAccountTypeId(Integer.parseInt(AccountTypeId.getText()));
            grreq.setChargeTypeId(Integer.parseInt(ChargeTypeId.getText()));
            // Card binding is always requested with 1, whatever the form shows.
            grreq.setIsBindCard(1);
            grreq.setCardType(Integer.parseInt(CardType.getText()));
            grreq.setBankId(BankId.getText());
            grreq.setAccountCard(AccountCard.getText());
            grreq.setPrizeTypeId(Integer.parseInt(PrizeTypeId.getText()));
            grreq.setRealName(RealName.getText());
            grreq.setSex(Integer.parseInt(Sex.getText()));
            // The birthday is the current moment, not a value from the form. The next line prints
            // it.
            grreq.setBirthday(new Date());
            System.out.println(grreq.getBirthday().toString());
            grreq.setMobilePhone(Mobile.getText());
            grreq.setPhoneNo(Phone.getText());
            grreq.setIsBandDealer(ibind);
            grreq.setDealerId(dealerS);
            grreq.setGamblerPwd(GamblerPwd.getText());
            grreq.setGamblerName(GamblerName.getText());
            // The registration time comes from the same clock, at millisecond precision.
            grreq.setRegistTime(new Timestamp(new Date().getTime()));
            PGamblerRegistClient gamblerRegist = new PGamblerRegistClient();
            // The first XML has no body signature in its header and is used only as the input to
            // signing.
            String requestxml = gamblerRegist.generateXML(head, grreq);

            // NewSign returns the signature as raw bytes, computed from this XML,
            // StaticVariable.privateKey and StaticVariable.SESSION.
            byte[] ret_key = NewSign.GetSign(requestxml, StaticVariable.privateKey, StaticVariable.SESSION);
            // Concatenating a byte array prints its type and identity hash, not its bytes. Only
            // the length shows the signature's size.
            System.out.println("ret_key len:" + ret_key.length + " ret_key " + ret_key);
            logger.info("3333333  ret_key is " + ret_key);
            // The header now carries the signature, so the next generateXML call writes it into
            // the XML.
            head.setBody_sign(ret_key);

            // This second XML, carrying the body signature, is the text that is posted.
            requestxml = gamblerRegist.generateXML(head, grreq);
            // The posted body begins "action=201&", followed by the signed XML. The same ID also
            // travels inside the header through setAction.
            String xml = "action=" + actionID + "&" + requestxml;
            System.out.println(xml);
            // StaticVariable.SERVERURL is the target. The response text comes back as the return
            // value and is parsed immediately.
            String responsexml = HttpSend.httpSend(StaticVariable.SERVERURL, xml);
            APPMessage ap = gamblerRegist.parseXML(responsexml);
            GamblerRegistReqRes tbrr = (GamblerRegistReqRes) ap.getContent();
            int resultcode = tbrr.getAppResResult().getResultCode();
            // A result code of 0 only changes what goes to the console. The dialog below shows the
            // code and description in both cases.
            if (resultcode == 0) {
                System.out.println("send successfull");
            } else {
                System.out.println(resultcode + "\t" + tbrr.getAppResResult().getResultDes());
            }
            JOptionPane.showMessageDialog(this, "返回码:" + resultcode + "结果:" + tbrr.getAppResResult().getResultDes(), "操作", JOptionPane.INFORMATION_MESSAGE);

        } catch (Exception ex) {
            // The same exception is logged and shown. After that the handler ends with nothing
            // retried.
            logger.error(ex);
            JOptionPane.showMessageDialog(this, ex.toString(), "操作", JOptionPane.ERROR_MESSAGE);
        }
    }//GEN-LAST:event_jButton1ActionPerformed

    private void IdNoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_IdNoActionPerformed
        // TODO add your handling code here:
    }//GEN-LAST:event_IdNoActionPerformed

    private void bindDealerActionPerformed(ActionEvent evt) {//GEN-FIRST:event_bindDealerActionPerformed
        // TODO add your handling code here:
    }//GEN-LAST:event_bindDealerActionPerformed

    private void batchBindDealerActionPerformed(ActionEvent evt) {//GEN-FIRST:event_batchBindDealerActionPerformed
        // TODO add your handling code here:
    }//GEN-LAST:event_batchBindDealerActionPerformed

    /**
     * Builds the same header and request as the single handler but signs nothing itself and makes
     * no HTTP call directly: CreateUserDataAndSend receives both objects. The parseInt calls on
     * the form fields sit outside any try here. A non-numeric value in one of them therefore
     * escapes this method with no dialog, and only the two count parses are caught.
     */
    private void jButton2ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        // Same action ID and header build as the single handler, using the header fields as they
        // read at this press.
        int actionID = 201;

        AppHeader head = new AppHeader();
        head.setType(Integer.parseInt(sendtype.getText()));
        head.setAction(actionID);
        head.setVersion(0);
        head.setDealer_id(dealer_id.getText());
        head.setTerminal_id(Integer.parseInt(terminal_id.getText()));
        head.setMobile(Mobile.getText());
        head.setPhone(Phone.getText());
        head.setSent_time(new Date().toString());

        // Read before the early returns, but used only if both checks below pass.
        boolean threadis = thread.isSelected();
        String dealerS = "0";
        // The batch handler reads batchBindDealer, not bindDealer, with the same rule: flag 1 and
        // the header dealer ID when checked, otherwise 0 and "0".
        boolean binddealerb = batchBindDealer.isSelected();
        int ibind = 0;
        if (binddealerb) {
            ibind = 1;
            dealerS = head.getDealer_id();
        }
        // getText on a JTextField returns text, so the empty check is what matters. An empty
        // keyword returns without any dialog, unlike the user-count check below.
        String keyS = key.getText();
        String usernoS = userno.getText();
        if (keyS == null || keyS.isEmpty()) {
            return;
        }
        String eno = eachno.getText();
        // Any non-null result from CommTool.examinenumber on the user-count text also stops the
        // batch, and is shown. The per-user count eno does not go through this check and is parsed
        // only inside the try.
        String re = CommTool.examinenumber(usernoS);
        if (re != null) {
            JOptionPane.showMessageDialog(this, "用户个数：" + re, "操作", JOptionPane.ERROR_MESSAGE);
            return;
        }
        // Read after both checks, so a failed check never depends on this box.
        boolean testif = wrongtest.isSelected();

        // One request object is built and passed as a whole; every value in it is fixed before
        // sendUserXml is called.
        GamblerRegistReq grreq = new GamblerRegistReq();
        grreq.setEmail(Email.getText());
        grreq.setCityId(Integer.parseInt(CityId.getText()));
        grreq.setIdTypeId(Integer.parseInt(IdTypeId.getText()));
        grreq.setIdNo(IdNo.getText());
        grreq.setAccountTypeId(Integer.parseInt(AccountTypeId.getText()));
        grreq.setChargeTypeId(Integer.parseInt(ChargeTypeId.getText()));
        grreq.setIsBindCard(1);
        grreq.setCardType(Integer.parseInt(CardType.getText()));
        grreq.setBankId(BankId.getText());
        grreq.setAccountCard(AccountCard.getText());
        grreq.setPrizeTypeId(Integer.parseInt(PrizeTypeId.getText()));
        grreq.setRealName(RealName.getText());
        grreq.setSex(Integer.parseInt(Sex.getText()));
        grreq.setBirthday(new Date());
        System.out.println(grreq.getBirthday().toString());
        grreq.setMobilePhone(Mobile.getText());
        grreq.setPhoneNo(Phone.getText());
        grreq.setIsBandDealer(ibind);
        grreq.setDealerId(dealerS);
        grreq.setGamblerPwd(GamblerPwd.getText());
        grreq.setGamblerName(GamblerName.getText());
        grreq.setRegistTime(new Timestamp(new Date().getTime()));
        // Only NumberFormatException from parsing the two counts is caught: it is shown, nothing
        // is sent and "send over" is not printed.
        try {
            // Prints the thread flag before the batch starts, as a trace of the mode in use.
            System.out.println("是否多线程" + threadis);
            CreateUserDataAndSend cusd = new CreateUserDataAndSend();
            // Argument order is header, request, keyword, user count, thread flag, error-test
            // flag, per-user count. With the defaults "1" and "1", both counts are 1. Exceptions
            // other than NumberFormatException from this call propagate out of the handler.
            cusd.sendUserXml(head, grreq, keyS, Integer.parseInt(usernoS), threadis, testif, Integer.parseInt(eno));
        } catch (NumberFormatException ex) {
            JOptionPane.showMessageDialog(this, ex.toString(), "操作", JOptionPane.ERROR_MESSAGE);
            return;
        }
        // Reached only when sendUserXml returns normally, and only the console sees it.
        System.out.println("send over");
    }//GEN-LAST:event_jButton2ActionPerformed

    private void dealer_idActionPerformed(ActionEvent evt) {//GEN-FIRST:event_dealer_idActionPerformed
        // TODO add your handling code here:
    }//GEN-LAST:event_dealer_idActionPerformed

    private void PrizeTypeIdActionPerformed(ActionEvent evt) {//GEN-FIRST:event_PrizeTypeIdActionPerformed
        // TODO add your handling code here:
    }//GEN-LAST:event_PrizeTypeIdActionPerformed

    private void wrongtestActionPerformed(ActionEvent evt) {//GEN-FIRST:event_wrongtestActionPerformed
        // TODO add your handling code here:
    }//GEN-LAST:event_wrongtestActionPerformed

    private void AccountCardActionPerformed(ActionEvent evt) {//GEN-FIRST:event_AccountCardActionPerformed
        // TODO add your handling code here:
    }//GEN-LAST:event_AccountCardActionPerformed

    private void keyActionPerformed(ActionEvent evt) {//GEN-FIRST:event_keyActionPerformed
        // TODO add your handling code here:
    }//GEN-LAST:event_keyActionPerformed

    private void IdTypeIdActionPerformed(ActionEvent evt) {//GEN-FIRST:event_IdTypeIdActionPerformed
        // TODO add your handling code here:
    }//GEN-LAST:event_IdTypeIdActionPerformed

    /**
     * Tries to switch to Nimbus, then creates and shows the form. Any look-and-feel failure is
     * logged and the form still opens with the default look.
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Looks through the installed looks and feels by display name. The loop stops at the
            // first match, and if none is named Nimbus nothing changes.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    // This runs before any component exists, so the form built below uses the
                    // chosen look.
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Each of the four catches logs at SEVERE with a null message and then falls through
            // to showing the form.
            java.util.logging.Logger.getLogger(GamblerRegister.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(GamblerRegister.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(GamblerRegister.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(GamblerRegister.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {

            // The frame is created and shown on the event dispatch thread, where Swing expects its
            // components to be built and touched.
            public void run() {
                // The constructor runs initComponents and pack, so the frame has its final size
                // when it is made visible.
                new GamblerRegister().setVisible(true);
            }
        });
    }
}
