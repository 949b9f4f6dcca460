/*
 * Stand-in for the app's API server (the real one can't be reached here), used by the tests and AppStart.
 * A JDK HttpServer on 127.0.0.1 (free port) answering every ApiService call with BaseResponse JSON
 * {code, message, data} (200 = success, 400 = refused, 401 = no/unknown `token` header). State lives in
 * memory, seeded from /seed.json (stubs/server/data; dates are day offsets from today). SMS codes are
 * printed to the log and readable with lastSmsCode(mobile).
 */
package com.lanvatra.renrenzhuan.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class ApiServer {

    public static final String BASE_URL_PROPERTY = "renrenzhuan.api.base-url";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static ApiServer sShared;

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private HttpServer server;
    private Seed seed;
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();

    public ApiServer() {
        reset();
    }

    /** One started server per JVM (per Robolectric sandbox); points the app's base URL at it. */
    public static synchronized ApiServer shared() {
        if (sShared == null) {
            sShared = new ApiServer().start();
            System.setProperty(BASE_URL_PROPERTY, sShared.baseUrl());
        }
        return sShared;
    }

    public synchronized ApiServer start() {
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** http://127.0.0.1:port/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Reloads the seed: users, records and balances as in seed.json; tokens and SMS codes forgotten. */
    public synchronized void reset() {
        try (Reader r = new InputStreamReader(ApiServer.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            seed = gson.fromJson(r, Seed.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        LocalDate today = LocalDate.now();
        for (Record rec : seed.income) rec.at = today.plusDays(rec.day).atTime(LocalTime.parse(rec.time));
        for (Record rec : seed.withdrawals) rec.at = today.plusDays(rec.day).atTime(LocalTime.parse(rec.time));
        tokens.clear();
        smsCodes.clear();
    }

    /** Makes GET api/version offer this version until reset(). */
    public synchronized void setVersion(int code, String name, String url) {
        seed.version.version_code = code;
        seed.version.version_name = name;
        seed.version.download_url = url;
    }

    /** Signs in like POST api/wx/login and returns the new token. */
    public synchronized String signIn(String wxCode) {
        User u = userByWxCode(wxCode);
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.id);
        return token;
    }

    /** The last SMS code sent to this mobile (null when none is pending). */
    public synchronized String lastSmsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    private void serve(HttpExchange ex) throws IOException {
        Map<String, Object> res;
        try {
            Map<String, String> p = new HashMap<>();
            parse(ex.getRequestURI().getRawQuery(), p);
            parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
            String route = ex.getRequestMethod() + " " + ex.getRequestURI().getPath();
            synchronized (this) {
                res = answer(route, p, ex.getRequestHeaders().getFirst("token"));
            }
        } catch (Refused e) {
            res = reply(400, e.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            res = reply(500, "服务器错误：" + e, null);
        }
        byte[] body = gson.toJson(res).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(Integer.valueOf(404).equals(res.get("code")) ? 404 : 200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private Map<String, Object> answer(String route, Map<String, String> p, String token) {
        if (route.equals("POST /api/wx/login")) {
            return reply(200, "登录成功", map("token", signIn(p.get("code"))));
        }
        User u = token == null ? null : user(tokens.get(token));
        if (u == null) return reply(401, "登录已失效，请重新登录", null);
        LocalDate today = LocalDate.now();
        switch (route) {
            case "GET /api/version":
                return ok(seed.version);
            case "GET /api/user/mine": {
                List<Map<String, Object>> notes = new ArrayList<>();
                for (String s : limit(seed.announcements, num(p, "per_page", 15))) notes.add(map("content", s));
                return ok(map("head_imgurl", u.head_imgurl, "name", u.nickname, "mobile", u.mobile,
                        "invite_code", u.invite_code, "balance", money(u.balance),
                        "todayMoney", money(sum(u, r -> r.at.toLocalDate().equals(today))),
                        "yesterdayMoney", money(sum(u, r -> r.at.toLocalDate().equals(today.minusDays(1)))),
                        "list", notes));
            }
            case "GET /api/home/banners":
                return ok(map("list", limit(seed.banners, num(p, "per_page", 15))));
            case "GET /api/home/types":
                return ok(map("list", limit(seed.types, num(p, "per_page", 15))));
            case "GET /api/articles": {
                Integer typeId = num(p, "type_id", null);
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Article a : seed.articles) {
                    if (typeId == null || a.type_id == typeId) rows.add(map("id", a.id, "title", a.title, "img", a.img, "url", a.url));
                }
                return ok(map("list", page(rows, p)));
            }
            case "GET /api/user/superior": {
                User s = user(u.superior);
                if (s == null) return reply(200, "暂无上级", null);
                return ok(map("nickname", s.nickname, "head_imgurl", s.head_imgurl, "mobile", s.mobile,
                        "level_name", s.level_name, "account", s.wechat_id));
            }
            case "POST /api/user/superior": {
                String code = p.get("invite_code");
                User owner = seed.users.stream().filter(x -> code.equalsIgnoreCase(x.invite_code)).findFirst().orElse(null);
                if (owner == null) throw new Refused("邀请码不存在");
                if (owner == u) throw new Refused("不能填写自己的邀请码");
                if (u.superior != null) throw new Refused("您已有上级，不能重复填写");
                u.superior = owner.id;
                return reply(200, "填写成功", null);
            }
            case "GET /api/recruit/contribution":
                return ok(map("todayMoney", money(tribute(u, null, today, today)),
                        "yesterdayMoney", money(tribute(u, null, today.minusDays(1), today.minusDays(1))),
                        "totalMoney", money(tribute(u, null, null, today))));
            case "GET /api/recruit/friends": {
                List<User> first = friendsOf(List.of(u));
                List<User> second = friendsOf(first);
                Integer level = num(p, "level_code", null);
                Integer date = num(p, "date", null);
                LocalDate since = date == null ? null : today.minusDays(date - 1);
                List<Map<String, Object>> rows = new ArrayList<>();
                if (level == null || level == 1002) for (User f : first) rows.add(friendRow(u, f, "一级好友", since, today));
                if (level == null || level == 1003) for (User f : second) rows.add(friendRow(u, f, "二级好友", since, today));
                return ok(map("firstFriendTotal", first.size(), "secondFriendTotal", second.size(), "list", page(rows, p)));
            }
            case "GET /api/recruit/inviting":
                return ok(map("url", seed.share_base + "invite?code=" + u.invite_code, "title", seed.share.title,
                        "describe", seed.share.describe, "share_img", seed.share.share_img));
            case "GET /api/withdraw": {
                List<Map<String, Object>> prices = new ArrayList<>();
                for (String s : seed.withdraw_amounts) prices.add(map("price", s));
                return ok(map("balance", money(u.balance), "list", prices, "mobile", u.mobile, "matter", seed.matter));
            }
            case "POST /api/withdraw": {
                BigDecimal amount = seed.withdraw_amounts.stream().filter(s -> p.get("price") != null
                        && new BigDecimal(p.get("price")).compareTo(new BigDecimal(s)) == 0).map(BigDecimal::new).findFirst().orElse(null);
                if (amount == null) throw new Refused("请选择正确的提现金额");
                if (empty(u.mobile)) throw new Refused("请先绑定手机号");
                if (amount.compareTo(u.balance) > 0) throw new Refused("余额不足");
                u.balance = u.balance.subtract(amount);
                Record w = new Record();
                w.user = u.id;
                w.type_name = seed.withdraw_types.get(p.get("withdraw_type"));
                w.status = 1;
                w.amount = amount;
                w.reason = "";
                w.at = LocalDateTime.now();
                seed.withdrawals.add(w);
                return reply(200, "提现申请已提交，请等待审核", null);
            }
            case "GET /api/withdraw/records": {
                Set<Integer> statuses = new HashSet<>();
                if (!empty(p.get("status"))) {
                    for (String s : p.get("status").split(",")) statuses.add(Integer.valueOf(s.trim()));
                }
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Record w : newestFirst(seed.withdrawals, w -> w.user == u.id && (statuses.isEmpty() || statuses.contains(w.status)))) {
                    rows.add(map("type_name", w.type_name, "status", w.status, "amount", money(w.amount),
                            "reason", w.reason, "created_at", w.at.format(TIME)));
                }
                return ok(map("list", page(rows, p)));
            }
            case "GET /api/income": {
                Integer code = num(p, "code", null);
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Record r : newestFirst(seed.income, r -> r.user == u.id && (code == null || r.code == code))) {
                    rows.add(map("title", r.title, "description", r.description, "amount", money(r.amount),
                            "trans_time", r.at.format(TIME)));
                }
                return ok(map("list", page(rows, p)));
            }
            case "GET /api/trend/daily": {
                Integer typeId = num(p, "type_id", 0);
                int[] counts = new int[24];
                for (Record r : seed.income) {
                    if (r.user == u.id && r.at.toLocalDate().equals(today) && (typeId == 0 || Integer.valueOf(typeId).equals(r.type_id))) {
                        counts[r.at.getHour()] += r.trans_water_count;
                    }
                }
                List<Map<String, Object>> rows = new ArrayList<>();
                for (int h = 0; h < 24; h++) rows.add(map("hour", h, "trans_water_count", counts[h]));
                return ok(map("list", rows));
            }
            case "GET /api/trend/monthly": {
                Integer typeId = num(p, "type_id", 0);
                LocalDate start = LocalDate.parse(p.get("start_date"));
                LocalDate end = LocalDate.parse(p.get("end_date"));
                List<Map<String, Object>> rows = new ArrayList<>();
                for (LocalDate d = start; !d.isAfter(end); d = d.plusDays(1)) {
                    int count = 0;
                    for (Record r : seed.income) {
                        if (r.user == u.id && r.at.toLocalDate().equals(d) && (typeId == 0 || Integer.valueOf(typeId).equals(r.type_id))) {
                            count += r.trans_water_count;
                        }
                    }
                    rows.add(map("month_day", d.format(DateTimeFormatter.ofPattern("MM-dd")), "trans_water_count", count));
                }
                return ok(map("list", rows));
            }
            case "POST /api/sms/send": {
                String mobile = mobile(p.get("mobile"));
                String code = String.format("%06d", random.nextInt(1_000_000));
                smsCodes.put(mobile, code);
                System.out.println("[ApiServer] SMS code for " + mobile + ": " + code);
                return reply(200, "验证码已发送", null);
            }
            case "POST /api/user/bind-mobile": {
                String mobile = mobile(p.get("mobile"));
                if (!Objects.equals(p.get("code"), smsCodes.get(mobile))) throw new Refused("验证码错误");
                smsCodes.remove(mobile);
                u.mobile = mobile;
                u.wechat_id = p.get("wechat_id");
                return reply(200, "绑定成功", null);
            }
            default:
                return reply(404, "接口不存在：" + route, null);
        }
    }

    private User userByWxCode(String wxCode) {
        for (User u : seed.users) {
            if (wxCode.equals(u.wx_code)) return u;
        }
        User u = new User();
        u.id = seed.users.stream().mapToInt(x -> x.id).max().orElse(0) + 1;
        u.wx_code = wxCode;
        u.nickname = "微信用户" + u.id;
        u.level_name = "普通会员";
        u.balance = BigDecimal.ZERO;
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        do {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 6; i++) sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
            u.invite_code = sb.toString();
        } while (seed.users.stream().anyMatch(x -> x.invite_code.equals(u.invite_code)));
        seed.users.add(u);
        return u;
    }

    private User user(Integer id) {
        if (id == null) return null;
        for (User u : seed.users) {
            if (u.id == id) return u;
        }
        return null;
    }

    private List<User> friendsOf(List<User> superiors) {
        Set<Integer> ids = superiors.stream().map(s -> s.id).collect(Collectors.toSet());
        return seed.users.stream().filter(x -> x.superior != null && ids.contains(x.superior)).collect(Collectors.toList());
    }

    private Map<String, Object> friendRow(User u, User f, String levelName, LocalDate since, LocalDate today) {
        return map("head_imgurl", f.head_imgurl, "nickname", f.nickname, "trans_member_name", levelName,
                "amount", money(tribute(u, f, since, today)), "account", f.wechat_id, "mobile", f.mobile);
    }

    /** Income of code 1002 that friends (or this one friend) brought to u between the two dates (null = no lower bound). */
    private BigDecimal tribute(User u, User from, LocalDate since, LocalDate until) {
        return sum(u, r -> r.code == 1002 && r.from != null && (from == null || r.from == from.id)
                && (since == null || !r.at.toLocalDate().isBefore(since)) && !r.at.toLocalDate().isAfter(until));
    }

    private BigDecimal sum(User u, Predicate<Record> filter) {
        BigDecimal total = BigDecimal.ZERO;
        for (Record r : seed.income) {
            if (r.user == u.id && filter.test(r)) total = total.add(r.amount);
        }
        return total;
    }

    private static List<Record> newestFirst(List<Record> records, Predicate<Record> filter) {
        return records.stream().filter(filter).sorted(Comparator.comparing((Record r) -> r.at).reversed()).collect(Collectors.toList());
    }

    private static <T> List<T> page(List<T> all, Map<String, String> p) {
        int page = Math.max(1, num(p, "page", 1));
        int perPage = num(p, "per_page", 15);
        int from = (int) Math.min(all.size(), (long) (page - 1) * perPage);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + perPage)));
    }

    private static <T> List<T> limit(List<T> all, int n) {
        return new ArrayList<>(all.subList(0, Math.max(0, Math.min(all.size(), n))));
    }

    private static Integer num(Map<String, String> p, String name, Integer def) {
        String v = p.get(name);
        return empty(v) ? def : Integer.valueOf(v);
    }

    private static String mobile(String s) {
        if (s == null || !s.matches("1\\d{10}")) throw new Refused("手机号格式不正确");
        return s;
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static void parse(String encoded, Map<String, String> into) {
        if (empty(encoded)) return;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, Object> ok(Object data) {
        return reply(200, "成功", data);
    }

    private static Map<String, Object> reply(int code, String message, Object data) {
        return map("code", code, "message", message, "data", data);
    }

    private static class Refused extends RuntimeException {
        Refused(String message) {
            super(message);
        }
    }

    private static class Seed {
        String share_base;
        Share share;
        Version version;
        List<String> announcements;
        List<String> withdraw_amounts;
        Map<String, String> withdraw_types;
        List<String> matter;
        List<Banner> banners;
        List<Type> types;
        List<Article> articles;
        List<User> users;
        List<Record> income;
        List<Record> withdrawals;
    }

    private static class Share {
        String title, describe, share_img;
    }

    private static class Version {
        int version_code;
        String version_name, download_url;
    }

    private static class Banner {
        String name, path, url;
    }

    private static class Type {
        int id;
        String types_name, path, price;
    }

    private static class Article {
        int id, type_id;
        String title, img, url;
    }

    private static class User {
        int id;
        Integer superior;
        String wx_code, wechat_id, nickname, head_imgurl, mobile, invite_code, level_name;
        BigDecimal balance;
    }

    /** An income record (code 1001 reading, 1002 tribute from friend `from`) or a withdrawal (status, type_name, reason). */
    private static class Record {
        int user, code, status, day, trans_water_count;
        Integer from, type_id;
        String title, description, type_name, reason, time;
        BigDecimal amount;
        transient LocalDateTime at;
    }
}
