/*
 * Holds one reply, a UserShop_centerData payload plus result and status strings, which fromJson
 * fills, toJson writes back and update merges from another reply.
 */
package com.pelrevan.api.response;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.data.UserShop_centerData;

import org.json.JSONException;
import org.json.JSONObject;

public class UserShop_centerResponse extends BaseEntity {
    
    public static UserShop_centerResponse instance;
    /**
     * Creates the shared object on the first call and returns that same one afterwards.
     */
    public static UserShop_centerResponse getInstance() {
        if(null == instance) instance = new UserShop_centerResponse();
        return instance;
    }
    
    public UserShop_centerData data;
    
    public String result;
    
    public String status;
    
    public UserShop_centerResponse() {    }
    
    public UserShop_centerResponse(JSONObject jobject) {
        fromJson(jobject);
    }
    
    public UserShop_centerResponse(String json) {
        fromJson(json);
    }

    @Override
    public UserShop_centerResponse fromJson(JSONObject jobject) {
        // Null input changes nothing and returns null, which a calling constructor ignores, so
        // that object's fields stay null.
        if(null == jobject) return null;
        
        // data is replaced on every call; an absent or non-object "data" key passes null to the
        // constructor.
        this.data = new UserShop_centerData(jobject.optJSONObject("data"));
        
        // optString gives an empty string, not null, for a missing key, so parsing {} sets result
        // to "".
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
    
    /**
     * Copies only o's non-null fields, sharing data by reference; o itself must not be null.
     */
    public UserShop_centerResponse update(UserShop_centerResponse o) {
        
        if(null != o.data) 
            this.data = o.data;
        
        if(null != o.result) 
            this.result = o.result;
        
        if(null != o.status) 
            this.status = o.status;
        
        return this;
    }
}
