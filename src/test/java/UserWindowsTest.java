/*
 * Tests the user windows end to end: each test opens a window by its menu and item titles, fills
 * named fields, presses a named button and checks the reply text the button returns. Several tests
 * register a user first and then reuse that name across windows, so each relies on state that
 * earlier steps in the same test left behind. One test also reads the shared
 * StaticVariable.SESSION to check that login and logout change it.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dravafen.gambler.all.StaticVariable;
import com.dravafen.gambler.swing.GamblerInBindCard;
import com.dravafen.gambler.swing.GamblerModify;
import com.dravafen.gambler.swing.GamblerQuery;
import com.dravafen.gambler.swing.GamblerRegister;
import com.dravafen.gambler.swing.MyMain;
import com.dravafen.gambler.swing.UserLogin;

import java.awt.event.ActionEvent;
import java.lang.reflect.Method;

import javax.swing.JRadioButton;

import org.junit.Test;

public class UserWindowsTest extends ClientTestBase {

    /**
     * OK and FAILED are checked with contains, so they match the result code element wherever it
     * appears in a reply; 0 means success and 1 failure.
     */
    static final String OK = "<resultCode>0</resultCode>";
    static final String FAILED = "<resultCode>1</resultCode>";

    /**
     * Opens a fresh login window on every call, so a login can follow any other window's steps and
     * reuse none of their field values.
     */
    static String login(String name, String pwd) throws Exception {
        UserLogin window = open("用户", "登录/登出/注销", UserLogin.class);
        set(window, "GamblerName", name);
        set(window, "GamblerPwd", pwd);
        return press(window, "jButton1");
    }

    @Test
    public void registerThenTheSameNameIsRefused() throws Exception {
        // The second registration of the same name must be refused with code 1, so a registration
        // made by the first call is still there for the second.
        assertEquals("返回码:0结果:注册成功:reg", register("reg"));
        assertEquals("返回码:1结果:用户名已存在", register("reg"));
    }

    @Test
    public void theUserMenuItselfOpensTheRegisterWindow() throws Exception {
        // The menu handler is looked up as a declared method and made accessible, so the test
        // works even if it is not public; a null event shows it needs no event data.
        Method handler = MyMain.class.getDeclaredMethod("UserRegister", ActionEvent.class);
        handler.setAccessible(true);
        assertNotNull(opened(GamblerRegister.class, () -> handler.invoke(main, (ActionEvent) null)));
    }

    @Test
    public void batchRegistrationSignedAndInErrorTest() throws Exception {
        // With key batch, userno 2 and eachno 2 in thread mode, the test expects the names
        // batch0_1 and batch1_1 with password 123 to be able to log in.
        GamblerRegister window = open("用户", "注册", GamblerRegister.class);
        set(window, "key", "batch");
        set(window, "userno", "2");
        set(window, "eachno", "2");
        ((JRadioButton) get(window, "thread")).setSelected(true);
        click(window, "jButton2");
        assertTrue(login("batch0_1", "123").contains(OK));
        assertTrue(login("batch1_1", "123").contains(OK));

        set(window, "key", "wrong");
        ((JRadioButton) get(window, "wrongtest")).setSelected(true);
        click(window, "jButton2");
        assertTrue(login("wrong0_0", "123").contains("用户不存在"));
    }

    @Test
    public void loginLogoutAndCancel() throws Exception {
        // The steps run in order: a bad password fails, a good one sets SESSION, logout clears it,
        // cancel succeeds, and a later login finds no user.
        register("lin");
        assertTrue(login("lin", "bad").contains("密码错误"));
        assertTrue(login("lin", "123").contains(OK));
        assertNotNull(StaticVariable.SESSION);
        UserLogin window = open("用户", "登录/登出/注销", UserLogin.class);
        set(window, "GamblerName", "lin");
        assertTrue(press(window, "jButton2").contains("登出成功"));
        assertNull(StaticVariable.SESSION);
        assertTrue(press(window, "jButton3").contains("注销成功"));
        assertTrue(login("lin", "123").contains("用户不存在"));
    }

    @Test
    public void queryAndModifyPassword() throws Exception {
        register("qry");
        GamblerQuery window = open("查询", "查询彩民信息/修改密码", GamblerQuery.class);
        set(window, "GamblerName", "qry");
        assertTrue(press(window, "jButton1").contains("用户名:qry"));
        set(window, "NewPwd", "456");
        assertTrue(press(window, "jButton2").contains("密码修改成功"));
        // A second press with the same fields must be refused, which shows that the first press
        // really changed the stored password.
        assertTrue(press(window, "jButton2").contains("原密码错误"));
        assertTrue(login("qry", "456").contains(OK));
    }

    @Test
    public void bindAndUnbindCard() throws Exception {
        register("card");
        GamblerInBindCard window = open("银行卡操作", "绑定解绑", GamblerInBindCard.class);
        set(window, "GamblerName", "card");
        set(window, "AccountCard", "6222");
        // The bind reply must name 1003 and the card 6222; unbinding twice must fail the second
        // time because the card is no longer bound.
        assertTrue(press(window, "jButton1").contains("绑定成功:1003 6222"));
        assertTrue(press(window, "jButton2").contains("解绑成功"));
        assertTrue(press(window, "jButton2").contains(FAILED));
    }

    @Test
    public void modifyInformation() throws Exception {
        register("mod");
        GamblerModify window = open("修改", "修改信息", GamblerModify.class);
        set(window, "GamblerName", "mod");
        set(window, "Email", "new@mail.example");
        assertTrue(press(window, "jButton1").contains(OK));
        // The change is confirmed by reading it back through the query window instead of trusting
        // the modify reply alone.
        GamblerQuery query = open("查询", "查询彩民信息/修改密码", GamblerQuery.class);
        set(query, "GamblerName", "mod");
        assertTrue(press(query, "jButton1").contains("邮箱:new@mail.example"));
    }
}
