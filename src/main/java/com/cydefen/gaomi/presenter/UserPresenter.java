/*
 * Builds and sends the app's HTTP requests for a view. Each public method turns its arguments into
 * an xUtils RequestParams aimed at Server.IP plus a path, then hands it to one of the inherited
 * post, postList or postString helpers along with a failure message, a result class where one is
 * parsed, and the caller's OnRequestListener. Most methods also send the stored user's session id
 * and a "sign" body parameter, which QfpayUtil.sign computes over a HashMap repeating the
 * request's keys and values, so the request and the map must be kept in step. The map field is the
 * only state the methods share. Input checks, where present, show a toast through the IView,
 * dismiss loading and return before any request is built.
 */
package com.cydefen.gaomi.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.cydefen.gaomi.base.BasePresenter;
import com.cydefen.gaomi.base.IView;
import com.cydefen.gaomi.base.Saver;
import com.cydefen.gaomi.base.Server;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.AboutUs;
import com.cydefen.gaomi.pojo.AccountBean;
import com.cydefen.gaomi.pojo.AllFile;
import com.cydefen.gaomi.pojo.BirthdayByName;
import com.cydefen.gaomi.pojo.BirthdayDetail;
import com.cydefen.gaomi.pojo.BirthdayList;
import com.cydefen.gaomi.pojo.BirthdaySearch;
import com.cydefen.gaomi.pojo.CalendarDetail;
import com.cydefen.gaomi.pojo.ClientFileSearch;
import com.cydefen.gaomi.pojo.CloudClassifyList;
import com.cydefen.gaomi.pojo.CloudFolder;
import com.cydefen.gaomi.pojo.CloudSearch;
import com.cydefen.gaomi.pojo.FileBean;
import com.cydefen.gaomi.pojo.FileDetailList;
import com.cydefen.gaomi.pojo.FileDetails;
import com.cydefen.gaomi.pojo.FileLabelList;
import com.cydefen.gaomi.pojo.FileLists;
import com.cydefen.gaomi.pojo.FileProDetail;
import com.cydefen.gaomi.pojo.FileProIntr;
import com.cydefen.gaomi.pojo.FileProList;
import com.cydefen.gaomi.pojo.GroupStatus;
import com.cydefen.gaomi.pojo.HomeSearch;
import com.cydefen.gaomi.pojo.IndexGroup;
import com.cydefen.gaomi.pojo.IndexGroupDetail;
import com.cydefen.gaomi.pojo.IndexGroups;
import com.cydefen.gaomi.pojo.IndexList;
import com.cydefen.gaomi.pojo.JoinTeam;
import com.cydefen.gaomi.pojo.MemoDetail;
import com.cydefen.gaomi.pojo.MemoLabel;
import com.cydefen.gaomi.pojo.MemoList;
import com.cydefen.gaomi.pojo.MemoTypeList;
import com.cydefen.gaomi.pojo.Message;
import com.cydefen.gaomi.pojo.MessageDetail;
import com.cydefen.gaomi.pojo.PersonalInfo;
import com.cydefen.gaomi.pojo.RecommBean;
import com.cydefen.gaomi.pojo.RegisterAgr;
import com.cydefen.gaomi.pojo.SchUserBean;
import com.cydefen.gaomi.pojo.SchWeekList;
import com.cydefen.gaomi.pojo.TeachDetail;
import com.cydefen.gaomi.pojo.TeachList;
import com.cydefen.gaomi.pojo.TeamLeader;
import com.cydefen.gaomi.pojo.TeamPersonInfo;
import com.cydefen.gaomi.pojo.TeamReView;
import com.cydefen.gaomi.pojo.TeamSearch;
import com.cydefen.gaomi.pojo.TradeList;
import com.cydefen.gaomi.pojo.Upload;
import com.cydefen.gaomi.pojo.UserExamine;
import com.cydefen.gaomi.pojo.UserInfo;
import com.cydefen.gaomi.pojo.VersionCode;
import com.cydefen.gaomi.util.AndroidUtil;
import com.cydefen.gaomi.util.QfpayUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.http.RequestParams;

/**
 * Presenter made of thin request builders. Every public method returns void, so results and
 * failures reach the caller only through the listener it passes in. Loading state is driven
 * through the inherited iView field. Many methods call showLoading before doing any work, and the
 * early-return checks call dismissLoading before they leave.
 */
public class UserPresenter extends BasePresenter {

    /**
     * Scratch map that holds the values to be signed. Each signed method assigns a fresh HashMap
     * here, fills it, and reads it only in its own QfpayUtil.sign call, so nothing carries over
     * from one request to the next. Because it is a single field rather than a local, two calls on
     * the same presenter from different threads would write to the same reference. The unsigned
     * methods (the uploads, versionUp, list_trade, list_profession, help and register_protocol)
     * never touch it.
     */
    Map<String, Object> map;

    /**
     * Hands the view to BasePresenter. The iView used by every method below is the inherited field
     * that this call sets up.
     */
    public UserPresenter(IView iView) {
        super(iView);
    }

    /**
     * Uploads one local file. It sends no session_id and no sign. The reply is parsed into Upload
     * and passed to the listener through post.
     */
    public void upload(File file, String group, OnRequestListener<Upload> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/annex/upload");
        // Multipart mode is set before the File part is added, so the file goes as a form part
        // rather than as a plain field.
        requestParams.setMultipart(true);
        requestParams.addBodyParameter("file", file);
        requestParams.addBodyParameter("group",group);
        // Only the file and group parts are sent. Unlike the session-based methods, there is no
        // signature to keep in step here.
        post(requestParams,"\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u60a8\u7684\u7f51\u7edc\u8fde\u63a5",Upload.class, listener);
    }

    /**
     * Multi-file variant of upload. It takes path strings instead of File objects, and unlike the
     * single-file overload it does not call showLoading. All the files go in one multipart
     * request, and one Upload result is parsed from the reply.
     */
    public void upload(List<String> files, String group, OnRequestListener<Upload> listener){
        RequestParams requestParams = new RequestParams(Server.IP + "/annex/upload");
        requestParams.setMultipart(true);
        // Each path adds one "file" part. An empty list adds no parts, not even group, and the
        // request is still posted with nothing in its body.
        for (String file : files) {
            file = file.replace("[", " "); // "[" is replaced by a space
            file = file.replace("]", " "); // "]" is replaced by a space
            // With the two replacements a path "[/sdcard/a.jpg]" becomes " /sdcard/a.jpg ". The
            // spaces are trimmed before the File is built.
            requestParams.addBodyParameter("file", new File(file.trim()));
            // group is added inside the loop, so it repeats once for each file. Three paths give
            // three "file" parts and three "group" parts, all carrying the same group value.
            requestParams.addBodyParameter("group",group);
        }
        post(requestParams,"\u56fe\u7247\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u60a8\u7684\u7f51\u7edc\u8fde\u63a5",Upload.class, listener);
    }

    /**
     * Signed request that carries only the session id. Here session_id goes in through
     * addBodyParameter, while most other methods use addParameter for it. The reply is parsed into
     * SchUserBean.
     */
    public void user_list(OnRequestListener<SchUserBean> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/index/user_list");
        requestParams.setMultipart(true);
        requestParams.addBodyParameter("session_id", Saver.getUser().getSession_id());
        // The signed map holds exactly the one key the request carries besides sign. If a key were
        // added to the request but not to the map, the sign would not cover it.
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        post(requestParams,"\u9996\u9875\u65e5\u7a0b\u4e2a\u4eba\u6570\u636e\u83b7\u53d6\u5931\u8d25",SchUserBean.class, listener);
    }

    /**
     * Same reply type as user_list, but for the team member given by id. session_id goes in as a
     * body parameter and id through addParameter. Both are also put into the signed map.
     */
    public void my_goroup_user_list(int id,OnRequestListener<SchUserBean> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/my_group/my_goroup_user_list");
        requestParams.setMultipart(true);
        requestParams.addBodyParameter("session_id", Saver.getUser().getSession_id());
        requestParams.addParameter("id", id);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("id", id);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        post(requestParams,"\u9996\u9875\u56e2\u961f\u4e2a\u4eba\u6570\u636e\u83b7\u53d6\u5931\u8d25",SchUserBean.class, listener);
    }

    /**
     * Unsigned and without session_id. The URL is the whole request, so it can be sent before any
     * user is stored. The reply is parsed into VersionCode.
     */
    public void versionUp(OnRequestListener<VersionCode> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/indexc/version");
        post(requestParams,"\u83b7\u53d6\u5f53\u524d\u7248\u672c\u53f7\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u60a8\u7684\u7f51\u7edc\u8fde\u63a5",VersionCode.class, listener);
    }

    /**
     * Signed, multipart request to user/index that carries only the session id. The reply is
     * parsed into UserInfo.
     */
    public void getUserInfo(OnRequestListener<UserInfo> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/user/index");
        requestParams.setMultipart(true);
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        post(requestParams,"\u4e2a\u4eba\u4fe1\u606f\u52a0\u8f7d\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u60a8\u7684\u7f51\u7edc\u8fde\u63a5",UserInfo.class, listener);
    }

    /**
     * Same shape as getUserInfo, but it calls center/user_info and parses the reply into
     * PersonalInfo. Both methods pass the same failure message.
     */
    public void user_info(OnRequestListener<PersonalInfo> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/center/user_info");
        requestParams.setMultipart(true);
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        post(requestParams,"\u4e2a\u4eba\u4fe1\u606f\u52a0\u8f7d\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u60a8\u7684\u7f51\u7edc\u8fde\u63a5",PersonalInfo.class, listener);
    }

