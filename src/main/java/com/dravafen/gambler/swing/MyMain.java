/*
 * Runs the main window of a Swing client whose form holds a server address and the values for a
 * shared request header, with a menu bar that opens the client's other windows. The save button is
 * the step the form's own instructions put first: it loads a private key from a PKCS12 file,
 * builds an AppHeader from the form and stores the key, the header and the server address in
 * static fields of StaticVariable. It also writes the address through RhClientProperties and shuts
 * down the connection manager of any existing StaticVariable.httpclient. Each menu handler just
 * constructs a new window and shows it, so this frame passes nothing to those windows directly.
 * main picks the Nimbus look and feel when it is installed and then builds this frame on the event
 * dispatch thread.
 */
package com.dravafen.gambler.swing;

import com.dravafen.gambler.all.RhClientProperties;
import com.dravafen.gambler.all.StaticVariable;
import com.dravafen.protocols.message.AppHeader;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileInputStream;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.util.Date;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

import org.apache.log4j.Logger;

/**
 * Top-level frame; all widgets are created and wired once in initComponents, and the only state it
 * changes outside itself is through StaticVariable and RhClientProperties in saveserverUrl.
 */
public class MyMain extends javax.swing.JFrame {
	private static final Logger logger = Logger.getLogger(MyMain.class);
	/**
	 * Keystore type name passed to KeyStore.getInstance, so the key file must be in PKCS12 format.
	 */
	private static final String KEY_STORE = "PKCS12";
	/**
	 * Trimmed and copied into the header's mobile value on save; reading it at any other time has
	 * no effect.
	 */
	private JTextField Mobile;
	private JTextField Phone;
	/**
	 * Trimmed and stored in the header as a string, so it is not checked to be numeric.
	 */
	private JTextField dealer_id;
	private JButton jButton1;
	private JCheckBoxMenuItem jCheckBoxMenuItem1;
	private JLabel jLabel1;
	private JLabel jLabel2;
	private JLabel jLabel3;
	private JLabel jLabel4;
	private JLabel jLabel5;
	private JLabel jLabel6;
	private JLabel jLabel7;
	private JMenu jMenu1;
	private JMenu jMenu10;
	private JMenu jMenu11;
	private JMenu jMenu2;
	private JMenu jMenu3;
	private JMenu jMenu4;
	private JMenu jMenu5;
	private JMenu jMenu6;
	private JMenu jMenu7;
	private JRadioButtonMenuItem jRB_RuleInfo;
	private JMenu jMenu9;
	private JMenuBar jMenuBar1;
	private JMenuItem jMenuItem1;
	private JMenuItem jMenuItem2;
	private JMenuItem jMenuItem3;
	private JMenuItem jMenuItem4;
	private JPanel jPanel1;
	private JPopupMenu jPopupMenu1;
	private JPopupMenu jPopupMenu2;
	private JRadioButtonMenuItem jRB_DrawInfo;
	private JRadioButtonMenuItem jRB_OpenPrize;
	private JRadioButtonMenuItem jRadioButtonMenuItem1;
	private JRadioButtonMenuItem jRadioButtonMenuItem10;
	private JRadioButtonMenuItem jRadioButtonMenuItem11;
	private JRadioButtonMenuItem jRadioButtonMenuItem12;
	private JRadioButtonMenuItem jRadioButtonMenuItem13;
	private JRadioButtonMenuItem jRadioButtonMenuItem14;
	private JRadioButtonMenuItem jRadioButtonMenuItem15;
	private JRadioButtonMenuItem jRadioButtonMenuItem2;
	private JRadioButtonMenuItem jRadioButtonMenuItem3;
	private JRadioButtonMenuItem jRadioButtonMenuItem4;
	private JRadioButtonMenuItem jRadioButtonMenuItem5;
	private JRadioButtonMenuItem jRadioButtonMenuItem6;
	private JRadioButtonMenuItem jRadioButtonMenuItem7;
	private JRadioButtonMenuItem jRadioButtonMenuItem8;
	private JRadioButtonMenuItem jRadioButtonMenuItem9;
	private JRadioButtonMenuItem login;
	/**
	 * Parsed with Integer.parseInt without trimming, so a leading or trailing space or any
	 * non-digit text throws NumberFormatException inside saveserverUrl.
	 */
	private JTextField sendtype;
	private JTextField serverUrl;
	/**
	 * Trimmed and then parsed as an int on save, so spaces are tolerated here but an empty or
	 * non-numeric value throws.
	 */
	private JTextField terminal_id;

	/**
	 * All construction work is in initComponents; the frame is not shown until the caller calls
	 * setVisible.
	 */
	public MyMain() {
		initComponents();
	}

