/*
 * Holds one reply whose data, result and status are all plain strings, read from and written to
 * org.json objects, with update merging another reply in.
 */
package com.pelrevan.api.response;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class UserSignConfirmResponse extends BaseEntity {
    
    public static UserSignConfirmResponse instance;
    public static UserSignConfirmResponse getInstance() {
        // Lazily creates one shared object and returns it on each later call.
        if(null == instance) instance = new UserSignConfirmResponse();
        return instance;
    }
    
    public String data;
    
    public String result;
    
    public String status;
    
    public UserSignConfirmResponse() {    }
    
    public UserSignConfirmResponse(JSONObject jobject) {
        fromJson(jobject);
    }
    
    public UserSignConfirmResponse(String json) {
        fromJson(json);
    }

    @Override
    public UserSignConfirmResponse fromJson(JSONObject jobject) {
        // With null input nothing is set and null is returned; the constructors drop that return
        // value.
        if(null == jobject) return null;
        
        // Each optString call yields "" for an absent key, so {"result":"ok"} leaves data and
        // status as empty strings.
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
            
             // Only non-null fields reach the output; an exception is printed and the partly
             // filled object is still returned.
             if(null != this.data) 
                 jobject.put("data", this.data);
            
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
    
    public UserSignConfirmResponse update(UserSignConfirmResponse o) {
        
        // A null field in o keeps this object's value: result "a" merged with o's null result
        // stays "a".
        if(null != o.data) 
            this.data = o.data;
        
        if(null != o.result) 
            this.result = o.result;
        
        if(null != o.status) 
            this.status = o.status;
        
        return this;
    }
}
