/*
 * Wraps paging parameters in a PageParamsData under the key pageParams, building it from the
 * nested JSONObject when parsing and nesting its toJson output when serialising.
 */
package com.pelrevan.api.request;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.data.PageParamsData;

import org.json.JSONException;
import org.json.JSONObject;

public class User_addressListsRequest extends BaseEntity {
    public static User_addressListsRequest instance;

    public static User_addressListsRequest getInstance() {
        if (instance == null) {
            instance = new User_addressListsRequest();
        }
        return instance;
    }

    public User_addressListsRequest() {
    }

    public User_addressListsRequest(String entityString) {
        fromJson(entityString);
    }

    public User_addressListsRequest(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    public PageParamsData pageParams;

    public User_addressListsRequest fromJson(JSONObject json) {
        if (null == json) {
            return null;
        }
        // optJSONObject returns null for a missing or non-object pageParams, and that null goes
        // straight to the PageParamsData constructor; the field is replaced on every call with
        // non-null json.
        pageParams = new PageParamsData(json.optJSONObject("pageParams"));
        return this;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // Skipping a null pageParams means a fresh request serialises to an empty object.
            if (null != pageParams) {
                json.put("pageParams", pageParams.toJson());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    public void setPageParams(PageParamsData value) {
        this.pageParams = value;
    }

    public PageParamsData getPageParams() {
        return this.pageParams;
    }

    public User_addressListsRequest update(User_addressListsRequest entity) {

        // The reference from entity is stored, so both requests share one PageParamsData
        // afterwards; entity must not be null.
        if (null != entity.getPageParams()) {
            this.setPageParams(entity.getPageParams());
        }

        return this;
    }
}
