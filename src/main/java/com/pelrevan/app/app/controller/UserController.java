/*
 * Keeps the signed-in user as JSON in SharedPrefsUtil, reading and writing with Gson through the
 * application singleton context. getUser decodes the stored string on each call, so each call
 * returns a new object. isUserReady also requires a stored session, and signout clears both and
 * drops the singleton.
 */
package com.pelrevan.app.app.controller;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.pelrevan.api.table.UserTable;
import com.pelrevan.app.tframework.TFrameworkApp;
import com.pelrevan.app.tframework.utils.SharedPrefsUtil;

public class UserController {
    private static UserController mInstance;


    public boolean is_use_local_city=false;

    public static UserController getInstance() {
        if (null == mInstance)
            mInstance = new UserController(TFrameworkApp.getInstance());
        return mInstance;
    }

    protected UserController(Context context) {
    }

    /**
     * Returns null when no user info is stored, without calling Gson.
     */
    public UserTable getUser() {
        if (TextUtils.isEmpty(SharedPrefsUtil.getInstance(TFrameworkApp.getInstance()).getUserInfo())) {
            return null;
        }
        return new Gson().fromJson(SharedPrefsUtil.getInstance(TFrameworkApp.getInstance()).getUserInfo(), UserTable.class);
    }

    public void setUserTable(UserTable userTable) {
        SharedPrefsUtil.getInstance(TFrameworkApp.getInstance()).setUserInfo(new Gson().toJson(userTable));
    }

    /**
     * True only when user info is non-empty, decodes to a non-null UserTable and a session string
     * is present.
     */
    public boolean isUserReady() {
        return !TextUtils.isEmpty(SharedPrefsUtil.getInstance(TFrameworkApp.getInstance()).getUserInfo()) && !TextUtils.isEmpty(SharedPrefsUtil.getInstance(TFrameworkApp.getInstance()).getSession())
                && new Gson().fromJson(SharedPrefsUtil.getInstance(TFrameworkApp.getInstance()).getUserInfo(), UserTable.class) != null && !TextUtils.isEmpty(SharedPrefsUtil.getInstance(TFrameworkApp.getInstance()).getSession());
    }

    /**
     * Clearing mInstance makes the next getInstance build a new controller, so is_use_local_city
     * returns to false.
     */
    public void signout() {
        mInstance = null;
        SharedPrefsUtil.getInstance(TFrameworkApp.getInstance()).setSession(null);
        SharedPrefsUtil.getInstance(TFrameworkApp.getInstance()).setUserInfo(null);
        SharedPrefsUtil.getInstance(TFrameworkApp.getInstance()).clear();
    }

}
