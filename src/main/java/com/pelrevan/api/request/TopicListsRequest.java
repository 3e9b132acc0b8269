/*
 * Forms the query for a topic list from a category id, a title and a nested paging object.
 * fromJson fills the strings with optString and the paging object through PageParamsData. toJson
 * writes only the non-null fields, with the paging object nested as its own JSON. update merges
 * non-null fields from another request and shares its paging object by reference.
 */
package com.pelrevan.api.request;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.data.PageParamsData;

import org.json.JSONException;
import org.json.JSONObject;

public class TopicListsRequest extends BaseEntity {

    public static TopicListsRequest instance;

    public static TopicListsRequest getInstance() {
        if (instance == null) {
            instance = new TopicListsRequest();
        }
        return instance;
    }

    public String cate_id;
    public PageParamsData pageParams;
    public String title;

    public TopicListsRequest() {
    }

    public TopicListsRequest(JSONObject jsonObject) {
        this.fromJson(jsonObject);
    }

    public TopicListsRequest(String str)
    {
        this.fromJson(str);
    }

    public TopicListsRequest fromJson(JSONObject jObject)
    {
        if (jObject == null) {
            return null;
        }

        if (jObject.optString("cate_id") != null) {
            this.cate_id = jObject.optString("cate_id");
        }

        // pageParams is replaced on every call, even when the input has no pageParams key, in
        // which case the constructor receives null.
        this.pageParams = new PageParamsData(jObject.optJSONObject("pageParams"));
        if (jObject.optString("title") != null) {
            this.title = jObject.optString("title");
        }


        return this;
    }

    public JSONObject toJson(){
        JSONObject jObject = new JSONObject();
        try {
            // A request built empty with only title set yields an object that holds just the title
            // key.
            if(this.cate_id != null)
            {
                jObject.put("cate_id", this.cate_id);
            }

            if(this.pageParams != null)
            {
                 JSONObject tmpJson = this.pageParams.toJson();
                jObject.put("pageParams", tmpJson);
            }
            if(this.title != null)
            {
                jObject.put("title", this.title);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jObject;
    }

    //可以修改的参数
    public TopicListsRequest update(TopicListsRequest ins){
        if (ins.cate_id != null) {
            this.cate_id = ins.cate_id;
        }
        // Assigning the reference means a later change to ins.pageParams also changes this
        // request's paging.
        if (ins.pageParams != null) {
            this.pageParams = ins.pageParams;
        }
        if (ins.title != null) {
            this.title = ins.title;
        }
        return this;
    }
}