    /**
     * Personal data for the team member given by id, parsed into TeamPersonInfo. Both session_id
     * and id are sent through addParameter and repeated in the signed map.
     */
    public void my_goroup_personal_data(int id,OnRequestListener<TeamPersonInfo> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/my_group/my_goroup_personal_data");
        requestParams.setMultipart(true);
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("id",id);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("id", id);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        post(requestParams,"\u4e2a\u4eba\u4fe1\u606f\u52a0\u8f7d\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u60a8\u7684\u7f51\u7edc\u8fde\u63a5",TeamPersonInfo.class, listener);
    }

    /**
     * Saves the user's profile. Each argument is sent under a snake_case key: cardBirthday becomes
     * card_birthday, tradeId becomes trade_id, and so on. That gives 15 keys in all, counting
     * session_id, plus sign. No argument is checked before sending. postString is used, so the
     * listener gets the raw reply text rather than a parsed object.
     */
    public void user_info_edit(String avatar,String nick,int sex,String idcard,int age,
                               String cardBirthday,String birthday,String idcardPositive,String idcardNegative,
                               int tradeId,int professionId,String entryTime,String jobNum,
                               int birthdayStatus, OnRequestListener<String > listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/center/user_info_edit");
        requestParams.setMultipart(true);
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("avatar",avatar);
        requestParams.addParameter("nick",nick);
        requestParams.addParameter("sex",sex);
        requestParams.addParameter("idcard",idcard);
        requestParams.addParameter("age",age);
        requestParams.addParameter("card_birthday",cardBirthday);
        requestParams.addParameter("birthday",birthday);
        requestParams.addParameter("idcard_positive",idcardPositive);
        requestParams.addParameter("idcard_negative",idcardNegative);
        requestParams.addParameter("trade_id",tradeId);
        requestParams.addParameter("profession_id",professionId);
        requestParams.addParameter("entry_time",entryTime);
        requestParams.addParameter("job_num",jobNum);
        requestParams.addParameter("birthday_status",birthdayStatus);

        // The map repeats the same 15 keys with the same values as the request. For example,
        // tradeId 3 puts trade_id=3 both in the request and in the map, so the sign covers it. Any
        // key added above needs a matching put here.
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("avatar",avatar);
        map.put("nick",nick);
        map.put("sex",sex);
        map.put("idcard",idcard);
        map.put("age",age);
        map.put("card_birthday",cardBirthday);
        map.put("birthday",birthday);
        map.put("idcard_positive",idcardPositive);
        map.put("idcard_negative",idcardNegative);
        map.put("trade_id",tradeId);
        map.put("profession_id",professionId);
        map.put("entry_time",entryTime);
        map.put("job_num",jobNum);
        map.put("birthday_status",birthdayStatus);

        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));

        postString(requestParams,"\u4e2a\u4eba\u8d44\u6599\u4fdd\u5b58\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u60a8\u7684\u7f51\u7edc\u8fde\u63a5",listener);
    }

    /**
     * Unsigned list request with no parameters and no session_id. postList parses the reply as a
     * list of TradeList.
     */
    public void list_trade(OnRequestListener<List<TradeList>> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/indexc/list_trade");
        postList(requestParams,"\u884c\u4e1a\u5217\u8868\u83b7\u53d6\u5931\u8d25\uff01",TradeList.class,listener);
    }

    /**
     * Unsigned. The trade id is its only parameter, sent as trade_id. The reply is parsed with the
     * same TradeList class that list_trade uses.
     */
    public void list_profession(int tradeId,OnRequestListener<List<TradeList>> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/indexc/list_profession");
        requestParams.addParameter("trade_id",tradeId);
        postList(requestParams,"\u804c\u4e1a\u5217\u8868\u83b7\u53d6\u5931\u8d25\uff01",TradeList.class,listener);
    }

    /**
     * Paged message list. page is signed under the key "page", and the reply is parsed as a list
     * of Message.
     */
    public void message(int page, OnRequestListener<List<Message>> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/center/message");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("page",page);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        // page goes into the request after the sign has been computed. The order does not matter,
        // because the sign is built from map, and page was already put there above.
        requestParams.addParameter("page",page);
        postList(requestParams,"\u6d88\u606f\u52a0\u8f7d\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u60a8\u7684\u7f51\u7edc\u8fde\u63a5",Message.class,listener);
    }

    /**
     * Loads one message by id. Both id and session_id are sent and signed, and the reply is parsed
     * into MessageDetail.
     */
    public void message_detail(int id, OnRequestListener<MessageDetail> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/center/message_detail");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("id",id);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("id",id);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        post(requestParams,"\u6d88\u606f\u52a0\u8f7d\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u60a8\u7684\u7f51\u7edc\u8fde\u63a5",MessageDetail.class,listener);
    }

    /**
     * The search text is sent as "title". A null or empty value is rejected before any
     * request is built.
     */
    public void memos_search(String title, OnRequestListener<List<MemoList>> listener){
        // Loading is shown before the title check, so the empty-title branch below calls
        // dismissLoading to undo it.
        iView.showLoading();
        if (TextUtils.isEmpty(title)){
            iView.showToast("\u8bf7\u8f93\u5165\u641c\u7d22\u5173\u952e\u5b57\uff01");
            iView.dismissLoading();
            return;
        }
        RequestParams requestParams = new RequestParams(Server.IP + "/search/memos_search");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("title",title);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        requestParams.addParameter("title",title);
        postList(requestParams,"\u5907\u5fd8\u5f55\u6570\u636e\u67e5\u8be2\u5931\u8d25\uff01",MemoList.class,listener);
    }

    /**
     * Loads one memo by id and parses the reply into MemoDetail.
     */
    public void memos_details(int id, OnRequestListener<MemoDetail> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/memos/memos_details");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("id",id);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("id",id);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        post(requestParams,"\u5907\u5fd8\u5f55\u8be6\u60c5\u52a0\u8f7d\u5931\u8d25\uff01",MemoDetail.class,listener);
    }

    /**
     * Does not call showLoading. It sends only the session id and sign, and parses the reply as a
     * list of MemoLabel.
     */
    public void memos_list(OnRequestListener<List<MemoLabel>> listener){
        RequestParams requestParams = new RequestParams(Server.IP + "/memos/memos_list");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        postList(requestParams,"\u5907\u5fd8\u5f55\u5206\u7c7b\u52a0\u8f7d\u5931\u8d25\uff01",MemoLabel.class,listener);
    }

    /**
     * Page p of the memos under category id. Like memos_list, it does not call showLoading itself.
     * All three values are sent and signed under their own names.
     */
    public void memos_type_list(int id, int p, OnRequestListener<List<MemoTypeList>> listener){
        RequestParams requestParams = new RequestParams(Server.IP + "/memos/memos_type_list");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("id",id);
        requestParams.addParameter("p",p);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("id",id);
        map.put("p",p);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        postList(requestParams,"\u5907\u5fd8\u5f55\u5206\u7c7b\u5217\u8868\u52a0\u8f7d\u5931\u8d25\uff01",MemoTypeList.class,listener);
    }

    /**
     * Creates a memo. Only title is checked. content and files_url go out as given, even when null
     * or empty, and tid and type are passed through unchanged. The reply is parsed as a list of
     * MemoLabel.
     */
    public void memos_add(String title,int tid,String content,int type,String files_url, OnRequestListener<List<MemoLabel>> listener){
        iView.showLoading();
        // An empty or null title shows a toast, undoes the showLoading above, and returns before
        // any request exists.
        if (TextUtils.isEmpty(title)){
            iView.showToast("\u8f93\u5165\u6807\u9898(\u4e0d\u8d85\u8fc715\u5b57)");
            iView.dismissLoading();
            return;
        }
        RequestParams requestParams = new RequestParams(Server.IP + "/memos/memos_add");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("title",title);
        requestParams.addParameter("tid",tid);
        requestParams.addParameter("content",content);
        requestParams.addParameter("type",type);
        requestParams.addParameter("files_url",files_url);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("title",title);
        map.put("tid",tid);
        map.put("content",content);
        map.put("type",type);
        map.put("files_url",files_url);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        postList(requestParams,"\u5907\u5fd8\u5f55\u6dfb\u52a0\u5931\u8d25\uff01",MemoLabel.class,listener);
    }

    /**
     * Same as memos_add with the memo id added. Only the title is checked. The request and the
     * signed map both carry seven keys, including session_id.
     */
    public void memos_edit(String title,int id,int tid,String content,int type,String files_url, OnRequestListener<List<MemoLabel>> listener){
        iView.showLoading();
        if (TextUtils.isEmpty(title)){
            iView.showToast("\u8f93\u5165\u6807\u9898(\u4e0d\u8d85\u8fc715\u5b57)");
            iView.dismissLoading();
            return;
        }
        RequestParams requestParams = new RequestParams(Server.IP + "/memos/memos_edit");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("title",title);
        requestParams.addParameter("id",id);
        requestParams.addParameter("tid",tid);
        requestParams.addParameter("content",content);
        requestParams.addParameter("type",type);
        requestParams.addParameter("files_url",files_url);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("title",title);
        map.put("id",id);
        map.put("tid",tid);
        map.put("content",content);
        map.put("type",type);
        map.put("files_url",files_url);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        postList(requestParams,"\u5907\u5fd8\u5f55\u4fdd\u5b58\u5931\u8d25\uff01",MemoLabel.class,listener);
    }

    /**
     * Deletes the memo with the given id. postString hands the raw reply text to the listener.
     */
    public void memos_delete(int id, OnRequestListener<String> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/memos/memos_delete");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("id",id);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("id",id);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        postString(requestParams,"\u5907\u5fd8\u5f55\u5220\u9664\u5931\u8d25\uff01",listener);
    }

    /**
     * The id argument is sent and signed under the key "type", and the type argument under
     * "naime_type". For example, client_file_list(5, 2, l) sends type=5 and naime_type=2. The
     * reply is parsed as a list of FileBean.
     */
    public void client_file_list(int id, int type, OnRequestListener<List<FileBean>> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/client_file/client_file_list");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("type",id);
        requestParams.addParameter("naime_type",type);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("type",id);
        map.put("naime_type",type);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        postList(requestParams,"\u5ba2\u6237\u6863\u6848\u5217\u8868\u52a0\u8f7d\u5931\u8d25\uff01",FileBean.class,listener);
    }

    /**
     * Same endpoint as client_file_list, with different keys: id goes as label_id, type as type,
     * and type2 as naime_type. The reply is returned as a raw Map instead of a FileBean list.
     */
    public void client_file_list2(int id, int type, int type2, OnRequestListener<Map> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/client_file/client_file_list");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("label_id",id);
        requestParams.addParameter("type",type);
        requestParams.addParameter("naime_type",type2);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("label_id",id);
        map.put("type",type);
        map.put("naime_type",type2);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        post(requestParams,"\u5ba2\u6237\u6863\u6848\u5217\u8868\u52a0\u8f7d\u5931\u8d25\uff01",Map.class,listener);
    }

    /**
     * Here id, type and naime_type are each sent under their own names. The reply is parsed as a
     * list of FileBean.
     */
    public void client_file_label_list(int id, int type, int naime_type, OnRequestListener<List<FileBean>> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/client_file/client_file_label_list");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("id",id);
        requestParams.addParameter("type",type);
        requestParams.addParameter("naime_type",naime_type);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("id",id);
        map.put("type",type);
        map.put("naime_type",naime_type);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        postList(requestParams,"\u6863\u6848\u6807\u7b7e\u6210\u5458\u5217\u8868\u52a0\u8f7d\u5931\u8d25\uff01",FileBean.class,listener);
    }

    /**
     * Same request as client_file_label_list. The only difference is that post parses the reply as
     * a raw Map rather than postList parsing a FileBean list.
     */
    public void client_file_label_list2(int id, int type, int naime_type, OnRequestListener<Map> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/client_file/client_file_label_list");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("id",id);
        requestParams.addParameter("type",type);
        requestParams.addParameter("naime_type",naime_type);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("id",id);
        map.put("type",type);
        map.put("naime_type",naime_type);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        post(requestParams,"\u6863\u6848\u6807\u7b7e\u6210\u5458\u5217\u8868\u52a0\u8f7d\u5931\u8d25\uff01",Map.class,listener);
    }

    /**
     * Customer file list for the team member given by id. The id, type and naime_type keys are
     * sent as given, and the reply is parsed as a list of FileBean.
     */
    public void my_goroup_client_file_list(int id, int type, int naime_type, OnRequestListener<List<FileBean>> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/my_group/my_goroup_client_file_list");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("id",id);
        requestParams.addParameter("type",type);
        requestParams.addParameter("naime_type",naime_type);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("id",id);
        map.put("type",type);
        map.put("naime_type",naime_type);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        postList(requestParams,"\u56e2\u961f\u6210\u5458\u5ba2\u6237\u6863\u6848\u5217\u8868\u52a0\u8f7d\u5931\u8d25\uff01",FileBean.class,listener);
    }

    /**
     * Same request as my_goroup_client_file_list, with the reply returned as a raw Map.
     */
    public void my_goroup_client_file_list2(int id, int type, int naime_type, OnRequestListener<Map> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/my_group/my_goroup_client_file_list");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("id",id);
        requestParams.addParameter("type",type);
        requestParams.addParameter("naime_type",naime_type);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("id",id);
        map.put("type",type);
        map.put("naime_type",naime_type);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        post(requestParams,"\u56e2\u961f\u6210\u5458\u5ba2\u6237\u6863\u6848\u5217\u8868\u52a0\u8f7d\u5931\u8d25\uff01",Map.class,listener);
    }

    /**
     * Uses the same key shift as client_file_list: id is sent as "type" and type as "naime_type".
     * The reply is parsed as a list of FileProList.
     */
    public void project_files_list(int id, int type, OnRequestListener<List<FileProList>> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/project_files/project_files_list");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("type",id);
        requestParams.addParameter("naime_type",type);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("type",id);
        map.put("naime_type",type);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        postList(requestParams,"\u9879\u76ee\u6863\u6848\u5217\u8868\u52a0\u8f7d\u5931\u8d25\uff01",FileProList.class,listener);
    }

    /**
     * Same parameters as project_files_list. It differs only in calling post with Map.class, so
     * the listener gets the reply as a raw Map.
     */
    public void project_files_list2(int id, int type, OnRequestListener<Map> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/project_files/project_files_list");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("type",id);
        requestParams.addParameter("naime_type",type);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("type",id);
        map.put("naime_type",type);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        post(requestParams,"\u9879\u76ee\u6863\u6848\u5217\u8868\u52a0\u8f7d\u5931\u8d25\uff01",Map.class,listener);
    }

    /**
     * Project file list for the team member given by id, with each argument sent under its own
     * name. The reply is parsed as a list of FileProList.
     */
    public void my_goroup_project_files_list(int id, int type, int naime_type, OnRequestListener<List<FileProList>> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/my_group/my_goroup_project_files_list");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("id",id);
        requestParams.addParameter("type",type);
        requestParams.addParameter("naime_type",naime_type);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("id",id);
        map.put("type",type);
        map.put("naime_type",naime_type);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        postList(requestParams,"\u56e2\u961f\u6210\u5458\u9879\u76ee\u6863\u6848\u5217\u8868\u52a0\u8f7d\u5931\u8d25\uff01",FileProList.class,listener);
    }

    /**
     * Same request as my_goroup_project_files_list, with the reply returned as a raw Map.
     */
    public void my_goroup_project_files_list2(int id, int type, int naime_type, OnRequestListener<Map> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/my_group/my_goroup_project_files_list");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("id",id);
        requestParams.addParameter("type",type);
        requestParams.addParameter("naime_type",naime_type);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("id",id);
        map.put("type",type);
        map.put("naime_type",naime_type);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        post(requestParams,"\u56e2\u961f\u6210\u5458\u9879\u76ee\u6863\u6848\u5217\u8868\u52a0\u8f7d\u5931\u8d25\uff01",Map.class,listener);
    }

    /**
     * The search text is sent as "title".
     */
    public void client_file_search(String title, OnRequestListener<ClientFileSearch> listener){
        // Unlike memos_search, the title is not checked. A null or empty title is sent and signed
        // as given.
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/search/client_file_search");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("title",title);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("title",title);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        post(requestParams,"\u5ba2\u6237\u4fe1\u606f\u641c\u7d22\u5931\u8d25\uff01",ClientFileSearch.class,listener);
    }

    /**
     * This two-argument overload calls project_files_details_list, not project_files_data_details.
     * The type argument is sent and signed as the page key "p", and the reply is parsed into
     * FileProDetail.
     */
    public void project_files_data_details(int id, int type, OnRequestListener<FileProDetail> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/project_files/project_files_details_list");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("id",id);
        requestParams.addParameter("p",type);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("id",id);
        map.put("p",type);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        post(requestParams,"\u9879\u76ee\u6863\u6848\u8be6\u60c5\u52a0\u8f7d\u5931\u8d25\uff01",FileProDetail.class,listener);
    }

    /**
     * Paged detail list for customer file id, with type sent as "p". The reply is parsed into
     * FileDetailList.
     */
    public void client_file_details_list(int id, int type, OnRequestListener<FileDetailList> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/client_file/client_file_details_list");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("id",id);
        requestParams.addParameter("p",type);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("id",id);
        map.put("p",type);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        post(requestParams,"\u5ba2\u6237\u6863\u6848\u8be6\u60c5\u52a0\u8f7d\u5931\u8d25\uff01",FileDetailList.class,listener);
    }

    /**
     * Loads one customer file entry by id and parses the reply into FileDetails.
     */
    public void client_file_details(int id, OnRequestListener<FileDetails> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/client_file/client_file_details");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("id",id);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("id",id);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        post(requestParams,"\u5ba2\u6237\u6863\u6848\u8be6\u60c5\u52a0\u8f7d\u5931\u8d25\uff01",FileDetails.class,listener);
    }

    /**
     * One-argument overload of project_files_data_details. It calls a different endpoint from the
     * two-argument form and parses the reply into FileDetails, not FileProDetail.
     */
    public void project_files_data_details(int id, OnRequestListener<FileDetails> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/project_files/project_files_data_details");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("id",id);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("id",id);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        post(requestParams,"\u9879\u76ee\u5ba2\u6237\u6863\u6848\u8be6\u60c5\u52a0\u8f7d\u5931\u8d25\uff01",FileDetails.class,listener);
    }

    /**
     * Deletes the record given by id and passes the raw reply text to the listener. The failure
     * message passed here is the same one client_file_details uses.
     */
    public void client_file_data_all_delete(int id, OnRequestListener<String> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/client_file/client_file_data_all_delete");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("id",id);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("id",id);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        postString(requestParams,"\u5ba2\u6237\u6863\u6848\u8be6\u60c5\u52a0\u8f7d\u5931\u8d25\uff01",listener);
    }
    /**
     * Loads the profile view of customer id and parses the reply into UserExamine.
     */
    public void client_file_userexamine(int id, OnRequestListener<UserExamine> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/client_file/client_file_userexamine");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("id",id);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("id",id);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        post(requestParams,"\u4e2a\u4eba\u8d44\u6599\u8be6\u60c5\u9875\u52a0\u8f7d\u5931\u8d25\uff01",UserExamine.class,listener);
    }

    /**
     * Label list for the user's customer files, signed with the session id only. The reply is
     * parsed as a list of FileLabelList.
     */
    public void client_file_label_lists(OnRequestListener<List<FileLabelList>> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/client_file/client_file_label_lists");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        postList(requestParams,"\u6863\u6848\u6807\u7b7e\u5217\u8868\u52a0\u8f7d\u5931\u8d25\uff01",FileLabelList.class,listener);
    }

    /**
     * Same endpoint and reply type as client_file_label_lists, with an extra client_id key taken
     * from id.
     */
    public void client_file_label_list_demo(int id, OnRequestListener<List<FileLabelList>> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/client_file/client_file_label_lists");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("client_id",id);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("client_id",id);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        postList(requestParams,"\u6863\u6848\u6807\u7b7e\u5217\u8868\u52a0\u8f7d\u5931\u8d25\uff01",FileLabelList.class,listener);
    }

    public void client_file_useradd(String avatar, String client_name, int sex, String identity_card,
                                    String birthday, int birthday_status, String contact_way1, String contact_way2,
                                    String email, String province, String city, String district, String address, String label_id,
                                    int warranty, int butler_status,
                                    String description,String age, OnRequestListener<String> listener){
        // client_name must be non-empty, neither null nor "". This method never calls showLoading,
        // but the early return still calls dismissLoading.
        if (TextUtils.isEmpty(client_name)){
            iView.showToast("\u8bf7\u8f93\u5165\u59d3\u540d!");
            iView.dismissLoading();
            return;
        }

        // An empty or null email is allowed through. A non-empty one must pass
        // AndroidUtil.isEmail, or the method shows a toast and returns before building the
        // request.
        if (!TextUtils.isEmpty(email)&&!AndroidUtil.isEmail(email)){
            iView.showToast("\u8f93\u5165\u90ae\u7bb1\u683c\u5f0f\u4e0d\u6b63\u786e");
            iView.dismissLoading();
            return;
        }
        RequestParams requestParams = new RequestParams(Server.IP + "/client_file/client_file_useradd");
        // Multipart body. Unlike the check above, the remaining fields, such as identity_card,
        // contact_way1 or age, are sent without any checks.
        requestParams.setMultipart(true);
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("avatar",avatar);
        requestParams.addParameter("client_name",client_name);
        requestParams.addParameter("sex",sex);
        requestParams.addParameter("identity_card",identity_card);
        requestParams.addParameter("birthday",birthday);
        requestParams.addParameter("birthday_status",birthday_status);
        requestParams.addParameter("contact_way1",contact_way1);
        requestParams.addParameter("contact_way2",contact_way2);
        requestParams.addParameter("email",email);
        requestParams.addParameter("province",province);
        requestParams.addParameter("city",city);
        requestParams.addParameter("district",district);
        requestParams.addParameter("address",address);
        requestParams.addParameter("label_id",label_id);
        requestParams.addParameter("warranty",warranty);
        requestParams.addParameter("butler_status",butler_status);
        requestParams.addParameter("description",description);
        requestParams.addParameter("age",age);
        // The map gets the same 19 keys as the request, in a different order of puts. A key
        // missing from either side would leave the two out of step.
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("avatar",avatar);
        map.put("client_name",client_name);
        map.put("sex",sex);
        map.put("identity_card",identity_card);
        map.put("birthday",birthday);
        map.put("birthday_status",birthday_status);
        map.put("age",age);
        map.put("description",description);
        map.put("contact_way1",contact_way1);
        map.put("contact_way2",contact_way2);
        map.put("email",email);
        map.put("province",province);
        map.put("city",city);
        map.put("district",district);
        map.put("address",address);
        map.put("label_id",label_id);
        map.put("warranty",warranty);
        map.put("butler_status",butler_status);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));

        postString(requestParams,"\u65b0\u5efa\u5ba2\u6237\u6863\u6848\u5931\u8d25",listener);
    }

    /**
     * Edits customer id. Unlike client_file_useradd, it checks neither client_name nor email, and
     * it sends no birthday_status. The request and the map both carry 19 keys, counting session_id
     * and id.
     */
    public void client_file_useredit(int id, String avatar, String client_name, int sex, String identity_card,
                                     String birthday, String age, String description, String contact_way1, String contact_way2,
                                     String email, String province, String city, String district, String address, String label_id,
                                     int warranty, int butler_status, OnRequestListener<String> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/client_file/client_file_useredit");
        requestParams.setMultipart(true);
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("id",id);
        requestParams.addParameter("avatar",avatar);
        requestParams.addParameter("client_name",client_name);
        requestParams.addParameter("sex",sex);
        requestParams.addParameter("identity_card",identity_card);
        requestParams.addParameter("birthday",birthday);
        requestParams.addParameter("age",age);
        requestParams.addParameter("description",description);
        requestParams.addParameter("contact_way1",contact_way1);
        requestParams.addParameter("contact_way2",contact_way2);
        requestParams.addParameter("email",email);
        requestParams.addParameter("province",province);
        requestParams.addParameter("city",city);
        requestParams.addParameter("district",district);
        requestParams.addParameter("address",address);
        requestParams.addParameter("label_id",label_id);
        requestParams.addParameter("warranty",warranty);
        requestParams.addParameter("butler_status",butler_status);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("id",id);
        map.put("avatar",avatar);
        map.put("client_name",client_name);
        map.put("sex",sex);
        map.put("identity_card",identity_card);
        map.put("birthday",birthday);
        map.put("age",age);
        map.put("description",description);
        map.put("contact_way1",contact_way1);
        map.put("contact_way2",contact_way2);
        map.put("email",email);
        map.put("province",province);
        map.put("city",city);
        map.put("district",district);
        map.put("address",address);
        map.put("label_id",label_id);
        map.put("warranty",warranty);
        map.put("butler_status",butler_status);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        postString(requestParams,"\u4fdd\u5b58\u5931\u8d25",listener);
    }

    /**
     * Adds an entry under customer file fid. Only the title is checked. description and files_url
     * are sent as given, and the raw reply text goes to the listener.
     */
    public void client_file_data_add(String title,int fid,String description,int type,String files_url, OnRequestListener<String> listener){
        iView.showLoading();
        if (TextUtils.isEmpty(title)){
            iView.showToast("\u8bf7\u8f93\u5165\u6807\u9898\uff01");
            iView.dismissLoading();
            return;
        }
        RequestParams requestParams = new RequestParams(Server.IP + "/client_file/client_file_data_add");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("title",title);
        requestParams.addParameter("fid",fid);
        requestParams.addParameter("description",description);
        requestParams.addParameter("type",type);
        requestParams.addParameter("files_url",files_url);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("title",title);
        map.put("fid",fid);
        map.put("description",description);
        map.put("type",type);
        map.put("files_url",files_url);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        postString(requestParams,"\u5ba2\u6237\u6863\u6848\u6dfb\u52a0\u5931\u8d25\uff01",listener);
    }

    /**
     * Project counterpart of client_file_data_add. The parent id goes under "pid" instead of
     * "fid", and everything else matches, including the title check.
     */
    public void project_files_data_add(String title,int pid,String description,int type,String files_url, OnRequestListener<String> listener){
        iView.showLoading();
        if (TextUtils.isEmpty(title)){
            iView.showToast("\u8bf7\u8f93\u5165\u6807\u9898\uff01");
            iView.dismissLoading();
            return;
        }
        RequestParams requestParams = new RequestParams(Server.IP + "/project_files/project_files_data_add");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("title",title);
        requestParams.addParameter("pid",pid);
        requestParams.addParameter("description",description);
        requestParams.addParameter("type",type);
        requestParams.addParameter("files_url",files_url);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("title",title);
        map.put("pid",pid);
        map.put("description",description);
        map.put("type",type);
        map.put("files_url",files_url);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        postString(requestParams,"\u9879\u76ee\u6863\u6848\u6dfb\u52a0\u5931\u8d25\uff01",listener);
    }

    /**
     * Here id is a String, unlike the int id of client_file_data_delete. It is sent and signed
     * unchanged, without being parsed or split.
     */
    public void client_file_batch_delete(String id, OnRequestListener<String> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/client_file/client_file_batch_delete");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("id",id);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("id",id);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        postString(requestParams,"\u5ba2\u6237\u8d44\u6599\u5220\u9664\u5931\u8d25\uff01",listener);
    }

    /**
     * Deletes a single customer data entry by int id. It passes the same failure message as
     * client_file_batch_delete.
     */
    public void client_file_data_delete(int id, OnRequestListener<String> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/client_file/client_file_data_delete");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("id",id);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("id",id);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        postString(requestParams,"\u5ba2\u6237\u8d44\u6599\u5220\u9664\u5931\u8d25\uff01",listener);
    }

    /**
     * Paged birthday list. p and type are sent and signed under their own names, and the reply is
     * parsed into BirthdayList.
     */
    public void birthdays_list(int p,int type, OnRequestListener<BirthdayList> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/birthdays/birthdays_list");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("p",p);
        requestParams.addParameter("type",type);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("p",p);
        map.put("type",type);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        post(requestParams,"\u751f\u65e5\u5217\u8868\u52a0\u8f7d\u5931\u8d25\uff01",BirthdayList.class,listener);
    }

    /**
     * Same request as birthdays_list, but the reply is parsed into BirthdayByName instead.
     */
    public void birthdays_list2(int p,int type, OnRequestListener<BirthdayByName> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/birthdays/birthdays_list");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("p",p);
        requestParams.addParameter("type",type);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("p",p);
        map.put("type",type);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        post(requestParams,"\u751f\u65e5\u5217\u8868\u52a0\u8f7d\u5931\u8d25\uff01",BirthdayByName.class,listener);
    }

    /**
     * Loads one birthday record by id and parses the reply into BirthdayDetail.
     */
    public void birthdays_details(int id, OnRequestListener<BirthdayDetail> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/birthdays/birthdays_details");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("id",id);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("id",id);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        post(requestParams,"\u751f\u65e5\u8be6\u60c5\u52a0\u8f7d\u5931\u8d25\uff01",BirthdayDetail.class,listener);
    }

    /**
     * Saves birthday record id. All 19 arguments are sent under their own names, multipart, with
     * session_id added. The map repeats them, for 20 signed keys, and nothing is checked before
     * sending.
     */
    public void birthdays_edit(int id, String client_name, String avatar, String description, String age,
                               int sex, String card_birthday, String birthday, String contact_way1, String contact_way2,
                               int client_status, int calendar_status, int card_status, int birthday_status,
                               int reality_status, int task_time, int push_status, int task_times, String push_time,
                               OnRequestListener<String> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/birthdays/birthdays_edit");
        requestParams.setMultipart(true);
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("id",id);
        requestParams.addParameter("client_name",client_name);
        requestParams.addParameter("avatar",avatar);
        requestParams.addParameter("description",description);
        requestParams.addParameter("age",age);
        requestParams.addParameter("sex",sex);
        requestParams.addParameter("card_birthday",card_birthday);
        requestParams.addParameter("birthday",birthday);
        requestParams.addParameter("contact_way1",contact_way1);
        requestParams.addParameter("contact_way2",contact_way2);
        requestParams.addParameter("client_status",client_status);
        requestParams.addParameter("calendar_status",calendar_status);
        requestParams.addParameter("card_status",card_status);
        requestParams.addParameter("birthday_status",birthday_status);
        requestParams.addParameter("reality_status",reality_status);
        requestParams.addParameter("task_time",task_time);
        requestParams.addParameter("push_status",push_status);
        requestParams.addParameter("task_times",task_times);
        requestParams.addParameter("push_time",push_time);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("id",id);
        map.put("client_name",client_name);
        map.put("avatar",avatar);
        map.put("description",description);
        map.put("age",age);
        map.put("sex",sex);
        map.put("card_birthday",card_birthday);
        map.put("birthday",birthday);
        map.put("contact_way1",contact_way1);
        map.put("contact_way2",contact_way2);
        map.put("client_status",client_status);
        map.put("calendar_status",calendar_status);
        map.put("card_status",card_status);
        map.put("birthday_status",birthday_status);
        map.put("reality_status",reality_status);
        map.put("task_time",task_time);
        map.put("push_status",push_status);
        map.put("task_times",task_times);
        map.put("push_time",push_time);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        postString(requestParams,"\u751f\u65e5\u8be6\u60c5\u4fdd\u5b58\u5931\u8d25",listener);
    }

    /**
     * Same fields as birthdays_edit without id and birthday_status. That leaves 17 arguments, plus
     * session_id, both in the request and in the signed map.
     */
    public void birthdays_add(String client_name, String avatar, String description, String age,
                               int sex, String card_birthday, String birthday, String contact_way1, String contact_way2,
                               int client_status, int calendar_status, int card_status,
                               int reality_status, int task_time, int push_status, int task_times, String push_time,
                               OnRequestListener<String> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/birthdays/birthdays_add");
        requestParams.setMultipart(true);
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("client_name",client_name);
        requestParams.addParameter("avatar",avatar);
        requestParams.addParameter("description",description);
        requestParams.addParameter("age",age);
        requestParams.addParameter("sex",sex);
        requestParams.addParameter("card_birthday",card_birthday);
        requestParams.addParameter("birthday",birthday);
        requestParams.addParameter("contact_way1",contact_way1);
        requestParams.addParameter("contact_way2",contact_way2);
        requestParams.addParameter("client_status",client_status);
        requestParams.addParameter("calendar_status",calendar_status);
        requestParams.addParameter("card_status",card_status);
        requestParams.addParameter("reality_status",reality_status);
        requestParams.addParameter("task_time",task_time);
        requestParams.addParameter("push_status",push_status);
        requestParams.addParameter("task_times",task_times);
        requestParams.addParameter("push_time",push_time);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("client_name",client_name);
        map.put("avatar",avatar);
        map.put("description",description);
        map.put("age",age);
        map.put("sex",sex);
        map.put("card_birthday",card_birthday);
        map.put("birthday",birthday);
        map.put("contact_way1",contact_way1);
        map.put("contact_way2",contact_way2);
        map.put("client_status",client_status);
        map.put("calendar_status",calendar_status);
        map.put("card_status",card_status);
        map.put("reality_status",reality_status);
        map.put("task_time",task_time);
        map.put("push_status",push_status);
        map.put("task_times",task_times);
        map.put("push_time",push_time);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        postString(requestParams,"\u751f\u65e5\u8d44\u6599\u65b0\u589e\u5931\u8d25",listener);
    }

    /**
     * Signed with the session id only. The reply is parsed into AccountBean.
     */
    public void account(OnRequestListener<AccountBean> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/center/account");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        post(requestParams,"\u4e2a\u4eba\u8d26\u53f7\u4fe1\u606f\u52a0\u8f7d\u5931\u8d25\uff01",AccountBean.class,listener);
    }

    /**
     * Takes no value besides the session id. It sends the session id and sign and returns the raw
     * reply text.
     */
    public void gesture(OnRequestListener<String> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/center/gesture");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        postString(requestParams,"\u624b\u52bf\u72b6\u6001\u4fee\u6539\u5931\u8d25\uff01",listener);
    }

    /**
     * Folder list of the given type, parsed as a list of CloudClassifyList.
     */
    public void file_classify_list(int type, OnRequestListener<List<CloudClassifyList>> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/cloud_storage/file_classify_list");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("type",type);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("type",type);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        postList(requestParams,"\u6587\u4ef6\u5206\u7c7b\u5217\u8868\u52a0\u8f7d\u5931\u8d25\uff01",CloudClassifyList.class,listener);
    }

    /**
     * The id argument is sent and signed as "pid", and p is the page. The reply is parsed as a
     * list of AllFile.
     */
    public void file_list(int id,int p, OnRequestListener<List<AllFile>> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/cloud_storage/file_list");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("pid",id);
        requestParams.addParameter("p",p);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("pid",id);
        map.put("p",p);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        postList(requestParams,"\u5168\u90e8\u6587\u4ef6\u5217\u8868\u52a0\u8f7d\u5931\u8d25\uff01",AllFile.class,listener);
    }

    /**
     * The page is sent and signed as "p". The reply is parsed as a list of FileLists.
     */
    public void file_lists(int page, OnRequestListener<List<FileLists>> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/cloud_storage/file_lists");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("p",page);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("p",page);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        postList(requestParams,"\u4e0a\u4f20\u8bb0\u5f55\u5217\u8868\u52a0\u8f7d\u5931\u8d25\uff01",FileLists.class,listener);
    }

    /**
     * url is sent as file_url and name as file_name. No pid is sent here. folder_file_add is the
     * variant that sends one.
     */
    public void file_add(String url, String name, int type, OnRequestListener<String> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/cloud_storage/file_add");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("file_url",url);
        requestParams.addParameter("file_name",name);
        requestParams.addParameter("type",type);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("file_url",url);
        map.put("file_name",name);
        map.put("type",type);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        postString(requestParams,"\u4e91\u76d8\u6587\u4ef6\u4e0a\u4f20\u5931\u8d25\uff01",listener);
    }

    /**
     * Same endpoint as file_add, with an extra pid key. The map holds the same five keys the
     * request sends, besides sign.
     */
    public void folder_file_add(String url, String name, int type, int pid, OnRequestListener<String> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/cloud_storage/file_add");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("file_url",url);
        requestParams.addParameter("file_name",name);
        requestParams.addParameter("type",type);
        requestParams.addParameter("pid",pid);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("file_url",url);
        map.put("file_name",name);
        map.put("type",type);
        map.put("pid",pid);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        postString(requestParams,"\u4e91\u76d8\u6587\u4ef6\u4e0a\u4f20\u5931\u8d25\uff01",listener);
    }

    /**
     * Renames a file. The String id and the new name go as "id" and "file_name".
     */
    public void file_edit(String id, String name, OnRequestListener<String> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/cloud_storage/file_edit");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("id",id);
        requestParams.addParameter("file_name",name);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("id",id);
        map.put("file_name",name);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        postString(requestParams,"\u6587\u4ef6\u540d\u79f0\u4fee\u6539\u5931\u8d25\uff01",listener);
    }

    /**
     * Renames a folder. The new name is sent as "name", not "file_name" as in file_edit.
     */
    public void file_classify_edit(String id, String name, OnRequestListener<String> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/cloud_storage/file_classify_edit");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("id",id);
        requestParams.addParameter("name",name);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("id",id);
        map.put("name",name);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        postString(requestParams,"\u6587\u4ef6\u5939\u540d\u79f0\u4fee\u6539\u5931\u8d25\uff01",listener);
    }

    /**
     * The String id and the int type are both sent and signed. The raw reply text goes to the
     * listener.
     */
    public void file_delete(String id, int type, OnRequestListener<String> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/cloud_storage/file_delete");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("id",id);
        requestParams.addParameter("type",type);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("id",id);
        map.put("type",type);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        postString(requestParams,"\u6587\u4ef6\u5220\u9664\u5931\u8d25\uff01",listener);
    }

    /**
     * group_lists, group_list_leader and the one-argument group_list send the same request to
     * index/group_list. They differ only in the class the reply is parsed into: IndexGroups,
     * TeamLeader or IndexGroup. All three pass an empty failure message.
     */
    public void group_lists(int page, OnRequestListener<IndexGroups> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/index/group_list");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("p",page);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("p",page);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        post(requestParams,"",IndexGroups.class,listener);
    }

    /**
     * Same request as group_lists, with the reply parsed into TeamLeader.
     */
    public void group_list_leader(int page, OnRequestListener<TeamLeader> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/index/group_list");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("p",page);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("p",page);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        post(requestParams,"",TeamLeader.class,listener);
    }

    /**
     * page is sent as "p". The reply is parsed as a raw Map.
     */
    public void my_goroup_subordinate_team(int id,int page, OnRequestListener<Map> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/my_group/my_goroup_subordinate_team");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("id",id);
        requestParams.addParameter("p",page);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("id",id);
        map.put("p",page);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        // Passes an empty failure message, as the group list calls do.
        post(requestParams,"",Map.class,listener);
    }

    /**
     * One-argument group_list. It calls index/group_list with page sent as "p" and parses the
     * reply into IndexGroup.
     */
    public void group_list(int page, OnRequestListener<IndexGroup> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/index/group_list");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("p",page);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("p",page);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        post(requestParams,"",IndexGroup.class,listener);
    }

    /**
     * Two-argument overload that calls my_group/group_list, not index/group_list. page is sent
     * as "p".
     */
    public void group_list(int mid, int page, OnRequestListener<IndexGroup> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/my_group/group_list");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        // mid is sent and signed under its own name. It sits alongside p in both the request and
        // the map.
        requestParams.addParameter("mid",mid);
        requestParams.addParameter("p",page);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("mid",mid);
        map.put("p",page);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        post(requestParams,"",IndexGroup.class,listener);
    }

    /**
     * Loads team member id and parses the reply into IndexGroupDetail.
     */
    public void my_goroup_details(int id, OnRequestListener<IndexGroupDetail> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/my_group/my_goroup_details");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("id",id);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("id",id);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        post(requestParams,"\u56e2\u961f\u6210\u5458\u8be6\u60c5\u52a0\u8f7d\u5931\u8d25\uff01",IndexGroupDetail.class,listener);
    }

    /**
     * Signed with session_id and the member id. The raw reply text goes to the listener.
     */
    public void my_goroup_delete(int id,OnRequestListener<String> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/my_group/my_goroup_delete");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("id",id);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("id",id);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        postString(requestParams,"\u89e3\u9664\u56e2\u961f\u5173\u7cfb\u5931\u8d25\uff01",listener);
    }

    /**
     * Sends gid, id and labelName, the last under the key label_name. The reply is returned as raw
     * text.
     */
    public void my_goroup_set(int gid,int id,String labelName,OnRequestListener<String> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/my_group/my_goroup_set");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("gid",gid);
        requestParams.addParameter("id",id);
        requestParams.addParameter("label_name",labelName);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("gid",gid);
        map.put("id",id);
        map.put("label_name",labelName);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        postString(requestParams,"Ok\uff01",listener);
    }

    /**
     * year is a String here, while month and day are ints and week is a String. All four are sent
     * and signed under their own names, and the reply is parsed into IndexList.
     */
    public void index_list(String year, int month,int day,String week,OnRequestListener<IndexList> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/index/index_list");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("year",year);
        requestParams.addParameter("month",month);
        requestParams.addParameter("day",day);
        requestParams.addParameter("week",week);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("year",year);
        map.put("month",month);
        map.put("day",day);
        map.put("week",week);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        post(requestParams,"\u9996\u9875\u65e5\u5386\u5217\u8868\u6570\u636e\u52a0\u8f7d\u5931\u8d25\uff01",IndexList.class,listener);
    }

    /**
     * id is the team member's id. The other fields match index_list.
     */
    public void my_goroup_index_list(int id,int year, int month,int day,String week,OnRequestListener<IndexList> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/my_group/my_goroup_index_list");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("id",id);
        // Unlike index_list, year is an int here. It is sent and signed as a number under the same
        // "year" key.
        requestParams.addParameter("year",year);
        requestParams.addParameter("month",month);
        requestParams.addParameter("day",day);
        requestParams.addParameter("week",week);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("id",id);
        map.put("year",year);
        map.put("month",month);
        map.put("day",day);
        map.put("week",week);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        post(requestParams,"\u56e2\u961f\u6210\u5458\u5217\u8868\u65e5\u5386\u6570\u636e\u52a0\u8f7d\u5931\u8d25\uff01",IndexList.class,listener);
    }

    /**
     * Loads one schedule entry by id and parses the reply into CalendarDetail.
     */
    public void calendar_details(int id, OnRequestListener<CalendarDetail> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/calendar/calendar_details");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("id",id);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("id",id);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        post(requestParams,"\u9996\u9875\u65e5\u7a0b\u8be6\u60c5\u52a0\u8f7d\u5931\u8d25\uff01",CalendarDetail.class,listener);
    }

    /**
     * Deletes the schedule entry with the given id and returns the raw reply text.
     */
    public void calendar_delete(int id, OnRequestListener<String> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/calendar/calendar_delete");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("id",id);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("id",id);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        postString(requestParams,"\u65e5\u7a0b\u5220\u9664\u5931\u8d25\uff01",listener);
    }

    /**
     * Does not call showLoading. It checks fid, pid, title, content and expiration_date in that
     * order, and the first empty one stops the method.
     */
    public void calendar_edit(int id, String fid,String pid,String title,String content,
                              int type,int push_status,String push_time,String task_time,
                              int task_type,String expiration_date, OnRequestListener<String> listener){
        // Checks run in order, so with fid "" and title "" only the fid toast is shown before
        // returning.
        if (TextUtils.isEmpty(fid)){
            iView.showToast("\u8bf7\u9009\u62e9\u5ba2\u6237");
            iView.dismissLoading();
            return;
        }

        if (TextUtils.isEmpty(pid)){
            iView.showToast("\u8bf7\u9009\u62e9\u9879\u76ee");
            iView.dismissLoading();
            return;
        }

        if (TextUtils.isEmpty(title)){
            iView.showToast("\u8bf7\u8f93\u5165\u4efb\u52a1\u6807\u9898");
            iView.dismissLoading();
            return;
        }

        if (TextUtils.isEmpty(content)){
            iView.showToast("\u8bf7\u8f93\u5165\u4efb\u52a1\u8be6\u7ec6\u63cf\u8ff0");
            iView.dismissLoading();
            return;
        }

        if (TextUtils.isEmpty(expiration_date)){
            iView.showToast("\u8bf7\u8f93\u5165\u4efb\u52a1\u622a\u6b62\u65f6\u95f4");
            iView.dismissLoading();
            return;
        }
        // push_time and task_time are not checked, so they go out even when null or empty. The
        // request and the map both carry 12 keys, counting session_id.
        RequestParams requestParams = new RequestParams(Server.IP + "/calendar/calendar_edit");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("id",id);
        requestParams.addParameter("fid",fid);
        requestParams.addParameter("pid",pid);
        requestParams.addParameter("title",title);
        requestParams.addParameter("content",content);
        requestParams.addParameter("type",type);
        requestParams.addParameter("push_status",push_status);
        requestParams.addParameter("push_time",push_time);
        requestParams.addParameter("task_time",task_time);
        requestParams.addParameter("task_type",task_type);
        requestParams.addParameter("expiration_date",expiration_date);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("id",id);
        map.put("fid",fid);
        map.put("pid",pid);
        map.put("title",title);
        map.put("content",content);
        map.put("type",type);
        map.put("push_status",push_status);
        map.put("push_time",push_time);
        map.put("task_time",task_time);
        map.put("task_type",task_type);
        map.put("expiration_date",expiration_date);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        postString(requestParams,"\u65e5\u7a0b\u4fdd\u5b58\u5931\u8d25\uff01",listener);
    }

    /**
     * Does not call showLoading. Only title and expiration_date are required, and content may be
     * empty here, unlike in calendar_edit.
     */
    public void calendar_add(String fid,String pid,String title,String content,
                              int type,int push_status,String push_time,String task_time,
                              int task_type,String expiration_date, OnRequestListener<String> listener){
        // Only null is replaced. A null fid is sent and signed as "0", but an empty string ""
        // passes through unchanged.
        if (fid==null){
            fid="0";
        }
        if (pid==null){
            pid="0";
        }

        // Because the null defaults run first, a call with fid null and an empty title shows the
        // title toast and sends nothing.
        if (TextUtils.isEmpty(title)){
            iView.showToast("\u8bf7\u8f93\u5165\u4efb\u52a1\u6807\u9898");
            iView.dismissLoading();
            return;
        }

        if (TextUtils.isEmpty(expiration_date)){
            iView.showToast("\u8bf7\u8f93\u5165\u4efb\u52a1\u622a\u6b62\u65f6\u95f4");
            iView.dismissLoading();
            return;
        }
        RequestParams requestParams = new RequestParams(Server.IP + "/calendar/calendar_add");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("fid",fid);
        requestParams.addParameter("pid",pid);
        requestParams.addParameter("title",title);
        requestParams.addParameter("content",content);
        requestParams.addParameter("type",type);
        requestParams.addParameter("push_status",push_status);
        requestParams.addParameter("push_time",push_time);
        requestParams.addParameter("task_time",task_time);
        requestParams.addParameter("task_type",task_type);
        requestParams.addParameter("expiration_date",expiration_date);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("fid",fid);
        map.put("pid",pid);
        map.put("title",title);
        map.put("content",content);
        map.put("type",type);
        map.put("push_status",push_status);
        map.put("push_time",push_time);
        map.put("task_time",task_time);
        map.put("task_type",task_type);
        map.put("expiration_date",expiration_date);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        postString(requestParams,"\u65e5\u7a0b\u65b0\u589e\u5931\u8d25\uff01",listener);
    }

    /**
     * Only project_name is required. description is sent as given, and warranty is passed through.
     */
    public void project_files_project_name_add(String project_name,String description,
                                               int warranty, OnRequestListener<String> listener){
        iView.showLoading();
        if (TextUtils.isEmpty(project_name)){
            iView.showToast("\u8bf7\u8f93\u5165\u9879\u76ee\u540d\u79f0\uff01");
            iView.dismissLoading();
            return;
        }
        RequestParams requestParams = new RequestParams(Server.IP + "/project_files/project_files_project_name_add");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("project_name",project_name);
        requestParams.addParameter("description",description);
        requestParams.addParameter("warranty",warranty);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("project_name",project_name);
        map.put("description",description);
        map.put("warranty",warranty);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        postString(requestParams,"\u9879\u76ee\u6dfb\u52a0\u5931\u8d25\uff01",listener);
    }

    /**
     * Unlike project_files_project_name_add, description is also required here. The project_name
     * check runs first.
     */
    public void project_files_project_name_edit(int id, String project_name,String description,
                                               int warranty, OnRequestListener<String> listener){
        iView.showLoading();
        if (TextUtils.isEmpty(project_name)){
            iView.showToast("\u8bf7\u8f93\u5165\u9879\u76ee\u540d\u79f0\uff01");
            iView.dismissLoading();
            return;
        }
        if (TextUtils.isEmpty(description)){
            iView.showToast("\u8bf7\u8f93\u5165\u9879\u76ee\u63cf\u8ff0");
            iView.dismissLoading();
            return;
        }
        RequestParams requestParams = new RequestParams(Server.IP + "/project_files/project_files_project_name_edit");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("id",id);
        requestParams.addParameter("project_name",project_name);
        requestParams.addParameter("description",description);
        requestParams.addParameter("warranty",warranty);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("id",id);
        map.put("project_name",project_name);
        map.put("description",description);
        map.put("warranty",warranty);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        postString(requestParams,"\u9879\u76ee\u4fee\u6539\u5931\u8d25\uff01",listener);
    }

    /**
     * The String id is sent and signed unchanged, together with type. The raw reply text goes to
     * the listener.
     */
    public void project_files_batch_authorization(String id,int type, OnRequestListener<String> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/project_files/project_files_batch_authorization");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("id",id);
        requestParams.addParameter("type",type);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("id",id);
        map.put("type",type);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        postString(requestParams,"\u9879\u76ee\u6388\u6743\u72b6\u6001\u4fee\u6539\u5931\u8d25\uff01",listener);
    }

    /**
     * Project counterpart of client_file_batch_delete. The String id is passed through as given.
     */
    public void project_files_batch_delete(String id, OnRequestListener<String> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/project_files/project_files_batch_delete");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("id",id);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("id",id);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        postString(requestParams,"\u9879\u76ee\u8d44\u6599\u5220\u9664\u5931\u8d25",listener);
    }

    /**
     * Customer counterpart of project_files_batch_authorization. It sends the same keys to a
     * client_file path.
     */
    public void client_file_batch_authorization(String id,int type, OnRequestListener<String> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/client_file/client_file_batch_authorization");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("id",id);
        requestParams.addParameter("type",type);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("id",id);
        map.put("type",type);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        postString(requestParams,"\u5ba2\u6237\u8d44\u6599\u6388\u6743\u72b6\u6001\u4fee\u6539\u5931\u8d25\uff01",listener);
    }

    /**
     * The project id is sent as "pid". The reply is parsed into FileProIntr.
     */
    public void project_files_project_name_examine(int pid, OnRequestListener<FileProIntr> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/project_files/project_files_project_name_examine");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("pid",pid);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("pid",pid);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        post(requestParams,"\u9879\u76ee\u7b80\u4ecb\u52a0\u8f7d\u5931\u8d25\uff01",FileProIntr.class,listener);
    }

    /**
     * Creates a folder under parent pid with the given name. The raw reply text goes to the
     * listener.
     */
    public void file_classify_add(int pid, String name, OnRequestListener<String> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/cloud_storage/file_classify_add");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("pid",pid);
        requestParams.addParameter("name",name);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("pid",pid);
        map.put("name",name);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        postString(requestParams,"\u6587\u4ef6\u5939\u65b0\u5efa\u5931\u8d25\uff01",listener);
    }
    /**
     * Deletes the project file record with the given id and returns the raw reply text.
     */
    public void project_files_data_all_delete(int id, OnRequestListener<String> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/project_files/project_files_data_all_delete");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("id",id);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("id",id);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        postString(requestParams,"\u9879\u76ee\u6863\u6848\u5220\u9664\u5931\u8d25",listener);
    }

    /**
     * keywords is sent and signed under its own name. The reply is parsed into AboutUs.
     */
    public void content(String keywords, OnRequestListener<AboutUs> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/indexc/content");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("keywords",keywords);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("keywords",keywords);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        post(requestParams,"\u5173\u4e8e\u6211\u4eec\u52a0\u8f7d\u5931\u8d25\uff01",AboutUs.class,listener);
    }

    /**
     * keywords is sent and signed under the key "name". The reply is parsed into HomeSearch.
     */
    public void index_search(String keywords, OnRequestListener<HomeSearch> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/search/index_search");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("name",keywords);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("name",keywords);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        post(requestParams,"\u9996\u9875\u641c\u7d22\u7ed3\u679c\u52a0\u8f7d\u5931\u8d25\uff01",HomeSearch.class,listener);
    }

    /**
     * keywords is also sent as "name" here. The reply is parsed as a list of CloudSearch.
     */
    public void cloud_storage_file_classify_search(String keywords, OnRequestListener<List<CloudSearch>> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/search/cloud_storage_file_classify_search");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("name",keywords);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("name",keywords);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        postList(requestParams,"\u4e91\u76d8\u641c\u7d22\u7ed3\u679c\u52a0\u8f7d\u5931\u8d25\uff01",CloudSearch.class,listener);
    }

    /**
     * pwd goes into the request as "password" and into the signed map under the same key. The
     * reply comes back as raw text.
     */
    public void check_password(String pwd, OnRequestListener<String> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/center/check_password");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("password",pwd);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("password",pwd);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        postString(requestParams,"\u9a8c\u8bc1\u5931\u8d25",listener);
    }

    /**
     * Multipart request carrying only session_id and sign. The raw reply text goes to the
     * listener.
     */
    public void detection(OnRequestListener<String> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/logon/detection");
        requestParams.setMultipart(true);
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        postString(requestParams,"\u767b\u5f55\u9a8c\u8bc1\u5931\u8d25",listener);
    }

    /**
     * The feedback text is sent as "content".
     */
    public void suggestion(String content, OnRequestListener<String> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/center/suggestion");
        requestParams.setMultipart(true);
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("content",content);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("content",content);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        // Passes the same failure message that detection uses.
        postString(requestParams,"\u767b\u5f55\u9a8c\u8bc1\u5931\u8d25",listener);
    }

    /**
     * time is sent as "status_time"; the other arguments go under their own names.
     */
    public void set_calendar_status(int status, int typeStatus,int id,String time, OnRequestListener<String> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/index/set_calendar_status");
        requestParams.setMultipart(true);
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        // typeStatus is sent and signed as "type_status". id and status keep their own names.
        requestParams.addParameter("status",status);
        requestParams.addParameter("type_status",typeStatus);
        requestParams.addParameter("id",id);
        requestParams.addParameter("status_time",time);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("status",status);
        map.put("type_status",typeStatus);
        map.put("id",id);
        map.put("status_time",time);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        postString(requestParams,"\u66f4\u6539\u65e5\u7a0b\u72b6\u6001\u5931\u8d25",listener);
    }

    /**
     * For example reseau_list(2024, 3, l) sends year=2024 and month=3.
     */
    public void reseau_list(int year, int month, OnRequestListener<Map> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/index/reseau_list");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("year",year);
        requestParams.addParameter("month",month);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("year",year);
        map.put("month",month);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        // The reply is not mapped to a class. The listener gets a raw Map.
        post(requestParams,"\u7f51\u683c\u65e5\u5386\u6570\u636e\u52a0\u8f7d\u5931\u8d25\uff01",Map.class,listener);
    }

    /**
     * id is the team member's id; year and month pick the month shown.
     */
    public void my_goroup_reseau_list(int id,int year, int month, OnRequestListener<Map> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/my_group/my_goroup_reseau_list");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("id",id);
        requestParams.addParameter("year",year);
        requestParams.addParameter("month",month);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("id",id);
        map.put("year",year);
        map.put("month",month);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        post(requestParams,"\u56e2\u961f\u7f51\u683c\u65e5\u5386\u6570\u636e\u52a0\u8f7d\u5931\u8d25\uff01",Map.class,listener);
    }

    /**
     * Unsigned and without session_id. The reply is parsed as a list of TeachList.
     */
    public void help( OnRequestListener<List<TeachList>> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/indexc/help");
        postList(requestParams,"\u6559\u7a0b\u4e2d\u5fc3\u5217\u8868\u52a0\u8f7d\u5931\u8d25\uff01",TeachList.class,listener);
    }

    /**
     * Signed with session_id and id, unlike help. The reply is parsed into TeachDetail.
     */
    public void help_detail(int id, OnRequestListener<TeachDetail> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/indexc/help_detail");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("id",id);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("id",id);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        post(requestParams,"\u6559\u7a0b\u8be6\u60c5\u52a0\u8f7d\u5931\u8d25\uff01",TeachDetail.class,listener);
    }
    /**
     * Multipart request in which status is sent and signed as "warranty_status".
     */
    public void member_warranty_status(int status, OnRequestListener<String> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/user/member_warranty_status");
        requestParams.setMultipart(true);
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("warranty_status",status);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("warranty_status",status);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        postString(requestParams,"\u6388\u6743\u72b6\u6001\u4fee\u6539\u5931\u8d25",listener);
    }

    /**
     * The status argument is sent and signed as "type". The reply is parsed into TeamReView.
     */
    public void my_goroup_authstr(int status, OnRequestListener<TeamReView> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/my_group/my_goroup_authstr");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("type",status);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("type",status);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        post(requestParams,"\u56e2\u961f\u5ba1\u6838\u5217\u8868\u52a0\u8f7d\u5931\u8d25",TeamReView.class,listener);
    }

    /**
     * name is sent and signed as "group_name". The reply comes back as raw text.
     */
    public void add_my_goroup(String name, OnRequestListener<String> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/my_group/add_my_goroup");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("group_name",name);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("group_name",name);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        postString(requestParams,"\u56e2\u961f\u521b\u5efa\u5931\u8d25",listener);
    }

    /**
     * The name argument is sent as "mobile", and type is fixed at 1. With type 1 the reply is
     * parsed into JoinTeam.
     */
    public void join_my_goroup_superior1(String name, OnRequestListener<JoinTeam> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/my_group/join_my_goroup_superior");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("mobile",name);
        requestParams.addParameter("type",1);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("mobile",name);
        map.put("type",1);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        post(requestParams,"\u56e2\u961f\u52a0\u5165\u5931\u8d25",JoinTeam.class,listener);
    }

    /**
     * Same endpoint as join_my_goroup_superior1, with type fixed at 2. The listener gets the raw
     * reply text.
     */
    public void join_my_goroup_superior2(String name, OnRequestListener<String> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/my_group/join_my_goroup_superior");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("mobile",name);
        requestParams.addParameter("type",2);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("mobile",name);
        map.put("type",2);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        postString(requestParams,"\u56e2\u961f\u52a0\u5165\u5931\u8d25",listener);
    }

    /**
     * The sign is kept in a local variable so that the same value can be both sent and logged.
     */
    public void my_goroup_status(int type,OnRequestListener<GroupStatus> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/my_group/my_goroup_status");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("type",type);
        map = new HashMap<>();
        map.put("session_id",Saver.getUser().getSession_id());
        map.put("type",type);
        String sign = QfpayUtil.sign(map);
        requestParams.addBodyParameter("sign", sign);
        // Writes the computed sign to the debug log under the tag "sign".
        Log.d("sign", "my_goroup_status: "+sign);
        post(requestParams,"\u67e5\u8be2\u56e2\u961f\u72b6\u6001\u5931\u8d25",GroupStatus.class,listener);
    }

    /**
     * Signed with the session id only. The raw reply text goes to the listener.
     */
    public void my_goroup_exit(OnRequestListener<String> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/my_group/my_goroup_exit");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        postString(requestParams,"\u9000\u51fa\u56e2\u961f\u5931\u8d25",listener);
    }

    /**
     * Sends a new group name as "group_name", the same key that add_my_goroup uses.
     */
    public void edit_my_goroup(String name, OnRequestListener<String> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/my_group/edit_my_goroup");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("group_name",name);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("group_name",name);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        postString(requestParams,"\u56e2\u961f\u540d\u79f0\u4fee\u6539\u5931\u8d25",listener);
    }

    /**
     * Signed with the session id only. The reply is parsed into RecommBean.
     */
    public void recommend( OnRequestListener<RecommBean> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/center/recommend");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        post(requestParams,"\u6211\u7684\u63a8\u8350\u6570\u636e\u67e5\u770b\u5931\u8d25",RecommBean.class,listener);
    }

    /**
     * Overload that adds the id as "uid" to the request and the signed map. It uses the same
     * endpoint and reply type as recommend().
     */
    public void recommend(int id, OnRequestListener<RecommBean> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/center/recommend");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("uid",id);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("uid",id);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        post(requestParams,"\u6211\u7684\u63a8\u8350\u6570\u636e\u67e5\u770b\u5931\u8d25",RecommBean.class,listener);
    }

    /**
     * Sends only the id and session id. The raw reply text goes to the listener.
     */
    public void my_goroup_add(int id, OnRequestListener<String> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/my_group/my_goroup_add");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("id",id);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("id",id);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        postString(requestParams,"\u5ba1\u6838\u901a\u8fc7\u5931\u8d25",listener);
    }
    /**
     * Counterpart of my_goroup_add, sending the same keys to a different path.
     */
    public void my_goroup_reject(int id, OnRequestListener<String> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/my_group/my_goroup_reject");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("id",id);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("id",id);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        postString(requestParams,"\u62d2\u7edd\u5ba1\u6838\u5931\u8d25",listener);
    }

    /**
     * Creates a label. label_name and the String id are sent and signed unchanged.
     */
    public void client_file_label_add(String label_name,String id, OnRequestListener<String> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/client_file/client_file_label_add");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("label_name",label_name);
        requestParams.addParameter("id",id);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("label_name",label_name);
        map.put("id",id);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        postString(requestParams,"\u65b0\u5efa\u6807\u7b7e\u5931\u8d25",listener);
    }

    /**
     * Same keys as client_file_label_add plus lid. It passes the same failure message as
     * client_file_label_add.
     */
    public void client_file_label_edit(String label_name,String id,int lid, OnRequestListener<String> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/client_file/client_file_label_edit");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("label_name",label_name);
        requestParams.addParameter("id",id);
        requestParams.addParameter("lid",lid);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("label_name",label_name);
        map.put("id",id);
        map.put("lid",lid);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        postString(requestParams,"\u65b0\u5efa\u6807\u7b7e\u5931\u8d25",listener);
    }

    /**
     * The id argument is sent and signed as "lid", not "id".
     */
    public void client_file_label_delete(int id, OnRequestListener<String> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/client_file/client_file_label_delete");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("lid",id);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("lid",id);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        postString(requestParams,"\u6807\u7b7e\u5220\u9664\u5931\u8d25",listener);
    }

    /**
     * type is fixed at 0 in both the request and the map. The reply is parsed as a list of
     * BirthdaySearch.
     */
    public void birthdays_search(String title, OnRequestListener<List<BirthdaySearch>> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/search/birthdays_search");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("title",title);
        requestParams.addParameter("type",0);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("title",title);
        map.put("type",0);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        postList(requestParams,"\u751f\u65e5\u8d44\u6599-\u641c\u7d22\u5931\u8d25",BirthdaySearch.class,listener);
    }

    /**
     * name is the search text.
     */
    public void my_group_search(String name,int mid, OnRequestListener<List<TeamSearch>> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/search/my_group_search");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("name",name);
        // mid is sent and signed next to the search text. The reply is parsed as a list of
        // TeamSearch.
        requestParams.addParameter("mid",mid);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("name",name);
        map.put("mid",mid);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        postList(requestParams,"\u641c\u7d22\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u60a8\u7684\u7f51\u7edc\u8fde\u63a5",TeamSearch.class,listener);
    }

    /**
     * Same endpoint as birthdays_search, with type fixed at 1. The listener gets the raw reply
     * text.
     */
    public void birthdays_search1(String title, OnRequestListener<String> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/search/birthdays_search");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("title",title);
        requestParams.addParameter("type",1);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("title",title);
        map.put("type",1);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        postString(requestParams,"\u751f\u65e5\u8d44\u6599-\u641c\u7d22\u5931\u8d25",listener);
    }

    /**
     * The String id is passed through unchanged, as in the other batch deletes.
     */
    public void birthdays_batch_delete(String id, OnRequestListener<String> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/birthdays/birthdays_batch_delete");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("id",id);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("id",id);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        postString(requestParams,"\u751f\u65e5\u8d44\u6599\u5220\u9664\u5931\u8d25",listener);
    }

    /**
     * Unsigned and without session_id. The reply is parsed into RegisterAgr.
     */
    public void register_protocol(OnRequestListener<RegisterAgr> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/logon/register_protocol");
        post(requestParams,"\u7528\u6237\u6ce8\u518c\u534f\u8bae\u8bf7\u6c42\u5931\u8d25",RegisterAgr.class,listener);
    }

    /**
     * type is sent as "type".
     */
    public void calendar_status(int id,int type, OnRequestListener<List<SchWeekList>> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/calendar/calendar_status");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("id",id);
        requestParams.addParameter("type",type);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("id",id);
        map.put("type",type);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        // The reply is parsed as a list of SchWeekList.
        postList(requestParams,"\u83b7\u53d6\u5931\u8d25",SchWeekList.class,listener);
    }

    /**
     * The id argument is sent and signed as "pid". The reply is parsed as a list of CloudFolder.
     */
    public void classify_list(int id, OnRequestListener<List<CloudFolder>> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/cloud_storage/classify_list");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("pid",id);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("pid",id);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        postList(requestParams,"\u6587\u4ef6\u5939\u83b7\u53d6\u5931\u8d25,\u8bf7\u68c0\u67e5\u60a8\u7684\u7f51\u7edc\u8fde\u63a5",CloudFolder.class,listener);
    }

    /**
     * id is sent as "pid" and str as "data". Both are also signed under those keys.
     */
    public void file_shift(int id, String str, OnRequestListener<String> listener){
        iView.showLoading();
        RequestParams requestParams = new RequestParams(Server.IP + "/cloud_storage/file_shift");
        requestParams.addParameter("session_id",Saver.getUser().getSession_id());
        requestParams.addParameter("pid",id);
        requestParams.addParameter("data",str);
        map = new HashMap<>();
        map.put("session_id", Saver.getUser().getSession_id());
        map.put("pid",id);
        map.put("data",str);
        requestParams.addBodyParameter("sign", QfpayUtil.sign(map));
        postString(requestParams,"\u6587\u4ef6\u79fb\u52a8\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u4f60\u7684\u7f51\u7edc\u94fe\u63a5",listener);
    }
}
