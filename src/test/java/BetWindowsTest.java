/*
 * Drives the betting windows opened from the main window's menus, against the server
 * ClientTestBase starts. Most tests first make the number generator write a control file under
 * CONTROL, each line of which names a number file under NUMBER holding one ticket per line;
 * tickets follows that indirection back. Each test uses its own control file name, except that two
 * tests both use again, so the files they write on disk do not collide. The checks cover ticket
 * counts per tab, the cleanup when a control name is reused, refusal of a zero count, the refresh
 * listing, the numbers per game and a full bet, query and undo round.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dravafen.gambler.swing.BetQuery;
import com.dravafen.gambler.swing.CreateBetNumberDataIntoFile;
import com.dravafen.gambler.swing.SendBetNumberXml;
import com.dravafen.gambler.swing.TicketUndo;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextArea;

import org.junit.Test;

public class BetWindowsTest extends ClientTestBase {

    /**
     * Relative to the working directory; the tests assume the generator window writes into these
     * same two directories.
     */
    static final File CONTROL = new File("number\\control\\");
    static final File NUMBER = new File("number\\number\\");

    /** Types the count and control file name on a tab of 生成号码文件, presses its button, returns the message. */
    static String generate(String count, String countField, String nameField, String name, String button)
            throws Exception {
        // open returns a window that did not exist before the click, so every call works on a new
        // window whose other fields, such as the game choice, keep their defaults.
        CreateBetNumberDataIntoFile window = open("投注", "生成号码文件", CreateBetNumberDataIntoFile.class);
        set(window, countField, count);
        set(window, nameField, name);
        // click returns only after the button's listeners have run on the event thread, so the
        // label read next shows the result of this press.
        click(window, button);
        return ((JLabel) get(window, "information")).getText();
    }

    /**
     * Files.readAllLines throws if the file is missing, so a control file naming a deleted number
     * file fails the test here.
     */
    static List<String> lines(File dir, String name) throws Exception {
        return Files.readAllLines(new File(dir, name).toPath(), StandardCharsets.UTF_8);
    }

    /** Every ticket line of the number files the control file lists. */
    static List<String> tickets(String control) throws Exception {
        // Tickets are gathered in the order the control file lists its number files.
        List<String> all = new ArrayList<String>();
        for (String file : lines(CONTROL, control)) {
            all.addAll(lines(NUMBER, file));
        }
        return all;
    }

    @Test
    public void eachTabWritesTicketsForEveryCombinationItCovers() throws Exception {
        // Each tab has its own count, name and button fields. The expected totals grow by a factor
        // per tab: tab2's count 2 gives 28 tickets, tab3's count 1 gives 154, and tab4's count 1
        // gives 8 control lines (as many as the games in POOLS) and 1232 tickets.
        generate("3", "ticketnum", "filename", "tab1", "submit");
        assertEquals(3, tickets("tab1").size());
        generate("2", "ticketnumTab2", "filename1", "tab2", "submitTab2");
        assertEquals(2 * 14, tickets("tab2").size());
        generate("1", "ticketnumTab3", "filename2", "tab3", "submitTab3");
        assertEquals(11 * 14, tickets("tab3").size());
        generate("1", "ticketnumTab4", "filename3", "tab4", "submitTab4");
        assertEquals(8, lines(CONTROL, "tab4").size());
        assertEquals(8 * 11 * 14, tickets("tab4").size());
    }

    @Test
    public void anExistingControlFileFirstDeletesItsNumberFiles() throws Exception {
        // Tab4 first fills again with 8 number files; regenerating the same name from tab1 with
        // count 1 leaves a single line.
        generate("1", "ticketnumTab4", "filename3", "again", "submitTab4");
        List<String> old = lines(CONTROL, "again");
        generate("1", "ticketnum", "filename", "again", "submit");
        assertEquals(1, lines(CONTROL, "again").size());
        // An old number file must still exist exactly when the new control file lists it again;
        // every other one must have been deleted.
        for (String file : old) {
            assertEquals(lines(CONTROL, "again").contains(file), new File(NUMBER, file).exists());
        }
    }

    @Test
    public void anInvalidTicketCountIsRefused() throws Exception {
        // The message must match character for character, including the full-width exclamation
        // mark, and a refused count must not create the control file.
        assertEquals("票个数, 请输入有效数字！", generate("0", "ticketnum", "filename", "refused", "submit"));
        assertFalse(new File(CONTROL, "refused").exists());
    }

    @Test
    public void refreshListsTheControlFiles() throws Exception {
        // The count field is left at the window's default, so this relies on that default being
        // accepted.
        CreateBetNumberDataIntoFile window = open("投注", "生成号码文件", CreateBetNumberDataIntoFile.class);
        set(window, "filename", "listed");
        click(window, "submit");
        click(window, "refresh");
        // Each control file name is expected on its own line ending in \r\n.
        assertTrue(((JTextArea) get(window, "numberinformation")).getText().contains("listed\r\n"));
    }

    /** Count, lowest and highest number of each part of a ticket, games 1 to 8. */
    static final int[][][] POOLS = { { { 7, 1, 36 } }, { { 5, 1, 26 } }, { { 2, 1, 36 } }, { { 2, 1, 26 } },
        { { 6, 1, 33 }, { 1, 1, 16 } }, { { 1, 0, 9 }, { 1, 0, 9 }, { 1, 0, 9 } }, { { 5, 1, 20 } }, { { 1, 1, 36 } } };

    @Test
    public void ticketsDrawDistinctNumbersFromTheirGamesPool() throws Exception {
        // Tab4 covers every game, so tickets from all eight POOLS entries are checked.
        generate("2", "ticketnumTab4", "filename3", "pools", "submitTab4");
        for (String ticket : tickets("pools")) {
            // Field 0 is the game number, 1 to 8, used as an index into POOLS; field 3 holds the
            // numbers, with parts split by + and numbers within a part by commas.
            String[] fields = ticket.split("\\|");
            int[][] pool = POOLS[Integer.parseInt(fields[0]) - 1];
            String[] parts = fields[3].split("\\+");
            assertEquals(ticket, pool.length, parts.length);
            // For game 5, fields[3] must have two parts: six distinct numbers from 1 to 33, then
            // one from 1 to 16. seen is new for each part, so game 6's three single digits may
            // repeat across parts.
            for (int p = 0; p < parts.length; p++) {
                HashSet<Integer> seen = new HashSet<Integer>();
                for (String n : parts[p].split(",")) {
                    int v = Integer.parseInt(n);
                    // seen.add is false for a repeated number, so a duplicate inside a part fails
                    // just as an out-of-range one does.
                    assertTrue(ticket, v >= pool[p][1] && v <= pool[p][2] && seen.add(v));
                }
                // Checks the exact count, so a part with too few numbers fails too.
                assertEquals(ticket, pool[p][0], seen.size());
            }
        }
    }

    @Test
    public void betEveryTicketThenQueryAndUndoOne() throws Exception {
        // The gambler must exist before betting, because the same send under an unknown name is
        // expected to fail every ticket.
        register("bettor");
        // Index 4 is the fifth game entry; the query below expects 游戏:5 for these tickets.
        CreateBetNumberDataIntoFile numbers = open("投注", "生成号码文件", CreateBetNumberDataIntoFile.class);
        ((JComboBox<?>) get(numbers, "gameid")).setSelectedIndex(4);
        set(numbers, "ticketnum", "5");
        set(numbers, "filename", "bets");
        // On tab1 a count of 5 yields 5 tickets, the total the send reports next.
        click(numbers, "submit");

        SendBetNumberXml send = open("投注", "多线程投注", SendBetNumberXml.class);
        set(send, "GamblerName", "bettor");
        set(send, "ControlFile", "bets");
        set(send, "ThreadNo", "3");
        // press reads the answer area as soon as the click returns, so the summary for all 3
        // threads must be written by then.
        assertEquals("投注总数:5 成功:5 失败:0", press(send, "jButton1"));
        set(send, "GamblerName", "nobody");
        // An unknown gambler fails ticket by ticket rather than stopping the run: 5 attempts, 5
        // failures.
        assertEquals("投注总数:5 成功:0 失败:5", press(send, "jButton1"));

        BetQuery query = open("投注", "投注查询", BetQuery.class);
        set(query, "GamblerName", "bettor");
        String answer = press(query, "jButton1");
        // Only bettor's 5 accepted bets count; the failed sends for nobody add none.
        assertTrue(answer.contains("共5注") && answer.contains("游戏:5"));
        // The first ID: in the answer picks the bet to undo.
        Matcher id = Pattern.compile("ID:(\\d+)").matcher(answer);
        assertTrue(id.find());
        TicketUndo undo = open("投注", "注销", TicketUndo.class);
        set(undo, "SchemeId", id.group(1));
        // Undoing the same ID twice: the first time succeeds, the second finds no such bet, and
        // the query then counts 4, one fewer than before.
        assertTrue(press(undo, "jButton1").contains("注销成功:" + id.group(1)));
        assertTrue(press(undo, "jButton1").contains("投注不存在"));
        assertTrue(press(query, "jButton1").contains("共4注"));
    }

    @Test
    public void theUserMenusBetItemOpensTheSameWindow() throws Exception {
        // open fails unless a new SendBetNumberXml window appears, so windows left open by earlier
        // tests do not satisfy it.
        open("用户", "多线程投注", SendBetNumberXml.class);
    }
}
