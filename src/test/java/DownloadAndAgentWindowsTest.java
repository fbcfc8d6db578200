/*
 * Checks the download, agent, agent-query, account and dealer-summary windows by typing into named
 * fields and reading what each press leaves in jTextArea1. The download test runs each query once,
 * with game 9 expected to be unknown. The agent test uses one registered gambler throughout, so
 * each later balance and total follows from the amounts before it.
 */
import static org.junit.Assert.assertTrue;

import com.dravafen.gambler.swing.DealerAbstractAgent;
import com.dravafen.gambler.swing.DealerAbstractAgentQuery;
import com.dravafen.gambler.swing.DealerRechargeAgent;
import com.dravafen.gambler.swing.DealerRechargeAgentQuery;
import com.dravafen.gambler.swing.FileDownload;
import com.dravafen.gambler.swing.FileNameQuery;
import com.dravafen.gambler.swing.GamblerAccountQuery;
import com.dravafen.gambler.swing.GameDrawInfo;
import com.dravafen.gambler.swing.GameRuleInfoDown;
import com.dravafen.gambler.swing.OpenPrizeQuery;
import com.dravafen.gambler.swing.gamblerAccountInfoo;

import org.junit.Test;

public class DownloadAndAgentWindowsTest extends ClientTestBase {

    @Test
    public void downloadsAnswerFromTheGame() throws Exception {
        GameRuleInfoDown rule = open("下载", "游戏规则文件下载", GameRuleInfoDown.class);
        set(rule, "GameId", "6");
        // Game 6 exists and its rule file is named after it; game 9 is answered as unknown.
        assertTrue(press(rule, "jButton1").contains("规则文件:rule_6.xml"));
        set(rule, "GameId", "9");
        assertTrue(press(rule, "jButton1").contains("游戏不存在"));
        GameDrawInfo draw = open("下载", "奖期信息下载", GameDrawInfo.class);
        // No field is set here, so the window's defaults must ask for game 1.
        assertTrue(press(draw, "jButton1").contains("游戏1当前奖期"));
        OpenPrizeQuery prize = open("下载", "开奖公告查询", OpenPrizeQuery.class);
        set(prize, "DrawNo", "2026100");
        assertTrue(press(prize, "jButton1").contains("游戏1第2026100期开奖号码"));
        FileNameQuery name = open("下载", "文件下载地址查询", FileNameQuery.class);
        set(name, "FileType", "3");
        assertTrue(press(name, "jButton1").contains("/files/type3/"));
    }

    @Test
    public void fileDownloadNeedsAFileName() throws Exception {
        FileDownload window = open("下载", "文件下载", FileDownload.class);
        // With FileName still empty the window answers 文件名为空; once it is filled the named file is
        // returned.
        assertTrue(press(window, "jButton1").contains("文件名为空"));
        set(window, "FileName", "draw.txt");
        assertTrue(press(window, "jButton1").contains("文件:draw.txt"));
    }

    @Test
    public void rechargeWithdrawAndTheirQueries() throws Exception {
        register("agent");
        DealerRechargeAgent recharge = open("运营商代理", "充值", DealerRechargeAgent.class);
        set(recharge, "GamblerName", "agent");
        // Amount is not set, so the window's default gives the 100 recharge.
        assertTrue(press(recharge, "jButton1").contains("充值成功,余额:100"));
        DealerAbstractAgent withdraw = open("运营商代理", "提款", DealerAbstractAgent.class);
        set(withdraw, "GamblerName", "agent");
        set(withdraw, "Amount", "130");
        // 130 exceeds the balance of 100 and is refused without change, so withdrawing 30 next
        // leaves 70.
        assertTrue(press(withdraw, "jButton1").contains("余额不足"));
        set(withdraw, "Amount", "30");
        assertTrue(press(withdraw, "jButton1").contains("提款成功,余额:70"));

        DealerRechargeAgentQuery rechargeQuery = open("代理查询", "充值查询", DealerRechargeAgentQuery.class);
        set(rechargeQuery, "GamblerName", "agent");
        // Each query lists the single earlier transaction: recharge 100 and withdrawal 30.
        assertTrue(press(rechargeQuery, "jButton1").contains("共1笔:金额:100"));
        DealerAbstractAgentQuery withdrawQuery = open("代理查询", "提款查询", DealerAbstractAgentQuery.class);
        set(withdrawQuery, "GamblerName", "agent");
        assertTrue(press(withdrawQuery, "jButton1").contains("共1笔:金额:30"));
        GamblerAccountQuery account = open("查询", "查询彩民账号信息", GamblerAccountQuery.class);
        set(account, "GamblerName", "agent");
        // The account figures tie together: 100 recharged minus 30 withdrawn leaves 70.
        assertTrue(press(account, "jButton1").contains("余额:70 累计充值:100 累计提款:30"));
        gamblerAccountInfoo dealer = open("运营商汇总信息查询", "汇总信息查询", gamblerAccountInfoo.class);
        // Dealer 160 is the dealer_id that the main window's save put into the shared header.
        assertTrue(press(dealer, "jButton1").contains("运营商160 充值"));
    }
}
