/*
 * Represents one reply of three strings, data, result and status, and converts it to and from
 * org.json objects; update merges in another reply's values.
 */
package com.pelrevan.api.response;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class User_addressDeleteResponse extends BaseEntity {
    
    public static User_addressDeleteResponse instance;
    public static User_addressDeleteResponse getInstance() {
        // The first call creates the shared object; each later call returns it.
        if(null == instance) instance = new User_addressDeleteResponse();
        return instance;
    }
    
    public String data;
    
    public String result;
    
    public String status;
    
    public User_addressDeleteResponse() {    }
    
    public User_addressDeleteResponse(JSONObject jobject) {
        fromJson(jobject);
    }
    
    public User_addressDeleteResponse(String json) {
        fromJson(json);
    }

    @Override
    public User_addressDeleteResponse fromJson(JSONObject jobject) {
        // Given null, returns null and assigns nothing, leaving objects built by a constructor
        // with null fields.
        if(null == jobject) return null;
        
        if(null != jobject.optString("data")) 
            this.data = jobject.optString("data");
        
        // An absent key comes back from optString as "", so result is assigned even when the reply
        // omits it.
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
            
             // Each non-null field becomes one key; a fresh object yields {}.
             if(null != this.data) 
                 jobject.put("data", this.data);
            
             if(null != this.result) 
                 jobject.put("result", this.result);
            
             if(null != this.status) 
                 jobject.put("status", this.status);
            
        }
        catch (JSONException e) {
            // A failed put is only printed, and the keys added so far are kept.
            e.printStackTrace();
        }

        return jobject;
    }
    
    public User_addressDeleteResponse update(User_addressDeleteResponse o) {
        
        if(null != o.data) 
            this.data = o.data;
        
        if(null != o.result) 
            this.result = o.result;
        
        // status is replaced only when o's status is non-null; a null o throws
        // NullPointerException.
        if(null != o.status) 
            this.status = o.status;
        
        return this;
    }
}
