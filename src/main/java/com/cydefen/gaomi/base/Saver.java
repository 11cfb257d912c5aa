/*
 * Persists the app's user session and settings as key/value pairs in two Android SharedPreferences
 * files, through static getters and setters. Most methods use the "saveinfo" file held in
 * sharePref, which initSaver must set before they run. The methods from getSharedPreferences
 * onward instead open the "csyh" file through App on each call. Every setter opens an editor, puts
 * one or two values and commits synchronously, so the values are written by the time the call
 * returns. The logged-in user is kept as one string under "user", encoded and decoded by
 * EnCodeUtil, and login and logout pair it with the "isLogin" flag.
 */
package com.cydefen.gaomi.base;

import android.content.Context;
import android.content.SharedPreferences;

import com.cydefen.gaomi.pojo.User;
import com.cydefen.gaomi.util.EnCodeUtil;

/**
 * 用户数据存储
 *
 */

public class Saver {
    public final static String PF_VERSION = "";

    /**
     * Key names for the "csyh" file. PF_USERNAME has the same text as the key setUserName writes,
     * but that one lives in "saveinfo", so the two values never overwrite each other.
     */
    public final static String PF_TOKEN = "token";

    public final static String PF_USERNAME = "username";

    public final static String PF_SKIP_LOGIN = "skip_login";

    public final static String PF_AUTO_LOGIN = "auton_login";

    public final static String PF_PHONE_NUM = "phone_number";

    public final static String PF_GUIDE_PAGE = "guide_page";

    public final static String PF_MOBILE_VERIFICATION_CODE = "mobile_verification_code";

    public final static String BANK_OPEN_FLG = "bank_open_flg";

    public final static String GESTURE_FLG = "gesture_flg";

    public final static String FINGEER_FLG = "finger_flg";

    public final static String GESTURE_TIME = "gesture_time";

    public final static String ACCOUNT_EYE = "account_eye";

    /**
     * Handle to the "saveinfo" file. It stays null until initSaver runs, and any method that reads
     * it throws NullPointerException if called before that.
     */
    private static SharedPreferences sharePref;

    /**
     * Returns the same handle that the static methods use, for callers such as saveLogin that take
     * the preferences as a parameter. It is null before initSaver.
     */
    public static SharedPreferences getIntance(){
        return sharePref;
    }

    public static void initSaver(Context context){
        // MODE_PRIVATE limits the file to this app. Calling this again only reassigns the handle
        // to the same named file.
        sharePref = context.getSharedPreferences("saveinfo", Context.MODE_PRIVATE);
    }

    /**
     * 判断是否已登录
     */
    public static boolean getLoginState() {
        // Both conditions must hold: the flag must be true and the "user" entry must decode to a
        // non-null object. Because && short-circuits, the user is decoded only when the flag is
        // already true.
        return sharePref.getBoolean( "isLogin", false) && getSerializableObject("user") != null ;
    }

    /**
     * Coordinates are stored as text and are not parsed. Both keys go through one editor and one
     * commit, so they are updated together.
     */
    public static void setAddress(String lon,String lat){
        SharedPreferences.Editor editor = sharePref.edit();
        editor.putString("lonval",lon);
        editor.putString("latval",lat);
        editor.commit();
    }

    public static  String getLonval(){
        // Returns the text "0" until setAddress has run. A caller that parses it gets zero for
        // either coordinate.
        return  sharePref.getString("lonval","0");
    }

    public static  String getLatval(){
        return  sharePref.getString("latval","0");
    }

    /**
     * 登录进行保存或修改
     *
     * @param loginState
     */
    public static void setLoginState(boolean loginState) {
        SharedPreferences.Editor editor = sharePref.edit();
        editor.putBoolean( "isLogin", loginState);
        editor.commit();
    }

    /**
     * 保存学员信息数据
     *
     * @param sharedpreferences
     * @param user
     * @param password
     */
    public static void saveLogin(SharedPreferences sharedpreferences, String user, String password) {
        // Writes into whichever preferences object is passed in. Given the "saveinfo" handle, it
        // uses the same "user" key that login fills with an encoded object, and the same
        // "password" key that setPassword and getPassword use.
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString("user", user);
        editor.putString("password", password);
        editor.commit();
    }

    public static void setUserLevel(int level){
        SharedPreferences.Editor editor = sharePref.edit();
        editor.putInt("userLevel", level);
        editor.commit();
    }

