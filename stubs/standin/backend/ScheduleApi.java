// Part of the backend stand-in: calendar/* and index/* (calendar entries, their recurrence and per-day done state, statistics).
package standin.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class ScheduleApi extends BackendServer.Api {

    static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    ScheduleApi(BackendServer server) {
        super(server);
    }

    @Override
    Object handle(String path, BackendServer.Req r) {
        int me = r.uid();
        switch (path) {
            case "index/index_list":
                try {
                    return indexList(db, me, LocalDate.of(r.i("year"), r.i("month"), r.i("day")));
                } catch (DateTimeException e) {
                    throw new BackendServer.Fail(400, "日期错误");
                }
            case "index/reseau_list":
                return reseau(db, me, r.i("year"), r.i("month"));
            case "index/set_calendar_status": {
                JSONObject e = own(r.i("id"), me);
                if (r.i("type_status") == 2) {
                    if (parseDate(r.s("status_time")) == null) throw new BackendServer.Fail(400, "日期错误");
                    e.getJSONObject("done").put(parseDate(r.s("status_time")).toString(), r.i("status"));
                } else {
                    e.put("status", r.i("status"));
                }
                return "";
            }
            case "index/user_list":
                return stats(db, me);
            case "calendar/calendar_add":
                set(db.add("calendar", AccountApi.row("uid", me, "status", 0, "done", new JSONObject())), r);
                return "";
            case "calendar/calendar_edit":
                set(own(r.i("id"), me), r);
                return "";
            case "calendar/calendar_delete":
                db.remove("calendar", own(r.i("id"), me).getIntValue("id"));
                return "";
            case "calendar/calendar_details": {
                JSONObject e = db.get("calendar", r.i("id"));
                if (e == null) throw new BackendServer.Fail(400, "日程不存在");
                if (e.getIntValue("uid") != me) TeamApi.viewable(db, me, e.getIntValue("uid"));
                JSONObject o = Store.pick(e, "fid", "pid", "push_time", "task_time", "task_type", "expiration_date", "title",
                        "content", "type", "push_status", "status");
                for (String k : new String[]{"fid", "pid", "expiration_date"}) if (o.getString(k).isEmpty()) o.put(k, "0");
                return o.fluentPut("client_name", names(db, e, "fid", "clients", "client_name"))
                        .fluentPut("project_name", names(db, e, "pid", "projects", "project_name"));
            }
            case "calendar/calendar_status": {
                JSONObject e = db.get("calendar", r.i("id"));
                List<String> chosen = e == null || e.getIntValue("uid") != me ? new ArrayList<String>()
                        : Arrays.asList(e.getString("task_time").split(","));
                JSONArray out = new JSONArray();
                for (int i = 1; i <= (r.i("type") == 1 ? 7 : 31); i++) {
                    String label = r.i("type") == 1 ? WEEK[i - 1] : String.valueOf(i);
                    out.add(AccountApi.row("task_time", label, "status", chosen.contains(label) ? 1 : 0));
                }
                return out;
            }
            default:
                return NONE;
        }
    }

    private JSONObject own(int id, int uid) {
        JSONObject e = db.get("calendar", id);
        if (e == null || e.getIntValue("uid") != uid) throw new BackendServer.Fail(400, "日程不存在");
        return e;
    }

    private static void set(JSONObject e, BackendServer.Req r) {
        e.put("title", FileApi.required(r, "title", "请输入日程标题"));
        for (String k : new String[]{"fid", "pid", "content", "push_time", "task_time", "expiration_date"}) e.put(k, r.s(k));
        e.put("type", r.i("type") == 2 ? 2 : 1);
        e.put("push_status", r.i("push_status"));
        e.put("task_type", r.i("task_type"));
        e.put("update_time", Store.now());
    }

    /** Names of the caller's rows whose ids are in the entry's CSV key, comma-joined. */
    private static String names(Store db, JSONObject e, String key, String table, String nameKey) {
        StringBuilder sb = new StringBuilder();
        for (int id : Store.ids(e.getString(key))) {
            JSONObject o = db.get(table, id);
            if (o != null && o.getIntValue("uid") == e.getIntValue("uid")) sb.append(sb.length() > 0 ? "," : "").append(o.getString(nameKey));
        }
        return sb.toString();
    }

    static LocalDate parseDate(String s) {
        Matcher m = Pattern.compile("(\\d{4})\\D(\\d{1,2})\\D(\\d{1,2})").matcher(s == null ? "" : s);
        try {
            return m.find() ? LocalDate.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3))) : null;
        } catch (DateTimeException e) {
            return null;
        }
    }

    /** Whether the entry falls on the date: once (6, or 0 = no reminder), daily 1, weekly 2, monthly 3, yearly 4, lunar yearly 5. */
    static boolean occurs(JSONObject e, LocalDate date) {
        int type = e.getIntValue("task_type");
        String time = e.getString("task_time");
        LocalDate start = parseDate(time) != null ? parseDate(time) : Store.day(e, "create_time");
        LocalDate end = parseDate(e.getString("expiration_date"));
        if (type == 0 || type == 6 || type > 6) return date.equals(start);
        if (date.isBefore(start) || (end != null && date.isAfter(end))) return false;
        List<String> tokens = Arrays.asList(time.split(","));
        switch (type) {
            case 2:
                return tokens.contains(WEEK[date.getDayOfWeek().getValue() - 1]);
            case 3:
                return tokens.contains(String.valueOf(date.getDayOfMonth()));
            case 4:
                return date.getMonthValue() == start.getMonthValue() && date.getDayOfMonth() == start.getDayOfMonth();
            case 5:
                int[] md = Store.monthDay(time, true);
                return md != null && Lunar.next(md[0], md[1], date).equals(date);
            default:
                return true;
        }
    }

    private static boolean oneOff(JSONObject e) {
        int type = e.getIntValue("task_type");
        return type == 0 || type >= 6;
    }

    private static int statusOn(JSONObject e, LocalDate date) {
        return oneOff(e) ? e.getIntValue("status") : e.getJSONObject("done").getIntValue(date.toString());
    }

    /** An entry with the names of its clients and projects. */
    static JSONObject item(Store db, JSONObject e) {
        return Store.pick(e, "id", "title", "content", "push_status")
                .fluentPut("client_name", names(db, e, "fid", "clients", "client_name"))
                .fluentPut("project_name", names(db, e, "pid", "projects", "project_name"));
    }

    /** The IndexList of one day: one-off entries in list/lists, recurring ones in status_list/status_lists. */
    static JSONObject indexList(Store db, int uid, LocalDate date) {
        JSONArray[] parts = {new JSONArray(), new JSONArray(), new JSONArray(), new JSONArray()};
        int[] open = new int[2], total = new int[2];
        for (JSONObject e : db.rows("calendar", "uid", uid)) {
            if (!occurs(e, date)) continue;
            int kind = e.getIntValue("type") == 2 ? 1 : 0, status = statusOn(e, date);
            parts[kind * 2 + (oneOff(e) ? 0 : 1)].add(item(db, e).fluentPut("status", status)
                    .fluentPut("update_time", date.toString()).fluentPut("type_status", oneOff(e) ? 1 : 2));
            total[kind]++;
            if (status != 1) open[kind]++;
        }
        return AccountApi.row("num", open[0], "count", total[0], "nums", open[1], "counts", total[1],
                "list", parts[0], "status_list", parts[1], "lists", parts[2], "status_lists", parts[3]);
    }

    /** {"day": [[{title}, …]]} for each day of the month that has entries. */
    static JSONObject reseau(Store db, int uid, int year, int month) {
        JSONObject out = new JSONObject(true);
        if (month < 1 || month > 12) return out;
        LocalDate first = LocalDate.of(year, month, 1);
        for (LocalDate d = first; d.getMonthValue() == month; d = d.plusDays(1)) {
            JSONArray titles = new JSONArray();
            for (JSONObject e : db.rows("calendar", "uid", uid)) if (occurs(e, d)) titles.add(Store.pick(e, "title"));
            if (!titles.isEmpty()) out.put(String.valueOf(d.getDayOfMonth()), new JSONArray(Arrays.<Object>asList(titles)));
        }
        return out;
    }

    /**
     * SchUserBean: calendar* = occurrences (…counts: the done ones) today/yesterday/tomorrow/this month/mean per day of the month;
     * client* = files added (…counts: the authorised ones); birthdays* = birthday records added (…counts: birthdays falling).
     */
    static JSONObject stats(Store db, int uid) {
        LocalDate today = LocalDate.now();
        LocalDate[] days = {today, today.minusDays(1), today.plusDays(1)};
        int monthLen = today.lengthOfMonth();
        JSONObject o = new JSONObject(true);
        int[] cal = new int[8];
        for (JSONObject e : db.rows("calendar", "uid", uid)) {
            for (LocalDate d = today.withDayOfMonth(1); d.getMonthValue() == today.getMonthValue(); d = d.plusDays(1)) {
                if (!occurs(e, d)) continue;
                int done = statusOn(e, d) == 1 ? 1 : 0;
                cal[3]++;
                cal[7] += done;
                for (int i = 0; i < 3; i++) {
                    if (d.equals(days[i])) {
                        cal[i]++;
                        cal[4 + i] += done;
                    }
                }
            }
            for (int i = 1; i < 3; i++) {
                if (days[i].getMonthValue() != today.getMonthValue() && occurs(e, days[i])) {
                    cal[i]++;
                    cal[4 + i] += statusOn(e, days[i]) == 1 ? 1 : 0;
                }
            }
        }
        String[] names = {"to", "yester", "tomorrow", "month"};
        for (int i = 0; i < 4; i++) {
            o.put("calendar" + names[i] + "count", cal[i]);
            o.put("calendar" + names[i] + "counts", cal[4 + i]);
        }
        o.put("calendarmeancount", (double) cal[3] / monthLen);
        o.put("calendarmeancounts", (double) cal[7] / monthLen);
        int[] cl = new int[8], bd = new int[8];
        for (JSONObject c : db.rows("clients", "uid", uid)) count(cl, Store.day(c, "create_time"), c.getIntValue("warranty") == 1, today);
        for (JSONObject b : db.rows("birthdays", "uid", uid)) {
            count(bd, Store.day(b, "create_time"), false, today);
            boolean lunar = b.getIntValue("birthday_status") == 2;
            LocalDate next = Store.nextBirthday(b.getString("birthday"), lunar, today);
            LocalDate fromYesterday = Store.nextBirthday(b.getString("birthday"), lunar, today.minusDays(1));
            if (next == null) continue;
            bd[7]++;
            if (next.equals(today)) bd[4]++;
            if (today.minusDays(1).equals(fromYesterday)) bd[5]++;
            if (next.getMonthValue() == today.getMonthValue() && next.getYear() == today.getYear()) bd[6]++;
        }
        put(o, "client", cl, monthLen);
        put(o, "birthdays", bd, monthLen);
        return o;
    }

    /** Adds a record created on day to counts to/yester/month/sum (0-3) and, when marked, to the …counts set (4-7). */
    private static void count(int[] n, LocalDate day, boolean marked, LocalDate today) {
        for (int off = 0; off <= (marked ? 4 : 0); off += 4) {
            if (day.equals(today)) n[off]++;
            if (day.equals(today.minusDays(1))) n[off + 1]++;
            if (day.getYear() == today.getYear() && day.getMonthValue() == today.getMonthValue()) n[off + 2]++;
            n[off + 3]++;
        }
    }

    private static void put(JSONObject o, String prefix, int[] n, int monthLen) {
        String[] names = {"to", "yester", "month", "sum"};
        for (int i = 0; i < 4; i++) {
            o.put(prefix + names[i] + "count", n[i]);
            o.put(prefix + names[i] + "counts", n[4 + i]);
        }
        o.put(prefix + "meancount", (double) n[2] / monthLen);
        o.put(prefix + "meancounts", (double) n[6] / monthLen);
    }
}
