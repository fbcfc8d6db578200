/*
 * Swing window for generating bet-number data, with four tabs that narrow or widen the selection
 * passed to CreateBetNumberData. The first tab sends game, play and bet mode; the second sends
 * game and play; the third sends only the game; the fourth sends neither. Every tab also sends a
 * ticket count and a control file name. Each submit handler reads its own tab's widgets, validates
 * the count with check, calls one generator overload on the event thread, and writes the returned
 * text, a fixed error or the exception text into the shared information label. A text area lists
 * the control directory's entries when the window opens and when refresh is pressed.
 */
package com.dravafen.gambler.swing;

import com.dravafen.gambler.all.CommTool;
import com.dravafen.gambler.createBetNumber.CreateBetNumberData;

import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.GroupLayout;
import javax.swing.LayoutStyle;
import javax.swing.event.ChangeEvent;

import org.apache.log4j.Logger;

/**
 * 投注数据生成器
 *
 */
public class CreateBetNumberDataIntoFile extends javax.swing.JFrame {

	/**
	 * Tab container, holding the panels in the order jPanel1, jPanel3, jPanel2, jPanel4, so the
	 * panel numbers do not match the tab positions; switching tabs clears the shared status label
	 * through tabsStateChanged.
	 */
	private javax.swing.JTabbedPane tabs;
	/**
	 * Only the first tab offers a bet-mode choice; its selected index plus one is the value handed
	 * to the generator.
	 */
	private javax.swing.JComboBox betmod;
	private javax.swing.JLabel betmodSee;
	private javax.swing.JLabel betmodSeeTab2;
	private javax.swing.JLabel betmodSeeTab3;
	private javax.swing.JLabel betmodTab2;
	private javax.swing.JLabel betmodTab3;
	/**
	 * Control file names for the four tabs, one field per tab in tab order (filename for the
	 * first, filename3 for the fourth); each is passed to the generator as typed, with no
	 * validation here.
	 */
	private javax.swing.JTextField filename;
	private javax.swing.JTextField filename1;
	private javax.swing.JTextField filename2;
	private javax.swing.JTextField filename3;
	/**
	 * The code sends the selected index, not the shown name, so the entry order defines the game
	 * id: the first entry is sent as 1, the last of the eight as 8.
	 */
	private javax.swing.JComboBox gameid;
	private javax.swing.JLabel gameidSee;
	private javax.swing.JLabel gameidSeeTab3;
	private javax.swing.JLabel gameidSeeTab2;
	private javax.swing.JComboBox gameidTab2;
	private javax.swing.JComboBox gameidTab3;
	/**
	 * Status label shared by all tabs, showing the wait text, generator results, the validation
	 * hint and exception text; focus handlers and tab switches blank it so an old message is not
	 * read as the outcome of new input.
	 */
	private javax.swing.JLabel information;
	private javax.swing.JLabel jLabel1;
	private javax.swing.JPanel jPanel1;
	private javax.swing.JPanel jPanel2;
	private javax.swing.JPanel jPanel3;
	private javax.swing.JPanel jPanel4;
	private javax.swing.JScrollPane jScrollPane1;
	/**
	 * Single-ticket amount fields for the first three tabs; all three are made read-only in
	 * initComponents.
	 */
	private javax.swing.JTextField maxmoney;
	private javax.swing.JLabel maxmoneySee;
	private javax.swing.JLabel maxmoneySeeTab2;
	private javax.swing.JLabel filenameSee;
	private javax.swing.JLabel filenameSeeTab2;
	private javax.swing.JLabel filenameSeeTab3;
	private javax.swing.JLabel filenameSeeTab4;
	private javax.swing.JLabel maxmoneySeeTab3;
	private javax.swing.JTextField maxmoneyTab2;
	private javax.swing.JTextField maxmoneyTab3;
	/**
	 * Read-only listing of the control directory, written only by getNumberControlInfo.
	 */
	private javax.swing.JTextArea numberinformation;
	/**
	 * Play id is parsed from the item's text, not taken from its index, so picking "255" sends
	 * 255, whereas the index plus one would be 11.
	 */
	private javax.swing.JComboBox playid;
	private javax.swing.JLabel playidSee;
	private javax.swing.JLabel playidSeeTab2;
	private javax.swing.JLabel playidSeeTab3;
	private javax.swing.JComboBox playidTab2;
	/**
	 * On the third tab the play is a fixed label, not a combo box, so that tab gives the user no
	 * play choice and sends no play id.
	 */
	private javax.swing.JLabel playidTab3;
	private javax.swing.JButton refresh;
	private javax.swing.JButton submit;
	private javax.swing.JButton submitTab2;
	private javax.swing.JButton submitTab3;
	private javax.swing.JButton submitTab4;
	private javax.swing.JTextField ticketnum;
	private javax.swing.JLabel ticketnumSee;
	private javax.swing.JLabel ticketnumSeeTab2;
	private javax.swing.JLabel ticketnumSeeTab3;
	private javax.swing.JLabel ticketnumSeeTab4;
	private javax.swing.JTextField ticketnumTab2;
	private javax.swing.JTextField ticketnumTab3;
	private javax.swing.JTextField ticketnumTab4;

	/**
	 * Shared class logger; every submit handler logs an error here on exceptions, and the first,
	 * second and fourth handlers also log on every normal completion.
	 */
	private static final Logger logger = Logger
			.getLogger(CreateBetNumberDataIntoFile.class);

	/**
	 * Builds and shows the frame first, then ensures both working directories exist, so a later
	 * generation run or listing finds them in place.
	 */
	public CreateBetNumberDataIntoFile() {
		initComponents();
		setVisible(true);
		// Paths are relative to the process working directory; mkdirs also creates the missing
		// parent "number", and an existing directory is left untouched.
		File f = new File("number\\control\\");
		if (!f.exists()) {
			f.mkdirs();
		}
		// Second directory beside the control one; it is created the same way but is not read
		// anywhere in this class.
		f = new File("number\\number\\");
		if (!f.exists()) {
			f.mkdirs();
		}

	}

