// Part of the backend stand-in: my_group/* and index/group_list (teams, join applications, review, members' authorised views).
package standin.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

class TeamApi extends BackendServer.Api {

    static final String NOT_AUTHORISED = "未授权不能查看";

    TeamApi(BackendServer server) {
        super(server);
    }

    @Override
    Object handle(String path, BackendServer.Req r) {
        int me = r.uid();
        switch (path) {
            case "my_group/add_my_goroup":
                if (ownTeam(db, me) != null) throw new BackendServer.Fail(400, "您已创建过团队");
                db.add("teams", AccountApi.row("uid", me, "group_name", FileApi.required(r, "group_name", "请输入团队名称")));
                return "";
            case "my_group/edit_my_goroup": {
                JSONObject team = ownTeam(db, me);
                if (team == null) throw new BackendServer.Fail(400, "您还没有创建团队");
                team.put("group_name", FileApi.required(r, "group_name", "请输入团队名称"));
                return "";
            }
            case "my_group/join_my_goroup_superior": {
                JSONObject leader = db.first("users", "mobile", r.s("mobile"));
                JSONObject team = leader == null ? null : ownTeam(db, leader.getIntValue("id"));
                if (team == null) throw new BackendServer.Fail(400, "该手机号还没有创建团队");
                if (r.i("type") == 1) return AccountApi.row("nick", leader.getString("nick"), "group_name", team.getString("group_name"));
                int lid = leader.getIntValue("id");
                if (lid == me || below(db, me, lid)) throw new BackendServer.Fail(400, "不能加入自己或下级的团队");
                if (r.user.getIntValue("sup") != 0) throw new BackendServer.Fail(400, "您已加入团队，请先退出");
                for (JSONObject a : db.rows("applications", "applicant", me)) {
                    if (a.getIntValue("status") == 1) throw new BackendServer.Fail(400, "您申请加入的团队正在审核中");
                }
                String who = r.user.getString("nick") + "(" + r.user.getString("mobile") + ")";
                db.add("applications", AccountApi.row("gid", team.getIntValue("id"), "applicant", me, "status", 1,
                        "details", who + "申请加入团队"));
                AccountApi.message(db, lid, "入队申请", who + "申请加入您的团队，请及时审核。");
                return "";
            }
            case "my_group/my_goroup_status": {
                JSONObject own = ownTeam(db, me), last = null;
                for (JSONObject a : db.rows("applications", "applicant", me)) last = a;
                JSONObject applied = last == null ? null : db.get("teams", last.getIntValue("gid"));
                String appliedName = applied == null ? "" : applied.getString("group_name");
                if (last != null && last.getIntValue("status") == 1) {
                    return status(2, appliedName, "您申请加入“" + appliedName + "”团队正在审核中", null, null);
                }
                if (own != null) return status(1, own.getString("group_name"), "", own, null);
                JSONObject joined = ownTeam(db, r.user.getIntValue("sup"));
                if (joined != null) {
                    return status(4, joined.getString("group_name"), "", joined, db.get("users", joined.getIntValue("uid")))
                            .fluentPut("create_time", r.user.getString("join_time"));
                }
                if (last != null && last.getIntValue("status") == 0) {
                    return status(3, appliedName, "您申请加入“" + appliedName + "”团队未通过审核", null, null);
                }
                return status(0, "", "", null, null);
            }
            case "my_group/my_goroup_exit": {
                JSONObject own = ownTeam(db, me);
                if (own != null) {
                    String text = "您所在的团队“" + own.getString("group_name") + "”已解散。";
                    for (JSONObject m : members(db, me)) leave(m, "团队已解散", text);
                    for (JSONObject a : pending(db, own)) a.put("status", 0);
                    db.remove("teams", own.getIntValue("id"));
                } else if (r.user.getIntValue("sup") != 0) {
                    leave(r.user, null, null);
                } else {
                    throw new BackendServer.Fail(400, "您还未加入任何团队");
                }
                return "";
            }
            case "my_group/my_goroup_authstr": {
                JSONObject own = ownTeam(db, me);
                JSONArray list = new JSONArray();
                for (JSONObject a : own == null ? new ArrayList<JSONObject>() : Store.newestFirst(db.rows("applications", "gid", own.get("id")))) {
                    if ((a.getIntValue("status") == 1) == (r.i("type") == 1)) list.add(Store.pick(a, "id", "details", "create_time", "status"));
                }
                return AccountApi.row("count", list.size(), "list", list);
            }
            case "my_group/my_goroup_add":
            case "my_group/my_goroup_reject": {
                JSONObject own = ownTeam(db, me), a = db.get("applications", r.i("id"));
                if (own == null || a == null || a.getIntValue("gid") != own.getIntValue("id") || a.getIntValue("status") != 1) {
                    throw new BackendServer.Fail(400, "申请不存在或已处理");
                }
                JSONObject applicant = db.get("users", a.getIntValue("applicant"));
                boolean ok = path.endsWith("add");
                if (ok && applicant.getIntValue("sup") != 0) throw new BackendServer.Fail(400, "对方已加入其他团队");
                a.put("status", ok ? 2 : 0);
                if (ok) applicant.fluentPut("sup", me).fluentPut("label_name", "").fluentPut("label_status", 0).put("join_time", Store.now());
                AccountApi.message(db, applicant.getIntValue("id"), ok ? "入队申请已通过" : "入队申请未通过",
                        "您申请加入“" + own.getString("group_name") + "”团队" + (ok ? "已通过审核。" : "未通过审核。"));
                return "";
            }
            case "my_group/my_goroup_details": {
                JSONObject m = member(r.i("id"), me), sup = db.get("users", m.getIntValue("sup"));
                JSONObject team = ownTeam(db, m.getIntValue("sup"));
                return Store.pick(m, "nick", "avatar", "label_name", "label_status", "mobile", "warranty_status")
                        .fluentPut("first_nick", sup == null ? "" : sup.getString("nick"))
                        .fluentPut("group_name", team == null ? "" : team.getString("group_name"))
                        .fluentPut("gid", team == null ? 0 : team.getIntValue("id"));
            }
            case "my_group/my_goroup_set":
                member(r.i("id"), me).fluentPut("label_name", r.s("label_name")).put("label_status", r.s("label_name").isEmpty() ? 0 : 1);
                return "";
            case "my_group/my_goroup_delete": {
                JSONObject m = db.get("users", r.i("id"));
                if (m == null || m.getIntValue("sup") != me) throw new BackendServer.Fail(400, "只能解除您的直属团队成员");
                leave(m, "您已被移出团队", "您已被移出“" + ownTeam(db, me).getString("group_name") + "”团队。");
                return "";
            }
            case "my_group/my_goroup_subordinate_team":
                return Store.letterMap(rows(r.i("id") == me ? r.user : member(r.i("id"), me)), "nick");
            case "index/group_list":
                return group(r.user, r.i("p"));
            case "my_group/group_list":
                return group(r.i("mid") == me || r.i("mid") == 0 ? r.user : member(r.i("mid"), me), r.i("p"));
            case "my_group/my_goroup_user_list":
                return ScheduleApi.stats(db, viewable(db, me, r.i("id")).getIntValue("id"));
            case "my_group/my_goroup_personal_data": {
                JSONObject m = member(r.i("id"), me);
                return Store.pick(m, "nick", "idcard", "age", "birthday", "job_num", "entry_time")
                        .fluentPut("name", grade(db, m.getIntValue("id"))).fluentPut("ctime", m.getString("create_time"))
                        .fluentPut("sex_text", m.getIntValue("sex") == 0 ? "女" : "男");
            }
            case "my_group/my_goroup_index_list":
                return ScheduleApi.indexList(db, viewable(db, me, r.i("id")).getIntValue("id"),
                        LocalDate.of(r.i("year"), r.i("month"), r.i("day")));
            case "my_group/my_goroup_reseau_list":
                return ScheduleApi.reseau(db, viewable(db, me, r.i("id")).getIntValue("id"), r.i("year"), r.i("month"));
            case "my_group/my_goroup_client_file_list": {
                JSONObject m = viewable(db, me, r.i("id"));
                return FileApi.clients(db, m.getIntValue("id"), r.i("naime_type"), m.getIntValue("warranty_status") == 1, 0, false);
            }
            case "my_group/my_goroup_project_files_list": {
                JSONObject m = viewable(db, me, r.i("id"));
                return FileApi.projects(db, m.getIntValue("id"), r.i("naime_type"), m.getIntValue("warranty_status") == 1);
            }
            default:
                return NONE;
        }
    }

