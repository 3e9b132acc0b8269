/*
 * Carries a category id and paging parameters for a list call: fromJson always rebuilds pageParams
 * and takes cate_id as optString returns it, toJson skips null fields, and update copies the other
 * request's non-null fields by reference.
 */
package com.pelrevan.api.request;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.data.PageParamsData;

import org.json.JSONException;
import org.json.JSONObject;

public class Agreement_downListsRequest  extends BaseEntity {
	//下载列表
    public String cate_id;//四级分类的id
    public PageParamsData pageParams;//分页参数

	public Agreement_downListsRequest() {}
	public Agreement_downListsRequest(JSONObject json) { fromJson(json);	}
	public Agreement_downListsRequest(String json) { fromJson(json); }
	public static Agreement_downListsRequest instance;
	public static Agreement_downListsRequest getInstance() {
		if(instance==null) { instance = new Agreement_downListsRequest(); }
		return instance; 
	}

	@Override
	public Agreement_downListsRequest fromJson(JSONObject json) {
		if (json == null) { return null; }

		if (json.optString("cate_id")!=null) { cate_id = json.optString("cate_id"); };
		// Runs even when pageParams is absent, passing null to the constructor, so after this line
		// the field always holds a new object.
		pageParams = new PageParamsData(json.optJSONObject("pageParams"));

		return this;
	}

	@Override
	public JSONObject toJson() {
		JSONObject json = new JSONObject();

		try {
			if (cate_id!=null) { json.put("cate_id", cate_id); }
			if (pageParams!=null) { json.put("pageParams", pageParams.toJson()); }

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return json;
	}

	public Agreement_downListsRequest update(Agreement_downListsRequest instance) {
		if (instance.cate_id!=null) { cate_id = instance.cate_id; }
		// Both requests then share the same PageParamsData object, so a later change to it shows
		// in each.
		if (instance.pageParams!=null) { pageParams = instance.pageParams; }

		return this;
	}
        
}
