/*
 * Models a request with no parameters: fromJson only checks for null, toJson returns a new empty
 * JSONObject, and update leaves this unchanged, while getInstance still keeps one shared instance.
 */
package com.pelrevan.api.request;

import com.pelrevan.api.BaseEntity;

import org.json.JSONObject;

public class PublicSettingsRequest extends BaseEntity {

    public static PublicSettingsRequest instance;

    public static PublicSettingsRequest getInstance() {
        if (instance == null) {
            instance = new PublicSettingsRequest();
        }
        return instance;
    }

    public PublicSettingsRequest() {
    }

    public PublicSettingsRequest(JSONObject jsonObject) {
        this.fromJson(jsonObject);
    }

    public PublicSettingsRequest(String str)
    {
        this.fromJson(str);
    }

    public PublicSettingsRequest fromJson(JSONObject jObject)
    {
        // Null input returns null; any other object is ignored and this is returned.
        if (jObject == null) {
            return null;
        }


        return this;
    }

    /**
     * Each call builds a fresh empty object, so callers can add to it without touching the output
     * of other calls.
     */
    public JSONObject toJson(){
        JSONObject jObject = new JSONObject();
        return jObject;
    }

    //可以修改的参数
    public PublicSettingsRequest update(PublicSettingsRequest ins){
        return this;
    }
}
