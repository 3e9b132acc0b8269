/*
 * Carries one reply whose payload is a UserTable row, together with result and status strings,
 * converting both ways with org.json and merging newer replies through update.
 */
package com.pelrevan.api.response;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.table.UserTable;

import org.json.JSONException;
import org.json.JSONObject;

public class UserUpdateResponse extends BaseEntity {
    
    public static UserUpdateResponse instance;
    public static UserUpdateResponse getInstance() {
        // The shared object is built once on demand, then returned as is.
        if(null == instance) instance = new UserUpdateResponse();
        return instance;
    }
    
    public UserTable data;
    
    public String result;
    
    public String status;
    
    public UserUpdateResponse() {    }
    
    public UserUpdateResponse(JSONObject jobject) {
        fromJson(jobject);
    }
    
    public UserUpdateResponse(String json) {
        fromJson(json);
    }

    @Override
    public UserUpdateResponse fromJson(JSONObject jobject) {
        // Null input returns null and leaves all fields as they were.
        if(null == jobject) return null;
        
        // Unlike the strings, data is overwritten unconditionally with a new UserTable, which
        // receives null when "data" is missing or not an object.
        this.data = new UserTable(jobject.optJSONObject("data"));
        
        if(null != jobject.optString("result")) 
            this.result = jobject.optString("result");
        
        // Missing keys read as "" rather than null, so a reply {"data":{}} sets result and status
        // to "".
        if(null != jobject.optString("status")) 
            this.status = jobject.optString("status");
        
        return this;
    }

    @Override
    public JSONObject toJson() {
        final JSONObject jobject = new JSONObject();

        try {
            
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
    
    public UserUpdateResponse update(UserUpdateResponse o) {
        
        // Non-null fields of o win; data keeps the same UserTable reference, and a null o throws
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
