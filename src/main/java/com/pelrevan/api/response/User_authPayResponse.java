/*
 * Holds one reply, a User_authPayData payload with result and status strings, and maps it to and
 * from org.json; update copies another reply's non-null fields in.
 */
package com.pelrevan.api.response;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.data.User_authPayData;

import org.json.JSONException;
import org.json.JSONObject;

public class User_authPayResponse extends BaseEntity {
    
    public static User_authPayResponse instance;
    public static User_authPayResponse getInstance() {
        // The shared object is created lazily on the first call and reused after.
        if(null == instance) instance = new User_authPayResponse();
        return instance;
    }
    
    public User_authPayData data;
    
    public String result;
    
    public String status;
    
    public User_authPayResponse() {    }
    
    public User_authPayResponse(JSONObject jobject) {
        fromJson(jobject);
    }
    
    public User_authPayResponse(String json) {
        fromJson(json);
    }

    @Override
    public User_authPayResponse fromJson(JSONObject jobject) {
        // For null input nothing changes and null is returned, which the constructors ignore.
        if(null == jobject) return null;
        
        // data is replaced each time, including when the key is missing and the constructor gets
        // null.
        this.data = new User_authPayData(jobject.optJSONObject("data"));
        
        // optString gives "" for a missing key, so result becomes "" rather than keeping an older
        // value.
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
            
             // The payload is nested via its own toJson; null fields produce no key.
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
    
    public User_authPayResponse update(User_authPayResponse o) {
        
        if(null != o.data) 
            this.data = o.data;
        
        if(null != o.result) 
            this.result = o.result;
        
        if(null != o.status) 
            this.status = o.status;
        
        return this;
    }
}
