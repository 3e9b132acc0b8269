/*
 * Holds the single "orderString" value of a payment result and moves it between JSON and the
 * object. update overwrites it only when the other instance has one, and getInstance shares one
 * static copy.
 */
package com.pelrevan.api.data;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class Ali_pay_resultData extends BaseEntity {
 	

    
    public Ali_pay_resultData() {
    }

    public Ali_pay_resultData(String jsonString) {
        fromJson(jsonString);
    }
    
    public Ali_pay_resultData(JSONObject jsonObject) {
        fromJson(jsonObject);
    }
    
    /**
     * 单例方法封装
     * 
     * @return OBJECT
     */
    public static Ali_pay_resultData getInstance() {
        if (instance == null) {
            instance = new Ali_pay_resultData();
        }

        return instance;
    }
    public static Ali_pay_resultData instance;
		public String orderString;
    @Override
    public Ali_pay_resultData fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }

                

        // org.json's optString yields an empty string for a missing key, so this test passes and
        // orderString becomes empty rather than keeping its old value.
        if (jsonObject.optString("orderString") != null) {
            orderString = jsonObject.optString("orderString");
        }
 
        return this;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();

        try {
			
                // Left out of the output when null, so a fresh object serializes to an empty JSON
                // object.
                if (orderString != null) {
                    jsonObject.put("orderString", orderString);
                }

                    
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    public Ali_pay_resultData update(Ali_pay_resultData obj) {
        
            if (obj.orderString != null) {
                this.orderString = obj.orderString;
            }
        
        return this;
    }
     
}