    /**
     * 获取登录学员账户名
     */
    public static String getLoginUser() {
        // Reads "user" as a raw string. login and logout write that same key through EnCodeUtil,
        // so this returns whatever string either path stored last.
        return sharePref.getString("user", "");
    }

    /**
     * 保存对象数据
     *
     * @param object
     * @param key
     * @param <T>
     */
    public static <T> void saveSerializableObject( T object, String key) {
        SharedPreferences.Editor editor = sharePref.edit();
        // The object is turned into a string first, because SharedPreferences stores only
        // primitives, strings and string sets.
        editor.putString(key, EnCodeUtil.objectEncode(object));
        editor.commit();
    }

    /**
     * 获取对象数据
     *
     * @param key
     * @param <T>
     */
    public static <T> T getSerializableObject( String key) {
        // A missing key hands the default to objectDecode. T is not checked here: the cast happens
        // where the caller assigns the result, so a wrong type fails there with
        // ClassCastException.
        String entryJson = sharePref.getString(key, "");
        return EnCodeUtil.objectDecode(entryJson);

    }

    /**
     * 退出登录时调用这个方法
     */
    public static void logout() {
        // The flag is cleared before the user entry is overwritten. getLoginState therefore
        // reports logged out from the first commit onward.
        setLoginState( false);
        saveSerializableObject(  null, "user");
    }

    /**
     * 登录的时候调用这个方法
     */
    public static void login(User user) {
        // These are two separate commits with the flag first. getLoginState turns true only once
        // the user entry also decodes to a non-null object.
        setLoginState(  true);
        saveSerializableObject(  user, "user");
    }

    public static User getUser() {
        return getSerializableObject(  "user");
    }

    public static String getUserPhone() {
        // Requires a stored user. If decoding yields null, the cast still succeeds but getPhone
        // throws NullPointerException; getNickname and getUserId below follow the same rule.
        return  ((User)getSerializableObject(  "user")).getPhone();
    }

    public static String getNickname() {
        return  ((User)getSerializableObject(  "user")).getNickname();
    }

    public static int getUserId(){
       return  ((User)getSerializableObject(  "user")).getId();
    }

    public static void setGiftId(int id){
        SharedPreferences.Editor editor = sharePref.edit();
        editor.putInt("GiftId", id);
        editor.commit();
    }

    public static void setGiftState(boolean giftState) {
        SharedPreferences.Editor editor = sharePref.edit();
        editor.putBoolean( "isGift", giftState);
        editor.commit();
    }

    public static boolean getGiftState() {
        // Follows the same rule as getLoginState: the gift flag counts only while a decodable user
        // is stored.
        return sharePref.getBoolean( "isGift", false) && getSerializableObject(  "user") != null ;
    }

    public static int getGiftId(){
        // Returns 0 until setGiftId has stored a value.
        return  sharePref.getInt("GiftId",0);
    }


    public static boolean isFirstIn() {
        // Returns true until setIsFirstIn(false) has been committed.
        return sharePref.getBoolean("is_first_in", true);
    }

    public static void setIsFirstIn(boolean firstIn){
        SharedPreferences.Editor editor = sharePref.edit();
        editor.putBoolean("is_first_in", firstIn);
        editor.commit();
    }

    public static void setQRurl(String url){
        SharedPreferences.Editor editor = sharePref.edit();
        editor.putString("QRurl", url);
        editor.commit();
    }

    public static void setDesc(String desc){
        SharedPreferences.Editor editor = sharePref.edit();
        editor.putString("desc", desc);
        editor.commit();
    }

    public static String getDesc(){
       return  sharePref.getString("desc","");
    }

    public static void setLogin(String desc){
        SharedPreferences.Editor editor = sharePref.edit();
        editor.putString("login", desc);
        editor.commit();
    }

    public static String getLogin(){
        return  sharePref.getString("login","");
    }

    /**
     * Shares the "password" key with saveLogin when that method is given the "saveinfo" handle, so
     * whichever call runs last determines the value.
     */
    public static void setPassword(String desc){
        SharedPreferences.Editor editor = sharePref.edit();
        editor.putString("password", desc);
        editor.commit();
    }

    public static String getPassword(){
        return  sharePref.getString("password","");
    }

    public static void setScanResult(String desc){
        SharedPreferences.Editor editor = sharePref.edit();
        editor.putString("scanResult", desc);
        editor.commit();
    }