    static JSONObject ownTeam(Store db, int uid) {
        return uid == 0 ? null : db.first("teams", "uid", uid);
    }

    static List<JSONObject> members(Store db, int uid) {
        return db.rows("users", "sup", uid);
    }

    /** The team's applications still waiting for review. */
    static List<JSONObject> pending(Store db, JSONObject team) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject a : db.rows("applications", "gid", team.get("id"))) if (a.getIntValue("status") == 1) out.add(a);
        return out;
    }

    /** Level by the size of the user's own team, as the 等级说明 page explains. */
    static String grade(Store db, int uid) {
        int n = members(db, uid).size();
        return n >= 10 ? "高级团队长" : n >= 1 ? "团队长" : "普通会员";
    }

    /** Whether member is somewhere below leader in the superior chain. */
    static boolean below(Store db, int leader, int member) {
        JSONObject u = db.get("users", member);
        for (int hops = 0; u != null && hops < 1000; hops++) {
            int sup = u.getIntValue("sup");
            if (sup == 0) return false;
            if (sup == leader) return true;
            u = db.get("users", sup);
        }
        return false;
    }

    /** A member of the leader's downline who has authorised the leader (status 1 or 2). */
    static JSONObject viewable(Store db, int leader, int id) {
        JSONObject m = db.get("users", id);
        if (m == null || !below(db, leader, id)) throw new BackendServer.Fail(400, "该成员不在您的团队中");
        if (m.getIntValue("warranty_status") == 0) throw new BackendServer.Fail(403, NOT_AUTHORISED);
        return m;
    }

    private JSONObject member(int id, int leader) {
        JSONObject m = db.get("users", id);
        if (m == null || !below(db, leader, id)) throw new BackendServer.Fail(400, "该成员不在您的团队中");
        return m;
    }

    private void leave(JSONObject m, String title, String text) {
        m.fluentPut("sup", 0).fluentPut("label_name", "").put("label_status", 0);
        if (title != null) AccountApi.message(db, m.getIntValue("id"), title, text);
    }

    private List<JSONObject> rows(JSONObject of) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject m : members(db, of.getIntValue("id"))) {
            out.add(Store.pick(m, "id", "nick", "avatar", "label_name").fluentPut("username", m.getString("mobile"))
                    .fluentPut("count", members(db, m.getIntValue("id")).size()));
        }
        return out;
    }

    private JSONObject group(JSONObject of, int p) {
        List<JSONObject> all = rows(of), leaders = new ArrayList<>();
        for (JSONObject m : all) if (db.get("users", m.getIntValue("id")).getIntValue("label_status") == 1) leaders.add(m);
        return AccountApi.row("numcount", all.size(), "numcounts", leaders.size(), "list", Store.letterMap(all, "nick"),
                "lists", new JSONArray(new ArrayList<Object>(Store.page(leaders, p, 20))));
    }

    private JSONObject status(int status, String name, String text, JSONObject team, JSONObject leader) {
        return AccountApi.row("status", status, "group_name", name, "string", text,
                "username", leader == null ? "" : leader.getString("nick"), "mobile", leader == null ? "" : leader.getString("mobile"),
                "count", team == null ? 0 : members(db, team.getIntValue("uid")).size(),
                "create_time", team == null ? "" : team.getString("create_time"));
    }
}
