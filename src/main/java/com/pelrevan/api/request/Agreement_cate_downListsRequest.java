/*
 * Carries the paging parameters and parent id for a category list call as JSON: fromJson reads
 * both keys, toJson writes only the fields that are set, and update copies over the other object's
 * non-null fields.
 */
package com.pelrevan.api.request;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.data.PageParamsData;

import org.json.JSONException;
import org.json.JSONObject;

public class Agreement_cate_downListsRequest  extends BaseEntity {
	//四级分类列表
    public PageParamsData pageParams;//分页参数
    public String pid;//三级分类id

	public Agreement_cate_downListsRequest() {}
	public Agreement_cate_downListsRequest(JSONObject json) { fromJson(json);	}
	public Agreement_cate_downListsRequest(String json) { fromJson(json); }
	public static Agreement_cate_downListsRequest instance;
	/**
	 * Creates one shared instance on the first call and returns that same object on later calls.
	 */
	public static Agreement_cate_downListsRequest getInstance() {
		if(instance==null) { instance = new Agreement_cate_downListsRequest(); }
		return instance; 
	}

	@Override
	public Agreement_cate_downListsRequest fromJson(JSONObject json) {
		if (json == null) { return null; }

		// A PageParamsData is built even when the key is absent, so pageParams is never null after
		// fromJson.
		pageParams = new PageParamsData(json.optJSONObject("pageParams"));
		// A missing key makes optString return the empty string, so pid is overwritten with it.
		if (json.optString("pid")!=null) { pid = json.optString("pid"); };

		return this;
	}

	@Override
	public JSONObject toJson() {
		JSONObject json = new JSONObject();

		try {
			if (pageParams!=null) { json.put("pageParams", pageParams.toJson()); }
			if (pid!=null) { json.put("pid", pid); }

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return json;
	}

	public Agreement_cate_downListsRequest update(Agreement_cate_downListsRequest instance) {
		if (instance.pageParams!=null) { pageParams = instance.pageParams; }
		if (instance.pid!=null) { pid = instance.pid; }

		return this;
	}
        
}
