// Part of the backend stand-in: client_file/* and project_files/* (client files, their records and labels; projects and records).
package standin.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

class FileApi extends BackendServer.Api {

    private static final String[] CLIENT_TEXT = {"avatar", "client_name", "identity_card", "birthday", "contact_way1", "email",
            "province", "city", "district", "address", "description", "age"};
    private static final String[] CLIENT_INT = {"sex", "birthday_status", "warranty", "butler_status"};

    FileApi(BackendServer server) {
        super(server);
    }

    @Override
    Object handle(String path, BackendServer.Req r) {
        int me = r.uid();
        switch (path) {
            case "client_file/client_file_list":
                return clients(db, me, r.i("naime_type"), false, r.i("label_id"), false);
            case "client_file/client_file_label_list":
                return clients(db, me, r.i("naime_type"), false, r.i("id"), true);
            case "client_file/client_file_label_lists": {
                JSONArray out = new JSONArray();
                for (JSONObject l : db.rows("labels", "uid", me)) {
                    out.add(Store.pick(l, "id", "label_name").fluentPut("count", l.getJSONArray("members").size())
                            .fluentPut("status", l.getJSONArray("members").contains(r.i("client_id")) ? 1 : 0));
                }
                return out;
            }
            case "client_file/client_file_label_add":
                db.add("labels", AccountApi.row("uid", me, "label_name", required(r, "label_name", "请输入标签名称"),
                        "members", ownIds(r.s("id"), me)));
                return "";
            case "client_file/client_file_label_edit": {
                JSONObject l = own("labels", r.i("lid"), me, "标签不存在");
                l.put("label_name", required(r, "label_name", "请输入标签名称"));
                if (r.has("id")) l.put("members", ownIds(r.s("id"), me));
                return "";
            }
            case "client_file/client_file_label_delete":
                db.remove("labels", own("labels", r.i("lid"), me, "标签不存在").getIntValue("id"));
                return "";
            case "client_file/client_file_useradd": {
                required(r, "client_name", "请输入客户姓名");
                JSONObject c = db.add("clients", AccountApi.row("uid", me));
                setClient(c, r);
                return "";
            }
            case "client_file/client_file_useredit": {
                JSONObject c = own("clients", r.i("id"), me, "档案不存在");
                required(r, "client_name", "请输入客户姓名");
                setClient(c, r);
                return "";
            }
            case "client_file/client_file_userexamine": {
                JSONObject c = readable("clients", r.i("id"), r);
                List<String> ids = new ArrayList<>(), names = new ArrayList<>();
                for (JSONObject l : labelsOf(c)) {
                    ids.add(l.getString("id"));
                    names.add(l.getString("label_name"));
                }
                return Store.pick(c, "id", "description", "sex", "identity_card", "age", "birthday", "contact_way1", "contact_way2",
                        "email", "province", "city", "district", "address", "warranty", "butler_status", "avatar", "client_name")
                        .fluentPut("label_name", join(names)).fluentPut("label_id", join(ids));
            }
            case "client_file/client_file_details_list": {
                JSONObject c = readable("clients", r.i("id"), r);
                List<String> names = new ArrayList<>();
                for (JSONObject l : labelsOf(c)) names.add(l.getString("label_name"));
                return AccountApi.row("fid", c.getIntValue("id"), "client_name", c.getString("client_name"),
                        "warranty", c.getIntValue("warranty"), "label_name", join(names), "list", records("records", "fid", c, r.i("p")));
            }
            case "client_file/client_file_details":
                return record("records", "clients", "fid", r);
            case "client_file/client_file_data_add": {
                JSONObject c = own("clients", r.i("fid"), me, "档案不存在");
                addRecord("records", "fid", c, r);
                return "";
            }
            case "client_file/client_file_data_delete": {
                JSONObject rec = db.get("records", r.i("id"));
                String table = rec != null ? "records" : "pro_records";
                rec = rec != null ? rec : db.get("pro_records", r.i("id"));
                if (rec == null || rec.getIntValue("uid") != me) throw new BackendServer.Fail(400, "记录不存在");
                db.remove(table, rec.getIntValue("id"));
                return "";
            }
            case "client_file/client_file_data_all_delete":
                deleteClient(own("clients", r.i("id"), me, "档案不存在"));
                return "";
            case "client_file/client_file_batch_delete":
                for (int id : Store.ids(r.s("id"))) {
                    JSONObject c = db.get("clients", id);
                    if (c != null && c.getIntValue("uid") == me) deleteClient(c);
                }
                return "";
            case "client_file/client_file_batch_authorization":
                return authorize("clients", r);
            case "project_files/project_files_list":
                return projects(db, me, r.i("naime_type"), false);
            case "project_files/project_files_details_list": {
                JSONObject p = readable("projects", r.i("id"), r);
                return AccountApi.row("pid", p.getIntValue("id"), "project_name", p.getString("project_name"),
                        "descriptions", p.getString("description"), "list", records("pro_records", "pid", p, r.i("p")));
            }
            case "project_files/project_files_data_details":
                return record("pro_records", "projects", "pid", r);
            case "project_files/project_files_data_add":
                addRecord("pro_records", "pid", own("projects", r.i("pid"), me, "项目不存在"), r);
                return "";
            case "project_files/project_files_data_all_delete":
                deleteProject(own("projects", r.i("id"), me, "项目不存在"));
                return "";
            case "project_files/project_files_project_name_add":
                required(r, "project_name", "请输入项目名称");
                setProject(db.add("projects", AccountApi.row("uid", me)), r);
                return "";
            case "project_files/project_files_project_name_examine":
                return Store.pick(readable("projects", r.i("pid"), r), "project_name", "description", "warranty");
            case "project_files/project_files_project_name_edit":
                setProject(own("projects", r.i("id"), me, "项目不存在"), r);
                return "";
            case "project_files/project_files_batch_delete":
                for (int id : Store.ids(r.s("id"))) {
                    JSONObject p = db.get("projects", id);
                    if (p != null && p.getIntValue("uid") == me) deleteProject(p);
                }
                return "";
            case "project_files/project_files_batch_authorization":
                return authorize("projects", r);
            default:
                return NONE;
        }
    }

