/*
 * Keeps one reply's string data, result and status, filled from an org.json object, turned back
 * into one, and merged with another reply via update.
 */
package com.pelrevan.api.response;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class User_addressUpdateResponse extends BaseEntity {
    
    public static User_addressUpdateResponse instance;
    public static User_addressUpdateResponse getInstance() {
        if(null == instance) instance = new User_addressUpdateResponse();
        // The first call makes the shared object; later ones return it.
        return instance;
    }
    
    public String data;
    
    public String result;
    
    public String status;
    
    public User_addressUpdateResponse() {    }
    
    public User_addressUpdateResponse(JSONObject jobject) {
        fromJson(jobject);
    }
    
    public User_addressUpdateResponse(String json) {
        fromJson(json);
    }

    @Override
    public User_addressUpdateResponse fromJson(JSONObject jobject) {
        // A null object leaves the fields alone and returns null.
        if(null == jobject) return null;
        
        if(null != jobject.optString("data")) 
            this.data = jobject.optString("data");
        
        // optString returns "" for a missing key, so after fromJson({}) all three fields hold "".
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
            
             if(null != this.data) 
                 jobject.put("data", this.data);
            
             if(null != this.result) 
                 jobject.put("result", this.result);
            
             // Null fields are skipped, so the output lists only keys that have values.
             if(null != this.status) 
                 jobject.put("status", this.status);
            
        }
        catch (JSONException e) {
            // Errors are printed and the object is returned with whatever keys were added.
            e.printStackTrace();
        }

        return jobject;
    }
    
    public User_addressUpdateResponse update(User_addressUpdateResponse o) {
        
        // A non-null data from o replaces this one and a null keeps the old value; o must be
        // non-null.
        if(null != o.data) 
            this.data = o.data;
        
        if(null != o.result) 
            this.result = o.result;
        
        if(null != o.status) 
            this.status = o.status;
        
        return this;
    }
}