	/**
	 * Creates every widget, fills in labels and default values, attaches one listener per menu
	 * item, lays out the form panel with GroupLayout and finally packs the frame. Listeners must
	 * be attached before the frame is shown, which is why main only calls setVisible after the
	 * constructor returns.
	 */
	private void initComponents() {
		this.jMenuItem1 = new JMenuItem();
		this.jPopupMenu1 = new JPopupMenu();
		this.jPopupMenu2 = new JPopupMenu();
		this.jRadioButtonMenuItem1 = new JRadioButtonMenuItem();
		this.jMenu5 = new JMenu();

		this.jPanel1 = new JPanel();
		this.jLabel1 = new JLabel();
		this.serverUrl = new JTextField();
		this.jButton1 = new JButton();
		this.jLabel2 = new JLabel();
		this.jLabel3 = new JLabel();
		this.jLabel4 = new JLabel();
		this.jLabel5 = new JLabel();
		this.jLabel6 = new JLabel();
		this.jLabel7 = new JLabel();
		this.sendtype = new JTextField();
		this.dealer_id = new JTextField();
		this.terminal_id = new JTextField();
		this.Mobile = new JTextField();
		this.Phone = new JTextField();
		this.jMenuBar1 = new JMenuBar();
		this.jMenu1 = new JMenu();
		this.jRadioButtonMenuItem5 = new JRadioButtonMenuItem();
		this.login = new JRadioButtonMenuItem();
		this.jRadioButtonMenuItem15 = new JRadioButtonMenuItem();
		this.jMenu3 = new JMenu();
		this.jRadioButtonMenuItem2 = new JRadioButtonMenuItem();
		this.jRadioButtonMenuItem4 = new JRadioButtonMenuItem();
		this.jMenu4 = new JMenu();
		this.jRadioButtonMenuItem7 = new JRadioButtonMenuItem();
		this.jMenu6 = new JMenu();
		this.jRadioButtonMenuItem6 = new JRadioButtonMenuItem();
		this.jMenu2 = new JMenu();
		this.jMenuItem2 = new JMenuItem();
		this.jRadioButtonMenuItem8 = new JRadioButtonMenuItem();
		this.jRadioButtonMenuItem3 = new JRadioButtonMenuItem();
		this.jRadioButtonMenuItem12 = new JRadioButtonMenuItem();
		this.jCheckBoxMenuItem1 = new JCheckBoxMenuItem();
		this.jMenu7 = new JMenu();
		this.jRB_RuleInfo = new JRadioButtonMenuItem();
		this.jRB_DrawInfo = new JRadioButtonMenuItem();
		this.jRB_OpenPrize = new JRadioButtonMenuItem();
		this.jRadioButtonMenuItem13 = new JRadioButtonMenuItem();
		this.jRadioButtonMenuItem14 = new JRadioButtonMenuItem();
		this.jMenu9 = new JMenu();
		this.jMenuItem3 = new JMenuItem();
		this.jMenuItem4 = new JMenuItem();
		this.jMenu10 = new JMenu();
		this.jRadioButtonMenuItem9 = new JRadioButtonMenuItem();
		this.jRadioButtonMenuItem10 = new JRadioButtonMenuItem();
		this.jMenu11 = new JMenu();
		this.jRadioButtonMenuItem11 = new JRadioButtonMenuItem();

		this.jMenuItem1.setText("jMenuItem1");

		this.jRadioButtonMenuItem1.setSelected(true);
		this.jRadioButtonMenuItem1.setText("jRadioButtonMenuItem1");

		this.jMenu5.setText("jMenu5");

		// Closing this window ends the JVM, and every window opened from the menus goes with it.
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		// Style 0 is Font.PLAIN; the form labels all use size 14 and the address field size 18.
		this.jLabel1.setFont(new Font("宋体", 0, 14));
		this.jLabel1.setText("服务地址");

		// The address typed here is read only when the save button is pressed, not as the user
		// types.
		this.serverUrl.setFont(new Font("宋体", 0, 18));
		this.serverUrl.setText("http://192.168.26.224:8615/gambler/gambler");
		// Pressing Enter in the address field fires this listener, whose handler is empty, so
		// Enter does not save.
		this.serverUrl.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				MyMain.this.serverUrlActionPerformed(evt);
			}
		});
		this.jButton1.setFont(new Font("宋体", 0, 14));
		this.jButton1.setText("保存");
		// The save button is the only control that builds the header and sets the server address.
		this.jButton1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				MyMain.this.saveserverUrl(evt);
			}
		});
		this.jLabel2.setFont(new Font("宋体", 0, 14));
		this.jLabel2.setText("第一步：先填入server address 保存；第二步：点击菜单进行操作");

		this.jLabel3.setFont(new Font("宋体", 0, 14));
		this.jLabel3.setText("发送方类型");

		this.jLabel4.setFont(new Font("宋体", 0, 14));
		this.jLabel4.setText("运营商ID");

		this.jLabel5.setFont(new Font("宋体", 0, 14));
		this.jLabel5.setText("终端机号");

		this.jLabel6.setFont(new Font("宋体", 0, 14));
		this.jLabel6.setText("手机号");

		this.jLabel7.setFont(new Font("宋体", 0, 14));
		this.jLabel7.setText("电话号码");

		// Default values pre-filled so a save works without typing; each one is parsed or trimmed
		// in saveserverUrl.
		this.sendtype.setText("3");
		this.sendtype.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				MyMain.this.sendtypeActionPerformed(evt);
			}
		});
		this.dealer_id.setText("160");

		this.terminal_id.setText("100");

		this.Mobile.setText("13800000000");

		this.Phone.setText("13800000000");

		// Horizontally the panel has three stacked blocks: the instruction label indented 36 px,
		// the address row with a fixed 461 px field, and the label column next to a field column
		// whose widths follow the Phone field (default size, preferred 159, stretchable). The save
		// button sits 229 px in from the address label's left edge.
		GroupLayout jPanel1Layout = new GroupLayout(this.jPanel1);
		this.jPanel1.setLayout(jPanel1Layout);
		jPanel1Layout.setHorizontalGroup(jPanel1Layout
				.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
						jPanel1Layout.createSequentialGroup().addGroup(
								jPanel1Layout.createParallelGroup(
										GroupLayout.Alignment.LEADING)
										.addGroup(
												jPanel1Layout
														.createSequentialGroup()
														.addGroup(
																jPanel1Layout
																		.createParallelGroup(
																				GroupLayout.Alignment.LEADING)
																		.addGroup(
																				jPanel1Layout
																						.createSequentialGroup()
																						.addGap(33,
																								33,
																								33)
																						.addComponent(
																								this.jLabel3))
																		.addGroup(
																				GroupLayout.Alignment.TRAILING,
																				jPanel1Layout
																						.createSequentialGroup()
																						.addContainerGap()
																						.addComponent(
																								this.jLabel6)))
														.addGap(18, 18, 18)
														.addGroup(
																jPanel1Layout
																		.createParallelGroup(
																				GroupLayout.Alignment.TRAILING,
																				false)
																		.addComponent(
																				this.Phone,
																				GroupLayout.Alignment.LEADING,
																				GroupLayout.DEFAULT_SIZE,
																				159,
																				Short.MAX_VALUE)
																		.addComponent(
																				this.Mobile,
																				GroupLayout.Alignment.LEADING)
																		.addComponent(
																				this.terminal_id,
																				GroupLayout.Alignment.LEADING)
																		.addComponent(
																				this.dealer_id,
																				GroupLayout.Alignment.LEADING)
																		.addComponent(
																				this.sendtype)))
										.addGroup(
												jPanel1Layout
														.createSequentialGroup()
														.addGap(36, 36, 36)
														.addComponent(
																this.jLabel2,
																GroupLayout.PREFERRED_SIZE, 487, GroupLayout.PREFERRED_SIZE))
										.addGroup(
												jPanel1Layout
														.createSequentialGroup()
														.addGap(47, 47, 47)
														.addGroup(
																jPanel1Layout
																		.createParallelGroup(
																				GroupLayout.Alignment.LEADING)
																		.addGroup(
																				jPanel1Layout
																						.createSequentialGroup()
																						.addComponent(
																								this.jLabel1)
																						.addGap(18,
																								18,
																								18)
																						.addComponent(
																								this.serverUrl,
																								GroupLayout.PREFERRED_SIZE,
																								461,
																								GroupLayout.PREFERRED_SIZE))
																		.addComponent(
																				this.jLabel7)
																		.addComponent(
																				this.jLabel5)
																		.addComponent(
																				this.jLabel4)
																		.addGroup(
																				jPanel1Layout
																						.createSequentialGroup()
																						.addGap(229,
																								229,
																								229)
																						.addComponent(
																								this.jButton1,
																								GroupLayout.PREFERRED_SIZE,
																								69,
																								GroupLayout.PREFERRED_SIZE)))))
										.addContainerGap(68, Short.MAX_VALUE)));

		// Each label shares a baseline-aligned row with its field. The save button's maximum of
		// Short.MAX_VALUE lets it take up any extra height, and the container gap closes the
		// column.
		jPanel1Layout.setVerticalGroup(jPanel1Layout
				.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
						jPanel1Layout.createSequentialGroup().addGap(26, 26, 26)
								.addComponent(this.jLabel2, GroupLayout.PREFERRED_SIZE, 74, GroupLayout.PREFERRED_SIZE)
								.addGap(32, 32, 32).addGroup(
										jPanel1Layout.createParallelGroup(
												GroupLayout.Alignment.BASELINE)
												.addComponent(this.jLabel1, GroupLayout.PREFERRED_SIZE,
														24, GroupLayout.PREFERRED_SIZE).addComponent(
														this.serverUrl, GroupLayout.PREFERRED_SIZE, 43,
														GroupLayout.PREFERRED_SIZE))
								.addPreferredGap(
										LayoutStyle.ComponentPlacement.UNRELATED)
								.addGroup(
										jPanel1Layout
												.createParallelGroup(
														GroupLayout.Alignment.BASELINE)
												.addComponent(this.jLabel3)
												.addComponent(this.sendtype, GroupLayout.PREFERRED_SIZE,
														GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addGap(18, 18,
										18).addGroup(
										jPanel1Layout.createParallelGroup(
												GroupLayout.Alignment.BASELINE)
												.addComponent(this.jLabel4)
												.addComponent(this.dealer_id,
														GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addGap(18,
										18, 18).addGroup(
										jPanel1Layout
												.createParallelGroup(
														GroupLayout.Alignment.BASELINE)
												.addComponent(this.jLabel5)
												.addComponent(this.terminal_id,
														GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addGap(18,
										18, 18).addGroup(
										jPanel1Layout.createParallelGroup(
												GroupLayout.Alignment.BASELINE)
												.addComponent(this.jLabel6)
												.addComponent(this.Mobile, GroupLayout.PREFERRED_SIZE,
														GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addGap(21, 21,
										21).addGroup(
										jPanel1Layout.createParallelGroup(
												GroupLayout.Alignment.BASELINE)
												.addComponent(this.jLabel7)
												.addComponent(this.Phone, GroupLayout.PREFERRED_SIZE,
														GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addGap(18, 18,
										18).addComponent(this.jButton1, GroupLayout.DEFAULT_SIZE, 33,
										Short.MAX_VALUE).addContainerGap()));

		// Menus appear left to right in the order they are added to the bar, starting with this
		// one.
		this.jMenu1.setText("用户");
		this.jMenu1.setFont(new Font("微软雅黑", 0, 14));
		this.jMenu1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				MyMain.this.UserRegister(evt);
			}
		});
		this.jRadioButtonMenuItem5.setFont(new Font("微软雅黑", 0, 14));
		// No ButtonGroup is created for these radio items, so each selected mark is independent of
		// the others, and the listener fires on every click whatever the mark shows.
		this.jRadioButtonMenuItem5.setSelected(true);
		this.jRadioButtonMenuItem5.setText("注册");
		this.jRadioButtonMenuItem5.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				MyMain.this.Register(evt);
			}
		});
		this.jMenu1.add(this.jRadioButtonMenuItem5);

		this.login.setFont(new Font("微软雅黑", 0, 14));
		this.login.setSelected(true);
		this.login.setText("登录/登出/注销");
		this.login.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				MyMain.this.login(evt);
			}
		});
		this.jMenu1.add(this.login);

		this.jRadioButtonMenuItem15.setFont(new Font("微软雅黑", 0, 14));
		this.jRadioButtonMenuItem15.setSelected(true);
		// This entry, the multi-thread bet entry under the betting menu and sendbetmore all open
		// the same SendBetNumberXml window.
		this.jRadioButtonMenuItem15.setText("多线程投注");
		this.jRadioButtonMenuItem15.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				MyMain.this.jRadioButtonMenuItem15ActionPerformed(evt);
			}
		});
		this.jMenu1.add(this.jRadioButtonMenuItem15);

		this.jMenuBar1.add(jMenu1);

		this.jMenu3.setText("查询");
		this.jMenu3.setFont(new Font("微软雅黑", 0, 14));
		this.jRadioButtonMenuItem2.setFont(new Font("微软雅黑", 0, 14));
		this.jRadioButtonMenuItem2.setSelected(true);
		this.jRadioButtonMenuItem2.setText("查询彩民信息/修改密码");
		// The action command is set to an empty string; the listener below ignores the command, so
		// this does not change which handler runs.
		this.jRadioButtonMenuItem2.setActionCommand("");
		this.jRadioButtonMenuItem2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				MyMain.this.Query(evt);
			}
		});
		this.jMenu3.add(this.jRadioButtonMenuItem2);

		this.jRadioButtonMenuItem4
		.setFont(new java.awt.Font("微软雅黑", 0, 14));
		this.jRadioButtonMenuItem4.setSelected(true);
		this.jRadioButtonMenuItem4.setText("查询彩民账号信息");
		this.jRadioButtonMenuItem4.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				MyMain.this.queryaccount(evt);
			}
		});
		this.jMenu3.add(this.jRadioButtonMenuItem4);

		this.jMenuBar1.add(this.jMenu3);

		this.jMenu4.setText("银行卡操作");
		this.jMenu4.setFont(new Font("微软雅黑", 0, 14));
		this.jRadioButtonMenuItem7.setFont(new Font("微软雅黑", 0, 14));
		this.jRadioButtonMenuItem7.setSelected(true);
		this.jRadioButtonMenuItem7.setText("绑定解绑");
		this.jRadioButtonMenuItem7.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				MyMain.this.Bindcard(evt);
			}
		});
		this.jMenu4.add(this.jRadioButtonMenuItem7);

		this.jMenuBar1.add(this.jMenu4);

		this.jMenu6.setText("修改");
		this.jMenu6.setFont(new Font("微软雅黑", 0, 14));
		this.jRadioButtonMenuItem6.setFont(new Font("微软雅黑", 0, 14));
		this.jRadioButtonMenuItem6.setSelected(true);
		this.jRadioButtonMenuItem6.setText("修改信息");
		this.jRadioButtonMenuItem6.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				MyMain.this.Modify(evt);
			}
		});
		this.jMenu6.add(this.jRadioButtonMenuItem6);

		this.jMenuBar1.add(this.jMenu6);

		this.jMenu2.setText("投注");
		this.jMenu2.setFont(new java.awt.Font("微软雅黑", 0, 14));
		this.jMenu2.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				MyMain.this.sendbetmore(evt);
			}
		});
		this.jMenuItem2.setFont(new java.awt.Font("微软雅黑", 0, 14));
		this.jMenuItem2.setText("对时");
		this.jMenuItem2.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				MyMain.this.sysTime(evt);
			}
		});
		this.jMenu2.add(this.jMenuItem2);

		this.jRadioButtonMenuItem8
		.setFont(new java.awt.Font("微软雅黑", 0, 14));
		this.jRadioButtonMenuItem8.setSelected(true);
		this.jRadioButtonMenuItem8.setText("多线程投注");
		this.jRadioButtonMenuItem8
		.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				MyMain.this.sendbetnumber(evt);
			}
		});
		this.jMenu2.add(this.jRadioButtonMenuItem8);

		this.jRadioButtonMenuItem3
		.setFont(new java.awt.Font("微软雅黑", 0, 14));
		this.jRadioButtonMenuItem3.setSelected(true);
		this.jRadioButtonMenuItem3.setText("生成号码文件");
		this.jRadioButtonMenuItem3
		.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				MyMain.this.creatBetNumber(evt);
			}
		});
		this.jMenu2.add(this.jRadioButtonMenuItem3);

		this.jRadioButtonMenuItem12
		.setFont(new java.awt.Font("微软雅黑", 0, 14));
		this.jRadioButtonMenuItem12.setSelected(true);
		this.jRadioButtonMenuItem12.setText("投注查询");
		this.jRadioButtonMenuItem12
		.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				MyMain.this.jRadioButtonMenuItem12ActionPerformed(evt);
			}
		});
		this.jMenu2.add(this.jRadioButtonMenuItem12);

		// Despite being a checkbox item, its only effect is to open a TicketUndo window each time
		// it is clicked.
		this.jCheckBoxMenuItem1.setSelected(true);
		this.jCheckBoxMenuItem1.setText("注销");
		this.jCheckBoxMenuItem1
		.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				MyMain.this.jCheckBoxMenuItem1ActionPerformed(evt);
			}
		});
		this.jMenu2.add(this.jCheckBoxMenuItem1);

		this.jMenuBar1.add(this.jMenu2);

		this.jMenu7.setText("下载");
		this.jMenu7.setFont(new java.awt.Font("微软雅黑", 0, 14));
		this.jRB_RuleInfo.setFont(new java.awt.Font("微软雅黑", 0, 14));
		this.jRB_RuleInfo.setSelected(true);
		this.jRB_RuleInfo.setText("游戏规则文件下载");
		this.jRB_RuleInfo.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				MyMain.this.jRB_RuleInfoActionPerformed(evt);
			}
		});
		this.jMenu7.add(this.jRB_RuleInfo);

		this.jRB_DrawInfo.setFont(new java.awt.Font("微软雅黑", 0, 14));
		this.jRB_DrawInfo.setSelected(true);
		this.jRB_DrawInfo.setText("奖期信息下载");
		this.jRB_DrawInfo.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				MyMain.this.jRB_DrawInfoActionPerformed(evt);
			}
		});
		this.jMenu7.add(this.jRB_DrawInfo);

		this.jRB_OpenPrize.setFont(new java.awt.Font("微软雅黑", 0, 14));
		this.jRB_OpenPrize.setSelected(true);
		this.jRB_OpenPrize.setText("开奖公告查询");
		this.jRB_OpenPrize
		.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				MyMain.this.jRB_OpenPrizeActionPerformed(evt);
			}
		});
		this.jMenu7.add(this.jRB_OpenPrize);

		// No font is set on this item or the next one, so they keep the look and feel's default
		// menu font unlike the rest of the menu.
		this.jRadioButtonMenuItem13.setSelected(true);
		this.jRadioButtonMenuItem13.setText("文件下载地址查询");
		this.jRadioButtonMenuItem13
		.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				MyMain.this.jRadioButtonMenuItem13ActionPerformed(evt);
			}
		});
		this.jMenu7.add(this.jRadioButtonMenuItem13);

		this.jRadioButtonMenuItem14.setSelected(true);
		this.jRadioButtonMenuItem14.setText("文件下载");
		this.jRadioButtonMenuItem14
		.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				MyMain.this.jRadioButtonMenuItem14ActionPerformed(evt);
			}
		});
		this.jMenu7.add(this.jRadioButtonMenuItem14);

		this.jMenuBar1.add(this.jMenu7);

		this.jMenu9.setText("运营商代理");
		this.jMenu9.setFont(new java.awt.Font("微软雅黑", 0, 14));
		this.jMenuItem3.setFont(new java.awt.Font("微软雅黑", 0, 14));
		this.jMenuItem3.setText("充值");
		this.jMenuItem3.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				MyMain.this.jMenuItem3ActionPerformed(evt);
			}
		});
		this.jMenu9.add(this.jMenuItem3);

		this.jMenuItem4.setFont(new java.awt.Font("微软雅黑", 0, 14));
		this.jMenuItem4.setText("提款");
		this.jMenuItem4.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				MyMain.this.jMenuItem4ActionPerformed(evt);
			}
		});
		this.jMenu9.add(this.jMenuItem4);

		this.jMenuBar1.add(this.jMenu9);

		this.jMenu10.setText("代理查询");
		this.jMenu10.setFont(new java.awt.Font("微软雅黑", 0, 14));
		this.jRadioButtonMenuItem9.setFont(new java.awt.Font("微软雅黑", 0, 14));
		this.jRadioButtonMenuItem9.setSelected(true);
		this.jRadioButtonMenuItem9.setText("充值查询");
		this.jRadioButtonMenuItem9
		.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				MyMain.this.jRadioButtonMenuItem9ActionPerformed(evt);
			}
		});
		this.jMenu10.add(this.jRadioButtonMenuItem9);

		this.jRadioButtonMenuItem10
		.setFont(new java.awt.Font("微软雅黑", 0, 14));
		this.jRadioButtonMenuItem10.setSelected(true);
		this.jRadioButtonMenuItem10.setText("提款查询");
		this.jRadioButtonMenuItem10
		.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				MyMain.this.jRadioButtonMenuItem10ActionPerformed(evt);
			}
		});
		this.jMenu10.add(this.jRadioButtonMenuItem10);

		this.jMenuBar1.add(this.jMenu10);

		this.jMenu11.setText("运营商汇总信息查询");
		this.jMenu11.setFont(new java.awt.Font("微软雅黑", 0, 14));
		this.jRadioButtonMenuItem11.setFont(new java.awt.Font("微软雅黑", 0, 14));
		this.jRadioButtonMenuItem11.setSelected(true);
		this.jRadioButtonMenuItem11.setText("汇总信息查询");
		this.jRadioButtonMenuItem11
		.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				MyMain.this.jRadioButtonMenuItem11ActionPerformed(evt);
			}
		});
		this.jMenu11.add(this.jRadioButtonMenuItem11);

		this.jMenuBar1.add(this.jMenu11);

		// The bar is installed only after every menu and item has been added, so it shows complete
		// from the first paint.
		setJMenuBar(this.jMenuBar1);

		// The single panel fills the content pane both ways, since its max is Short.MAX_VALUE on
		// each axis, so resizing the frame resizes the form.
		GroupLayout layout = new GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(
				GroupLayout.Alignment.LEADING).addComponent(this.jPanel1, GroupLayout.DEFAULT_SIZE,
						GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));

		layout.setVerticalGroup(layout.createParallelGroup(
				GroupLayout.Alignment.LEADING).addComponent(this.jPanel1, GroupLayout.DEFAULT_SIZE,
						GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));

		// pack gives the frame its preferred size from the layouts above; no explicit size or
		// location is set, so the frame opens wherever the platform places it.
		pack();
	}
	/**
	 * Each click creates a fresh GamblerQuery window and keeps no reference to it, so repeated
	 * clicks open several independent copies; every menu handler below follows the same pattern.
	 */
	private void Query(ActionEvent evt) {
		new GamblerQuery().setVisible(true);

	}
	private void Bindcard(ActionEvent evt) {
		new GamblerInBindCard().setVisible(true);

	}
	private void Modify(ActionEvent evt) {
		new GamblerModify().setVisible(true);

	}

	private void queryaccount(ActionEvent evt) {
		new GamblerAccountQuery().setVisible(true);

	}

	/**
	 * Left empty so that pressing Enter in the address field does nothing.
	 */
	private void serverUrlActionPerformed(ActionEvent evt) {
	}

	/**
	 * Returns the private key for the alias, or null when anything fails: missing file, wrong
	 * store or key password, or an entry that is not a private key (the cast then throws and is
	 * caught). An alias that is absent makes KeyStore.getKey return null, which is passed back as
	 * null too. Failures are logged with an empty message and the stack trace.
	 */
	public PrivateKey getPrivateKey(String keyStorePath,
			String keyStorePassword, String alias, String aliasPassword) {
		try {
			KeyStore ks = getKeyStore(keyStorePath, keyStorePassword);
			return (PrivateKey) ks.getKey(alias,
					aliasPassword.toCharArray());
		} catch (Exception e) {
			logger.error("", e);
		}
		return null;
	}

	/**
	 * Opens the file, loads it as PKCS12 with the given password and closes the stream after a
	 * successful load; any exception goes to the caller, which in this class is getPrivateKey.
	 */
	private KeyStore getKeyStore(String keyStorePath, String password)
			throws Exception {
		FileInputStream is = new FileInputStream(keyStorePath);
		KeyStore ks = KeyStore.getInstance(KEY_STORE);
		ks.load(is, password.toCharArray());
		is.close();
		return ks;
	}

	// Loads the client key, builds the shared request header from the form and stores the server address.
	private void saveserverUrl(ActionEvent evt) {
		// The address is read first, before any parsing that might throw, and is used only at the
		// end of the method.
		final String server = this.serverUrl.getText();

		// Prints the fixed key file path to standard output, not to the log4j logger.
		System.out.println("private key path is:" + "e:\\gamb\\gdclient.p12");
		// The result is stored even when it is null, because getPrivateKey hides its failures; the
		// save then carries on without a key.
		StaticVariable.privateKey = getPrivateKey("e:\\gamb\\gdclient.p12",
				"KEYSTORE_PASSWORD", "cosmos", "KEYSTORE_PASSWORD");
		AppHeader head = new AppHeader();

		// If this or the terminal parse below throws, the method exits here: the private key has
		// already been replaced, but the header and server address keep their previous values.
		head.setType(Integer.parseInt(sendtype.getText()));
		// Action and version are fixed values for the header saved here; only type, dealer,
		// terminal, mobile and phone come from the form.
		head.setAction(212);
		head.setVersion(0);
		head.setDealer_id(this.dealer_id.getText().trim());
		head.setTerminal_id(Integer.parseInt(terminal_id.getText().trim()));
		head.setMobile(this.Mobile.getText().trim());
		head.setPhone(this.Phone.getText().trim());
		// The sent time is captured when the save button is pressed, in Date.toString form such as
		// "EEE MMM dd HH:mm:ss zzz yyyy" in the JVM's default time zone.
		head.setSent_time(new Date().toString());
		if (head == null)
			return;
		// Each save replaces the shared header object as a whole; earlier header objects are not
		// changed.
		StaticVariable.head = head;
		try{
			// The address is kept both in memory in StaticVariable and through RhClientProperties
			// under the key "serverurl".
			StaticVariable.SERVERURL = server;
			RhClientProperties.setpro("serverurl", server);
			// Shuts down the connection manager of any client already created, but leaves the
			// StaticVariable.httpclient field pointing at that client.
			if(StaticVariable.httpclient!=null)
				StaticVariable.httpclient.getConnectionManager().shutdown();
		}catch (Exception e){}
		// After one save the address can no longer be edited in this window, while the header
		// fields stay editable; saving again rebuilds the header and stores the same address
		// again.
		this.serverUrl.setEditable(false);
	}

	private void sysTime(ActionEvent evt) {
		new SysTimeGet().setVisible(true);

	}

	/**
	 * Attached to the top-level user menu; it opens the same GamblerRegister window as the
	 * register item below.
	 */
	private void UserRegister(ActionEvent evt) {
		new GamblerRegister().setVisible(true);
	}

	private void login(ActionEvent evt) {
		new UserLogin().setVisible(true);
	}

	private void Register(ActionEvent evt) {
		new GamblerRegister().setVisible(true);
	}

	private void jRB_RuleInfoActionPerformed(ActionEvent evt) {
		new GameRuleInfoDown().setVisible(true);
	}

	private void jRB_OpenPrizeActionPerformed(ActionEvent evt) {
		new OpenPrizeQuery().setVisible(true);
	}

	private void jRB_DrawInfoActionPerformed(ActionEvent evt) {
		new GameDrawInfo().setVisible(true);
	}

	private void sendbetmore(ActionEvent evt) {
		new SendBetNumberXml().setVisible(true);
	}

	private void sendbetnumber(ActionEvent evt) {
		new SendBetNumberXml().setVisible(true);
	}

	private void creatBetNumber(ActionEvent evt) {
		// Only constructs the object and never calls setVisible, so whatever this choice does
		// comes from that class's constructor.
		new CreateBetNumberDataIntoFile();
	}

	private void jMenuItem3ActionPerformed(ActionEvent evt) {
		new DealerRechargeAgent().setVisible(true);
	}

	private void jRadioButtonMenuItem9ActionPerformed(ActionEvent evt) {
		new DealerRechargeAgentQuery().setVisible(true);
	}

	private void jMenuItem4ActionPerformed(ActionEvent evt) {
		new DealerAbstractAgent().setVisible(true);
	}

	private void jRadioButtonMenuItem10ActionPerformed(ActionEvent evt) {
		new DealerAbstractAgentQuery().setVisible(true);
	}

	private void jRadioButtonMenuItem11ActionPerformed(ActionEvent evt) {
		// Opens the summary window of the class named gamblerAccountInfoo; the handler adds
		// nothing else.
		new gamblerAccountInfoo().setVisible(true);
	}
	/**
	 * Left empty so that pressing Enter in the sender type field has no effect.
	 */
	private void sendtypeActionPerformed(ActionEvent evt) {
}