    public static String getScanResult(){
        return  sharePref.getString("scanResult","");
    }

    public static void setId(int id){
        SharedPreferences.Editor editor = sharePref.edit();
        editor.putInt("id", id);
        editor.commit();
    }

    public static int getId(){
       // The "id" key is separate from the id inside the stored User, which getUserId reads.
       return  sharePref.getInt("id", 0);
    }

    public static int getSupid(){
        return  sharePref.getInt("supid", 0);
    }

    public static void setSupid(int id){
        SharedPreferences.Editor editor = sharePref.edit();
        editor.putInt("supid", id);
        editor.commit();
    }

    public static String getQRurl(){
        return  sharePref.getString("QRurl","");
    }

    public static int getScanId(){
        return  sharePref.getInt("scanid", 0);
    }

    public static void setScanId(int id){
        SharedPreferences.Editor editor = sharePref.edit();
        editor.putInt("scanid", id);
        editor.commit();
    }

    public static int getRoleCode(){
        return  sharePref.getInt("rolecode", 0);
    }

    public static void setRoleCode(int code){
        SharedPreferences.Editor editor = sharePref.edit();
        editor.putInt("rolecode", code);
        editor.commit();
    }

    public static void setUserName(String name){
        SharedPreferences.Editor editor = sharePref.edit();
        editor.putString("username", name);
        editor.commit();
    }

    public static String getUserName(){
        return  sharePref.getString("username","");
    }

    public static String getTel(){
        return  sharePref.getString("tel","");
    }

    public static void setTel(String tel){
        SharedPreferences.Editor editor = sharePref.edit();
        editor.putString("tel", tel);
        editor.commit();
    }

    public static int getIsTeam(){
        return  sharePref.getInt("isteam",0);
    }

    public static void setIsTeam(int team){
        SharedPreferences.Editor editor = sharePref.edit();
        editor.putInt("isteam", team);
        editor.commit();
    }

    public static String getTaskTime(){
        return  sharePref.getString("taskTime","");
    }

    public static void setTaskTime(String time){
        SharedPreferences.Editor editor = sharePref.edit();
        editor.putString("taskTime", time);
        editor.commit();
    }


    public static String getWeeks(){
        return  sharePref.getString("weeks","");
    }

    /**
     * Writes the "weeks" key that getWeeks reads.
     */
    public static void setWeek(String time){
        SharedPreferences.Editor editor = sharePref.edit();
        editor.putString("weeks", time);
        editor.commit();
    }

    /**
     * Years, months and days are three separate ints, each committed on its own. A reader running
     * between the setter calls can see a mix of old and new parts.
     */
    public static int getYears(){
        return  sharePref.getInt("years",0);
    }

    public static void setYears(int time){
        SharedPreferences.Editor editor = sharePref.edit();
        editor.putInt("years", time);
        editor.commit();
    }


    public static int getMonths(){
        return  sharePref.getInt("months",0);
    }

    public static void setMonths(int time){
        SharedPreferences.Editor editor = sharePref.edit();
        editor.putInt("months", time);
        editor.commit();
    }

    public static int getDays(){
        return  sharePref.getInt("days",0);
    }

    public static void setDays(int time){
        SharedPreferences.Editor editor = sharePref.edit();
        editor.putInt("days", time);
        editor.commit();
    }


    /**
     * Opens "csyh" from the application context on every call, so the methods below work without
     * initSaver. The cast requires App.getAppContext to return an App instance.
     */
    private static SharedPreferences getSharedPreferences() {
        return ((App)App.getAppContext()).getSharedPreferences("csyh", Context.MODE_PRIVATE);
    }

    /**
     * Token
     */
    public static void putToken(String token) {
        // The token is stored as plain text. getToken returns "" until one is written.
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(PF_TOKEN, token);
        editor.commit();
    }
    public static String getToken() {
        return getSharedPreferences().getString(PF_TOKEN, "");
    }

