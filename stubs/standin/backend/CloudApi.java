// Part of the backend stand-in: annex/upload (stores the file, served back under /files/) and cloud_storage/* (folders and files).
package standin.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

class CloudApi extends BackendServer.Api {

    CloudApi(BackendServer server) {
        super(server);
    }

    @Override
    Object handle(String path, BackendServer.Req r) {
        switch (path) {
            case "annex/upload":
                return upload(r);
            case "cloud_storage/file_list": {
                List<JSONObject> items = new ArrayList<>();
                for (JSONObject o : Store.newestFirst(db.rows("cloud", "uid", r.uid()))) {
                    if (o.getIntValue("pid") == r.i("pid") && o.getIntValue("type") == 0) items.add(o);
                }
                for (JSONObject o : Store.newestFirst(db.rows("cloud", "uid", r.uid()))) {
                    if (o.getIntValue("pid") == r.i("pid") && o.getIntValue("type") != 0) items.add(o);
                }
                return rows(Store.page(items, r.i("p"), 20), "id", "type", "types", "file_name", "file_url", "update_time");
            }
            case "cloud_storage/file_lists": {
                JSONArray out = new JSONArray();
                JSONObject group = null;
                for (JSONObject f : Store.page(files(r.uid(), 0), r.i("p"), 20)) {
                    String day = f.getString("create_time").substring(0, 10);
                    if (group == null || !group.getString("time").equals(day)) out.add(group = AccountApi.row("time", day, "list", new JSONArray()));
                    group.getJSONArray("list").add(Store.pick(f, "id", "file_name", "file_url", "type", "update_time"));
                }
                return out;
            }
            case "cloud_storage/file_classify_list":
                return rows(files(r.uid(), r.i("type")), "id", "type", "file_name", "file_url", "update_time");
            case "cloud_storage/classify_list": {
                JSONArray out = new JSONArray();
                for (JSONObject o : db.rows("cloud", "uid", r.uid())) {
                    if (o.getIntValue("type") == 0 && o.getIntValue("pid") == r.i("pid")) {
                        out.add(Store.pick(o, "id", "file_name", "update_time").fluentPut("pid", o.getIntValue("id")));
                    }
                }
                return out;
            }
            case "cloud_storage/file_classify_add":
                db.add("cloud", AccountApi.row("uid", r.uid(), "pid", folder(r.i("pid"), r), "type", 0, "types", 2,
                        "file_name", FileApi.required(r, "name", "请输入文件夹名称"), "file_url", ""));
                return "";
            case "cloud_storage/file_add": {
                int type = r.i("type");
                if (type < 1 || type > 3) throw new BackendServer.Fail(400, "文件类型错误");
                db.add("cloud", AccountApi.row("uid", r.uid(), "pid", folder(r.i("pid"), r), "type", type, "types", 1,
                        "file_name", r.s("file_name"), "file_url", FileApi.required(r, "file_url", "请先上传文件")));
                return "";
            }
            case "cloud_storage/file_edit":
            case "cloud_storage/file_classify_edit": {
                String name = r.has("name") ? FileApi.required(r, "name", "请输入名称") : FileApi.required(r, "file_name", "请输入名称");
                item(r.i("id"), r).fluentPut("file_name", name).put("update_time", Store.now());
                return "";
            }
            case "cloud_storage/file_delete":
                for (int id : Store.ids(r.s("id"))) {
                    JSONObject o = db.get("cloud", id);
                    if (o != null && o.getIntValue("uid") == r.uid()) delete(o);
                }
                return "";
            case "cloud_storage/file_shift": {
                int target = folder(r.i("pid"), r);
                List<Integer> ids = Store.ids(r.s("data"));
                for (int id : ids) {
                    for (JSONObject f = db.get("cloud", target); f != null; f = db.get("cloud", f.getIntValue("pid"))) {
                        if (f.getIntValue("id") == id) throw new BackendServer.Fail(400, "不能移动到自身或其子文件夹中");
                    }
                }
                for (int id : ids) item(id, r).fluentPut("pid", target).put("update_time", Store.now());
                return "";
            }
            default:
                return NONE;
        }
    }

    private JSONObject upload(BackendServer.Req r) {
        byte[] data = r.files.get("file");
        if (data == null) throw new BackendServer.Fail(400, "请选择要上传的文件");
        String name = r.fileNames.get("file");
        String ext = name.lastIndexOf('.') > 0 ? name.substring(name.lastIndexOf('.')).replaceAll("[^.\\w]", "") : "";
        JSONObject up = db.add("uploads", AccountApi.row("name", name, "group", r.s("group"), "size", data.length));
        String stored = up.getIntValue("id") + "_" + System.currentTimeMillis() + ext;
        try {
            Files.write(new File(server.filesDir, stored).toPath(), data);
        } catch (IOException e) {
            db.remove("uploads", up.getIntValue("id"));
            throw new BackendServer.Fail(500, "文件保存失败");
        }
        up.put("url", server.filesUrl() + stored);
        return AccountApi.row("file", up.getString("url"), "name", name);
    }

    /** The caller's files (not folders) of a type, or of every type for 0, newest first. */
    private List<JSONObject> files(int uid, int type) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : Store.newestFirst(db.rows("cloud", "uid", uid))) {
            if (o.getIntValue("type") != 0 && (type == 0 || o.getIntValue("type") == type)) out.add(o);
        }
        return out;
    }

    private JSONObject item(int id, BackendServer.Req r) {
        JSONObject o = db.get("cloud", id);
        if (o == null || o.getIntValue("uid") != r.uid()) throw new BackendServer.Fail(400, "文件不存在");
        return o;
    }

    /** 0 (the root) or one of the caller's folders. */
    private int folder(int id, BackendServer.Req r) {
        if (id != 0 && item(id, r).getIntValue("type") != 0) throw new BackendServer.Fail(400, "文件夹不存在");
        return id;
    }

    private void delete(JSONObject o) {
        for (JSONObject child : db.rows("cloud", "pid", o.get("id"))) delete(child);
        db.remove("cloud", o.getIntValue("id"));
    }

    private static JSONArray rows(List<JSONObject> items, String... keys) {
        JSONArray out = new JSONArray();
        for (JSONObject o : items) out.add(Store.pick(o, keys));
        return out;
    }
}
