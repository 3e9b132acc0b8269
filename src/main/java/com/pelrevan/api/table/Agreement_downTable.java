/*
 * Holds one agreement_down record as string fields and converts it to and from org.json objects.
 * fromJson fills the fields from a JSONObject, toJson writes back each field that is not null, and
 * update merges another instance into this one field by field. The JSON constructors run fromJson
 * on the new object, and getInstance hands out one lazily created shared object.
 */
package com.pelrevan.api.table;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class Agreement_downTable extends BaseEntity {

	/**
	 * Every field is a String, even counts and scores; fromJson keeps numbers in text form, so a
	 * JSON value 12 becomes "12".
	 */
	public String abst;
	public String add_time;
	public String author;
	public String cate;
	public String cate_id;
	public String down_score;
	public String downs;
	public String hits;
	public String id;
	public String info;
	public String is_hots;
	public String is_see_score;
	public String mian_info;
	public String ordid;
	public String photo;
	public String score;
	public String status;
	public String tags;
	public String title;
	public String weixin;
	public String weixin_img;


	/**
	 * Shared object handed out by getInstance; being public and static, any caller can read or
	 * replace it.
	 */
	public static Agreement_downTable instance;

	/**
	 * Creates the shared object on the first call only; it is not filled from JSON, so its fields
	 * start as null.
	 */
	public static Agreement_downTable getInstance(){
		if(instance ==null){
			instance = new Agreement_downTable();
		}
		return instance;
	}

	public Agreement_downTable() {}

	public String getShortName() {
		return "agreement_down";
	}

	/**
	 * The value fromJson returns is dropped, so passing null yields an object whose fields are all
	 * still null rather than a null reference.
	 */
	public Agreement_downTable(JSONObject jsonObj) {
		fromJson(jsonObj);
	}

	public Agreement_downTable(String jsonObject) {
		fromJson(jsonObject);
	}


	/**
	 * Returns null for a null input and this otherwise. optString falls back to an empty string
	 * when a key is absent, so each field is set on every non-null call; for {"id":"5"} the id
	 * becomes "5" and the other twenty fields become "".
	 */
	public Agreement_downTable fromJson(JSONObject jsonObj) {
		if (jsonObj == null)
			return null;
		if (jsonObj.optString("abst") != null)
			abst = jsonObj.optString("abst");

		if (jsonObj.optString("add_time") != null)
			add_time = jsonObj.optString("add_time");

		if (jsonObj.optString("author") != null)
			author = jsonObj.optString("author");

		if (jsonObj.optString("cate") != null)
			cate = jsonObj.optString("cate");

		if (jsonObj.optString("cate_id") != null)
			cate_id = jsonObj.optString("cate_id");

		if (jsonObj.optString("down_score") != null)
			down_score = jsonObj.optString("down_score");

		if (jsonObj.optString("downs") != null)
			downs = jsonObj.optString("downs");

		if (jsonObj.optString("hits") != null)
			hits = jsonObj.optString("hits");

		if (jsonObj.optString("id") != null)
			id = jsonObj.optString("id");

		if (jsonObj.optString("info") != null)
			info = jsonObj.optString("info");

		if (jsonObj.optString("is_hots") != null)
			is_hots = jsonObj.optString("is_hots");

		if (jsonObj.optString("is_see_score") != null)
			is_see_score = jsonObj.optString("is_see_score");

		if (jsonObj.optString("mian_info") != null)
			mian_info = jsonObj.optString("mian_info");

		if (jsonObj.optString("ordid") != null)
			ordid = jsonObj.optString("ordid");

		if (jsonObj.optString("photo") != null)
			photo = jsonObj.optString("photo");

		if (jsonObj.optString("score") != null)
			score = jsonObj.optString("score");

		if (jsonObj.optString("status") != null)
			status = jsonObj.optString("status");

		if (jsonObj.optString("tags") != null)
			tags = jsonObj.optString("tags");

		if (jsonObj.optString("title") != null)
			title = jsonObj.optString("title");

		if (jsonObj.optString("weixin") != null)
			weixin = jsonObj.optString("weixin");

		if (jsonObj.optString("weixin_img") != null)
			weixin_img = jsonObj.optString("weixin_img");

		return this;
	}

	/**
	 * Builds a new JSONObject on each call and adds a key only for fields that are not null, so a
	 * default-constructed object gives {}, while one filled by fromJson has all 21 keys, with the
	 * absent ones as "".
	 */
	public JSONObject toJson() {
		JSONObject jsonObj = new JSONObject();
		try {
			if (abst != null)
				jsonObj.put("abst", abst);
			if (add_time != null)
				jsonObj.put("add_time", add_time);
			if (author != null)
				jsonObj.put("author", author);
			if (cate != null)
				jsonObj.put("cate", cate);
			if (cate_id != null)
				jsonObj.put("cate_id", cate_id);
			if (down_score != null)
				jsonObj.put("down_score", down_score);
			if (downs != null)
				jsonObj.put("downs", downs);
			if (hits != null)
				jsonObj.put("hits", hits);
			if (id != null)
				jsonObj.put("id", id);
			if (info != null)
				jsonObj.put("info", info);
			if (is_hots != null)
				jsonObj.put("is_hots", is_hots);
			if (is_see_score != null)
				jsonObj.put("is_see_score", is_see_score);
			if (mian_info != null)
				jsonObj.put("mian_info", mian_info);
			if (ordid != null)
				jsonObj.put("ordid", ordid);
			if (photo != null)
				jsonObj.put("photo", photo);
			if (score != null)
				jsonObj.put("score", score);
			if (status != null)
				jsonObj.put("status", status);
			if (tags != null)
				jsonObj.put("tags", tags);
			if (title != null)
				jsonObj.put("title", title);
			if (weixin != null)
				jsonObj.put("weixin", weixin);
			if (weixin_img != null)
				jsonObj.put("weixin_img", weixin_img);
		} catch (JSONException e) {
			// A JSONException is only printed, and the object built up to that point is still
			// returned.
			e.printStackTrace();
		}
		return jsonObj;
	}


	/**
	 * Copies each field of obj that is not null onto this object and returns this; null fields
	 * keep the current value, but an empty string still overwrites it. A null obj throws
	 * NullPointerException at the first field read.
	 */
	public Agreement_downTable update(Agreement_downTable obj) {
		if ( obj.abst != null)
			this.abst = obj.abst;
		if ( obj.add_time != null)
			this.add_time = obj.add_time;
		if ( obj.author != null)
			this.author = obj.author;
		if ( obj.cate != null)
			this.cate = obj.cate;
		if ( obj.cate_id != null)
			this.cate_id = obj.cate_id;
		if ( obj.down_score != null)
			this.down_score = obj.down_score;
		if ( obj.downs != null)
			this.downs = obj.downs;
		if ( obj.hits != null)
			this.hits = obj.hits;
		if ( obj.id != null)
			this.id = obj.id;
		if ( obj.info != null)
			this.info = obj.info;
		if ( obj.is_hots != null)
			this.is_hots = obj.is_hots;
		if ( obj.is_see_score != null)
			this.is_see_score = obj.is_see_score;
		if ( obj.mian_info != null)
			this.mian_info = obj.mian_info;
		if ( obj.ordid != null)
			this.ordid = obj.ordid;
		if ( obj.photo != null)
			this.photo = obj.photo;
		if ( obj.score != null)
			this.score = obj.score;
		if ( obj.status != null)
			this.status = obj.status;
		if ( obj.tags != null)
			this.tags = obj.tags;
		if ( obj.title != null)
			this.title = obj.title;
		if ( obj.weixin != null)
			this.weixin = obj.weixin;
		if ( obj.weixin_img != null)
			this.weixin_img = obj.weixin_img;

		return this;
	}


}
