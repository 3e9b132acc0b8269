/*
 * Parses and rebuilds one reply made of a UserUcenterData payload and result and status strings;
 * update overlays another reply's set fields.
 */
package com.pelrevan.api.response;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.data.UserUcenterData;

import org.json.JSONException;
import org.json.JSONObject;

public class UserUcenterResponse extends BaseEntity {
    
    public static UserUcenterResponse instance;
    public static UserUcenterResponse getInstance() {
        // The first call builds the shared object; later calls return it unchanged.
        if(null == instance) instance = new UserUcenterResponse();
        return instance;
    }
    
    public UserUcenterData data;
    
    public String result;
    
    public String status;
    
    public UserUcenterResponse() {    }
    
    public UserUcenterResponse(JSONObject jobject) {
        fromJson(jobject);
    }
    
    public UserUcenterResponse(String json) {
        fromJson(json);
    }

    @Override
    public UserUcenterResponse fromJson(JSONObject jobject) {
        // Returns null without touching any field when given null; callers of the constructors
        // never see that value.
        if(null == jobject) return null;
        
        // A new payload is made even if the key is missing, in which case optJSONObject passes
        // null.
        this.data = new UserUcenterData(jobject.optJSONObject("data"));
        
        if(null != jobject.optString("result")) 
            this.result = jobject.optString("result");
        
        // Absent keys become "" through optString, so a reply without status still overwrites the
        // field.
        if(null != jobject.optString("status")) 
            this.status = jobject.optString("status");
        
        return this;
    }

    @Override
    public JSONObject toJson() {
        final JSONObject jobject = new JSONObject();

        try {
            
             // The payload is nested as its own toJson object; null fields produce no key.
             if(null != this.data) 
                 jobject.put("data", this.data.toJson());
            
             if(null != this.result) 
                 jobject.put("result", this.result);
            
             if(null != this.status) 
                 jobject.put("status", this.status);
            
        }
        catch (JSONException e) {
            e.printStackTrace();
        }

        return jobject;
    }
    
    public UserUcenterResponse update(UserUcenterResponse o) {
        
        if(null != o.data) 
            this.data = o.data;
        
        if(null != o.result) 
            this.result = o.result;
        
        if(null != o.status) 
            this.status = o.status;
        
        return this;
    }
}
