import static org.junit.Assert.assertEquals;

import com.dravafen.gambler.swing.GamblerRegister;
import com.dravafen.gambler.swing.MyMain;

import java.awt.EventQueue;
import java.awt.Window;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.BeforeClass;

/**
 * Starts the stand-in server and the main window once, saved against it, and drives the windows
 * that the main window's menus open by the names of their fields and buttons.
 */
public abstract class ClientTestBase {

    static String serverUrl;
    static MyMain main;

    @BeforeClass
    public static void startClient() throws Exception {
        if (main != null) {
            return;
        }
        assertEquals(0, new ProcessBuilder("bash", "stubs/make-key.sh").inheritIO().start().waitFor());
        serverUrl = "http://localhost:" + GamblerServer.start(0).getAddress().getPort() + "/gambler/gambler";
        main = onEdt(() -> new MyMain());
        save(main, "3");
    }

    /** Types the address of the stand-in and the send type into a main window and presses 保存. */
    static void save(MyMain window, String sendtype) throws Exception {
        set(window, "serverUrl", serverUrl);
        set(window, "sendtype", sendtype);
        click(window, "jButton1");
    }

    /** Clicks the menu item under the menu and returns the window of that class it opened. */
    static <T extends Window> T open(String menu, String item, Class<T> type) throws Exception {
        return opened(type, () -> {
            for (int i = 0; i < main.getJMenuBar().getMenuCount(); i++) {
                JMenu m = main.getJMenuBar().getMenu(i);
                for (int j = 0; menu.equals(m.getText()) && j < m.getItemCount(); j++) {
                    JMenuItem it = m.getItem(j);
                    if (it != null && item.equals(it.getText())) {
                        it.doClick();
                    }
                }
            }
            return null;
        });
    }

    /** Runs the action on the event thread and returns the window of that class it opened. */
    static <T extends Window> T opened(Class<T> type, EdtCall<?> action) throws Exception {
        List<Window> before = Arrays.asList(Window.getWindows());
        onEdt(action);
        for (Window w : Window.getWindows()) {
            if (type.isInstance(w) && !before.contains(w)) {
                return type.cast(w);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " opened");
    }

    static Object get(Object window, String name) throws Exception {
        Field f = window.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(window);
    }

    static void set(Object window, String field, String text) throws Exception {
        JTextField f = (JTextField) get(window, field);
        onEdt(() -> {
            f.setText(text);
            return null;
        });
    }

    static void click(Object window, String button) throws Exception {
        JButton b = (JButton) get(window, button);
        onEdt(() -> {
            b.doClick();
            return null;
        });
    }

    /** Presses the button and returns what the window's answer area then shows. */
    static String press(Object window, String button) throws Exception {
        JTextArea answer = (JTextArea) get(window, "jTextArea1");
        answer.setText("");
        click(window, button);
        return answer.getText();
    }

    /** Registers a gambler with password 123 through 用户 › 注册; returns the dialog's text. */
    static String register(String name) throws Exception {
        GamblerRegister window = open("用户", "注册", GamblerRegister.class);
        set(window, "GamblerName", name);
        return pressForDialog(window, "jButton1");
    }

    /** Presses the button and returns the text of the message dialog that it shows, then closes it. */
    static String pressForDialog(Object window, String button) throws Exception {
        JButton b = (JButton) get(window, button);
        EventQueue.invokeLater(b::doClick);
        for (int i = 0; i < 200; i++) {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    JOptionPane pane = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
                    onEdt(() -> {
                        w.dispose();
                        return null;
                    });
                    return String.valueOf(pane.getMessage());
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no dialog");
    }

    interface EdtCall<T> {
        T call() throws Exception;
    }

    static <T> T onEdt(EdtCall<T> call) throws Exception {
        Object[] result = new Object[1];
        EventQueue.invokeAndWait(() -> {
            try {
                result[0] = call.call();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        @SuppressWarnings("unchecked")
        T t = (T) result[0];
        return t;
    }
}
