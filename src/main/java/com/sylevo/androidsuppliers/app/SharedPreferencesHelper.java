/*
 * Stores login, user and publishing-count values in one private SharedPreferences file, reached
 * through a shared instance. getInstance resolves the application Context, so passing an Activity
 * does not keep the Activity alive. Each getter reads one key with a fixed default, and each
 * setter writes it with apply. apply updates the in-memory copy at once and writes to disk in the
 * background, so a read straight after a set already sees the new value.
 */
package com.sylevo.androidsuppliers.app;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地存储（SharedPreferences）。未存过的值：字符串为 ""，数字为 0，布尔为 false。
 */
public class SharedPreferencesHelper {

    private static final String FILE_NAME = "suppliers_config";

    /**
     * These strings are the stored key names; renaming one leaves the value saved under the old
     * name unread.
     */
    private static final String TOKEN = "token";
    private static final String USER_ID = "user_id";
    private static final String TL_PHONE = "tl_phone";
    private static final String TL_USERNAME = "tl_username";
    private static final String TL_PSD = "tl_psd";
    private static final String TL_KEEPPSD = "tl_keeppsd";
    private static final String TL_PTYPE = "tl_ptype";
    private static final String TL_COMPANY = "tl_company";
    private static final String TL_ORGID = "tl_orgid";
    private static final String TL_HISTORY = "tl_history";
    private static final String TL_PRICE0ONLY = "tl_price0only";
    private static final String TL_DAY_RELEASE_TIME = "tl_day_release_time";
    private static final String TL_DAY_RELEASE_NUM = "tl_day_release_num";
    private static final String TL_DAY_REDISTRIBUTION_TIME = "tl_day_redistribution_time";
    private static final String TL_DAY_REDISTRIBUTION_NUM = "tl_day_redistribution_num";

    /**
     * Tied to appContext; getInstance replaces it when called with a different application
     * Context.
     */
    private static SharedPreferencesHelper instance;

    private final Context appContext;
    private final SharedPreferences sp;

    private SharedPreferencesHelper(Context appContext) {
        this.appContext = appContext;
        this.sp = appContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 按应用 Context 保持一个实例；应用 Context 变了（新的 Application）就重建。
     */
    public static synchronized SharedPreferencesHelper getInstance(Context context) {
        // Falls back to the given Context only when getApplicationContext returns null, so an
        // application Context is kept whenever one exists.
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Compared by reference, so a different Context object rebuilds the instance and reopens
        // the file.
        if (instance == null || instance.appContext != appContext) {
            instance = new SharedPreferencesHelper(appContext);
        }
        return instance;
    }

    public String getToken() {
        return sp.getString(TOKEN, "");
    }

    public void setToken(String token) {
        sp.edit().putString(TOKEN, token).apply();
    }

    public String getUserID() {
        return sp.getString(USER_ID, "");
    }

    public void setUserID(String userID) {
        sp.edit().putString(USER_ID, userID).apply();
    }

    public String getTlPhone() {
        return sp.getString(TL_PHONE, "");
    }

    public void setTlPhone(String phone) {
        sp.edit().putString(TL_PHONE, phone).apply();
    }

    public String getTlUsername() {
        return sp.getString(TL_USERNAME, "");
    }

    public void setTlUsername(String username) {
        sp.edit().putString(TL_USERNAME, username).apply();
    }

    public String getTlPsd() {
        return sp.getString(TL_PSD, "");
    }

    public void setTlPsd(String psd) {
        sp.edit().putString(TL_PSD, psd).apply();
    }

    public boolean getTlKeeppsd() {
        return sp.getBoolean(TL_KEEPPSD, false);
    }

    public void setTlKeeppsd(boolean keep) {
        sp.edit().putBoolean(TL_KEEPPSD, keep).apply();
    }

    //用户类型，0 供应商
    public int getTlPtype() {
        // An unset value reads as 0, the same as the supplier type.
        return sp.getInt(TL_PTYPE, 0);
    }

    public void setTlPtype(int ptype) {
        sp.edit().putInt(TL_PTYPE, ptype).apply();
    }

    public int getTlCompany() {
        return sp.getInt(TL_COMPANY, 0);
    }

    public void setTlCompany(int company) {
        sp.edit().putInt(TL_COMPANY, company).apply();
    }

    public void setTlOrgid(String orgid) {
        sp.edit().putString(TL_ORGID, orgid).apply();
    }

    //搜索历史，逗号分隔
    public String getTlHistory() {
        // Returns the whole string; splitting it is left to the caller, and an empty string means
        // no history.
        return sp.getString(TL_HISTORY, "");
    }

    public void setTlHistory(String history) {
        sp.edit().putString(TL_HISTORY, history).apply();
    }

    public int getTlPrice0only() {
        return sp.getInt(TL_PRICE0ONLY, 0);
    }

    //发布计数的截止时间（秒）与当日已发布数
    public long getTL_DayReleaseTime() {
        // The time and its count sit under separate keys and are written by separate calls. A
        // reader can therefore see a new time with the old count if only one setter has run so
        // far.
        return sp.getLong(TL_DAY_RELEASE_TIME, 0);
    }

    public void setTL_DayReleaseTime(long time) {
        sp.edit().putLong(TL_DAY_RELEASE_TIME, time).apply();
    }

    public int getTL_DayReleasNum() {
        return sp.getInt(TL_DAY_RELEASE_NUM, 0);
    }

    public void setTL_DayReleasNum(int num) {
        sp.edit().putInt(TL_DAY_RELEASE_NUM, num).apply();
    }

    //重新发布计数的截止时间（秒）与当日已重新发布数
    public long getTL_DayRedistributionTime() {
        return sp.getLong(TL_DAY_REDISTRIBUTION_TIME, 0);
    }

    public void setTL_DayRedistributionTime(long time) {
        sp.edit().putLong(TL_DAY_REDISTRIBUTION_TIME, time).apply();
    }

    /**
     * These have the same pairing as the release values, so set the time and the count together to
     * keep them consistent.
     */
    public int getTL_DayRedistributionNum() {
        return sp.getInt(TL_DAY_REDISTRIBUTION_NUM, 0);
    }

    public void setTL_DayRedistributionNum(int num) {
        sp.edit().putInt(TL_DAY_REDISTRIBUTION_NUM, num).apply();
    }
}
