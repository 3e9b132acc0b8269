/*
 * Holds one express row as seven string fields and maps it to and from org.json objects; fromJson
 * fills all seven, toJson writes the non-null ones, and update merges another row in.
 */
package com.pelrevan.api.table;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class ExpressTable extends BaseEntity {

	public String express_code;
	public String express_name;
	public String id;
	public String ordid;
	public String remark;
	public String tele;
	public String url;


	public static ExpressTable instance;

	/**
	 * Returns one shared object created on the first call; later calls return that same object.
	 */
	public static ExpressTable getInstance(){
		if(instance ==null){
			instance = new ExpressTable();
		}
		return instance;
	}

	public ExpressTable() {}

	public String getShortName() {
		return "express";
	}

	public ExpressTable(JSONObject jsonObj) {
		fromJson(jsonObj);
	}

	public ExpressTable(String jsonObject) {
		fromJson(jsonObject);
	}


	/**
	 * For {"express_code":"X1"} this sets express_code to "X1" and the other six fields to "",
	 * because optString returns an empty string for absent keys; null input returns null and
	 * changes nothing.
	 */
	public ExpressTable fromJson(JSONObject jsonObj) {
		if (jsonObj == null)
			return null;
		if (jsonObj.optString("express_code") != null)
			express_code = jsonObj.optString("express_code");

		if (jsonObj.optString("express_name") != null)
			express_name = jsonObj.optString("express_name");

		if (jsonObj.optString("id") != null)
			id = jsonObj.optString("id");

		if (jsonObj.optString("ordid") != null)
			ordid = jsonObj.optString("ordid");

		if (jsonObj.optString("remark") != null)
			remark = jsonObj.optString("remark");

		if (jsonObj.optString("tele") != null)
			tele = jsonObj.optString("tele");

		if (jsonObj.optString("url") != null)
			url = jsonObj.optString("url");

		return this;
	}

	/**
	 * A field left null, as after the no-argument constructor, produces no key at all.
	 */
	public JSONObject toJson() {
		JSONObject jsonObj = new JSONObject();
		try {
			if (express_code != null)
				jsonObj.put("express_code", express_code);
			if (express_name != null)
				jsonObj.put("express_name", express_name);
			if (id != null)
				jsonObj.put("id", id);
			if (ordid != null)
				jsonObj.put("ordid", ordid);
			if (remark != null)
				jsonObj.put("remark", remark);
			if (tele != null)
				jsonObj.put("tele", tele);
			if (url != null)
				jsonObj.put("url", url);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObj;
	}


	/**
	 * Only the non-null fields of obj are copied, so null means keep the current value; the result
	 * is this object.
	 */
	public ExpressTable update(ExpressTable obj) {
		if ( obj.express_code != null)
			this.express_code = obj.express_code;
		if ( obj.express_name != null)
			this.express_name = obj.express_name;
		if ( obj.id != null)
			this.id = obj.id;
		if ( obj.ordid != null)
			this.ordid = obj.ordid;
		if ( obj.remark != null)
			this.remark = obj.remark;
		if ( obj.tele != null)
			this.tele = obj.tele;
		if ( obj.url != null)
			this.url = obj.url;

		return this;
	}


}