private void jRadioButtonMenuItem12ActionPerformed(ActionEvent evt) {
	new BetQuery().setVisible(true);
}

private void jRadioButtonMenuItem13ActionPerformed(ActionEvent evt) {
	new FileNameQuery().setVisible(true);
}
private void jRadioButtonMenuItem14ActionPerformed(ActionEvent evt) {
	new FileDownload().setVisible(true);
}
private void jRadioButtonMenuItem15ActionPerformed(ActionEvent evt) {
	new SendBetNumberXml().setVisible(true);
}
/**
 * Runs from the checkbox item in the betting menu; it shows a TicketUndo window and ignores the
 * checkbox state.
 */
private void jCheckBoxMenuItem1ActionPerformed(ActionEvent evt) {
	new TicketUndo().setVisible(true);
}
/**
 * Sets the look and feel before any component exists, because widgets created earlier would keep
 * the previous look. If Nimbus is not installed the loop ends without a change and the default
 * stays.
 */
public static void main(String args[]) {
	try {
		for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager
				.getInstalledLookAndFeels()) {
			if ("Nimbus".equals(info.getName())) {
				javax.swing.UIManager.setLookAndFeel(info.getClassName());
				break;
			}
		}
	} catch (ClassNotFoundException ex) {
		// These look-and-feel failures are logged through java.util.logging, not the log4j logger
		// used elsewhere in the class, and startup continues with the current look and feel.
		java.util.logging.Logger.getLogger(MyMain.class.getName()).log(
				java.util.logging.Level.SEVERE, null, ex);
	} catch (InstantiationException ex) {
		java.util.logging.Logger.getLogger(MyMain.class.getName()).log(
				java.util.logging.Level.SEVERE, null, ex);
	} catch (IllegalAccessException ex) {
		java.util.logging.Logger.getLogger(MyMain.class.getName()).log(
				java.util.logging.Level.SEVERE, null, ex);
	} catch (javax.swing.UnsupportedLookAndFeelException ex) {
		java.util.logging.Logger.getLogger(MyMain.class.getName()).log(
				java.util.logging.Level.SEVERE, null, ex);
	}

	// The frame is built and shown on the event dispatch thread, as Swing requires; main returns
	// at once and the JVM stays alive until the window is closed.
	java.awt.EventQueue.invokeLater(new Runnable() {
		public void run() {
			new MyMain().setVisible(true);
		}
	});
}
}