    /**
     * A user's clients as FileBean rows, newest first or as a letter map when naime is 1; label_status marks the members
     * of labelId, labelOnly keeps only them and authorisedOnly keeps warranty 1.
     */
    static Object clients(Store db, int uid, int naime, boolean authorisedOnly, int labelId, boolean labelOnly) {
        JSONObject label = db.get("labels", labelId);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject c : Store.newestFirst(db.rows("clients", "uid", uid))) {
            boolean in = label != null && label.getJSONArray("members").contains(c.getIntValue("id"));
            if ((authorisedOnly && c.getIntValue("warranty") != 1) || (labelOnly && !in)) continue;
            rows.add(Store.pick(c, "id", "client_name", "contact_way1", "warranty", "avatar")
                    .fluentPut("days", Store.daysSince(c)).fluentPut("label_status", in ? 1 : 0));
        }
        return naime == 1 ? Store.letterMap(rows, "client_name") : new JSONArray(new ArrayList<Object>(rows));
    }

    static Object projects(Store db, int uid, int naime, boolean authorisedOnly) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject p : Store.newestFirst(db.rows("projects", "uid", uid))) {
            if (authorisedOnly && p.getIntValue("warranty") != 1) continue;
            rows.add(Store.pick(p, "id", "project_name", "warranty").fluentPut("days", Store.daysSince(p)));
        }
        return naime == 1 ? Store.letterMap(rows, "project_name") : new JSONArray(new ArrayList<Object>(rows));
    }

    private void setClient(JSONObject c, BackendServer.Req r) {
        for (String k : CLIENT_TEXT) if (r.has(k)) c.put(k, r.s(k));
        for (String k : CLIENT_INT) if (r.has(k)) c.put(k, r.i(k));
        for (String k : CLIENT_TEXT) if (!c.containsKey(k)) c.put(k, "");
        for (String k : CLIENT_INT) if (!c.containsKey(k)) c.put(k, k.equals("sex") || k.equals("birthday_status") ? 1 : 0);
        if (r.has("contact_way2") || !c.containsKey("contact_way2")) c.put("contact_way2", Store.list(r.s("contact_way2")));
        c.put("update_time", Store.now());
        if (!r.has("label_id")) return;
        List<Integer> want = Store.ids(r.s("label_id"));
        for (JSONObject l : db.rows("labels", "uid", c.getIntValue("uid"))) {
            JSONArray m = l.getJSONArray("members");
            m.remove((Object) c.getIntValue("id"));
            if (want.contains(l.getIntValue("id"))) m.add(c.getIntValue("id"));
        }
    }

    private void setProject(JSONObject p, BackendServer.Req r) {
        p.put("project_name", required(r, "project_name", "请输入项目名称"));
        p.put("description", r.s("description"));
        p.put("warranty", r.i("warranty"));
        p.put("update_time", Store.now());
    }

    private void addRecord(String table, String parentKey, JSONObject parent, BackendServer.Req r) {
        db.add(table, AccountApi.row("uid", r.uid(), parentKey, parent.getIntValue("id"), "title", required(r, "title", "请输入标题"),
                "description", r.s("description"), "type", r.i("type"), "files_url", Store.list(r.s("files_url"))));
        parent.put("update_time", Store.now());
    }

    private JSONArray records(String table, String parentKey, JSONObject parent, int p) {
        JSONArray out = new JSONArray();
        for (JSONObject rec : Store.page(Store.newestFirst(db.rows(table, parentKey, parent.get("id"))), p, 20)) {
            out.add(Store.pick(rec, "id", "title", "description", "create_time", "type", "files_url"));
        }
        return out;
    }

    private Object record(String table, String parentTable, String parentKey, BackendServer.Req r) {
        JSONObject rec = db.get(table, r.i("id"));
        if (rec == null) throw new BackendServer.Fail(400, "记录不存在");
        readable(parentTable, rec.getIntValue(parentKey), r);
        return Store.pick(rec, "title", "description", "create_time", "type", "files_url");
    }

    private void deleteClient(JSONObject c) {
        Integer id = c.getIntValue("id");
        for (JSONObject rec : db.rows("records", "fid", id)) db.remove("records", rec.getIntValue("id"));
        for (JSONObject l : db.rows("labels", "uid", c.getIntValue("uid"))) l.getJSONArray("members").remove(id);
        db.remove("clients", id);
    }

    private void deleteProject(JSONObject p) {
        for (JSONObject rec : db.rows("pro_records", "pid", p.get("id"))) db.remove("pro_records", rec.getIntValue("id"));
        db.remove("projects", p.getIntValue("id"));
    }

    private Object authorize(String table, BackendServer.Req r) {
        for (int id : Store.ids(r.s("id"))) {
            JSONObject o = db.get(table, id);
            if (o != null && o.getIntValue("uid") == r.uid()) o.put("warranty", r.i("type") == 1 ? 1 : 0);
        }
        return "";
    }

    private List<JSONObject> labelsOf(JSONObject c) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject l : db.rows("labels", "uid", c.getIntValue("uid"))) {
            if (l.getJSONArray("members").contains(c.getIntValue("id"))) out.add(l);
        }
        return out;
    }

    private JSONArray ownIds(String csv, int uid) {
        JSONArray out = new JSONArray();
        for (int id : Store.ids(csv)) {
            JSONObject c = db.get("clients", id);
            if (c != null && c.getIntValue("uid") == uid) out.add(id);
        }
        return out;
    }

    private JSONObject own(String table, int id, int uid, String missing) {
        JSONObject o = db.get(table, id);
        if (o == null || o.getIntValue("uid") != uid) throw new BackendServer.Fail(400, missing);
        return o;
    }

    /** The caller's own row, or a team member's row the member has authorised the caller to see. */
    private JSONObject readable(String table, int id, BackendServer.Req r) {
        JSONObject o = db.get(table, id);
        if (o == null) throw new BackendServer.Fail(400, "档案不存在");
        if (o.getIntValue("uid") != r.uid()) {
            int status = TeamApi.viewable(db, r.uid(), o.getIntValue("uid")).getIntValue("warranty_status");
            if (status == 1 && o.getIntValue("warranty") != 1) throw new BackendServer.Fail(403, TeamApi.NOT_AUTHORISED);
        }
        return o;
    }

    static String required(BackendServer.Req r, String key, String msg) {
        if (r.s(key).isEmpty()) throw new BackendServer.Fail(400, msg);
        return r.s(key);
    }

    private static String join(List<String> parts) {
        StringBuilder sb = new StringBuilder();
        for (String s : parts) sb.append(sb.length() > 0 ? "," : "").append(s);
        return sb.toString();
    }
}
