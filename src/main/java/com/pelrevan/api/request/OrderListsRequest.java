/*
 * Builds the query body for an order list from a keyword, a status and a nested paging object.
 * fromJson reads all three from a JSONObject and hands the paging part to PageParamsData. toJson
 * writes back whichever fields are non-null, nesting the paging object's own toJson output. update
 * merges non-null fields from another request, and getInstance hands out one lazily created shared
 * instance.
 */
package com.pelrevan.api.request;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.data.PageParamsData;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderListsRequest extends BaseEntity {

    public static OrderListsRequest instance;

    public static OrderListsRequest getInstance() {
        if (instance == null) {
            instance = new OrderListsRequest();
        }
        return instance;
    }

    public String keywords; //关键字
    public PageParamsData pageParams; //分页参数
    public String status; //订单状态

    public OrderListsRequest() {
    }

    public OrderListsRequest(JSONObject jsonObject) {
        this.fromJson(jsonObject);
    }

    public OrderListsRequest(String str)
    {
        this.fromJson(str);
    }

    public OrderListsRequest fromJson(JSONObject jObject)
    {
        if (jObject == null) {
            return null;
        }

        if (jObject.optString("keywords") != null) {
            this.keywords = jObject.optString("keywords");
        }

        // pageParams is always replaced with a new PageParamsData; when the key is absent or is
        // not an object, optJSONObject yields null and the constructor receives that null.
        this.pageParams = new PageParamsData(jObject.optJSONObject("pageParams"));
        if (jObject.optString("status") != null) {
            this.status = jObject.optString("status");
        }


        return this;
    }

    public JSONObject toJson(){
        JSONObject jObject = new JSONObject();
        try {
            if(this.keywords != null)
            {
                jObject.put("keywords", this.keywords);
            }

            if(this.pageParams != null)
            {
                 JSONObject tmpJson = this.pageParams.toJson();
                jObject.put("pageParams", tmpJson);
            }
            if(this.status != null)
            {
                jObject.put("status", this.status);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jObject;
    }

    //可以修改的参数
    public OrderListsRequest update(OrderListsRequest ins){
        if (ins.keywords != null) {
            this.keywords = ins.keywords;
        }
        // The paging object is shared by reference, not copied, so later changes to ins.pageParams
        // also show up here.
        if (ins.pageParams != null) {
            this.pageParams = ins.pageParams;
        }
        if (ins.status != null) {
            this.status = ins.status;
        }
        return this;
    }
}
