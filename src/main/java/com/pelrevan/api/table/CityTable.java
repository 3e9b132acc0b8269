/*
 * Holds one city row as ten string fields and maps it to and from org.json objects, with update
 * merging a second row into this one. fromJson fills every field, toJson emits only the non-null
 * ones, and the JSON constructors call fromJson on the new object.
 */
package com.pelrevan.api.table;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class CityTable extends BaseEntity {

	public String add_time;
	public String id;
	public String is_open;
	public String name;
	public String ordid;
	public String pid;
	public String remark;
	public String spid;
	public String status;
	public String update_time;


	/**
	 * Created lazily by getInstance and shared by its callers; it starts with all fields null.
	 */
	public static CityTable instance;

	public static CityTable getInstance(){
		if(instance ==null){
			instance = new CityTable();
		}
		return instance;
	}

	public CityTable() {}

	public String getShortName() {
		return "city";
	}

	public CityTable(JSONObject jsonObj) {
		fromJson(jsonObj);
	}

	public CityTable(String jsonObject) {
		fromJson(jsonObject);
	}


	/**
	 * A missing key such as remark is stored as "" rather than null, since optString falls back to
	 * an empty string, and a numeric pid of 3 is stored as "3".
	 */
	public CityTable fromJson(JSONObject jsonObj) {
		if (jsonObj == null)
			return null;
		if (jsonObj.optString("add_time") != null)
			add_time = jsonObj.optString("add_time");

		if (jsonObj.optString("id") != null)
			id = jsonObj.optString("id");

		if (jsonObj.optString("is_open") != null)
			is_open = jsonObj.optString("is_open");

		if (jsonObj.optString("name") != null)
			name = jsonObj.optString("name");

		if (jsonObj.optString("ordid") != null)
			ordid = jsonObj.optString("ordid");

		if (jsonObj.optString("pid") != null)
			pid = jsonObj.optString("pid");

		if (jsonObj.optString("remark") != null)
			remark = jsonObj.optString("remark");

		if (jsonObj.optString("spid") != null)
			spid = jsonObj.optString("spid");

		if (jsonObj.optString("status") != null)
			status = jsonObj.optString("status");

		if (jsonObj.optString("update_time") != null)
			update_time = jsonObj.optString("update_time");

		return this;
	}

	/**
	 * Keys appear only for non-null fields; a JSONException is printed and the partly built object
	 * is returned.
	 */
	public JSONObject toJson() {
		JSONObject jsonObj = new JSONObject();
		try {
			if (add_time != null)
				jsonObj.put("add_time", add_time);
			if (id != null)
				jsonObj.put("id", id);
			if (is_open != null)
				jsonObj.put("is_open", is_open);
			if (name != null)
				jsonObj.put("name", name);
			if (ordid != null)
				jsonObj.put("ordid", ordid);
			if (pid != null)
				jsonObj.put("pid", pid);
			if (remark != null)
				jsonObj.put("remark", remark);
			if (spid != null)
				jsonObj.put("spid", spid);
			if (status != null)
				jsonObj.put("status", status);
			if (update_time != null)
				jsonObj.put("update_time", update_time);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObj;
	}


	/**
	 * Overwrites this row's fields with each non-null field of obj, empty strings included, and
	 * returns this for chaining; obj must not be null.
	 */
	public CityTable update(CityTable obj) {
		if ( obj.add_time != null)
			this.add_time = obj.add_time;
		if ( obj.id != null)
			this.id = obj.id;
		if ( obj.is_open != null)
			this.is_open = obj.is_open;
		if ( obj.name != null)
			this.name = obj.name;
		if ( obj.ordid != null)
			this.ordid = obj.ordid;
		if ( obj.pid != null)
			this.pid = obj.pid;
		if ( obj.remark != null)
			this.remark = obj.remark;
		if ( obj.spid != null)
			this.spid = obj.spid;
		if ( obj.status != null)
			this.status = obj.status;
		if ( obj.update_time != null)
			this.update_time = obj.update_time;

		return this;
	}


}
