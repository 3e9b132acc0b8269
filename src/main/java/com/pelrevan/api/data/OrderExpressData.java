/*
 * Pairs a nested ExpressTable with the express_sn string and converts both to and from an org.json
 * object. fromJson hands the "express" sub-object to ExpressTable's constructor and reads
 * express_sn, toJson nests express.toJson() back under its key, update overlays non-null fields,
 * and getInstance returns one shared, lazily created instance.
 */
package com.pelrevan.api.data;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.table.ExpressTable;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderExpressData extends BaseEntity {

	public ExpressTable express;// 快递对象
	public String express_sn;// 快递单号
	public static OrderExpressData instance;

	public static OrderExpressData getInstance() {
		if (instance == null) {
			instance = new OrderExpressData();
		}
		return instance;
	}

	public OrderExpressData() {

	}

	public OrderExpressData(JSONObject json) {
		fromJson(json);
	}

	public OrderExpressData(String json) {
		fromJson(json);
	}
	
	/**
	 * Null input returns null. express is always replaced with a new ExpressTable, even when the
	 * key is missing (optJSONObject then passes null), so it is never null after a non-null parse.
	 */
	@Override
	public OrderExpressData fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}
		this.express = new ExpressTable(json.optJSONObject("express"));
		if (json.optString("express_sn") != null) {
			this.express_sn = json.optString("express_sn");// 快递单号
		}
		return this;
	}

	/**
	 * express is written as a nested object built by its own toJson. After a parse, both keys are
	 * present because neither field is left null.
	 */
	@Override
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			if (this.express != null) {
				json.put("express", this.express.toJson());
			}
			if (this.express_sn != null) {
				json.put("express_sn", this.express_sn);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json;
	}

	/**
	 * Adopts newObj's ExpressTable by reference, so both instances then point at the same object.
	 */
	public OrderExpressData update(OrderExpressData newObj) {

		if (newObj.express != null) {
			this.express = newObj.express;
		}
		if (newObj.express_sn != null) {
			this.express_sn = newObj.express_sn;
		}
		return this;
	}
}
