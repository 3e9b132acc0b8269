/*
 * Process-wide singleton that keeps strings in Android SharedPreferences across three private
 * files. One file holds user info, the token, the account id and search history, one holds a
 * public setting string, and one holds a logout flag. Every write uses an editor from the matching
 * private getter and is saved with commit, which writes synchronously. Search history is stored as
 * a JSON array string, newest first, capped at 20 entries.
 */
package com.pelrevan.app.tframework.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class SharedPrefsUtil {
	private static final String PREF_NAME = "userInfo";
	private static final String USER = "user";
	private static final String SESSION_TOKEN = "token";
	private static final String PREF_NAME_PUBLIC = "PUBLIC_SETTING_FILE";
	private static final String PUBLIC_SETTING = "PUBLIC_SETTING";

	private static final String PREF_NAME_LOGOUT = "LOGOUT_FILE";
	private static final String LOGOUT = "logout";

	private static final String SIGN_ACCOUNT_ID = "accountId";

	/**
	 * Cap on stored keywords; when a new keyword arrives with the list full, addItemSearchHistory
	 * drops the last entry.
	 */
	private static int MAX_SEARCH_HISTORY_COUNT = 20;

	private static final String SEARCH_HISTROY_item = "searchHistory_item";
	/**
	 * Holds the context from the first getInstance call; contexts passed on later calls are
	 * ignored.
	 */
	private Context mContext;
	private static SharedPrefsUtil instance;

	private SharedPrefsUtil(Context context) {
		this.mContext = context;
	}

	/**
	 * Synchronized so that concurrent first calls create only one instance.
	 */
	public static synchronized SharedPrefsUtil getInstance(Context context) {
		if (instance == null) {
			instance = new SharedPrefsUtil(context);
		}
		return instance;
	}

	public void setSession(String session) {
		SharedPreferences.Editor editor = getSharedPreferencesEditor();
		editor.putString(SESSION_TOKEN, session);
		editor.commit();
	}

	public String getSession() {
		SharedPreferences preferences = getSharedPreferences();
		return preferences.getString(SESSION_TOKEN, null);
	}

	private SharedPreferences getSharedPreferences() {
		return mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
	}

	private SharedPreferences.Editor getSharedPreferencesEditor() {
		return getSharedPreferences().edit();
	}

	public void setUserInfo(String userInfo) {
		SharedPreferences.Editor editor = getSharedPreferencesEditor();
		editor.putString(USER, userInfo);
		editor.commit();
	}

	public String getUserInfo() {
		SharedPreferences preferences = getSharedPreferences();
		return preferences.getString(USER, null);
	}

	/**
	 * Wipes every key in the userInfo file, including the token, account id and search history,
	 * but leaves the public-setting and logout files untouched.
	 */
	public void clear() {
		SharedPreferences preferences = getSharedPreferences();
		SharedPreferences.Editor edit = preferences.edit();
		edit.clear();
		edit.commit();
	}

	public void addItemSearchHistory(String keyword) {
		// Null or empty keywords are ignored and nothing is written.
		if (keyword == null || keyword.length() < 1)
			return;
		SharedPreferences.Editor editor = getSharedPreferencesEditor();
		List<String> keywords = getItemSearchHistory();
		// If the keyword is already first, nothing is written. If it appears later, it moves to
		// the front, e.g. [a, b, c] plus c gives [c, a, b]. A new keyword arriving with 20 stored
		// first drops the one at index 19.
		if (keywords.indexOf(keyword) == 0) {
			return;
		} else if (keywords.indexOf(keyword) > 0) {
			keywords.remove(keyword);
		} else {
			if (keywords.size() == MAX_SEARCH_HISTORY_COUNT) {
				keywords.remove(MAX_SEARCH_HISTORY_COUNT - 1);
			}
		}
		keywords.add(0, keyword);

		editor.putString(SEARCH_HISTROY_item, (new JSONArray(keywords))
				.toString());
		editor.commit();

	}

	/**
	 * Returns a new list on each call, so changes to it are only saved when passed to
	 * addItemHistory. A missing key reads as [], and unparseable JSON is logged and treated as
	 * empty.
	 */
	public List<String> getItemSearchHistory() {
		SharedPreferences preferences = getSharedPreferences();
		String jsonStr = preferences.getString(SEARCH_HISTROY_item, "[]");
		JSONArray jsonArray = null;
		try {
			jsonArray = new JSONArray(jsonStr);
		} catch (JSONException e) {
			e.printStackTrace();
			jsonArray = new JSONArray();
		}
		List<String> list = new ArrayList<String>(jsonArray.length());
		for (int i = 0; i < jsonArray.length(); i++) {
			list.add(jsonArray.optString(i));
		}
		return list;
	}

	public void clearItemSearchHistory() {
		SharedPreferences preferences = getSharedPreferences();
		String jsonStr = preferences.getString(SEARCH_HISTROY_item, "[]");
		JSONArray jsonArray = null;
		try {
			jsonArray = new JSONArray(jsonStr);
		} catch (JSONException e) {
			e.printStackTrace();
			jsonArray = new JSONArray();
		}
		List<String> list = new ArrayList<String>(jsonArray.length());
		for (int i = 0; i < jsonArray.length(); i++) {
			list.add(jsonArray.optString(i));
		}
		// The parsed entries are discarded, so the stored history key ends up holding [].
		list.clear();
		addItemHistory(list);
	}

	/**
	 * Replaces the whole stored history with the given list as it is, skipping the duplicate and
	 * length handling of addItemSearchHistory.
	 */
	public void addItemHistory(List<String> keywords) {
		SharedPreferences.Editor editor = getSharedPreferencesEditor();
		editor.putString(SEARCH_HISTROY_item, (new JSONArray(keywords))
				.toString());
		editor.commit();
	}

	private SharedPreferences getPublicSharedPreferences() {
		return mContext.getSharedPreferences(PREF_NAME_PUBLIC,
				Context.MODE_PRIVATE);
	}

	private SharedPreferences.Editor getPublicSharedPreferencesEditor() {
		return getPublicSharedPreferences().edit();
	}

	public void setPublicSetting(String publicSetting) {
		SharedPreferences.Editor editor = getPublicSharedPreferencesEditor();
		editor.putString(PUBLIC_SETTING, publicSetting);
		editor.commit();
	}

	public String getPublicSetting() {
		SharedPreferences preferences = getPublicSharedPreferences();
		return preferences.getString(PUBLIC_SETTING, null);
	}

	public void setSignAccountId(String accountId) {
		SharedPreferences.Editor editor = getSharedPreferencesEditor();
		editor.putString(SIGN_ACCOUNT_ID, accountId);
		editor.commit();
	}

	public String getSignAccountId() {
		SharedPreferences preferences = getSharedPreferences();
		return preferences.getString(SIGN_ACCOUNT_ID, null);
	}

	private SharedPreferences getLogoutSharedPreferences() {
		return mContext.getSharedPreferences(PREF_NAME_LOGOUT,
				Context.MODE_PRIVATE);
	}

	private SharedPreferences.Editor getLogoutSharedPreferencesEditor() {
		return getLogoutSharedPreferences().edit();
	}

	/**
	 * Only ever stores true; getLogout reports false until this has been called.
	 */
	public void setLogout() {
		SharedPreferences.Editor editor = getLogoutSharedPreferencesEditor();
		editor.putBoolean(LOGOUT, true);
		editor.commit();
	}

	public boolean getLogout() {
		SharedPreferences preferences = getLogoutSharedPreferences();
		return preferences.getBoolean(LOGOUT, false);
	}
}
