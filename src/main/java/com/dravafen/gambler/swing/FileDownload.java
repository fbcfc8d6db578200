/*
 * Builds a Swing form that asks a server for a file and shows the raw reply. The constructor lays
 * out text fields pre-filled with header values (sender type, operator id, terminal, mobile,
 * phone) and request values (file category, file name). Pressing the download button reads every
 * field into an AppHeader and a FileDownReq and renders them to XML with PFileDownloadClient. It
 * signs that XML with StaticVariable's private key and session, renders it again with the
 * signature in the header, and posts the result to StaticVariable.SERVERURL. The reply text, or
 * the exception text on failure, replaces what the text area showed.
 */
package com.dravafen.gambler.swing;

import com.dravafen.arithmetic.NewSign;
import com.dravafen.gambler.all.HttpSend;
import com.dravafen.gambler.all.StaticVariable;
import com.dravafen.protocols.bet.FileDownReq;
import com.dravafen.protocols.client.bet.PFileDownloadClient;
import com.dravafen.protocols.message.AppHeader;

import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Level;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.WindowConstants;

import org.apache.log4j.Logger;

/**
 * A single window whose only state is the text held in its Swing fields; nothing is carried from
 * one click to the next except what the user leaves typed in.
 */
public class FileDownload extends JFrame {
/**
 * The click handler logs through log4j, while main logs look-and-feel errors through
 * java.util.logging.
 */
private static final Logger logger = Logger.getLogger(FileDownload.class); 
    /**
     * All components are built here, so every field the click handler reads exists before the
     * frame can be shown.
     */
    public FileDownload() {
        initComponents();
    }

    @SuppressWarnings("unchecked")
  
