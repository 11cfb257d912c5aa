// Part of the backend stand-in: search/* over what the caller has stored.
package standin.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;

class SearchApi extends BackendServer.Api {

    SearchApi(BackendServer server) {
        super(server);
    }

    @Override
    Object handle(String path, BackendServer.Req r) {
        int me = r.uid();
        switch (path) {
            case "search/index_search": {
                String q = r.s("name");
                JSONObject o = new JSONObject(true);
                JSONArray list = o.fluentPut("birthdays_list", new JSONArray()).getJSONArray("birthdays_list");
                for (JSONObject b : mine("birthdays", me, q, "client_name")) {
                    list.add(Store.pick(b, "id", "client_name", "birthday", "avatar", "contact_way1"));
                }
                list = o.fluentPut("calendar_list", new JSONArray()).getJSONArray("calendar_list");
                for (JSONObject e : mine("calendar", me, q, "title", "content")) {
                    list.add(Store.pick(ScheduleApi.item(db, e), "id", "title", "client_name", "project_name"));
                }
                list = o.fluentPut("clientFile_list", new JSONArray()).getJSONArray("clientFile_list");
                for (JSONObject c : mine("clients", me, q, "client_name", "contact_way1")) {
                    list.add(Store.pick(c, "id", "client_name", "avatar", "contact_way1").fluentPut("days", Store.daysSince(c)));
                }
                list = o.fluentPut("cloudStorageFile_list", new JSONArray()).getJSONArray("cloudStorageFile_list");
                for (JSONObject f : mine("cloud", me, q, "file_name")) list.add(Store.pick(f, "id", "type", "file_name", "file_url", "update_time"));
                list = o.fluentPut("memos_list", new JSONArray()).getJSONArray("memos_list");
                for (JSONObject m : mine("memos", me, q, "title", "content")) list.add(Store.pick(m, "id", "title"));
                list = o.fluentPut("projectFiles_list", new JSONArray()).getJSONArray("projectFiles_list");
                for (JSONObject p : mine("projects", me, q, "project_name")) {
                    list.add(Store.pick(p, "id", "project_name").fluentPut("days", Store.daysSince(p)));
                }
                list = o.fluentPut("clientFileLabel_list", new JSONArray()).getJSONArray("clientFileLabel_list");
                for (JSONObject l : mine("labels", me, q, "label_name")) {
                    StringBuilder names = new StringBuilder();
                    for (Object id : l.getJSONArray("members")) {
                        JSONObject c = db.get("clients", (Integer) id);
                        if (c != null) names.append(names.length() > 0 ? "," : "").append(c.getString("client_name"));
                    }
                    list.add(Store.pick(l, "id", "label_name").fluentPut("client_name", names.toString())
                            .fluentPut("count", l.getJSONArray("members").size()));
                }
                return o;
            }
            case "search/client_file_search": {
                JSONArray list = new JSONArray();
                for (JSONObject c : mine("clients", me, r.s("title"), "client_name", "contact_way1")) {
                    list.add(Store.pick(c, "id", "client_name", "avatar", "contact_way1").fluentPut("day", Store.daysSince(c)));
                }
                return AccountApi.row("clientfile", list);
            }
            case "search/birthdays_search": {
                if (r.i("type") == 1) return String.valueOf(db.rows("birthdays", "uid", me).size());
                String q = r.s("title").equals("#") ? "" : r.s("title");
                JSONArray list = new JSONArray();
                String last = null;
                for (Map.Entry<String, Object> g : Store.letterMap(mine("birthdays", me, q, "client_name"), "client_name").entrySet()) {
                    for (Object b : (JSONArray) g.getValue()) {
                        JSONObject row = NoteApi.row((JSONObject) b, false);
                        if (!g.getKey().equals(last)) row.put("firstPinYin", g.getKey());
                        last = g.getKey();
                        list.add(row);
                    }
                }
                return list;
            }
            case "search/cloud_storage_file_classify_search": {
                JSONArray list = new JSONArray();
                String q = r.s("name").equals("#") ? "" : r.s("name");
                for (JSONObject f : mine("cloud", me, q, "file_name")) list.add(Store.pick(f, "id", "type", "file_name", "file_url", "update_time"));
                return list;
            }
            case "search/memos_search": {
                JSONArray list = new JSONArray();
                for (JSONObject m : mine("memos", me, r.s("title"), "title", "content")) list.add(Store.pick(m, "id", "title", "update_time"));
                return list;
            }
            case "search/my_group_search": {
                int of = r.i("mid") == 0 || r.i("mid") == me ? me : TeamApi.viewable(db, me, r.i("mid")).getIntValue("id");
                JSONArray list = new JSONArray();
                for (JSONObject m : TeamApi.members(db, of)) {
                    if (contains(m, r.s("name"), "nick", "mobile")) {
                        list.add(Store.pick(m, "id", "nick", "avatar").fluentPut("username", m.getString("mobile")));
                    }
                }
                return list;
            }
            default:
                return NONE;
        }
    }

    /** The caller's rows of a table whose given fields contain q, newest first. */
    private List<JSONObject> mine(String table, int uid, String q, String... keys) {
        List<JSONObject> out = Store.newestFirst(db.rows(table, "uid", uid));
        for (int i = out.size() - 1; i >= 0; i--) if (!contains(out.get(i), q, keys)) out.remove(i);
        return out;
    }

    private static boolean contains(JSONObject row, String q, String... keys) {
        for (String k : keys) if (row.getString(k) != null && row.getString(k).toLowerCase().contains(q.toLowerCase())) return true;
        return false;
    }
}
