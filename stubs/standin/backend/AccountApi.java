// Part of the backend stand-in: logon/*, center/*, user/* and indexc/* (accounts, SMS codes, trial, profile, reference data).
package standin.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.List;
import java.util.UUID;

class AccountApi extends BackendServer.Api {

    /** Length of every user's trial, counted from registration by this server's clock. */
    static final int TRIAL_DAYS = 7;
    private static final long CODE_LIFE = 10 * 60 * 1000L;
    private final SecureRandom random = new SecureRandom();

    AccountApi(BackendServer server) {
        super(server);
        for (String[] t : Seed.TRADES) {
            JSONObject trade = db.add("trades", row("name", t[0]));
            for (int i = 1; i < t.length; i++) db.add("professions", row("name", t[i], "trade_id", trade.getIntValue("id")));
        }
        for (String[] c : Seed.CONTENT) db.add("contents", row("keywords", c[0], "title", c[1], "content", c[2]));
        for (String[] h : Seed.HELP) db.add("help", row("title", h[0], "desc", h[1], "content", h[2], "thumb", "", "video", ""));
    }

    static JSONObject row(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    @Override
    Object handle(String path, BackendServer.Req r) {
        JSONObject u = r.user;
        switch (path) {
            case "logon/logon": {
                JSONObject user = db.first("users", "mobile", r.s("mobile"));
                if (user == null) throw new BackendServer.Fail(400, "该手机号未注册");
                if (!user.getString("password").equals(raw(r, "password"))) throw new BackendServer.Fail(400, "密码错误");
                user.put("session_id", UUID.randomUUID().toString().replace("-", ""));
                return Store.pick(user, "id", "session_id", "username", "mobile", "nick", "avatar")
                        .fluentPut("phone", user.get("mobile")).fluentPut("nickname", user.get("nick"));
            }
            case "logon/sms": {
                String mobile = mobile(r.s("mobile"));
                if (r.i("type") == 1 && db.first("users", "mobile", mobile) != null) {
                    throw new BackendServer.Fail(400, "该手机号已注册");
                }
                String code = String.format("%06d", random.nextInt(1000000));
                JSONObject sms = db.first("sms", "mobile", mobile);
                if (sms == null) sms = db.add("sms", row("mobile", mobile));
                sms.fluentPut("code", code).fluentPut("type", r.i("type")).put("expires", System.currentTimeMillis() + CODE_LIFE);
                System.out.println("[backend] sms code for " + mobile + ": " + code);
                return "";
            }
            case "logon/register": {
                String mobile = mobile(r.s("mobile"));
                if (db.first("users", "mobile", mobile) != null) throw new BackendServer.Fail(400, "该手机号已注册");
                String pw = passwords(r);
                useCode(mobile, r.s("code"));
                JSONObject user = db.add("users", row("mobile", mobile, "username", mobile, "password", pw,
                        "session_id", "", "nick", "用户" + mobile.substring(7), "avatar", "", "sex", 1, "idcard", "", "age", 0,
                        "birthday", "", "card_birthday", "", "birthday_status", 1, "idcard_positive", "", "idcard_negative", "",
                        "trade_id", 0, "profession_id", 0, "entry_time", "", "job_num", "", "reg", System.currentTimeMillis(),
                        "warranty_status", 0, "referrer_id", db.get("users", r.i("referrer_id")) == null ? 0 : r.i("referrer_id"), "gesture", 0, "sup", 0, "label_name", "", "label_status", 0));
                message(db, user.getIntValue("id"), "欢迎使用", "欢迎注册！您可以免费试用" + TRIAL_DAYS + "天。");
                return "";
            }
            case "logon/forget_password": {
                JSONObject user = db.first("users", "mobile", r.s("mobile"));
                if (user == null) throw new BackendServer.Fail(400, "该手机号未注册");
                String pw = passwords(r);
                useCode(user.getString("mobile"), r.s("code"));
                user.fluentPut("password", pw).put("session_id", "");
                return "";
            }
            case "logon/detection":
                return "";
            case "logon/register_protocol":
                return row("title", Seed.AGREEMENT_TITLE, "desc", Seed.AGREEMENT);
            case "center/mobile_edit": {
                String mobile = mobile(r.s("mobile_new"));
                if (db.first("users", "mobile", mobile) != null) throw new BackendServer.Fail(400, "该手机号已注册");
                useCode(mobile, r.s("code"));
                u.fluentPut("mobile", mobile).put("username", mobile);
                return "";
            }
            case "center/user_info":
                return Store.pick(u, "avatar", "idcard_positive", "idcard_negative", "sex", "nick", "idcard", "age", "birthday",
                        "card_birthday", "trade_id", "profession_id", "entry_time", "job_num", "create_time", "birthday_status")
                        .fluentPut("user_type", TeamApi.grade(db, r.uid()))
                        .fluentPut("trade", name("trades", u.getIntValue("trade_id")))
                        .fluentPut("profession", name("professions", u.getIntValue("profession_id")));
            case "center/user_info_edit":
                for (String k : new String[]{"avatar", "nick", "idcard", "card_birthday", "birthday", "idcard_positive",
                        "idcard_negative", "entry_time", "job_num"}) {
                    if (r.has(k)) u.put(k, r.s(k));
                }
                for (String k : new String[]{"sex", "age", "trade_id", "profession_id", "birthday_status"}) {
                    if (r.has(k)) u.put(k, r.i(k));
                }
                return "";
            case "center/message": {
                JSONArray out = new JSONArray();
                for (JSONObject m : Store.page(Store.newestFirst(db.rows("messages", "uid", r.uid())), r.i("page"), 10)) {
                    out.add(Store.pick(m, "id", "title", "create_time"));
                }
                return out;
            }
            case "center/message_detail": {
                JSONObject m = db.get("messages", r.i("id"));
                if (m == null || m.getIntValue("uid") != r.uid()) throw new BackendServer.Fail(400, "消息不存在");
                return Store.pick(m, "title", "create_time", "content");
            }
            case "center/account":
                return Store.pick(u, "id", "username", "mobile", "nick", "avatar");
            case "center/gesture":
                u.put("gesture", 1 - u.getIntValue("gesture"));
                return "";
            case "center/check_password":
                if (!u.getString("password").equals(raw(r, "password"))) throw new BackendServer.Fail(400, "密码错误");
                return "";
            case "center/suggestion":
                if (r.s("content").isEmpty()) throw new BackendServer.Fail(400, "请输入反馈内容");
                db.add("suggestions", row("uid", r.uid(), "content", r.s("content")));
                return "";
            case "center/recommend": {
                int of = r.i("uid") > 0 ? r.i("uid") : r.uid();
                List<JSONObject> direct = db.rows("users", "referrer_id", of);
                int indirect = 0;
                JSONArray list = new JSONArray();
                for (JSONObject d : direct) {
                    indirect += db.rows("users", "referrer_id", d.getIntValue("id")).size();
                    list.add(Store.pick(d, "nick", "mobile", "avatar").fluentPut("uid", d.getIntValue("id")));
                }
                return row("direct_count", direct.size(), "indirect_count", indirect, "total_now", direct.size(), "list", list);
            }
            case "user/index": {
                JSONObject own = TeamApi.ownTeam(db, r.uid()), team = own != null ? own : TeamApi.ownTeam(db, u.getIntValue("sup"));
                boolean expired = System.currentTimeMillis() - u.getLongValue("reg") >= TRIAL_DAYS * 86400000L;
                return Store.pick(u, "avatar", "nick", "warranty_status")
                        .fluentPut("grade_name", TeamApi.grade(db, r.uid()))
                        .fluentPut("group_name", team == null ? "" : team.getString("group_name"))
                        .fluentPut("gid", team == null ? 0 : team.getIntValue("id"))
                        .fluentPut("check_count", own == null ? 0 : TeamApi.pending(db, own).size())
                        .fluentPut("defaults", expired ? 1 : 0).fluentPut("days", TRIAL_DAYS)
                        .fluentPut("qrcode", qrcode(r.uid())).fluentPut("ctime", u.getString("create_time"))
                        .fluentPut("sex_text", u.getIntValue("sex") == 0 ? "女" : "男")
                        .fluentPut("trade_text", name("trades", u.getIntValue("trade_id")))
                        .fluentPut("profession_text", name("professions", u.getIntValue("profession_id")));
            }
            case "user/member_warranty_status":
                u.put("warranty_status", Math.max(0, Math.min(2, r.i("warranty_status"))));
                return "";
            case "indexc/version":
                return row("version_android", Seed.VERSION_ANDROID, "version_android_name", Seed.VERSION_ANDROID_NAME,
                        "url_android", "", "version_ios", "", "url_ios", "");
            case "indexc/list_trade":
                return names(db.rows("trades", null, null));
            case "indexc/list_profession":
                return names(db.rows("professions", "trade_id", r.i("trade_id")));
            case "indexc/content": {
                JSONObject c = db.first("contents", "keywords", r.s("keywords"));
                if (c == null) throw new BackendServer.Fail(404, "内容不存在");
                return Store.pick(c, "title", "content");
            }
            case "indexc/help": {
                JSONArray out = new JSONArray();
                for (JSONObject h : db.rows("help", null, null)) out.add(Store.pick(h, "id", "title", "create_time", "thumb"));
                return out;
            }
            case "indexc/help_detail": {
                JSONObject h = db.get("help", r.i("id"));
                if (h == null) throw new BackendServer.Fail(404, "文章不存在");
                return Store.pick(h, "title", "desc", "video", "content");
            }
            default:
                return NONE;
        }
    }

    static void message(Store db, int uid, String title, String content) {
        db.add("messages", row("uid", uid, "title", title, "content", content));
    }

    private static String raw(BackendServer.Req r, String k) {
        return r.p.containsKey(k) ? r.p.get(k) : "";
    }

    private static String mobile(String m) {
        if (!m.matches("1\\d{10}")) throw new BackendServer.Fail(400, "请输入正确的手机号码");
        return m;
    }

    private static String passwords(BackendServer.Req r) {
        String pw = raw(r, "password1");
        if (pw.isEmpty()) throw new BackendServer.Fail(400, "请输入密码");
        if (!pw.equals(raw(r, "password2"))) throw new BackendServer.Fail(400, "两次输入的密码不一致");
        return pw;
    }

    private void useCode(String mobile, String code) {
        JSONObject sms = db.first("sms", "mobile", mobile);
        if (sms == null || !sms.getString("code").equals(code) || sms.getLongValue("expires") < System.currentTimeMillis()) {
            throw new BackendServer.Fail(400, "验证码错误或已过期");
        }
        db.remove("sms", sms.getIntValue("id"));
    }

    /** The user's QR code image, made on first use: the registration link that records the user as referrer. */
    private String qrcode(int uid) {
        File png = new File(server.filesDir, "qrcode_" + uid + ".png");
        if (!png.isFile()) {
            try {
                QrCode.write(server.baseUrl() + "/logon/register?referrer_id=" + uid, png);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return server.filesUrl() + png.getName();
    }

    private String name(String table, int id) {
        JSONObject o = db.get(table, id);
        return o == null ? "" : o.getString("name");
    }

    private static JSONArray names(List<JSONObject> rows) {
        JSONArray out = new JSONArray();
        for (JSONObject o : rows) out.add(Store.pick(o, "id", "name"));
        return out;
    }
}
