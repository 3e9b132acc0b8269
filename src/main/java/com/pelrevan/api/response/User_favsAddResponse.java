/*
 * Models one reply of three strings, data, result and status, parsed from org.json, serialised
 * back and merged with another reply by update.
 */
package com.pelrevan.api.response;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class User_favsAddResponse extends BaseEntity {
    
    public static User_favsAddResponse instance;
    public static User_favsAddResponse getInstance() {
        // The shared object is made once and then returned.
        if(null == instance) instance = new User_favsAddResponse();
        return instance;
    }
    
    public String data;
    
    public String result;
    
    public String status;
    
    public User_favsAddResponse() {    }
    
    public User_favsAddResponse(JSONObject jobject) {
        fromJson(jobject);
    }
    
    public User_favsAddResponse(String json) {
        fromJson(json);
    }

    @Override
    public User_favsAddResponse fromJson(JSONObject jobject) {
        // Null input returns null with no field set.
        if(null == jobject) return null;
        
        // optString falls back to "", so a missing "data" still replaces the field with "".
        if(null != jobject.optString("data")) 
            this.data = jobject.optString("data");
        
        if(null != jobject.optString("result")) 
            this.result = jobject.optString("result");
        
        if(null != jobject.optString("status")) 
            this.status = jobject.optString("status");
        
        return this;
    }

    @Override
    public JSONObject toJson() {
        final JSONObject jobject = new JSONObject();

        try {
            
             // data goes out as a plain string; null fields leave their key out.
             if(null != this.data) 
                 jobject.put("data", this.data);
            
             if(null != this.result) 
                 jobject.put("result", this.result);
            
             if(null != this.status) 
                 jobject.put("status", this.status);
            
        }
        catch (JSONException e) {
            // The exception is printed and the object built so far is returned.
            e.printStackTrace();
        }

        return jobject;
    }
    
    public User_favsAddResponse update(User_favsAddResponse o) {
        
        // Each field is overwritten only by a non-null value from o; a null o throws
        // NullPointerException.
        if(null != o.data) 
            this.data = o.data;
        
        if(null != o.result) 
            this.result = o.result;
        
        if(null != o.status) 
            this.status = o.status;
        
        return this;
    }
}
