// Stands in for the backend's database: in-memory tables of JSON rows sharing one id sequence, plus shared helpers.
package standin.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.sourceforge.pinyin4j.PinyinHelper;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Store {

    private int seq;
    private final Map<String, Map<Integer, JSONObject>> tables = new HashMap<>();

    private Map<Integer, JSONObject> table(String t) {
        Map<Integer, JSONObject> m = tables.get(t);
        if (m == null) tables.put(t, m = new LinkedHashMap<>());
        return m;
    }

    /** Stores the row under a new id and stamps create_time and update_time. */
    JSONObject add(String t, JSONObject row) {
        row.put("id", ++seq);
        row.put("create_time", now());
        row.put("update_time", now());
        table(t).put(seq, row);
        return row;
    }

    JSONObject get(String t, int id) {
        return table(t).get(id);
    }

    JSONObject remove(String t, int id) {
        return table(t).remove(id);
    }

    /** Rows of t whose key equals value (compared as text), oldest first; all rows when key is null. */
    List<JSONObject> rows(String t, String key, Object value) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject row : table(t).values()) {
            if (key == null || String.valueOf(value).equals(row.getString(key))) out.add(row);
        }
        return out;
    }

    JSONObject first(String t, String key, Object value) {
        List<JSONObject> l = rows(t, key, value);
        return l.isEmpty() ? null : l.get(0);
    }

    // ---- shared helpers ----

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The date part of a stored "yyyy-MM-dd HH:mm:ss" time. */
    static LocalDate day(JSONObject row, String key) {
        return LocalDate.parse(row.getString(key).substring(0, 10));
    }

    static int daysSince(JSONObject row) {
        return (int) ChronoUnit.DAYS.between(day(row, "create_time"), LocalDate.now());
    }

    /** New row with the given keys copied from src (missing ones as ""). */
    static JSONObject pick(JSONObject src, String... keys) {
        JSONObject o = new JSONObject(true);
        for (String k : keys) o.put(k, src.containsKey(k) ? src.get(k) : "");
        return o;
    }

    static List<Integer> ids(String csv) {
        List<Integer> out = new ArrayList<>();
        for (String s : csv.split(",")) {
            s = s.trim();
            if (s.contains("-")) s = s.substring(0, s.indexOf('-'));
            if (s.matches("\\d+") && !out.contains(Integer.parseInt(s))) out.add(Integer.parseInt(s));
        }
        return out;
    }

    /** "u1, u2" / "[u1, u2]" / "u1" / "" as a JSON array of trimmed entries. */
    static JSONArray list(String csv) {
        JSONArray a = new JSONArray();
        for (String s : csv.replace("[", "").replace("]", "").split(",")) {
            if (!s.trim().isEmpty()) a.add(s.trim());
        }
        return a;
    }

    static <T> List<T> page(List<T> all, int p, int size) {
        int from = Math.max(p - 1, 0) * size;
        return from >= all.size() ? new ArrayList<T>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static List<JSONObject> newestFirst(List<JSONObject> rows) {
        Collections.sort(rows, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                return b.getIntValue("id") - a.getIntValue("id");
            }
        });
        return rows;
    }

    static String pinyin(String name) {
        StringBuilder sb = new StringBuilder();
        for (char c : name.toCharArray()) {
            String[] py = c < 128 ? null : PinyinHelper.toHanyuPinyinStringArray(c);
            sb.append(py != null && py.length > 0 ? py[0].replaceAll("\\d", "") : String.valueOf(c).toLowerCase());
        }
        return sb.toString();
    }

    /** Upper-case first letter of the name's pinyin, or "#". */
    static String letter(String name) {
        String py = pinyin(name.trim());
        char c = py.isEmpty() ? '#' : Character.toUpperCase(py.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }

    /** {"A":[…],…,"#":[…]} keyed by the letter of each row's name, rows sorted by pinyin. */
    static JSONObject letterMap(List<JSONObject> rows, final String nameKey) {
        List<JSONObject> sorted = new ArrayList<>(rows);
        Collections.sort(sorted, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                return pinyin(a.getString(nameKey)).compareTo(pinyin(b.getString(nameKey)));
            }
        });
        JSONObject map = new JSONObject(true);
        for (String k : "ABCDEFGHIJKLMNOPQRSTUVWXYZ#".split("")) {
            JSONArray group = new JSONArray();
            for (JSONObject row : sorted) if (letter(row.getString(nameKey)).equals(k)) group.add(row);
            if (!group.isEmpty()) map.put(k, group);
        }
        return map;
    }

    private static final String CN = "〇一二三四五六七八九十";

    /**
     * A free-form birthday ("新历 3-15", "2000-01-01", "农历 三月十五", "1990年正月初八") as
     * {month, day, lunar(0/1)}, or null. lunarDefault applies when no prefix names the calendar.
     */
    static int[] monthDay(String text, boolean lunarDefault) {
        if (text == null) return null;
        String t = text.trim();
        boolean lunar = t.startsWith("农历") || t.startsWith("阴历") || (lunarDefault && !t.startsWith("新历")
                && !t.startsWith("公历") && !t.startsWith("阳历"));
        t = t.replaceAll("^(新历|公历|阳历|农历|阴历)", "").replace("闰", "").trim();
        Matcher m = Pattern.compile("(\\d+)\\D+(\\d+)(\\D+(\\d+))?").matcher(t);
        if (m.find()) {
            int a = Integer.parseInt(m.group(1)), b = Integer.parseInt(m.group(2));
            int[] md = m.group(4) != null ? new int[]{b, Integer.parseInt(m.group(4))} : new int[]{a, b};
            return md[0] >= 1 && md[0] <= 12 && md[1] >= 1 && md[1] <= 31 ? new int[]{md[0], md[1], lunar ? 1 : 0} : null;
        }
        int at = t.indexOf('月');
        if (at < 1) return null;
        String ms = t.substring(Math.max(0, at - 2), at).replaceAll(".*[年]", "");
        if (ms.length() == 2 && ms.charAt(0) != '十') ms = ms.substring(1);
        int month = ms.equals("正") ? 1 : ms.equals("冬") ? 11 : ms.equals("腊") ? 12 : cnNumber(ms);
        String ds = t.substring(at + 1).replaceAll("[日号].*", "");
        ds = ds.length() > 2 ? ds.substring(0, 2) : ds;
        int day = ds.startsWith("初") ? cnNumber(ds.substring(1)) : ds.startsWith("廿") ? 20 + cnNumber(ds.substring(1))
                : cnNumber(ds);
        return month >= 1 && month <= 12 && day >= 1 && day <= 31 ? new int[]{month, day, 1} : null;
    }

    private static int cnNumber(String s) {
        if (s.matches("\\d+")) return Integer.parseInt(s);
        if (s.isEmpty()) return 0;
        if (s.length() == 1) return CN.indexOf(s.charAt(0));
        int tens = s.charAt(0) == '十' ? 1 : CN.indexOf(s.charAt(0));
        int ones = s.charAt(s.length() - 1) == '十' ? 0 : CN.indexOf(s.charAt(s.length() - 1));
        return tens * 10 + Math.max(ones, 0);
    }

    /** First date on or after from with that birthday, or null when unparseable. */
    static LocalDate nextBirthday(String text, boolean lunarDefault, LocalDate from) {
        int[] md = monthDay(text, lunarDefault);
        if (md == null) return null;
        if (md[2] == 1) return Lunar.next(md[0], md[1], from);
        for (int y = from.getYear(); ; y++) {
            LocalDate d = LocalDate.of(y, md[0], Math.min(md[1], LocalDate.of(y, md[0], 1).lengthOfMonth()));
            if (!d.isBefore(from)) return d;
        }
    }
}
