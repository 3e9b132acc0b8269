/*
 * Holds only the paging parameters of a score log list query. fromJson builds a PageParamsData
 * from the nested pageParams object, and toJson nests that object's own toJson output under the
 * same key. update takes another request's paging object when it is non-null.
 */
package com.pelrevan.api.request;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.data.PageParamsData;

import org.json.JSONException;
import org.json.JSONObject;

public class Score_logListsRequest extends BaseEntity {

    public static Score_logListsRequest instance;

    public static Score_logListsRequest getInstance() {
        if (instance == null) {
            instance = new Score_logListsRequest();
        }
        return instance;
    }

    public PageParamsData pageParams;

    public Score_logListsRequest() {
    }

    public Score_logListsRequest(JSONObject jsonObject) {
        this.fromJson(jsonObject);
    }

    public Score_logListsRequest(String str)
    {
        this.fromJson(str);
    }

    public Score_logListsRequest fromJson(JSONObject jObject)
    {
        if (jObject == null) {
            return null;
        }

        // A new PageParamsData is built on every call, and it gets null from optJSONObject when
        // the key is missing.
        this.pageParams = new PageParamsData(jObject.optJSONObject("pageParams"));

        return this;
    }

    public JSONObject toJson(){
        JSONObject jObject = new JSONObject();
        try {
            if(this.pageParams != null)
            {
                 // The paging object serializes itself, and its result is nested as a JSON object
                 // rather than flattened into this one.
                 JSONObject tmpJson = this.pageParams.toJson();
                jObject.put("pageParams", tmpJson);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jObject;
    }

    //可以修改的参数
    public Score_logListsRequest update(Score_logListsRequest ins){
        // The object is shared, not copied, so both requests then point to the same paging state.
        if (ins.pageParams != null) {
            this.pageParams = ins.pageParams;
        }
        return this;
    }
}
