/*
 * Represents one reply with string data, result and status, converting it to and from org.json
 * objects and merging another reply through update.
 */
package com.pelrevan.api.response;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class User_favsDeleteResponse extends BaseEntity {
    
    public static User_favsDeleteResponse instance;
    public static User_favsDeleteResponse getInstance() {
        // Builds the shared object on the first call; later calls get the same one.
        if(null == instance) instance = new User_favsDeleteResponse();
        return instance;
    }
    
    public String data;
    
    public String result;
    
    public String status;
    
    public User_favsDeleteResponse() {    }
    
    public User_favsDeleteResponse(JSONObject jobject) {
        fromJson(jobject);
    }
    
    public User_favsDeleteResponse(String json) {
        fromJson(json);
    }

    @Override
    public User_favsDeleteResponse fromJson(JSONObject jobject) {
        // A null object is answered with null and nothing is assigned; the constructors ignore
        // that return.
        if(null == jobject) return null;
        
        if(null != jobject.optString("data")) 
            this.data = jobject.optString("data");
        
        if(null != jobject.optString("result")) 
            this.result = jobject.optString("result");
        
        // As optString returns "" for an absent key, {"data":"1"} leaves result and status equal
        // to "".
        if(null != jobject.optString("status")) 
            this.status = jobject.optString("status");
        
        return this;
    }

    @Override
    public JSONObject toJson() {
        final JSONObject jobject = new JSONObject();

        try {
            
             // A field that is null adds no key, so a fresh object serialises to {}.
             if(null != this.data) 
                 jobject.put("data", this.data);
            
             if(null != this.result) 
                 jobject.put("result", this.result);
            
             if(null != this.status) 
                 jobject.put("status", this.status);
            
        }
        catch (JSONException e) {
            // A JSONException is printed and swallowed; the caller still gets the object.
            e.printStackTrace();
        }

        return jobject;
    }
    
    public User_favsDeleteResponse update(User_favsDeleteResponse o) {
        
        if(null != o.data) 
            this.data = o.data;
        
        // o's result replaces this one only when non-null; o must not be null.
        if(null != o.result) 
            this.result = o.result;
        
        if(null != o.status) 
            this.status = o.status;
        
        return this;
    }
}
