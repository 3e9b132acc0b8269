/*
 * Holds app-wide settings from one JSON object: a launch ad parsed into Ad_appTable, score charge
 * options parsed into ScoreChargeData, a list of hot search keywords, and several flags, URLs and
 * text values kept as strings. fromJson fills the fields, toJson writes them back with both lists
 * always present and other fields only when non-null, and update copies non-null values from
 * another instance. getInstance returns one lazily created shared instance, which callers can also
 * replace through the public field.
 */
package com.pelrevan.api.data;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.table.Ad_appTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PublicSettingsData extends BaseEntity {
	public static PublicSettingsData instance ;
	public static PublicSettingsData getInstance() {
		if(instance == null) {
			instance = new PublicSettingsData();
		 }
		 return instance;
	}
	/**
	 * Set on every parse, even when "launch_ad" is absent; what the object then holds depends on
	 * the Ad_appTable constructor.
	 */
	public Ad_appTable launch_ad;
	public String hybrid_scheme;
	public String is_ios_review;
	public String is_need_read_message;
	public String is_show_seller_center;
	/**
	 * Read with optString, so if the JSON holds an array or object under this key the field gets
	 * its JSON text, not a parsed value.
	 */
	public String order_status_list;
	public String register_agreement_url;
	/**
	 * Starts empty and fromJson appends, so reparsing into the same instance keeps the old
	 * keywords first.
	 */
	public ArrayList<String> search_hot_keywords = new ArrayList<String>();
	public String service_tele;
	public String auth_url;
	public String launch_ad_seconds;
	public ArrayList<ScoreChargeData> score_charge = new ArrayList<ScoreChargeData>();
	public PublicSettingsData() {
		super();
	}
    /**
     * Neither of these constructors calls super() explicitly; Java inserts the no-argument super()
     * call, so they start the same way as the others.
     */
    public PublicSettingsData(String data) {
        fromJson(data);
    }
    public PublicSettingsData(JSONObject jsonObject) {
        fromJson(jsonObject);
    }
    public PublicSettingsData fromJson(JSONObject jsonObject) {
        if(jsonObject == null) { return null; }
        launch_ad = new Ad_appTable(jsonObject.optJSONObject("launch_ad"));
        // optString gives "" for a missing key, so every string field is non-null after parsing
        // and toJson writes each of them.
        if(jsonObject.optString("hybrid_scheme") != null) { hybrid_scheme = jsonObject.optString("hybrid_scheme"); }
        if(jsonObject.optString("is_ios_review") != null) { is_ios_review = jsonObject.optString("is_ios_review"); }
        if(jsonObject.optString("is_need_read_message") != null) { is_need_read_message = jsonObject.optString("is_need_read_message"); }
        if(jsonObject.optString("is_show_seller_center") != null) { is_show_seller_center = jsonObject.optString("is_show_seller_center"); }
        if(jsonObject.optString("order_status_list") != null) { order_status_list = jsonObject.optString("order_status_list"); }
        if(jsonObject.optString("register_agreement_url") != null) { register_agreement_url = jsonObject.optString("register_agreement_url"); }
        // The two arrays sit in separate try blocks: a failing element in search_hot_keywords ends
        // only that loop, and score_charge is still read.
        try {
            JSONArray search_hot_keywordsArray = jsonObject.optJSONArray("search_hot_keywords");
            if(search_hot_keywordsArray != null ) {
                for (int i =0; i < search_hot_keywordsArray.length(); i++) {
                    search_hot_keywords.add(search_hot_keywordsArray.getString(i));
                }
            }
        } catch (JSONException e) { e.printStackTrace(); }
        if(jsonObject.optString("service_tele") != null) { service_tele = jsonObject.optString("service_tele"); }
        if(jsonObject.optString("auth_url") != null) { auth_url = jsonObject.optString("auth_url"); }
        if(jsonObject.optString("launch_ad_seconds") != null) { launch_ad_seconds = jsonObject.optString("launch_ad_seconds"); }
        try {
            JSONArray listArray = jsonObject.optJSONArray("score_charge");
            if(listArray != null) {
                // A non-object element makes getJSONObject throw and ends the loop; for [charge,
                // 0, charge] only the first charge is kept.
                for (int i=0; i < listArray.length(); i++) {
                    JSONObject subItemObject = listArray.getJSONObject(i);
                    ScoreChargeData subItem = new ScoreChargeData();
                    subItem.fromJson(subItemObject);
                    score_charge.add(subItem);
                }
            }
        } catch (JSONException e) { e.printStackTrace(); }
        return this;
    }
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            if(launch_ad != null) { jsonObject.put("launch_ad", launch_ad.toJson()); }
            if(hybrid_scheme != null) { jsonObject.put("hybrid_scheme", hybrid_scheme); }
            if(is_ios_review != null) { jsonObject.put("is_ios_review", is_ios_review); }
            if(auth_url != null) { jsonObject.put("auth_url", auth_url); }
            if(is_need_read_message != null) { jsonObject.put("is_need_read_message", is_need_read_message); }
            if(is_show_seller_center != null) { jsonObject.put("is_show_seller_center", is_show_seller_center); }
            if(order_status_list != null) { jsonObject.put("order_status_list", order_status_list); }
            if(register_agreement_url != null) { jsonObject.put("register_agreement_url", register_agreement_url); }
            // The keyword array is always written, as [] when empty, and the variable then gets a
            // new array for score_charge because the first one is already stored under its key.
            JSONArray itemJSONArray = new JSONArray();
            for (int i = 0; i < search_hot_keywords.size(); i++) {
                String itemData = search_hot_keywords.get(i);
                itemJSONArray.put(itemData);
            }
            jsonObject.put("search_hot_keywords", itemJSONArray);
            if(service_tele != null) { jsonObject.put("service_tele", service_tele); }
            if(launch_ad_seconds != null) { jsonObject.put("launch_ad_seconds", launch_ad_seconds); }
            itemJSONArray = new JSONArray();
            for (int i = 0; i < score_charge.size(); i++) {
                ScoreChargeData itemData = score_charge.get(i);
                JSONObject itemJSONObject = itemData.toJson();
                itemJSONArray.put(itemJSONObject);
            }
            jsonObject.put("score_charge", itemJSONArray);

        } catch (JSONException e) { e.printStackTrace(); }
        return jsonObject;
    }

   /**
    * Lists are adopted by reference, not copied; since launch_ad and the string fields are never
    * null after fromJson, updating from a parsed instance replaces all of them.
    */
   public PublicSettingsData update(PublicSettingsData obj) {
		if(obj.launch_ad != null) { launch_ad = obj.launch_ad; }
		if(obj.hybrid_scheme != null) { hybrid_scheme = obj.hybrid_scheme; }
		if(obj.is_ios_review != null) { is_ios_review = obj.is_ios_review; }
		if(obj.is_need_read_message != null) { is_need_read_message = obj.is_need_read_message; }
		if(obj.is_show_seller_center != null) { is_show_seller_center = obj.is_show_seller_center; }
		if(obj.order_status_list != null) { order_status_list = obj.order_status_list; }
		if(obj.register_agreement_url != null) { register_agreement_url = obj.register_agreement_url; }
		if(obj.search_hot_keywords != null) { search_hot_keywords = obj.search_hot_keywords; }
		if(obj.service_tele != null) { service_tele = obj.service_tele; }
		if(obj.score_charge != null) { score_charge = obj.score_charge; }
		if(obj.auth_url != null) { auth_url = obj.auth_url; }
		if(obj.launch_ad_seconds != null) { launch_ad_seconds = obj.launch_ad_seconds; }
        return this;
    }
}

/**
* vo 赋值使用说明;
* vo 的赋值方式有两种。一种是直接使用构造函数赋值，另外一种是直接使用方法赋值
* 使用第一种构造函数方法：//构造函数设计说明，构造函数只用于初始化的时候赋值
* 使用第二种方法：先使用默认构造函数初始化对象，然后使用fromJson()方法赋值 update()方法更新
*/
