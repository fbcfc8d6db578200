// A stand-in for the gambler server that the operator runs. It keeps all its
// state (gamblers, recharges, withdrawals, bets) in memory and answers each
// request with a result computed from that request and the current state.
// Run: java stubs/GamblerServer.java PORT

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.*;

public class GamblerServer {

    static class Gambler {
        String password, bankId, accountCard, cardType, session;
        Map<String, String> fields; // the registration request, later updated by 210
        long balance;
    }

    /** A recharge or withdrawal; dealerId comes from the request head. */
    static class Record {
        String gambler, type, dealerId, time = now("yyyy-MM-dd HH:mm:ss");
        long amount;
    }

    /** Code 0 for success or 1 for failure, the description, and for a login the new session. */
    static class Result {
        int code;
        String des, session;
    }

    final Map<String, Gambler> gamblers = new HashMap<>();
    final List<Record> recharges = new ArrayList<>(), withdrawals = new ArrayList<>();
    final Map<String, Map<String, String>> bets = new LinkedHashMap<>(); // id -> the bet request
    int nextBetId = 1;

    public static HttpServer start(int port) throws IOException {
        GamblerServer state = new GamblerServer();
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", state::exchange);
        server.setExecutor(Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "gambler-stub");
            t.setDaemon(true); // a stopped server never keeps a test JVM alive
            return t;
        }));
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
        System.out.println("GamblerServer listening on port " + args[0]);
    }

    void exchange(HttpExchange ex) throws IOException {
        String text;
        try {
            ByteArrayOutputStream in = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = ex.getRequestBody().read(buf)) > 0; ) in.write(buf, 0, n);
            text = handle(new String(in.toByteArray(), StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            text = answer(0, "<head></head>", fail("服务器内部错误:" + e));
        }
        byte[] out = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    synchronized String handle(String body) {
        int amp = body.indexOf('&');
        String xml = amp < 0 ? "" : body.substring(amp + 1);
        int hs = xml.indexOf("<head>"), he = xml.indexOf("</head>");
        String head = hs >= 0 && he > hs ? xml.substring(hs, he + 7) : "<head></head>";
        int action;
        try {
            action = Integer.parseInt(body.substring(0, Math.max(amp, 0)).replace("action=", "").trim());
        } catch (RuntimeException e) {
            return answer(0, head, fail("请求格式错误:缺少action"));
        }
        Map<String, String> h, c;
        try {
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
            h = children(root, "head");
            c = children(root, "content");
        } catch (Exception e) {
            return answer(action, head, fail("请求格式错误:" + e.getMessage()));
        }
        if (v(h, "body_sign").isEmpty()) return answer(action, head, fail("签名为空，拒绝请求"));
        return answer(action, head, act(action, c, v(h, "dealer_id")));
    }

    /** The children of parent's first element called name, as element name -> text. */
    static Map<String, String> children(Element parent, String name) {
        Map<String, String> map = new HashMap<>();
        NodeList list = parent.getElementsByTagName(name);
        if (list.getLength() == 0) return map;
        for (Node n = list.item(0).getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) map.put(n.getNodeName(), n.getTextContent().trim());
        }
        return map;
    }

    static String answer(int action, String head, Result r) {
        String res = "<resultCode>" + r.code + "</resultCode><resultDes>" + esc(r.des) + "</resultDes>";
        String cls = "com.dravafen.protocols.message.AppResResult";
        if (action == 201 || action == 212) {
            cls = "com.dravafen.protocols.users." + (action == 201 ? "GamblerRegistReqRes" : "RoleLoginReqRes");
            res = "<appResResult>" + res + "</appResResult>"
                    + (r.session != null ? "<session>" + r.session + "</session>" : "");
        }
        return "<message>" + head + "<content class=\"" + cls + "\">" + res + "</content></message>";
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    static Result ok(String des) {
        Result r = new Result();
        r.des = des;
        return r;
    }

    static Result fail(String des) {
        Result r = ok(des);
        r.code = 1;
        return r;
    }

    static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    /** A request or stored field; a missing one reads as "". */
    static String v(Map<String, String> m, String key) {
        return m.getOrDefault(key, "");
    }

    /** The number in s, or -1 when it is not one. */
    static long number(String s) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    Result act(int action, Map<String, String> c, String headDealer) {
        String name = v(c, "gamblerName"), pwd = v(c, "gamblerPwd");
        Gambler g = gamblers.get(name);
        if (g == null && Arrays.asList(206, 207, 209, 210, 211, 212, 213, 219, 221, 223, 231, 232, 233, 254, 255)
                .contains(action)) {
            return fail("用户不存在:" + name);
        }
        switch (action) {
            case 200:
                return ok("服务器时间:" + now("yyyy-MM-dd HH:mm:ss"));
            case 201:
                if (name.isEmpty()) return fail("用户名为空");
                if (g != null) return fail("用户名已存在");
                g = new Gambler();
                g.password = pwd;
                g.fields = new HashMap<>(c);
                if (v(c, "isBindCard").equals("1")) bind(g, c);
                gamblers.put(name, g);
                return ok("注册成功:" + name);
            case 212: {
                if (!g.password.equals(pwd)) return fail("密码错误");
                Result r = ok("登录成功:" + name);
                r.session = g.session = UUID.randomUUID().toString();
                return r;
            }
            case 213:
                g.session = null;
                return ok("登出成功:" + name);
            case 219:
                if (!g.password.equals(pwd)) return fail("密码错误");
                gamblers.remove(name);
                return ok("注销成功:" + name);
            case 209: {
                Map<String, String> f = g.fields;
                return ok("用户名:" + name + " 姓名:" + v(f, "realName") + " 邮箱:" + v(f, "email")
                        + " 手机:" + v(f, "mobilePhone") + " 证件号:" + v(f, "idNo")
                        + " 绑定卡:" + (g.accountCard == null ? "无" : g.bankId + " " + g.accountCard)
                        + " 余额:" + g.balance);
            }
            case 211:
                if (!g.password.equals(v(c, "oldPwd"))) return fail("原密码错误");
                if (v(c, "newPwd").isEmpty()) return fail("新密码为空");
                g.password = v(c, "newPwd");
                return ok("密码修改成功");
            case 233:
                return ok("余额:" + g.balance + " 累计充值:" + sum(select(recharges, name, null))
                        + " 累计提款:" + sum(select(withdrawals, name, null)) + " 投注数:" + betsOf(name).size());
            case 206:
                if (v(c, "accountCard").isEmpty()) return fail("卡号为空");
                bind(g, c);
                return ok("绑定成功:" + g.bankId + " " + g.accountCard);
            case 207:
                if (g.accountCard == null || !g.accountCard.equals(v(c, "accountCard"))) return fail("未绑定此卡");
                g.bankId = g.accountCard = g.cardType = null;
                return ok("解绑成功");
            case 210:
                for (String k : Arrays.asList("email", "mobilePhone", "realName")) g.fields.put(k, v(c, k));
                return ok("修改成功:邮箱:" + v(c, "email") + " 手机:" + v(c, "mobilePhone")
                        + " 姓名:" + v(c, "realName"));
            case 221:
            case 223: {
                boolean in = action == 221;
                Record rec = new Record();
                rec.amount = number(v(c, "amount"));
                if (rec.amount <= 0) return fail("金额无效");
                if (!in && rec.amount > g.balance) return fail("余额不足");
                g.balance += in ? rec.amount : -rec.amount;
                rec.gambler = name;
                rec.type = v(c, in ? "rechargeType" : "abstractType");
                rec.dealerId = headDealer;
                (in ? recharges : withdrawals).add(rec);
                return ok((in ? "充值成功" : "提款成功") + ",余额:" + g.balance);
            }
            case 254:
            case 255: {
                List<Record> mine = select(action == 254 ? recharges : withdrawals, name, null);
                return ok("共" + mine.size() + "笔:" + mine.stream()
                        .map(r -> "金额:" + r.amount + " 类型:" + r.type + " 时间:" + r.time)
                        .collect(Collectors.joining(";")));
            }
            case 239: {
                String d = v(c, "dealerId");
                List<Record> in = select(recharges, null, d), out = select(withdrawals, null, d);
                long users = gamblers.values().stream().filter(x -> d.equals(v(x.fields, "dealerId"))).count();
                return ok("运营商" + d + " 充值" + in.size() + "笔共" + sum(in) + " 提款" + out.size() + "笔共" + sum(out)
                        + " 注册彩民" + users + "人");
            }
            case 231: {
                if (v(c, "betNumber").isEmpty()) return fail("投注号码为空");
                String id = String.valueOf(nextBetId++);
                bets.put(id, new HashMap<>(c));
                return ok("投注成功,投注ID:" + id);
            }
            case 232: {
                List<String> ids = betsOf(name);
                return ok("共" + ids.size() + "注:" + ids.stream().map(id -> {
                    Map<String, String> b = bets.get(id);
                    return "ID:" + id + " 游戏:" + v(b, "gameId") + " 玩法:" + v(b, "playId")
                            + " 方式:" + v(b, "betMode") + " 号码:" + v(b, "betNumber");
                }).collect(Collectors.joining(";")));
            }
            case 263: {
                String id = v(c, "schemeId");
                return bets.remove(id) == null ? fail("投注不存在:" + id) : ok("注销成功:" + id);
            }
            case 234:
            case 235:
            case 236: {
                long id = number(v(c, "gameId"));
                String draw = v(c, "drawNo");
                if (id < 1 || id > 8) return fail("游戏不存在");
                if (action == 234) return ok("游戏" + id + "规则文件:rule_" + id + ".xml");
                if (action == 235) return ok("游戏" + id + "当前奖期:" + now("yyyyMMdd") + "001");
                if (draw.isEmpty()) return fail("期号为空");
                Random rnd = new Random((id + ":" + draw).hashCode()); // the same draw always answers the same
                TreeSet<Integer> nums = new TreeSet<>();
                while (nums.size() < 5) nums.add(1 + rnd.nextInt(30));
                return ok("游戏" + id + "第" + draw + "期开奖号码:"
                        + nums.stream().map(String::valueOf).collect(Collectors.joining(",")));
            }
            case 237:
                return ok("文件下载地址:/files/type" + v(c, "fileType") + "/");
            case 238: {
                String file = v(c, "fileName");
                if (file.isEmpty()) return fail("文件名为空");
                return ok("文件:" + file + " 类型:" + v(c, "fileType") + " 大小:" + file.length() * 1024 + "字节");
            }
            default:
                return fail("未知的消息类型:" + action);
        }
    }

    static void bind(Gambler g, Map<String, String> c) {
        g.bankId = v(c, "bankId");
        g.accountCard = v(c, "accountCard");
        g.cardType = v(c, "cardType");
    }

    List<String> betsOf(String name) {
        return bets.keySet().stream().filter(id -> name.equals(bets.get(id).get("gamblerName")))
                .collect(Collectors.toList());
    }

    /** The records of one gambler (name != null) or taken under one head dealer id (dealer != null). */
    static List<Record> select(List<Record> list, String name, String dealer) {
        return list.stream().filter(r -> (name == null || r.gambler.equals(name))
                && (dealer == null || dealer.equals(r.dealerId))).collect(Collectors.toList());
    }

    static long sum(List<Record> list) {
        return list.stream().mapToLong(r -> r.amount).sum();
    }
}