    private void initComponents() {

     
        jLabel1 = new JLabel();
        dealer_id = new JTextField();
        terminal_id = new JTextField();
        jLabel3 = new JLabel();
        jLabel9 = new JLabel();
        jLabel5 = new JLabel();
        jLabel10 = new JLabel();
        jLabel6 = new JLabel();
        sendtype = new JTextField();
        jLabel8 = new JLabel();
        FileType = new JTextField();
        jButton1 = new JButton();
        Mobile = new JTextField();
        jLabel4 = new JLabel();
        Phone = new JTextField();
        FileName = new JTextField();
        jScrollPane2 = new JScrollPane();
        jTextArea1 = new JTextArea();

        // Closing the window disposes only this frame; the code never calls System.exit.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

        jLabel1.setFont(new Font("宋体", 0, 18)); 
        jLabel1.setText("       文件下载");

        // These starting texts are sent unchanged unless the user edits them, so a click right
        // after opening sends operator 153, terminal 100, sender type 3, mobile 0, phone 0 and
        // file category 1.
        dealer_id.setText("153");
        // Pressing Enter in this field calls an empty handler, so it sends nothing; only the
        // button starts a request.
        dealer_id.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                dealer_idActionPerformed(evt);
            }
        });

        terminal_id.setText("100");
        terminal_id.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                terminal_idActionPerformed(evt);
            }
        });

        jLabel3.setFont(new Font("宋体", 0, 14)); 
        jLabel3.setText("文件分类");

        jLabel9.setFont(new Font("宋体", 0, 14)); 
        jLabel9.setText("手机号");

        jLabel5.setFont(new Font("宋体", 0, 14)); 
        jLabel5.setText("文件名");

        jLabel10.setFont(new Font("宋体", 0, 14)); 
        jLabel10.setText("电话号码");

        jLabel6.setFont(new Font("宋体", 0, 14)); 
        jLabel6.setText("运营商ID");

        // This text is later parsed with Integer.parseInt into the header type, so it must stay a
        // whole number.
        sendtype.setText("3");
        sendtype.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                sendtypeActionPerformed(evt);
            }
        });

        jLabel8.setFont(new Font("宋体", 0, 14)); 
        jLabel8.setText("终端机号");

        FileType.setText("1");
        FileType.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                FileTypeActionPerformed(evt);
            }
        });

        // This button's listener is the only one in the form that does any work.
        jButton1.setText("下载");
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        Mobile.setText("0");
        Mobile.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                MobileActionPerformed(evt);
            }
        });

        jLabel4.setFont(new Font("宋体", 0, 14)); 
        jLabel4.setText("发送方类型");

        Phone.setText("0");
        Phone.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                PhoneActionPerformed(evt);
            }
        });

        // Unlike the other fields, FileName starts empty, so pressing 下载 without typing a file
        // name sends an empty one.
        FileName.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                FileNameActionPerformed(evt);
            }
        });

        // The 20-column, 5-row size is only a preferred size; the horizontal layout fixes the
        // scroll pane at 506 pixels wide.
        jTextArea1.setColumns(20);
        jTextArea1.setRows(5);
        jScrollPane2.setViewportView(jTextArea1);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Horizontally, labels sit in a left column with their fields 33 pixels to the right.
        // Operator id, mobile and file category form a second column after an unrelated gap. The
        // title, button and reply area are placed by fixed leading gaps of 94, 245 and 48 pixels.
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                            .addContainerGap()
                            .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                .addGroup(layout.createSequentialGroup()
                                    .addComponent(jLabel4)
                                    .addGap(33, 33, 33)
                                    .addGroup(layout.createParallelGroup(Alignment.TRAILING)
                                        .addComponent(sendtype, Alignment.LEADING, GroupLayout.PREFERRED_SIZE, 157, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(terminal_id, Alignment.LEADING, GroupLayout.PREFERRED_SIZE, 157, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(Phone, Alignment.LEADING, GroupLayout.PREFERRED_SIZE, 157, GroupLayout.PREFERRED_SIZE))
                                    .addPreferredGap(ComponentPlacement.UNRELATED)
                                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                        .addGroup(layout.createSequentialGroup()
                                            .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                                .addComponent(jLabel6)
                                                .addComponent(jLabel9))
                                            .addGap(18, 18, 18)
                                            .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                                .addComponent(Mobile, GroupLayout.PREFERRED_SIZE, 157, GroupLayout.PREFERRED_SIZE)
                                                .addComponent(dealer_id, GroupLayout.PREFERRED_SIZE, 157, GroupLayout.PREFERRED_SIZE)))
                                        .addGroup(layout.createSequentialGroup()
                                            .addComponent(jLabel3, GroupLayout.PREFERRED_SIZE, 68, GroupLayout.PREFERRED_SIZE)
                                            .addGap(18, 18, 18)
                                            .addComponent(FileType, GroupLayout.PREFERRED_SIZE, 174, GroupLayout.PREFERRED_SIZE))))
                                .addGroup(layout.createSequentialGroup()
                                    .addGroup(layout.createParallelGroup(Alignment.TRAILING)
                                        .addComponent(jLabel5, GroupLayout.PREFERRED_SIZE, 51, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jLabel10))
                                    .addGap(33, 33, 33)
                                    .addComponent(FileName, GroupLayout.PREFERRED_SIZE, 171, GroupLayout.PREFERRED_SIZE))))
                        .addGroup(layout.createSequentialGroup()
                            .addGap(94, 94, 94)
                            .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 181, GroupLayout.PREFERRED_SIZE))
                        .addGroup(layout.createSequentialGroup()
                            .addContainerGap()
                            .addComponent(jLabel8))
                        .addGroup(layout.createSequentialGroup()
                            .addGap(245, 245, 245)
                            .addComponent(jButton1))
                        .addGroup(layout.createSequentialGroup()
                            .addGap(48, 48, 48)
                            .addComponent(jScrollPane2, GroupLayout.PREFERRED_SIZE, 506, GroupLayout.PREFERRED_SIZE)))
                    .addContainerGap(78, Short.MAX_VALUE))
        );
        // Vertically, the rows run: title, sender type with operator id, terminal with mobile,
        // phone, file name with file category, then the button and the reply area. Rows are
        // separated by 18-pixel gaps, with a stretchable gap at the bottom.
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 43, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabel4)
                        .addComponent(sendtype, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel6)
                        .addComponent(dealer_id, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(jLabel8)
                        .addComponent(terminal_id, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel9)
                        .addComponent(Mobile, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGap(18, 18, 18)
                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(jLabel10)
                        .addComponent(Phone, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGap(18, 18, 18)
                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(jLabel5, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE)
                        .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(FileName, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel3, GroupLayout.PREFERRED_SIZE, 34, GroupLayout.PREFERRED_SIZE)
                            .addComponent(FileType, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)))
                    .addGap(18, 18, 18)
                    .addComponent(jButton1)
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addComponent(jScrollPane2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(94, Short.MAX_VALUE))
        );

        pack();
    }

    /**
     * The per-field Enter handlers are all empty; field values are read only when the button is
     * pressed.
     */
    private void dealer_idActionPerformed(ActionEvent evt) {
    }

    private void terminal_idActionPerformed(ActionEvent evt) {
    }

    private void sendtypeActionPerformed(ActionEvent evt) {
    }

    private void FileTypeActionPerformed(ActionEvent evt) {
    }

    /**
     * Runs on the Swing event thread. Because the HTTP call below returns its reply directly, the
     * window does not respond until the server answers or the call throws.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {
        try {

        // One variable feeds both the header action and the action= prefix of the posted text, so
        // the two always carry the same code.
        int actionID = 238;

                AppHeader head = new AppHeader();
                head.setType(Integer.parseInt(sendtype.getText()));
                head.setAction(actionID);
                // The version is fixed at 0 and is not taken from any field.
                head.setVersion(0);
                head.setDealer_id(dealer_id.getText());
                // Type, terminal id and file type are parsed as ints, so an empty or non-numeric
                // entry in sendtype, terminal_id or FileType throws before anything is signed or
                // sent. The other fields pass through as text, even when empty.
                head.setTerminal_id(Integer.parseInt(terminal_id.getText()));
                head.setMobile(Mobile.getText());
                head.setPhone(Phone.getText());
         // The timestamp is set before the first rendering, so the signed XML and the sent XML
         // carry the same time. With the 24-hour pattern it is always 19 characters long.
         head.setSent_time(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        .format(new Date()));

        // The request body carries the file category as an int and the file name as typed.
        FileDownReq req = new FileDownReq();
                req.setFileType(Integer.parseInt(FileType.getText()));
                req.setFileName(FileName.getText());

                // One client instance renders both the unsigned and the signed XML.
                PFileDownloadClient query = new PFileDownloadClient();
        String requestxml = query.generateXML(head, req);

        // Sign the request, then rebuild the XML with the signature in the header
        // The signature covers the XML rendered while body_sign is still unset. Head and req must
        // stay unchanged between the two generateXML calls, apart from setBody_sign. Otherwise the
        // signed text and the sent text differ by more than the signature.
        byte[] ret_key = NewSign.GetSign(requestxml,
                StaticVariable.privateKey,StaticVariable.SESSION);
       
        // Only the signature's length is readable here; concatenating the array itself prints its
        // type and identity, not its bytes.
        System.out.println("ret_key len:"+ret_key.length+" ret_key "+ret_key);
         logger.info("3333333  ret_key is "+ret_key);
        
        // The signature is stored as raw bytes; how it appears in the XML is up to generateXML.
        head.setBody_sign(ret_key);
        requestxml = query.generateXML(head, req);

        // The posted text is the action code as a form-style prefix followed directly by the
        // signed XML, for example action=238& followed by the document.
        String xml = "action=" + actionID + "&" + requestxml;
        
       System.out.println(xml);
        // The reply string is logged and shown whole, with no parsing, so a server error message
        // appears exactly as received.
        String responsexml = HttpSend.httpSend(StaticVariable.SERVERURL, xml);
        logger.info("回复XML: " + responsexml);
         jTextArea1.setText(responsexml);
        } catch (Exception ex) {

// Every failure, from parsing through signing to the HTTP call, ends here: its text replaces the
// reply the area showed before, so an earlier response never stands as the answer to this click.
jTextArea1.setText(ex.toString());
// The exception is only logged and shown; the handler returns normally, so the form stays open for
// another try.
logger.error(ex);
        }
        
    }

    private void MobileActionPerformed(ActionEvent evt) {
    }

    private void PhoneActionPerformed(ActionEvent evt) {
    }

    private void FileNameActionPerformed(ActionEvent evt) {
    }

    /**
     * Looks for the Nimbus look and feel and switches to it when found. If it is not installed the
     * loop ends without a change and the default look stays. Any of the four failures is logged,
     * and startup continues either way.
     */
    public static void main(String args[]) {
              try {
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(FileDownload.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(FileDownload.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(FileDownload.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(FileDownload.class.getName()).log(Level.SEVERE, null, ex);
        }
        // The frame is built and shown on the event thread, where Swing components are meant to be
        // created.
        EventQueue.invokeLater(new Runnable() {
           
            public void run() {
                new FileDownload().setVisible(true);
            }
        });
    }

    /**
     * These fields are assigned only in initComponents. The click handler reads their current text
     * each time, so edits take effect on the next click without any other update.
     */
    private JButton jButton1;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JScrollPane jScrollPane2;
    private JTextArea jTextArea1;
    private JTextField FileType;
    private JTextField FileName;
    private JTextField sendtype;
    private JTextField dealer_id;
    private JTextField terminal_id;
    private JTextField Phone;
    private JTextField Mobile;
}
