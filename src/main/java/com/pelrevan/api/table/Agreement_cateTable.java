/*
 * Maps one agreement category record of nine string fields to and from a JSON object with matching
 * keys. fromJson fills the fields, toJson writes the non-null ones back, and update merges in the
 * non-null fields of another record. Ids such as pid and spid are kept as raw strings with no
 * checks. getInstance returns one lazily created shared record.
 */
package com.pelrevan.api.table;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class Agreement_cateTable extends BaseEntity {

	public static Agreement_cateTable instance;

	/**
	 * Built on first use and then reused. Since the field is public, other code may replace it.
	 */
	public static Agreement_cateTable getInstance() {
		if (instance == null) {
			instance = new Agreement_cateTable();
		}
		return instance;
	}

	public String add_time;
	public String id;
	public String name;
	public String ordid;
	public String pid;
	public String remark;
	public String spid;
	public String status;
	public String update_time;

	public Agreement_cateTable() {

	}

	/**
	 * Returns the fixed name "agreement_cate" for this entity type.
	 */
	public String getShortName() {
		return "agreement_cate";
	}

	public Agreement_cateTable(JSONObject json) {
		fromJson(json);
	}

	public Agreement_cateTable(String json) {
		fromJson(json);
	}

	/**
	 * Null input returns null and leaves the fields untouched. Otherwise optString returns "" for
	 * absent keys, so all nine fields are assigned. Parsing {"name":"x"} gives name "x" and the
	 * other eight fields "".
	 */
	public Agreement_cateTable fromJson(JSONObject json) {
		if (json == null)
			return null;
		if (json.optString("add_time") != null) {
			this.add_time = json.optString("add_time");
		}
		if (json.optString("id") != null) {
			this.id = json.optString("id");
		}
		if (json.optString("name") != null) {
			this.name = json.optString("name");
		}
		if (json.optString("ordid") != null) {
			this.ordid = json.optString("ordid");
		}
		if (json.optString("pid") != null) {
			this.pid = json.optString("pid");
		}
		if (json.optString("remark") != null) {
			this.remark = json.optString("remark");
		}
		if (json.optString("spid") != null) {
			this.spid = json.optString("spid");
		}
		if (json.optString("status") != null) {
			this.status = json.optString("status");
		}
		if (json.optString("update_time") != null) {
			this.update_time = json.optString("update_time");
		}
		return this;
	}

	/**
	 * Includes a key only when its field is non-null, so a default-constructed record serializes
	 * to {}. A JSONException is printed and the partial object is returned.
	 */
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			if (this.add_time != null) {
				json.put("add_time", this.add_time);
			}
			if (this.id != null) {
				json.put("id", this.id);
			}
			if (this.name != null) {
				json.put("name", this.name);
			}
			if (this.ordid != null) {
				json.put("ordid", this.ordid);
			}
			if (this.pid != null) {
				json.put("pid", this.pid);
			}
			if (this.remark != null) {
				json.put("remark", this.remark);
			}
			if (this.spid != null) {
				json.put("spid", this.spid);
			}
			if (this.status != null) {
				json.put("status", this.status);
			}
			if (this.update_time != null) {
				json.put("update_time", this.update_time);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json;
	}
	
	/**
	 * Merges in place and returns this for chaining. "" overwrites like any other value, and a
	 * null newEntity throws NullPointerException.
	 */
	public Agreement_cateTable update(Agreement_cateTable newEntity) {
		// 如果不为空
		if (newEntity.add_time != null)
			this.add_time = newEntity.add_time;
		// 如果不为空
		if (newEntity.id != null)
			this.id = newEntity.id;
		// 如果不为空
		if (newEntity.name != null)
			this.name = newEntity.name;
		// 如果不为空
		if (newEntity.ordid != null)
			this.ordid = newEntity.ordid;
		// 如果不为空
		if (newEntity.pid != null)
			this.pid = newEntity.pid;
		// 如果不为空
		if (newEntity.remark != null)
			this.remark = newEntity.remark;
		// 如果不为空
		if (newEntity.spid != null)
			this.spid = newEntity.spid;
		// 如果不为空
		if (newEntity.status != null)
			this.status = newEntity.status;
		// 如果不为空
		if (newEntity.update_time != null)
			this.update_time = newEntity.update_time;
		return this;
	}

}
