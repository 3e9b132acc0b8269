/*
 * Holds an item file record whose add time, file, id, item id and status are each kept as a
 * string, and maps it to and from org.json objects. fromJson reads the five keys, toJson writes
 * back the non-null ones, update overlays another record's set values, and getShortName returns a
 * fixed label.
 */
package com.pelrevan.api.table;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class Item_fileTable extends BaseEntity {

	public static Item_fileTable instance;

	public String add_time;

	public String file;

	public String id;

	public String item_id;

	public String status;

	/**
	 * Lazily creates a single shared record on first use and returns that same record on every
	 * later call.
	 */
	public static Item_fileTable getInstance() {
		if(instance == null){
			instance = new Item_fileTable();
		}
		return instance;
	}

	public Item_fileTable() {
		super();
	}
	public Item_fileTable(JSONObject _o) {
		super();
		fromJson(_o);
	}
	public Item_fileTable(String jsonStr) {
		super();
		fromJson(jsonStr);
	}

	@Override
	public Item_fileTable fromJson(JSONObject _o) {
		if (_o == null) return null;
		if (_o.optString("add_time") != null)
    		add_time = _o.optString("add_time");
		if (_o.optString("file") != null)
    		file = _o.optString("file");
		if (_o.optString("id") != null)
    		id = _o.optString("id");
		if (_o.optString("item_id") != null)
    		item_id = _o.optString("item_id");
		if (_o.optString("status") != null)
    		status = _o.optString("status");
		return this;
	}

	@Override
	public JSONObject toJson() {
		JSONObject _o = new JSONObject();
		try{
			if (add_time != null)
				_o.put("add_time", add_time);
			if (file != null)
				_o.put("file", file);
			if (id != null)
				_o.put("id", id);
			if (item_id != null)
				_o.put("item_id", item_id);
			if (status != null)
				_o.put("status", status);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return _o;
	}

	/**
	 * _w must be non-null. If _w has only status set, just status changes here and the other four
	 * fields keep their values.
	 */
	public Item_fileTable update(Item_fileTable _w) {
		if (_w.add_time != null)
			this.add_time = _w.add_time;
		if (_w.file != null)
			this.file = _w.file;
		if (_w.id != null)
			this.id = _w.id;
		if (_w.item_id != null)
			this.item_id = _w.item_id;
		if (_w.status != null)
			this.status = _w.status;
		return this;
	}
	public String getShortName() {
		return "item_file";
	}
}
