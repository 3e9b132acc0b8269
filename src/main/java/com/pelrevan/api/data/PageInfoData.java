/*
 * Holds paging state from a response (a fetch-all flag, current page, page size and totals) as
 * strings, converts it to and from JSON, and merges another instance's non-null values.
 */
package com.pelrevan.api.data;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class PageInfoData extends BaseEntity {
	public static PageInfoData instance ;
	public static PageInfoData getInstance() {
		if(instance == null) {
			instance = new PageInfoData();
		 }
		 return instance;
	}
	/**
	 * All five fields keep JSON values as text; a numeric 2 in the input is stored as "2" because
	 * optString converts it.
	 */
	public String isFetchAll;
	public String page;
	public String perPage;
	public String total;
	public String totalPage;
	public PageInfoData() {
		super();
	}
    public PageInfoData(JSONObject jsonObject) {
    	super();
        fromJson(jsonObject);
    }
    public PageInfoData(String data) {
    	super();
        fromJson(data);
    }
    public PageInfoData fromJson(JSONObject jsonObject) {
        if(jsonObject == null) { return null; }
        // optString returns an empty string for an absent key, so after parsing every field is
        // non-null: {"page":"3"} gives page "3" and the other four "", and toJson then writes all
        // five keys.
        if(jsonObject.optString("isFetchAll") != null) { isFetchAll = jsonObject.optString("isFetchAll"); }
        if(jsonObject.optString("page") != null) { page = jsonObject.optString("page"); }
        if(jsonObject.optString("perPage") != null) { perPage = jsonObject.optString("perPage"); }
        if(jsonObject.optString("total") != null) { total = jsonObject.optString("total"); }
        if(jsonObject.optString("totalPage") != null) { totalPage = jsonObject.optString("totalPage"); }
        return this;
    }
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            if(isFetchAll != null) { jsonObject.put("isFetchAll", isFetchAll); }
            if(page != null) { jsonObject.put("page", page); }
            if(perPage != null) { jsonObject.put("perPage", perPage); }
            if(total != null) { jsonObject.put("total", total); }
            if(totalPage != null) { jsonObject.put("totalPage", totalPage); }
        } catch (JSONException e) { e.printStackTrace(); }
        return jsonObject;
    }

   /**
    * Because parsed fields are never null, updating from a parsed instance overwrites all five,
    * with "" for keys the source lacked.
    */
   public PageInfoData update(PageInfoData obj) {
		if(obj.isFetchAll != null) { isFetchAll = obj.isFetchAll; }
		if(obj.page != null) { page = obj.page; }
		if(obj.perPage != null) { perPage = obj.perPage; }
		if(obj.total != null) { total = obj.total; }
		if(obj.totalPage != null) { totalPage = obj.totalPage; }
        return this;
    }
}

/**
* vo 赋值使用说明;
* vo 的赋值方式有两种。一种是直接使用构造函数赋值，另外一种是直接使用方法赋值
* 使用第一种构造函数方法：//构造函数设计说明，构造函数只用于初始化的时候赋值
* 使用第二种方法：先使用默认构造函数初始化对象，然后使用fromJson()方法赋值 update()方法更新
*/