	/**
	 * Creates every widget, sets fonts, texts and models, wires each listener to its handler
	 * method, builds the four tab panels and the outer layout, then packs; the handlers
	 * dereference these fields, so this must run before any event can arrive.
	 */
	private void initComponents() {

		tabs = new javax.swing.JTabbedPane();
		jPanel1 = new javax.swing.JPanel();
		betmodSee = new javax.swing.JLabel();
		gameidSee = new javax.swing.JLabel();
		playidSee = new javax.swing.JLabel();
		betmod = new javax.swing.JComboBox();
		playid = new javax.swing.JComboBox();
		ticketnum = new javax.swing.JTextField();
		maxmoneySee = new javax.swing.JLabel();
		maxmoney = new javax.swing.JTextField();
		submit = new javax.swing.JButton();
		ticketnumSee = new javax.swing.JLabel();
		gameid = new javax.swing.JComboBox();
		filenameSee = new javax.swing.JLabel();
		filename = new javax.swing.JTextField();
		jPanel3 = new javax.swing.JPanel();
		gameidSeeTab2 = new javax.swing.JLabel();
		playidSeeTab2 = new javax.swing.JLabel();
		gameidTab2 = new javax.swing.JComboBox();
		playidTab2 = new javax.swing.JComboBox();
		betmodSeeTab2 = new javax.swing.JLabel();
		ticketnumSeeTab2 = new javax.swing.JLabel();
		ticketnumTab2 = new javax.swing.JTextField();
		maxmoneySeeTab2 = new javax.swing.JLabel();
		maxmoneyTab2 = new javax.swing.JTextField();
		submitTab2 = new javax.swing.JButton();
		betmodTab2 = new javax.swing.JLabel();
		filenameSeeTab2 = new javax.swing.JLabel();
		filename1 = new javax.swing.JTextField();
		jPanel2 = new javax.swing.JPanel();
		gameidSeeTab3 = new javax.swing.JLabel();
		playidSeeTab3 = new javax.swing.JLabel();
		gameidTab3 = new javax.swing.JComboBox();
		betmodSeeTab3 = new javax.swing.JLabel();
		ticketnumSeeTab3 = new javax.swing.JLabel();
		ticketnumTab3 = new javax.swing.JTextField();
		maxmoneySeeTab3 = new javax.swing.JLabel();
		maxmoneyTab3 = new javax.swing.JTextField();
		submitTab3 = new javax.swing.JButton();
		playidTab3 = new javax.swing.JLabel();
		betmodTab3 = new javax.swing.JLabel();
		filenameSeeTab3 = new javax.swing.JLabel();
		filename2 = new javax.swing.JTextField();
		jPanel4 = new javax.swing.JPanel();
		submitTab4 = new javax.swing.JButton();
		ticketnumSeeTab4 = new javax.swing.JLabel();
		ticketnumTab4 = new javax.swing.JTextField();
		filename3 = new javax.swing.JTextField();
		filenameSeeTab4 = new javax.swing.JLabel();
		information = new javax.swing.JLabel();
		jLabel1 = new javax.swing.JLabel();
		jScrollPane1 = new javax.swing.JScrollPane();
		numberinformation = new javax.swing.JTextArea();
		refresh = new javax.swing.JButton();

		// Closing disposes only this frame instead of exiting the JVM, so a host application that
		// opened it keeps running.
		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		setTitle("投注号码数据生成");
		setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
		// When the window is first shown, this fills the control-file list once; after that it is
		// refreshed only by the refresh button.
		addWindowListener(new java.awt.event.WindowAdapter() {
			@Override
			public void windowOpened(java.awt.event.WindowEvent evt) {
				formWindowOpened(evt);
			}
		});

		// Font style 0 is Font.PLAIN; every widget below uses the same plain 18-point face.
		tabs.setFont(new java.awt.Font("宋体", 0, 18));
		// Any tab change blanks the status label, so a result from one tab is not left showing
		// under another.
		tabs.addChangeListener(new javax.swing.event.ChangeListener() {
			@Override
			public void stateChanged(javax.swing.event.ChangeEvent evt) {
				tabsStateChanged(evt);
			}
		});

		betmodSee.setFont(new java.awt.Font("宋体", 0, 18));
		betmodSee.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		betmodSee.setText("投注方式：");

		gameidSee.setBackground(new java.awt.Color(241, 239, 239));
		gameidSee.setFont(new java.awt.Font("宋体", 0, 18));
		gameidSee.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		gameidSee.setText("游戏id：");
		gameidSee.setAutoscrolls(true);

		playidSee.setFont(new java.awt.Font("宋体", 0, 18));
		playidSee.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		playidSee.setText("玩法id：");

		betmod.setFont(new java.awt.Font("宋体", 0, 18));
		// Labels "1" to "14" sit at indices 0 to 13, so the index plus one used in
		// submitActionPerformed always equals the number the user sees.
		betmod.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "1",
				"2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13",
				"14" }));
		betmod.addFocusListener(new java.awt.event.FocusAdapter() {
			@Override
			public void focusGained(java.awt.event.FocusEvent evt) {
				betmodFocusGained(evt);
			}
		});

		playid.setFont(new java.awt.Font("宋体", 0, 18));
		// Ids jump from 10 to 255; this is why the submit handlers parse the item text rather than
		// adding one to the index.
		playid.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "1",
				"2", "3", "4", "5", "6", "7", "8", "9", "10", "255" }));
		playid.addFocusListener(new java.awt.event.FocusAdapter() {
			@Override
			public void focusGained(java.awt.event.FocusEvent evt) {
				playidFocusGained(evt);
			}
		});

		ticketnum.setFont(new java.awt.Font("宋体", 0, 18));
		// Only the first tab's ticket count starts at "1"; the other tabs' count fields start
		// blank, so submitting them untouched fails check and shows its hint.
		ticketnum.setText("1");
		ticketnum.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				ticketnumActionPerformed(evt);
			}
		});
		ticketnum.addFocusListener(new java.awt.event.FocusAdapter() {
			@Override
			public void focusGained(java.awt.event.FocusEvent evt) {
				ticketnumFocusGained(evt);
			}
		});

		maxmoneySee.setFont(new java.awt.Font("宋体", 0, 18));
		maxmoneySee.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		maxmoneySee.setText("单张票金额：");

		// Read-only: the user cannot type an amount, and no code in this class writes one.
		maxmoney.setEditable(false);
		maxmoney.setFont(new java.awt.Font("宋体", 0, 18));
		maxmoney.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				maxmoneyActionPerformed(evt);
			}
		});
		maxmoney.addFocusListener(new java.awt.event.FocusAdapter() {
			@Override
			public void focusGained(java.awt.event.FocusEvent evt) {
				maxmoneyFocusGained(evt);
			}
		});

		submit.setFont(new java.awt.Font("宋体", 0, 18));
		submit.setText("生成投注号码数据");
		submit.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				submitActionPerformed(evt);
			}
		});

		ticketnumSee.setFont(new java.awt.Font("宋体", 0, 18));
		ticketnumSee.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		ticketnumSee.setText("票个数：");

		gameid.setFont(new java.awt.Font("宋体", 0, 18));
		// This list of eight game names appears in three combo boxes; because ids come from
		// positions, all three must keep the same order or one id would mean different games on
		// different tabs.
		gameid.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "36选7",
				"26选5", "好彩36", "好彩26", "双色球", "3D", "快乐十分", "好彩1" }));

		filenameSee.setFont(new java.awt.Font("宋体", 0, 18));
		filenameSee.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		filenameSee.setText("控制文件名：");

		filename.setFont(new java.awt.Font("宋体", 0, 18));
		filename.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				filenameActionPerformed(evt);
			}
		});
		filename.addFocusListener(new java.awt.event.FocusAdapter() {
			@Override
			public void focusGained(java.awt.event.FocusEvent evt) {
				filenameFocusGained(evt);
			}
		});

		// Horizontally, a left-inset column of right-aligned captions sits beside a column of
		// inputs with the submit button; vertically, each caption and its input form one
		// baseline-aligned row, in the order game, play, bet mode, count, amount, file name, then
		// the button.
		GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
		jPanel1.setLayout(jPanel1Layout);
		jPanel1Layout.setHorizontalGroup(jPanel1Layout
				.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jPanel1Layout
						.createSequentialGroup()
						.addGap(74, 74, 74)
						.addGroup(jPanel1Layout
								.createParallelGroup(GroupLayout.Alignment.LEADING, false)
								.addComponent(betmodSee, GroupLayout.DEFAULT_SIZE,
										GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.addComponent(gameidSee, GroupLayout.DEFAULT_SIZE,
										GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.addComponent(ticketnumSee, GroupLayout.DEFAULT_SIZE,
										GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.addComponent(playidSee, GroupLayout.DEFAULT_SIZE,
										121, Short.MAX_VALUE)
								.addComponent(maxmoneySee, GroupLayout.DEFAULT_SIZE,
										GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.addComponent(filenameSee, GroupLayout.DEFAULT_SIZE,
										121, Short.MAX_VALUE))
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(jPanel1Layout
								.createParallelGroup(GroupLayout.Alignment.LEADING)
								.addComponent(submit, GroupLayout.PREFERRED_SIZE,
										195, GroupLayout.PREFERRED_SIZE)
								.addGroup(jPanel1Layout
										.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
										.addComponent(maxmoney, GroupLayout.Alignment.LEADING)
										.addComponent(playid, GroupLayout.Alignment.LEADING,
												0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
										.addComponent(betmod, GroupLayout.Alignment.LEADING,
												0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
										.addComponent(ticketnum, GroupLayout.Alignment.LEADING,
												GroupLayout.PREFERRED_SIZE, 201,
												GroupLayout.PREFERRED_SIZE)
										.addComponent(gameid, GroupLayout.Alignment.LEADING,
												0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
										.addComponent(filename, GroupLayout.Alignment.LEADING)))
						.addContainerGap(175, Short.MAX_VALUE)));
		jPanel1Layout.setVerticalGroup(jPanel1Layout
				.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jPanel1Layout
						.createSequentialGroup()
						.addGap(35, 35, 35)
						.addGroup(jPanel1Layout
								.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(gameidSee, GroupLayout.PREFERRED_SIZE,
										28, GroupLayout.PREFERRED_SIZE)
								.addComponent(gameid, GroupLayout.PREFERRED_SIZE,
										30, GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(jPanel1Layout
								.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(playidSee, GroupLayout.PREFERRED_SIZE,
										30, GroupLayout.PREFERRED_SIZE)
								.addComponent(playid, GroupLayout.PREFERRED_SIZE,
										30, GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(jPanel1Layout
								.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(betmodSee, GroupLayout.PREFERRED_SIZE,
										30, GroupLayout.PREFERRED_SIZE)
								.addComponent(betmod, GroupLayout.PREFERRED_SIZE,
										30, GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(jPanel1Layout
								.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(ticketnumSee, GroupLayout.PREFERRED_SIZE,
										30, GroupLayout.PREFERRED_SIZE)
								.addComponent(ticketnum, GroupLayout.PREFERRED_SIZE,
										30, GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(jPanel1Layout
								.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(maxmoneySee, GroupLayout.PREFERRED_SIZE,
										29, GroupLayout.PREFERRED_SIZE)
								.addComponent(maxmoney, GroupLayout.PREFERRED_SIZE,
										30, GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(jPanel1Layout
								.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(filenameSee, GroupLayout.PREFERRED_SIZE,
										29, GroupLayout.PREFERRED_SIZE)
								.addComponent(filename, GroupLayout.PREFERRED_SIZE,
										30, GroupLayout.PREFERRED_SIZE))
						.addGap(18, 18, 18)
						.addComponent(submit, GroupLayout.PREFERRED_SIZE,
								38, GroupLayout.PREFERRED_SIZE)
						.addContainerGap(34, Short.MAX_VALUE)));

		// First tab, titled "specified game, play and bet mode"; its button uses the generator
		// overload that takes all three ids.
		tabs.addTab("指定游戏玩法投注方式", jPanel1);

		gameidSeeTab2.setBackground(new java.awt.Color(241, 239, 239));
		gameidSeeTab2.setFont(new java.awt.Font("宋体", 0, 18));
		gameidSeeTab2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		gameidSeeTab2.setText("游戏id：");
		gameidSeeTab2.setAutoscrolls(true);

		playidSeeTab2.setFont(new java.awt.Font("宋体", 0, 18));
		playidSeeTab2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		playidSeeTab2.setText("玩法id：");

		gameidTab2.setFont(new java.awt.Font("宋体", 0, 18));
		// Same game order as gameid, so the same index gives the same game id on this tab.
		gameidTab2.setModel(new javax.swing.DefaultComboBoxModel(new String[] {
				"36选7", "26选5", "好彩36", "好彩26", "双色球", "3D", "快乐十分", "好彩1" }));

		playidTab2.setFont(new java.awt.Font("宋体", 0, 18));
		// Same play list as the first tab; the text is parsed in submitTab2ActionPerformed, so
		// "255" is sent as 255.
		playidTab2.setModel(new javax.swing.DefaultComboBoxModel(new String[] {
				"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "255" }));
		playidTab2.addFocusListener(new java.awt.event.FocusAdapter() {
			@Override
			public void focusGained(java.awt.event.FocusEvent evt) {
				playidTab2FocusGained(evt);
			}
		});

		betmodSeeTab2.setFont(new java.awt.Font("宋体", 0, 18));
		betmodSeeTab2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		betmodSeeTab2.setText("投注方式：");

		ticketnumSeeTab2.setFont(new java.awt.Font("宋体", 0, 18));
		ticketnumSeeTab2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		ticketnumSeeTab2.setText("票个数：");

		ticketnumTab2.setFont(new java.awt.Font("宋体", 0, 18));
		ticketnumTab2.addFocusListener(new java.awt.event.FocusAdapter() {
			@Override
			public void focusGained(java.awt.event.FocusEvent evt) {
				ticketnumTab2FocusGained(evt);
			}
		});

		maxmoneySeeTab2.setFont(new java.awt.Font("宋体", 0, 18));
		maxmoneySeeTab2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		maxmoneySeeTab2.setText("单张票金额：");

		maxmoneyTab2.setEditable(false);
		maxmoneyTab2.setFont(new java.awt.Font("宋体", 0, 18));
		maxmoneyTab2.addFocusListener(new java.awt.event.FocusAdapter() {
			@Override
			public void focusGained(java.awt.event.FocusEvent evt) {
				maxmoneyTab2FocusGained(evt);
			}
		});

		submitTab2.setFont(new java.awt.Font("宋体", 0, 18));
		submitTab2.setText("生成投注号码数据");
		submitTab2.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				submitTab2ActionPerformed(evt);
			}
		});

		// A fixed "all bet modes" label stands where the first tab has a combo box, so this tab
		// sends no bet mode at all.
		betmodTab2.setFont(new java.awt.Font("宋体", 0, 18));
		betmodTab2.setText("所有投注方式");

		filenameSeeTab2.setFont(new java.awt.Font("宋体", 0, 18));
		filenameSeeTab2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		filenameSeeTab2.setText("控制文件名：");

		filename1.setFont(new java.awt.Font("宋体", 0, 18));
		filename1.addFocusListener(new java.awt.event.FocusAdapter() {
			@Override
			public void focusGained(java.awt.event.FocusEvent evt) {
				filename1FocusGained(evt);
			}
		});

		// Same row structure as the first tab, except that the button sits at the top of the
		// trailing column group and the file-name row is separated by larger gaps.
		GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
		jPanel3.setLayout(jPanel3Layout);
		jPanel3Layout.setHorizontalGroup(jPanel3Layout
				.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jPanel3Layout
						.createSequentialGroup()
						.addGap(74, 74, 74)
						.addGroup(jPanel3Layout
								.createParallelGroup(GroupLayout.Alignment.TRAILING)
								.addComponent(submitTab2, GroupLayout.PREFERRED_SIZE,
										195, GroupLayout.PREFERRED_SIZE)
								.addGroup(jPanel3Layout
										.createSequentialGroup()
										.addGroup(jPanel3Layout
												.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
												.addComponent(filenameSeeTab2, GroupLayout.DEFAULT_SIZE,
														GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
												.addComponent(betmodSeeTab2, GroupLayout.Alignment.LEADING,
														GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
														Short.MAX_VALUE)
												.addComponent(gameidSeeTab2, GroupLayout.Alignment.LEADING,
														GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
														Short.MAX_VALUE)
												.addComponent(ticketnumSeeTab2, GroupLayout.Alignment.LEADING,
														GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
														Short.MAX_VALUE)
												.addComponent(playidSeeTab2, GroupLayout.Alignment.LEADING,
														GroupLayout.DEFAULT_SIZE, 121, Short.MAX_VALUE)
												.addComponent(maxmoneySeeTab2, GroupLayout.Alignment.LEADING,
														GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
														Short.MAX_VALUE))
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addGroup(jPanel3Layout
												.createParallelGroup(GroupLayout.Alignment.LEADING)
												.addGroup(jPanel3Layout
														.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
														.addComponent(maxmoneyTab2, GroupLayout.Alignment.LEADING)
														.addComponent(playidTab2, GroupLayout.Alignment.LEADING,
																0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
														.addComponent(ticketnumTab2, GroupLayout.DEFAULT_SIZE,
																201, Short.MAX_VALUE)
														.addComponent(gameidTab2, GroupLayout.Alignment.LEADING,
																0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
														.addComponent(betmodTab2, GroupLayout.DEFAULT_SIZE,
																GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
												.addComponent(filename1, GroupLayout.DEFAULT_SIZE,
														201, Short.MAX_VALUE))))
						.addContainerGap(173, Short.MAX_VALUE)));
		jPanel3Layout.setVerticalGroup(jPanel3Layout
				.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jPanel3Layout
						.createSequentialGroup()
						.addGap(35, 35, 35)
						.addGroup(jPanel3Layout
								.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(gameidSeeTab2, GroupLayout.PREFERRED_SIZE,
										28, GroupLayout.PREFERRED_SIZE)
								.addComponent(gameidTab2, GroupLayout.PREFERRED_SIZE,
										30, GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(jPanel3Layout
								.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(playidSeeTab2, GroupLayout.PREFERRED_SIZE,
										30, GroupLayout.PREFERRED_SIZE)
								.addComponent(playidTab2, GroupLayout.PREFERRED_SIZE,
										30, GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(jPanel3Layout
								.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(betmodSeeTab2, GroupLayout.PREFERRED_SIZE,
										30, GroupLayout.PREFERRED_SIZE)
								.addComponent(betmodTab2, GroupLayout.PREFERRED_SIZE,
										30, GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(jPanel3Layout
								.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(ticketnumSeeTab2, GroupLayout.PREFERRED_SIZE,
										30, GroupLayout.PREFERRED_SIZE)
								.addComponent(ticketnumTab2, GroupLayout.PREFERRED_SIZE,
										30, GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(jPanel3Layout
								.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(maxmoneySeeTab2, GroupLayout.PREFERRED_SIZE,
										29, GroupLayout.PREFERRED_SIZE)
								.addComponent(maxmoneyTab2, GroupLayout.PREFERRED_SIZE,
										30, GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
						.addGroup(jPanel3Layout
								.createParallelGroup(GroupLayout.Alignment.LEADING)
								.addComponent(filenameSeeTab2, GroupLayout.PREFERRED_SIZE,
										29, GroupLayout.PREFERRED_SIZE)
								.addComponent(filename1, GroupLayout.PREFERRED_SIZE,
										30, GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
						.addComponent(submitTab2)
						.addContainerGap(47, Short.MAX_VALUE)));

		// Second tab, titled "specified game and play", handled by submitTab2ActionPerformed.
		tabs.addTab("指定游戏玩法", jPanel3);

		gameidSeeTab3.setBackground(new java.awt.Color(241, 239, 239));
		gameidSeeTab3.setFont(new java.awt.Font("宋体", 0, 18));
		gameidSeeTab3.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		gameidSeeTab3.setText("游戏id：");
		gameidSeeTab3.setAutoscrolls(true);

		playidSeeTab3.setFont(new java.awt.Font("宋体", 0, 18));
		playidSeeTab3.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		playidSeeTab3.setText("玩法id：");

		gameidTab3.setFont(new java.awt.Font("宋体", 0, 18));
		// Same game order again; submitTab3ActionPerformed likewise converts the index to an id by
		// adding one.
		gameidTab3.setModel(new javax.swing.DefaultComboBoxModel(new String[] {
				"36选7", "26选5", "好彩36", "好彩26", "双色球", "3D", "快乐十分", "好彩1" }));

		betmodSeeTab3.setFont(new java.awt.Font("宋体", 0, 18));
		betmodSeeTab3.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		betmodSeeTab3.setText("投注方式：");

		ticketnumSeeTab3.setFont(new java.awt.Font("宋体", 0, 18));
		ticketnumSeeTab3.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		ticketnumSeeTab3.setText("票个数：");

		ticketnumTab3.setFont(new java.awt.Font("宋体", 0, 18));
		ticketnumTab3.addFocusListener(new java.awt.event.FocusAdapter() {
			@Override
			public void focusGained(java.awt.event.FocusEvent evt) {
				ticketnumTab3FocusGained(evt);
			}
		});

		maxmoneySeeTab3.setFont(new java.awt.Font("宋体", 0, 18));
		maxmoneySeeTab3.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		maxmoneySeeTab3.setText("单张票金额：");

		maxmoneyTab3.setEditable(false);
		maxmoneyTab3.setFont(new java.awt.Font("宋体", 0, 18));
		maxmoneyTab3.addFocusListener(new java.awt.event.FocusAdapter() {
			@Override
			public void focusGained(java.awt.event.FocusEvent evt) {
				maxmoneyTab3FocusGained(evt);
			}
		});

		submitTab3.setFont(new java.awt.Font("宋体", 0, 18));
		submitTab3.setText("生成投注号码数据");
		submitTab3.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				submitTab3ActionPerformed(evt);
			}
		});

		// Fixed text only; together with betmodTab3 it shows that this tab leaves both play and
		// bet mode unset.
		playidTab3.setFont(new java.awt.Font("宋体", 0, 18));
		playidTab3.setText("所有玩法");

		betmodTab3.setFont(new java.awt.Font("宋体", 0, 18));
		betmodTab3.setText("所有投注方式");

		filenameSeeTab3.setFont(new java.awt.Font("宋体", 0, 18));
		filenameSeeTab3.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		filenameSeeTab3.setText("控制文件名：");

		filename2.setFont(new java.awt.Font("宋体", 0, 18));
		filename2.addFocusListener(new java.awt.event.FocusAdapter() {
			@Override
			public void focusGained(java.awt.event.FocusEvent evt) {
				filename2FocusGained(evt);
			}
		});

		// The caption column holds five captions plus a separate trailing row for the file-name
		// caption, and the amount and file-name fields share their own column group; the vertical
		// order matches the other tabs.
		GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
		jPanel2.setLayout(jPanel2Layout);
		jPanel2Layout.setHorizontalGroup(jPanel2Layout
				.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jPanel2Layout
						.createSequentialGroup()
						.addGroup(jPanel2Layout
								.createParallelGroup(GroupLayout.Alignment.LEADING)
								.addGroup(jPanel2Layout
										.createSequentialGroup()
										.addGap(74, 74, 74)
										.addGroup(jPanel2Layout
												.createParallelGroup(GroupLayout.Alignment.LEADING, false)
												.addComponent(betmodSeeTab3, GroupLayout.DEFAULT_SIZE,
														GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
												.addComponent(gameidSeeTab3, GroupLayout.DEFAULT_SIZE,
														GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
												.addComponent(ticketnumSeeTab3, GroupLayout.DEFAULT_SIZE,
														GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
												.addComponent(playidSeeTab3, GroupLayout.DEFAULT_SIZE,
														121, Short.MAX_VALUE)
												.addComponent(maxmoneySeeTab3, GroupLayout.DEFAULT_SIZE,
														GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
								.addGroup(GroupLayout.Alignment.TRAILING,
										jPanel2Layout
												.createSequentialGroup()
												.addContainerGap()
												.addComponent(filenameSeeTab3, GroupLayout.DEFAULT_SIZE,
														185, Short.MAX_VALUE)))
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(jPanel2Layout
								.createParallelGroup(GroupLayout.Alignment.LEADING)
								.addGroup(jPanel2Layout
										.createSequentialGroup()
										.addGroup(jPanel2Layout
												.createParallelGroup(GroupLayout.Alignment.TRAILING)
												.addComponent(submitTab3, GroupLayout.PREFERRED_SIZE,
														195, GroupLayout.PREFERRED_SIZE)
												.addGroup(GroupLayout.Alignment.LEADING,
														jPanel2Layout
																.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
																.addComponent(ticketnumTab3, GroupLayout.Alignment.LEADING,
																		GroupLayout.PREFERRED_SIZE, 201,
																		GroupLayout.PREFERRED_SIZE)
																.addComponent(gameidTab3, GroupLayout.Alignment.LEADING,
																		0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
												.addComponent(playidTab3, GroupLayout.Alignment.LEADING,
														GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
														Short.MAX_VALUE)
												.addComponent(betmodTab3, GroupLayout.Alignment.LEADING,
														GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
														Short.MAX_VALUE))
										.addContainerGap(173, Short.MAX_VALUE))
								.addGroup(jPanel2Layout
										.createSequentialGroup()
										.addGroup(jPanel2Layout
												.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
												.addComponent(filename2, GroupLayout.Alignment.LEADING)
												.addComponent(maxmoneyTab3, GroupLayout.Alignment.LEADING,
														GroupLayout.DEFAULT_SIZE, 201, Short.MAX_VALUE))
										.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))));
		jPanel2Layout.setVerticalGroup(jPanel2Layout
				.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jPanel2Layout
						.createSequentialGroup()
						.addGap(35, 35, 35)
						.addGroup(jPanel2Layout
								.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(gameidSeeTab3, GroupLayout.PREFERRED_SIZE,
										28, GroupLayout.PREFERRED_SIZE)
								.addComponent(gameidTab3, GroupLayout.PREFERRED_SIZE,
										30, GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(jPanel2Layout
								.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(playidSeeTab3, GroupLayout.PREFERRED_SIZE,
										30, GroupLayout.PREFERRED_SIZE)
								.addComponent(playidTab3, GroupLayout.PREFERRED_SIZE,
										30, GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(jPanel2Layout
								.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(betmodSeeTab3, GroupLayout.PREFERRED_SIZE,
										30, GroupLayout.PREFERRED_SIZE)
								.addComponent(betmodTab3, GroupLayout.PREFERRED_SIZE,
										30, GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(jPanel2Layout
								.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(ticketnumSeeTab3, GroupLayout.PREFERRED_SIZE,
										30, GroupLayout.PREFERRED_SIZE)
								.addComponent(ticketnumTab3, GroupLayout.PREFERRED_SIZE,
										30, GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(jPanel2Layout
								.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(maxmoneySeeTab3, GroupLayout.PREFERRED_SIZE,
										29, GroupLayout.PREFERRED_SIZE)
								.addComponent(maxmoneyTab3, GroupLayout.PREFERRED_SIZE,
										30, GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(jPanel2Layout
								.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(filenameSeeTab3, GroupLayout.PREFERRED_SIZE,
										29, GroupLayout.PREFERRED_SIZE)
								.addComponent(filename2, GroupLayout.PREFERRED_SIZE,
										30, GroupLayout.PREFERRED_SIZE))
						.addGap(18, 18, 18).addComponent(submitTab3)
						.addContainerGap(43, Short.MAX_VALUE)));

		// Third tab, titled "specified game"; only the game and the count are chosen here.
		tabs.addTab("指定游戏", jPanel2);

		submitTab4.setFont(new java.awt.Font("宋体", 0, 18));
		submitTab4.setText("生成投注号码数据");
		submitTab4.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				submitTab4ActionPerformed(evt);
			}
		});

		ticketnumSeeTab4.setFont(new java.awt.Font("宋体", 0, 18));
		ticketnumSeeTab4.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		ticketnumSeeTab4.setText("票个数：");

		ticketnumTab4.setFont(new java.awt.Font("宋体", 0, 18));
		ticketnumTab4.addFocusListener(new java.awt.event.FocusAdapter() {
			@Override
			public void focusGained(java.awt.event.FocusEvent evt) {
				ticketnumTab4FocusGained(evt);
			}
		});

		filename3.setFont(new java.awt.Font("宋体", 0, 18));
		filename3.addFocusListener(new java.awt.event.FocusAdapter() {
			@Override
			public void focusGained(java.awt.event.FocusEvent evt) {
				filename3FocusGained(evt);
			}
		});

		filenameSeeTab4.setFont(new java.awt.Font("宋体", 0, 18));
		filenameSeeTab4.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		filenameSeeTab4.setText("控制文件名：");

		// Only two rows, file name above ticket count, pushed down by a 129-pixel top gap, with
		// the button below them.
		GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
		jPanel4.setLayout(jPanel4Layout);
		jPanel4Layout.setHorizontalGroup(jPanel4Layout
				.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jPanel4Layout
						.createSequentialGroup()
						.addContainerGap()
						.addGroup(jPanel4Layout
								.createParallelGroup(GroupLayout.Alignment.LEADING)
								.addComponent(ticketnumSeeTab4, GroupLayout.PREFERRED_SIZE,
										164, GroupLayout.PREFERRED_SIZE)
								.addComponent(filenameSeeTab4, GroupLayout.DEFAULT_SIZE,
										175, Short.MAX_VALUE))
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(jPanel4Layout
								.createParallelGroup(GroupLayout.Alignment.LEADING, false)
								.addComponent(submitTab4, GroupLayout.DEFAULT_SIZE,
										201, Short.MAX_VALUE)
								.addComponent(ticketnumTab4)
								.addComponent(filename3, GroupLayout.DEFAULT_SIZE,
										201, Short.MAX_VALUE))
						.addContainerGap(185, Short.MAX_VALUE)));
		jPanel4Layout.setVerticalGroup(jPanel4Layout
				.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jPanel4Layout
						.createSequentialGroup()
						.addGap(129, 129, 129)
						.addGroup(jPanel4Layout
								.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(filename3, GroupLayout.PREFERRED_SIZE,
										30, GroupLayout.PREFERRED_SIZE)
								.addComponent(filenameSeeTab4, GroupLayout.PREFERRED_SIZE,
										29, GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(jPanel4Layout
								.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(ticketnumSeeTab4, GroupLayout.PREFERRED_SIZE,
										30, GroupLayout.PREFERRED_SIZE)
								.addComponent(ticketnumTab4, GroupLayout.PREFERRED_SIZE,
										30, GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
						.addComponent(submitTab4)
						.addContainerGap(101, Short.MAX_VALUE)));

		// Fourth tab, titled "all games"; it has no game, play or bet-mode controls.
		tabs.addTab("所有游戏", jPanel4);

		information.setFont(new java.awt.Font("宋体", 0, 18));
		// Light red text, centred, for the shared status messages.
		information.setForeground(new java.awt.Color(255, 102, 102));
		information.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);

		jLabel1.setForeground(new java.awt.Color(255, 0, 0));
		// Red warning that reusing an existing file name overwrites that file and also deletes the
		// files listed in its old contents.
		jLabel1.setText("注意：如果文件名与已有文件名重名，将会覆盖原有文件内容，原有文件内容中的文件也会被删除");

		// Read-only text area with a preferred size of 20 columns by 5 rows, inside a scroll pane
		// so long listings can scroll.
		numberinformation.setEditable(false);
		numberinformation.setColumns(20);
		numberinformation.setRows(5);
		jScrollPane1.setViewportView(numberinformation);

		refresh.setText("刷新");
		refresh.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				refreshActionPerformed(evt);
			}
		});

		// The outer layout stacks the warning, then the control-file list beside the refresh
		// button, then the tabs at a fixed 371-pixel height, then the 73-pixel status label.
		GroupLayout layout = new GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		layout.setHorizontalGroup(layout
				.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout
						.createSequentialGroup()
						.addContainerGap()
						.addGroup(layout
								.createParallelGroup(GroupLayout.Alignment.LEADING)
								.addComponent(information, GroupLayout.DEFAULT_SIZE,
										GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.addGroup(GroupLayout.Alignment.TRAILING,
										layout.createSequentialGroup()
												.addGap(0, 4, Short.MAX_VALUE)
												.addGroup(layout
														.createParallelGroup(GroupLayout.Alignment.LEADING, false)
														.addComponent(tabs)
														.addComponent(jLabel1, GroupLayout.DEFAULT_SIZE,
																GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
								.addGroup(GroupLayout.Alignment.TRAILING,
										layout.createSequentialGroup()
												.addComponent(jScrollPane1)
												.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
												.addComponent(refresh, GroupLayout.PREFERRED_SIZE,
														115, GroupLayout.PREFERRED_SIZE)))
						.addContainerGap()));
		layout.setVerticalGroup(layout
				.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout
						.createSequentialGroup()
						.addContainerGap()
						.addComponent(jLabel1, GroupLayout.PREFERRED_SIZE,
								29, GroupLayout.PREFERRED_SIZE)
						.addGroup(layout
								.createParallelGroup(GroupLayout.Alignment.LEADING)
								.addGroup(layout
										.createSequentialGroup()
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE,
												125, Short.MAX_VALUE)
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED))
								.addGroup(layout.createSequentialGroup().addGap(51, 51, 51)
										.addComponent(refresh, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
						.addComponent(tabs, GroupLayout.PREFERRED_SIZE, 371, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(information, GroupLayout.PREFERRED_SIZE, 73, GroupLayout.PREFERRED_SIZE).addContainerGap()));
		// Sizes the frame to the preferred sizes computed from the layouts above; no explicit
		// frame size is set anywhere.
		pack();
	}

	/**
	 * Handles the first tab's button: it derives the three ids, validates the count, paints a wait
	 * text, calls the five-argument generator overload and shows its outcome.
	 */
	private void submitActionPerformed(ActionEvent evt) {
		// Example: selecting "双色球", the fifth entry at index 4, sends game id 5.
		int gameidSelect = gameid.getSelectedIndex() + 1;
		// The cast holds because the model was built from a String array; Integer.parseInt cannot
		// fail on these fixed labels.
		int playidSelect = Integer.parseInt((String) playid.getSelectedItem());
		int betmodSelect = betmod.getSelectedIndex() + 1;

		String ticketnumSelect = ticketnum.getText();
		// check runs before any parsing and writes its own hint, so text such as "abc" or "0"
		// returns here without touching the generator.
		if (check(ticketnumSelect) < 0) {
			return;
		}

		String filenameS = filename.getText();
		// This placeholder is painted at once, before generation holds the event thread, and is
		// always replaced below, either by the generator's result, a fixed error text, or the
		// exception text.
		information.setText("请稍候！");
		// setText only schedules a repaint, which would not run until this handler returns;
		// painting now makes the wait text visible during the blocking call.
		information.paintImmediately(information.getVisibleRect());
		// A fresh generator is made for each click, so no generator state carries over between
		// runs in this class.
		CreateBetNumberData createBetNumberData = new CreateBetNumberData();
		try {
			// parseInt can still throw for a count that passes the regex but exceeds the int
			// range, for example "3000000000"; the catch below then shows the
			// NumberFormatException text.
			String re = createBetNumberData.Createbetnumber(gameidSelect, playidSelect,
					betmodSelect, Integer.parseInt(ticketnumSelect),
					filenameS);
			// A null result is shown as a fixed Chinese error text; any non-null result, even an
			// empty one, is shown as returned.
			if (re != null) {
				information.setText(re);
			} else {
				information.setText("出错啦");
			}
			logger.info("完成");
		} catch (Exception e) {
			information.setText(e.toString());
			logger.error(e);
		}
	}

	/**
	 * Clears the status whenever the count field gains focus, so the user does not read an old
	 * result as the outcome of the new value.
	 */
	private void ticketnumFocusGained(FocusEvent evt) {
		information.setText("");
	}

	/**
	 * The field is read-only but can still take focus, which also clears the status label.
	 */
	private void maxmoneyFocusGained(FocusEvent evt) {
		information.setText("");
	}

	private void ticketnumTab2FocusGained(FocusEvent evt) {
		information.setText("");
	}

	private void maxmoneyTab2FocusGained(FocusEvent evt) {
		information.setText("");
	}

	/**
	 * Handles the second tab: the same steps as the first tab, but it calls the four-argument
	 * overload without a bet mode, and a null result shows "error" instead.
	 */
	private void submitTab2ActionPerformed(ActionEvent evt) {
		// Index to id exactly as on the first tab: the first entry gives 1.
		int gameidSelect = gameidTab2.getSelectedIndex() + 1;
		int playidSelect = Integer.parseInt((String) playidTab2
				.getSelectedItem());

		String ticketnumSelect = ticketnumTab2.getText();
		if (check(ticketnumSelect) < 0) {
			return;
		}

		String filenameS = filename1.getText();
		// Same forced repaint as on the first tab, so the wait text shows while the call blocks.
		information.setText("请稍候！");
		information.paintImmediately(information.getVisibleRect());
		CreateBetNumberData createBetNumberData = new CreateBetNumberData();
		try {
			String re = createBetNumberData.Createbetnumber(gameidSelect, playidSelect,
					Integer.parseInt(ticketnumSelect), filenameS);

			if (re != null) {
				information.setText(re);
			} else {
				information.setText("error");
			}
			logger.info("完成");
		} catch (Exception e) {
			information.setText(e.toString());
			logger.error(e);
		}
	}

	private void ticketnumTab3FocusGained(FocusEvent evt) {
		information.setText("");
	}

	private void maxmoneyTab3FocusGained(FocusEvent evt) {
		information.setText("");
	}

	/**
	 * Handles the third tab with only a game id and a count; no wait text is painted, so the label
	 * keeps its previous content, often blank after a focus change, until the call returns.
	 */
	private void submitTab3ActionPerformed(ActionEvent evt) {
		int gameidSelect = gameidTab3.getSelectedIndex() + 1;

		String ticketnumSelect = ticketnumTab3.getText();
		if (check(ticketnumSelect) < 0) {
			return;
		}

		String filenameS = filename2.getText();
		CreateBetNumberData createBetNumberData = new CreateBetNumberData();
		try {
			// Three-argument overload taking the game id, the count and the file name; as on the
			// other tabs, a count too large for int throws here and is caught below.
			String re = createBetNumberData.Createbetnumber(gameidSelect,
					Integer.parseInt(ticketnumSelect), filenameS);
			if (re != null) {
				information.setText(re);
				// Unlike the other handlers, this one logs completion only when a non-null result
				// came back.
				logger.info("完成");
			} else {
				information.setText("error");
			}

		} catch (Exception e) {
			information.setText(e.toString());
			logger.error(e);
		}
	}

	/** Accepts only positive integers; otherwise shows a hint and returns -1. */
	private int check(String ticketnumSelect) {
		// The pattern allows an optional leading plus and forbids a leading zero: "+7" and "120"
		// pass, while "0", "07", "-3", " 5" and the empty string fail; Integer.parseInt later
		// accepts the plus sign.
		Pattern pattern = Pattern.compile("^\\+?[1-9][0-9]*$");
		Matcher ticketnumSelectmatch = pattern.matcher(ticketnumSelect);
		// On failure the hint goes straight into the shared label, so callers only need to return
		// early.
		if (!ticketnumSelectmatch.matches()) {
			information.setText("票个数, 请输入有效数字！");
			return -1;
		}
		// Zero means only "valid"; callers test for a negative value, so no other return value
		// carries meaning.
		return 0;
	}

	/**
	 * Handles the fourth tab: it sends only the count and the file name to
	 * CreatebetnumberMorethread, without the wait text, and shows the result or "error！".
	 */
	private void submitTab4ActionPerformed(ActionEvent evt) {
		String ticketnumSelect = ticketnumTab4.getText();
		if (check(ticketnumSelect) < 0) {
			return;
		}

		String filenameS = filename3.getText();
		CreateBetNumberData createBetNumberData = new CreateBetNumberData();
		try {
			String re = createBetNumberData
					.CreatebetnumberMorethread(
							Integer.parseInt(ticketnumSelect), filenameS);
			if (re != null) {
				information.setText(re);
			} else {
				information.setText("error！");
			}
			logger.info("完成");
		} catch (Exception e) {
			information.setText(e.toString());
			logger.error(e);
		}
	}

	private void ticketnumTab4FocusGained(FocusEvent evt) {
		information.setText("");
	}

	/**
	 * Combo boxes clear the status on focus just like the text fields, so choosing a new play
	 * starts with a blank label.
	 */
	private void playidFocusGained(FocusEvent evt) {
		information.setText("");
	}

	private void betmodFocusGained(FocusEvent evt) {
		information.setText("");
	}

	private void playidTab2FocusGained(FocusEvent evt) {
		information.setText("");
	}

	private void filenameFocusGained(FocusEvent evt) {
	}

	private void filename1FocusGained(FocusEvent evt) {
	}

	private void filename2FocusGained(FocusEvent evt) {
	}

	private void filename3FocusGained(FocusEvent evt) {
	}

	/**
	 * Runs once, when the window first opens, to show the control files already present.
	 */
	private void formWindowOpened(WindowEvent evt) {
		getNumberControlInfo();
	}

	/**
	 * Re-reads the control directory on demand; no submit handler refreshes the list, so files
	 * written by a run appear only after this is pressed or the window reopens.
	 */
	private void refreshActionPerformed(ActionEvent evt) {
		getNumberControlInfo();
	}

	/**
	 * Fired for every tab change, including a change made in code, and always blanks the shared
	 * status.
	 */
	private void tabsStateChanged(ChangeEvent evt) {
		information.setText("");
	}

	private void ticketnumActionPerformed(ActionEvent evt) {
	}

	private void maxmoneyActionPerformed(ActionEvent evt) {
	}

	private void filenameActionPerformed(ActionEvent evt) {
	}

	/**
	 * Lists the control directory into the text area, with a fixed "no number information" message
	 * when nothing is found.
	 */
	private void getNumberControlInfo() {
		ArrayList<String> filelist = new ArrayList<String>();
		// CommTool.refreshFileList fills the passed list in place; the path is the same relative
		// one the constructor creates.
		CommTool.refreshFileList("number\\control\\", filelist);
		// An empty list, whether the directory is empty or nothing was added, replaces the whole
		// area with the message and skips the join.
		if (filelist.isEmpty()) {
			numberinformation.setText("没有号码信息！");
			return;
		}
		StringBuilder sb = new StringBuilder();
		for (String string : filelist) {
			// Each entry is followed by CRLF, so the entries "a" and "b" become "a\r\nb\r\n", with
			// a line break after the last entry too.
			sb.append(string).append("\r\n");
		}
		// Replaces the earlier text completely rather than appending, so repeated refreshes never
		// duplicate entries.
		numberinformation.setText(sb.toString());
	}

}
