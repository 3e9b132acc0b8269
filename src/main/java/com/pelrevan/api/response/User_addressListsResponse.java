/*
 * Holds one reply as a User_addressListsData payload plus result and status strings; fromJson
 * builds it from org.json, toJson nests the payload back, and update merges another reply.
 */
package com.pelrevan.api.response;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.data.User_addressListsData;

import org.json.JSONException;
import org.json.JSONObject;

public class User_addressListsResponse extends BaseEntity {
    
    public static User_addressListsResponse instance;
    public static User_addressListsResponse getInstance() {
        if(null == instance) instance = new User_addressListsResponse();
        // Built on the first call, then the same object is returned.
        return instance;
    }
    
    public User_addressListsData data;
    
    public String result;
    
    public String status;
    
    public User_addressListsResponse() {    }
    
    public User_addressListsResponse(JSONObject jobject) {
        fromJson(jobject);
    }
    
    public User_addressListsResponse(String json) {
        fromJson(json);
    }

    @Override
    public User_addressListsResponse fromJson(JSONObject jobject) {
        // A null argument returns null and sets nothing.
        if(null == jobject) return null;
        
        // A payload is created on every call and receives null when "data" is absent or not a JSON
        // object, so this path never leaves data null.
        this.data = new User_addressListsData(jobject.optJSONObject("data"));
        
        if(null != jobject.optString("result")) 
            this.result = jobject.optString("result");
        
        // For an absent key optString returns "", so status ends up "" instead of null.
        if(null != jobject.optString("status")) 
            this.status = jobject.optString("status");
        
        return this;
    }

    @Override
    public JSONObject toJson() {
        final JSONObject jobject = new JSONObject();

        try {
            
             // The payload is serialised through its own toJson; null fields add no key.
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
    
    public User_addressListsResponse update(User_addressListsResponse o) {
        
        if(null != o.data) 
            this.data = o.data;
        
        if(null != o.result) 
            this.result = o.result;
        
        if(null != o.status) 
            this.status = o.status;
        
        return this;
    }
}