    /**
     * username
     */
    public static void putUsername(String username) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(PF_USERNAME, username);
        editor.commit();
    }
    public static String getUsername() {
        return getSharedPreferences().getString(PF_USERNAME, "");
    }

    /**
     * skip login
     */
    public static boolean ifSkipLogin() {
        // Returns false until putIfSkipLogin(true) is stored.
        return getSharedPreferences().getBoolean(PF_SKIP_LOGIN, false);
    }
    public static void putIfSkipLogin(boolean skipLogin) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putBoolean(PF_SKIP_LOGIN,skipLogin);
        editor.commit();
    }

    /**
     * auto login
     */
    public static void putAutoLogin(boolean autoLogin) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putBoolean(PF_AUTO_LOGIN, autoLogin);
        editor.commit();
    }
    public static boolean isAutoLogin() {
        // Defaults to true, so auto login counts as on until putAutoLogin(false) is stored.
        return getSharedPreferences().getBoolean(PF_AUTO_LOGIN,true);
    }

    /**
     * phoneNum
     */
    public static void putPhoneNum(String phoneNum) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(PF_PHONE_NUM, phoneNum);
        editor.commit();
    }
    public static String getPhoneNum() {
        // Independent of the phone inside the stored User that getUserPhone reads.
        return getSharedPreferences().getString(PF_PHONE_NUM, "");
    }

    /**
     * avator
     */
    public static void putAvator(String imgPath) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString("avator", imgPath);
        editor.commit();
    }
    public static String getAvator() {
        return getSharedPreferences().getString("avator", "");
    }

    /**
     * guide page
     */
    public static void putGuidePage(boolean flag) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putBoolean(PF_GUIDE_PAGE, flag);
        editor.commit();
    }
    public static boolean getGuidePage() {
        // Defaults to true, so the guide page counts as pending until putGuidePage(false) is
        // stored.
        return getSharedPreferences().getBoolean(PF_GUIDE_PAGE, true);
    }

    /**
     * version
     */
    public static String getVersion() {
        return getSharedPreferences().getString(PF_VERSION, "");
    }
    public static void putVersion(String version) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(PF_VERSION, version);
        editor.commit();
    }

    /**
     * 手机端验证码
     */
    public static void putVerificationCode(String verification_code) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(PF_MOBILE_VERIFICATION_CODE, verification_code);
        editor.commit();
    }
    public static String getVerificationCode() {
        return getSharedPreferences().getString(PF_MOBILE_VERIFICATION_CODE, "");
    }

    /**
     * 银行开户状态flg
     */
    public static void putBankOpenFlag(boolean flg) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putBoolean(BANK_OPEN_FLG, flg);
        editor.commit();
    }
    public static boolean getBankOpenFlag() {
        // Returns false until putBankOpenFlag(true) is stored.
        return getSharedPreferences().getBoolean(BANK_OPEN_FLG, false);
    }

    /**
     * 登陆状态flg
     */
    public static void putLoginFlag(boolean flg) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putBoolean(BANK_OPEN_FLG, flg);
        editor.commit();
    }
    public static boolean getLoginFlag() {
        return getSharedPreferences().getBoolean(BANK_OPEN_FLG, false);
    }

    /**
     * 手势密码FLG
     */
    public static void putGestureFlag(boolean flg) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putBoolean(GESTURE_FLG, flg);
        editor.commit();
    }
    public static boolean getGestureFlag() {
        // Returns false until putGestureFlag(true) is stored.
        return getSharedPreferences().getBoolean(GESTURE_FLG, false);
    }

    /**
     * 指纹开启FLG
     */
    public static void putFingerFlg(boolean flg) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putBoolean(FINGEER_FLG, flg);
        editor.commit();
    }
    public static boolean getFingerFlg() {
        // The constant's spelling differs from its stored key text "finger_flg"; the key text is
        // what reaches the file.
        return getSharedPreferences().getBoolean(FINGEER_FLG, false);
    }

    /**
     * 手势密码活动时间
     */
    public static void putGestureTime(long time) {
        // Stored as a long. The unit is chosen by the callers, and 0 is returned when nothing has
        // been stored.
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putLong(GESTURE_TIME, time);
        editor.commit();
    }
    public static long getGestureTime() {
        return getSharedPreferences().getLong(GESTURE_TIME, 0l);
    }

    /**
     * 资金账户话费显示与隐藏
     */
    public static void putAccountEye(boolean ifVisible) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putBoolean(ACCOUNT_EYE, ifVisible);
        editor.commit();
    }
    public static boolean getAccountEye() {
        // Defaults to true, so the balance counts as visible until putAccountEye(false) is stored.
        return getSharedPreferences().getBoolean(ACCOUNT_EYE, true);
    }
}
