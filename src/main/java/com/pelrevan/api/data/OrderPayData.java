/*
 * Holds two nested payment results read from the "ali_pay_result" and "wx_pay_result" keys, maps
 * them to and from JSON, and merges another instance's non-null values through update.
 */
package com.pelrevan.api.data;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderPayData extends BaseEntity {
	public static OrderPayData instance ;
	public static OrderPayData getInstance() {
		if(instance == null) {
			instance = new OrderPayData();
		 }
		 return instance;
	}
	public Ali_pay_resultData ali_pay_result;
	public Wx_pay_resultData wx_pay_result;
	public OrderPayData() {
		super();
	}
    public OrderPayData(JSONObject jsonObject) {
    	super();
        fromJson(jsonObject);
    }
    public OrderPayData(String data) {
    	super();
        fromJson(data);
    }
    public OrderPayData fromJson(JSONObject jsonObject) {
        if(jsonObject == null) { return null; }
        // Both fields are assigned on every parse even if the key is absent, so after fromJson
        // neither is null and update from a parsed instance replaces both; what an absent key
        // leaves inside the nested object depends on its constructor.
        ali_pay_result = new Ali_pay_resultData(jsonObject.optJSONObject("ali_pay_result"));
        wx_pay_result = new Wx_pay_resultData(jsonObject.optJSONObject("wx_pay_result"));
        return this;
    }
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            if(ali_pay_result != null) { jsonObject.put("ali_pay_result", ali_pay_result.toJson()); }
            if(wx_pay_result != null) { jsonObject.put("wx_pay_result", wx_pay_result.toJson()); }
        } catch (JSONException e) { e.printStackTrace(); }
        return jsonObject;
    }

   /**
    * A null field in obj leaves the current value in place, so update never clears anything.
    */
   public OrderPayData update(OrderPayData obj) {
		if(obj.ali_pay_result != null) { ali_pay_result = obj.ali_pay_result; }
		if(obj.wx_pay_result != null) { wx_pay_result = obj.wx_pay_result; }
        return this;
    }
}

/**
* vo 赋值使用说明;
* vo 的赋值方式有两种。一种是直接使用构造函数赋值，另外一种是直接使用方法赋值
* 使用第一种构造函数方法：//构造函数设计说明，构造函数只用于初始化的时候赋值
* 使用第二种方法：先使用默认构造函数初始化对象，然后使用fromJson()方法赋值 update()方法更新
*/
