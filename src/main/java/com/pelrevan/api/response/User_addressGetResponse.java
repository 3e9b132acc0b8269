/*
 * Wraps one reply of string data, result and status, read from org.json by fromJson, written by
 * toJson and combined with a newer reply by update.
 */
package com.pelrevan.api.response;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class User_addressGetResponse extends BaseEntity {
    
    public static User_addressGetResponse instance;
    public static User_addressGetResponse getInstance() {
        // Lazily created shared object, returned unchanged on every later call.
        if(null == instance) instance = new User_addressGetResponse();
        return instance;
    }
    
    public String data;
    
    public String result;
    
    public String status;
    
    public User_addressGetResponse() {    }
    
    public User_addressGetResponse(JSONObject jobject) {
        fromJson(jobject);
    }
    
    public User_addressGetResponse(String json) {
        fromJson(json);
    }

    @Override
    public User_addressGetResponse fromJson(JSONObject jobject) {
        // Null input yields null with no field changed; the constructors do not check that result.
        if(null == jobject) return null;
        
        // Because optString falls back to "", data is set on every call; {"result":"x"} gives data
        // "" and status "".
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
            
             // Keys appear only for non-null fields; a default-constructed object gives {}.
             if(null != this.data) 
                 jobject.put("data", this.data);
            
             if(null != this.result) 
                 jobject.put("result", this.result);
            
             if(null != this.status) 
                 jobject.put("status", this.status);
            
        }
        catch (JSONException e) {
            // The exception is printed, not rethrown, so the partly built object is returned.
            e.printStackTrace();
        }

        return jobject;
    }
    
    public User_addressGetResponse update(User_addressGetResponse o) {
        
        if(null != o.data) 
            this.data = o.data;
        
        // A non-null result in o replaces the one here; a null one keeps it.
        if(null != o.result) 
            this.result = o.result;
        
        if(null != o.status) 
            this.status = o.status;
        
        return this;
    }
}
