/*
 * Holds one reply with a UserTable payload and result and status strings, parsing it from and
 * writing it to org.json, and merging newer values through update.
 */
package com.pelrevan.api.response;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.table.UserTable;

import org.json.JSONException;
import org.json.JSONObject;

public class User_bindCallbackResponse extends BaseEntity {
    
    public static User_bindCallbackResponse instance;
    public static User_bindCallbackResponse getInstance() {
        // Creates the shared object when first needed and returns it thereafter.
        if(null == instance) instance = new User_bindCallbackResponse();
        return instance;
    }
    
    public UserTable data;
    
    public String result;
    
    public String status;
    
    public User_bindCallbackResponse() {    }
    
    public User_bindCallbackResponse(JSONObject jobject) {
        fromJson(jobject);
    }
    
    public User_bindCallbackResponse(String json) {
        fromJson(json);
    }

    @Override
    public User_bindCallbackResponse fromJson(JSONObject jobject) {
        // Returns null and assigns nothing for null input.
        if(null == jobject) return null;
        
        // A new UserTable is built on every call; optJSONObject passes it null when "data" is not
        // an object.
        this.data = new UserTable(jobject.optJSONObject("data"));
        
        if(null != jobject.optString("result")) 
            this.result = jobject.optString("result");
        
        // A missing status reads as "" through optString, so a reply {"result":"ok"} sets status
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
            // A JSONException is only printed; the partly built object is still returned.
            e.printStackTrace();
        }

        return jobject;
    }
    
    public User_bindCallbackResponse update(User_bindCallbackResponse o) {
        
        // data is shared by reference with o; null fields of o keep this object's values.
        if(null != o.data) 
            this.data = o.data;
        
        if(null != o.result) 
            this.result = o.result;
        
        if(null != o.status) 
            this.status = o.status;
        
        return this;
    }
}
