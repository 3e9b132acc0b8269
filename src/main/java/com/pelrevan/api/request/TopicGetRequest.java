/*
 * Wraps the id of one topic, which fromJson reads from a JSONObject and toJson writes back when
 * set. update copies a non-null id from another instance, and getInstance lazily creates one
 * shared instance.
 */
package com.pelrevan.api.request;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class TopicGetRequest extends BaseEntity {

    public static TopicGetRequest instance;

    public static TopicGetRequest getInstance() {
        if (instance == null) {
            instance = new TopicGetRequest();
        }
        return instance;
    }

    public String id;

    public TopicGetRequest() {
    }

    public TopicGetRequest(JSONObject jsonObject) {
        this.fromJson(jsonObject);
    }

    public TopicGetRequest(String str)
    {
        this.fromJson(str);
    }

    public TopicGetRequest fromJson(JSONObject jObject)
    {
        // Returning null here means chained calls such as new
        // TopicGetRequest().fromJson(null).toJson() throw NullPointerException.
        if (jObject == null) {
            return null;
        }

        if (jObject.optString("id") != null) {
            this.id = jObject.optString("id");
        }


        return this;
    }

    public JSONObject toJson(){
        JSONObject jObject = new JSONObject();
        try {
            if(this.id != null)
            {
                jObject.put("id", this.id);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jObject;
    }

    //可以修改的参数
    public TopicGetRequest update(TopicGetRequest ins){
        // A null id in ins keeps the current value, so update cannot clear it.
        if (ins.id != null) {
            this.id = ins.id;
        }
        return this;
    }
}
