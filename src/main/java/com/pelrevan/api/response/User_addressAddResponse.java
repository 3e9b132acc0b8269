/*
 * Models one reply with string data, result and status, moving them between org.json objects and
 * fields and merging a second reply through update.
 */
package com.pelrevan.api.response;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class User_addressAddResponse extends BaseEntity {
    
    public static User_addressAddResponse instance;
    public static User_addressAddResponse getInstance() {
        // Makes the shared object the first time it is asked for and reuses it afterwards.
        if(null == instance) instance = new User_addressAddResponse();
        return instance;
    }
    
    public String data;
    
    public String result;
    
    public String status;
    
    public User_addressAddResponse() {    }
    
    public User_addressAddResponse(JSONObject jobject) {
        fromJson(jobject);
    }
    
    public User_addressAddResponse(String json) {
        fromJson(json);
    }

    @Override
    public User_addressAddResponse fromJson(JSONObject jobject) {
        // A null object is answered with null; nothing is assigned.
        if(null == jobject) return null;
        
        // optString supplies "" for an absent key, so data is set on each call; {"status":"1"}
        // gives data "".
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
            
             // The string data is written as is; null fields are left out.
             if(null != this.data) 
                 jobject.put("data", this.data);
            
             if(null != this.result) 
                 jobject.put("result", this.result);
            
             if(null != this.status) 
                 jobject.put("status", this.status);
            
        }
        catch (JSONException e) {
            // JSONException is printed and swallowed, so callers get the object back either way.
            e.printStackTrace();
        }

        return jobject;
    }
    
    public User_addressAddResponse update(User_addressAddResponse o) {
        
        // Only non-null fields of o overwrite this one; o itself must not be null.
        if(null != o.data) 
            this.data = o.data;
        
        if(null != o.result) 
            this.result = o.result;
        
        if(null != o.status) 
            this.status = o.status;
        
        return this;
    }
}
