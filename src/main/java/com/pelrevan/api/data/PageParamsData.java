/*
 * Holds paging and sort parameters (order, order_by, page, perPage) as strings and maps them to
 * and from a flat JSON object; update copies only non-null values across.
 */
package com.pelrevan.api.data;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class PageParamsData extends BaseEntity {
	public static PageParamsData instance ;
	public static PageParamsData getInstance() {
		if(instance == null) {
			instance = new PageParamsData();
		 }
		 return instance;
	}
	public String 	order;
	public String 	order_by;
	public String 	page;
	public String 	perPage;
	public PageParamsData() {
		super();
	}
    public PageParamsData(JSONObject jsonObject) {
        super();
        fromJson(jsonObject);
    }
    public PageParamsData(String data) {
        super();
        fromJson(data);
    }
    public PageParamsData fromJson(JSONObject jsonObject) {
        if(jsonObject == null) { return null; }
        // A missing key comes back from optString as an empty string, so each field is set on
        // every parse; {"page":"1"} leaves order, order_by and perPage as "".
        if(jsonObject.optString("order") != null) { order = jsonObject.optString("order"); }
        if(jsonObject.optString("order_by") != null) { order_by = jsonObject.optString("order_by"); }
        if(jsonObject.optString("page") != null) { page = jsonObject.optString("page"); }
        if(jsonObject.optString("perPage") != null) { perPage = jsonObject.optString("perPage"); }
        return this;
    }
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Only non-null fields are written, so an instance filled by hand with just page and
            // perPage produces a two-key object.
            if(order != null) { jsonObject.put("order", order); }
            if(order_by != null) { jsonObject.put("order_by", order_by); }
            if(page != null) { jsonObject.put("page", page); }
            if(perPage != null) { jsonObject.put("perPage", perPage); }
        } catch (JSONException e) { e.printStackTrace(); }
        return jsonObject;
    }

   /**
    * Null fields in obj keep this instance's values, so a partly filled object set by hand changes
    * only what it sets.
    */
   public PageParamsData update(PageParamsData obj) {
		if(obj.order != null) { order = obj.order; }
		if(obj.order_by != null) { order_by = obj.order_by; }
		if(obj.page != null) { page = obj.page; }
		if(obj.perPage != null) { perPage = obj.perPage; }
        return this;
    }
}

/**
* vo 赋值使用说明;
* vo 的赋值方式有两种。一种是直接使用构造函数赋值，另外一种是直接使用方法赋值
* 使用第一种构造函数方法：//构造函数设计说明，构造函数只用于初始化的时候赋值
* 使用第二种方法：先使用默认构造函数初始化对象，然后使用fromJson()方法赋值 update()方法更新
*/
