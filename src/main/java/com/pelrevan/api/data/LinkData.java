/*
 * Carries the string fields of one link entry (title, type, sub_title, num, img, url, lat, lng and
 * code) and converts them to and from an org.json object. The same set of keys is read by
 * fromJson, written by toJson and overlaid by update. getInstance returns one lazily created
 * instance shared by all callers. Item_cateListsData builds one of these for each entry of its
 * "type_list" array.
 */
package com.pelrevan.api.data;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class LinkData extends BaseEntity {

	public String title;// 标题
	public String type;// 类型
	public String sub_title;// 小标题
	public String num;// 角标
	public String img;// 图片
	public String url;// 链接地址
	/**
	 * lat and lng are kept as strings exactly as received and are never parsed into numbers here.
	 */
	public String lat;// 经纬度
	public String lng;// 经纬度
	public String code;
	public static LinkData instance;

	/**
	 * Creates the shared instance on first use; because it is one mutable object, a fromJson call
	 * on it changes what every other holder sees.
	 */
	public static LinkData getInstance() {
		if (instance == null) {
			instance = new LinkData();
		}
		return instance;
	}

	public LinkData() {

	}

	public LinkData(JSONObject json) {
		fromJson(json);
	}

	public LinkData(String json) {
		fromJson(json);
	}
	
	/**
	 * Returns null for null input, otherwise this. optString yields a non-null default for any
	 * missing key, so all nine fields are overwritten on each parse, including fields whose keys
	 * are absent.
	 */
	@Override
	public LinkData fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}
		if (json.optString("code") != null) {
			this.code = json.optString("code");
		}
		if (json.optString("img") != null) {
			this.img = json.optString("img");// 图片
		}
		if (json.optString("lat") != null) {
			this.lat = json.optString("lat");// 经纬度
		}
		if (json.optString("lng") != null) {
			this.lng = json.optString("lng");// 经纬度
		}
		if (json.optString("num") != null) {
			this.num = json.optString("num");// 角标
		}
		if (json.optString("sub_title") != null) {
			this.sub_title = json.optString("sub_title");// 小标题
		}
		if (json.optString("title") != null) {
			this.title = json.optString("title");// 标题
		}
		if (json.optString("type") != null) {
			this.type = json.optString("type");// 类型
		}
		if (json.optString("url") != null) {
			this.url = json.optString("url");// 链接地址
		}
		return this;
	}

	/**
	 * Writes only the non-null fields. After a parse none of them is null, so all nine keys appear
	 * in the output.
	 */
	@Override
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			if (this.code != null) {
				json.put("code", this.code);
			}
			if (this.img != null) {
				json.put("img", this.img);
			}
			if (this.lat != null) {
				json.put("lat", this.lat);
			}
			if (this.lng != null) {
				json.put("lng", this.lng);
			}
			if (this.num != null) {
				json.put("num", this.num);
			}
			if (this.sub_title != null) {
				json.put("sub_title", this.sub_title);
			}
			if (this.title != null) {
				json.put("title", this.title);
			}
			if (this.type != null) {
				json.put("type", this.type);
			}
			if (this.url != null) {
				json.put("url", this.url);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json;
	}

	/**
	 * Field-by-field overlay: a null in newObj keeps this object's value and any other value
	 * replaces it. For example, merging {title:"B", url:null} into {title:"A", url:"u"} gives
	 * title "B" and url "u".
	 */
	public LinkData update(LinkData newObj) {

		if (newObj.code != null) {
			this.code = newObj.code;
		}
		if (newObj.img != null) {
			this.img = newObj.img;
		}
		if (newObj.lat != null) {
			this.lat = newObj.lat;
		}
		if (newObj.lng != null) {
			this.lng = newObj.lng;
		}
		if (newObj.num != null) {
			this.num = newObj.num;
		}
		if (newObj.sub_title != null) {
			this.sub_title = newObj.sub_title;
		}
		if (newObj.title != null) {
			this.title = newObj.title;
		}
		if (newObj.type != null) {
			this.type = newObj.type;
		}
		if (newObj.url != null) {
			this.url = newObj.url;
		}
		return this;
	}
}
