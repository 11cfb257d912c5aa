// Part of the backend stand-in: memos/* (memos in seeded categories) and birthdays/* (birthday records and their countdowns).
package standin.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

class NoteApi extends BackendServer.Api {

    private static final String[] BIRTHDAY_TEXT = {"client_name", "avatar", "description", "age", "card_birthday", "birthday",
            "contact_way1", "push_time"};
    private static final String[] BIRTHDAY_INT = {"sex", "client_status", "calendar_status", "card_status", "reality_status",
            "task_time", "push_status", "task_times", "birthday_status"};

    NoteApi(BackendServer server) {
        super(server);
        for (String title : Seed.MEMO_CATEGORIES) db.add("memo_types", AccountApi.row("title", title));
    }

    @Override
    Object handle(String path, BackendServer.Req r) {
        int me = r.uid();
        switch (path) {
            case "memos/memos_list": {
                JSONArray out = new JSONArray();
                for (JSONObject t : db.rows("memo_types", null, null)) out.add(Store.pick(t, "id", "title"));
                return out;
            }
            case "memos/memos_type_list": {
                List<JSONObject> mine = new ArrayList<>();
                for (JSONObject m : db.rows("memos", "uid", me)) if (r.i("id") == 0 || m.getIntValue("tid") == r.i("id")) mine.add(m);
                JSONArray out = new JSONArray();
                for (JSONObject m : Store.page(recentFirst(mine), r.i("p"), 20)) out.add(Store.pick(m, "id", "title", "update_time"));
                return out;
            }
            case "memos/memos_details":
                return Store.pick(own("memos", r.i("id"), me, "备忘录不存在"), "id", "tid", "title", "content", "type", "files_url");
            case "memos/memos_add":
                setMemo(db.add("memos", AccountApi.row("uid", me)), r);
                return new JSONArray();
            case "memos/memos_edit":
                setMemo(own("memos", r.i("id"), me, "备忘录不存在"), r);
                return new JSONArray();
            case "memos/memos_delete":
                db.remove("memos", own("memos", r.i("id"), me, "备忘录不存在").getIntValue("id"));
                return "";
            case "birthdays/birthdays_list":
                return birthdays(r.user, r.i("type"), r.i("p"));
            case "birthdays/birthdays_details":
                return Store.pick(own("birthdays", r.i("id"), me, "生日记录不存在"), "id", "client_name", "avatar", "description", "age",
                        "sex", "birthday", "card_birthday", "birthday_status", "contact_way1", "contact_way2", "client_status",
                        "calendar_status", "card_status", "reality_status", "task_time", "task_times", "push_time", "push_status");
            case "birthdays/birthdays_add":
                FileApi.required(r, "client_name", "请输入姓名");
                setBirthday(db.add("birthdays", AccountApi.row("uid", me)), r);
                return "";
            case "birthdays/birthdays_edit":
                setBirthday(own("birthdays", r.i("id"), me, "生日记录不存在"), r);
                return "";
            case "birthdays/birthdays_batch_delete":
                for (int id : Store.ids(r.s("id"))) {
                    JSONObject b = db.get("birthdays", id);
                    if (b != null && b.getIntValue("uid") == me) db.remove("birthdays", id);
                }
                return "";
            default:
                return NONE;
        }
    }

    private JSONObject own(String table, int id, int uid, String missing) {
        JSONObject o = db.get(table, id);
        if (o == null || o.getIntValue("uid") != uid) throw new BackendServer.Fail(400, missing);
        return o;
    }

    private void setMemo(JSONObject m, BackendServer.Req r) {
        m.put("title", FileApi.required(r, "title", "请输入标题"));
        m.put("tid", db.get("memo_types", r.i("tid")) != null ? r.i("tid") : db.rows("memo_types", null, null).get(0).getIntValue("id"));
        m.put("content", r.s("content"));
        m.put("type", r.i("type"));
        m.put("files_url", Store.list(r.s("files_url")));
        m.put("update_time", Store.now());
    }

    private static List<JSONObject> recentFirst(List<JSONObject> rows) {
        Collections.sort(Store.newestFirst(rows), new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                return b.getString("update_time").compareTo(a.getString("update_time"));
            }
        });
        return rows;
    }

    private void setBirthday(JSONObject b, BackendServer.Req r) {
        FileApi.required(r, "client_name", "请输入姓名");
        for (String k : BIRTHDAY_TEXT) if (r.has(k) || !b.containsKey(k)) b.put(k, r.s(k));
        for (String k : BIRTHDAY_INT) if (r.has(k) || !b.containsKey(k)) b.put(k, r.i(k));
        int[] md = Store.monthDay(b.getString("birthday"), false);
        if (!r.has("birthday_status")) b.put("birthday_status", md != null && md[2] == 1 ? 2 : 1);
        if (r.has("contact_way2") || !b.containsKey("contact_way2")) b.put("contact_way2", Store.list(r.s("contact_way2")));
        b.put("update_time", Store.now());
    }

    /** Next occurrence of a record's real (card false) or ID-card (card true) birthday, or null. */
    static LocalDate next(JSONObject b, boolean card) {
        return card ? Store.nextBirthday(b.getString("card_birthday"), false, LocalDate.now())
                : Store.nextBirthday(b.getString("birthday"), b.getIntValue("birthday_status") == 2, LocalDate.now());
    }

    static int daysTo(LocalDate d) {
        return d == null ? 0 : (int) ChronoUnit.DAYS.between(LocalDate.now(), d);
    }

    /** A birthday row as the lists show it, for the real or the ID-card birthday. */
    static JSONObject row(JSONObject b, boolean card) {
        LocalDate next = next(b, card);
        return Store.pick(b, "id", "client_name", "avatar", "contact_way1").fluentPut("birthday", b.getString(card ? "card_birthday" : "birthday"))
                .fluentPut("day", daysTo(next)).fluentPut("actual_birthday", next == null ? "" : next.toString());
    }

    private JSONObject birthdays(JSONObject u, int type, int p) {
        List<JSONObject> mine = db.rows("birthdays", "uid", u.getIntValue("id"));
        final boolean card = type == 2;
        List<JSONObject> dated = new ArrayList<>();
        int count = 0, cardCount = 0;
        for (JSONObject b : mine) {
            if (next(b, false) != null) count++;
            if (next(b, true) != null) cardCount++;
            if (next(b, card) != null) dated.add(row(b, card));
        }
        Collections.sort(dated, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                return a.getIntValue("day") - b.getIntValue("day");
            }
        });
        Object list;
        if (type == 3) {
            List<JSONObject> all = new ArrayList<>();
            for (JSONObject b : mine) all.add(row(b, next(b, false) == null && next(b, true) != null));
            list = Store.letterMap(all, "client_name");
        } else {
            list = new JSONArray(new ArrayList<Object>(Store.page(dated, p, 20)));
        }
        JSONObject user = Store.pick(u, "avatar", "nick", "birthday", "card_birthday")
                .fluentPut("day", daysTo(Store.nextBirthday(u.getString("birthday"), u.getIntValue("birthday_status") == 2, LocalDate.now())))
                .fluentPut("days", daysTo(Store.nextBirthday(u.getString("card_birthday"), false, LocalDate.now())));
        return AccountApi.row("user", user, "count", count, "card_count", cardCount, "name_count", mine.size(), "list", list);
    }
}
