/*
 * Builds the common layout for the request windows. It creates a two-column grid of label and
 * field pairs and a centred button row below the grid, with both padded at the top of the frame.
 * The answer pane fills the centre, and the frame is packed to its preferred size.
 */
package com.dravafen.gambler.swing;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Plain layout of a request window: each field beside its label, the buttons in a row below them
 * and the answer area under the buttons.
 */
class RequestForm {

    static void layout(JFrame frame, String[] labels, JComponent[] fields, JButton[] buttons, JScrollPane answer) {
        // Zero rows with two columns lets the grid add one row for each label and field pair. The
        // fields array needs at least as many entries as labels, or fields[i] throws. Empty arrays
        // give an empty grid, as in SysTimeGet.
        JPanel form = new JPanel(new GridLayout(0, 2, 10, 6));
        for (int i = 0; i < labels.length; i++) {
            JLabel label = new JLabel(labels[i]);
            label.setFont(new Font("宋体", 0, 18));
            fields[i].setFont(new Font("宋体", 0, 18));
            form.add(label);
            form.add(fields[i]);
        }
        JPanel row = new JPanel();
        for (JButton button : buttons) {
            button.setFont(new Font("宋体", 0, 18));
            row.add(button);
        }
        JPanel top = new JPanel(new BorderLayout());
        top.setBorder(BorderFactory.createEmptyBorder(10, 20, 0, 20));
        top.add(form, BorderLayout.CENTER);
        top.add(row, BorderLayout.SOUTH);
        frame.getContentPane().add(top, BorderLayout.NORTH);
        frame.getContentPane().add(answer, BorderLayout.CENTER);
        // pack sizes the frame from the preferred sizes of its parts, here driven by the 12-by-60
        // answer areas the callers create.
        frame.pack();
    }
}
