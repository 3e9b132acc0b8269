/*
 * Carries paging parameters and a parent city id for a city list call, moving them between fields
 * and a JSONObject; update merges only the non-null fields of another request.
 */
package com.pelrevan.api.request;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.data.PageParamsData;

import org.json.JSONException;
import org.json.JSONObject;

public class CityListsRequest  extends BaseEntity {
	//城市列表
    public PageParamsData pageParams;//分页参数
    public String pid;//上级城市ID

	public CityListsRequest() {}
	public CityListsRequest(JSONObject json) { fromJson(json);	}
	public CityListsRequest(String json) { fromJson(json); }
	public static CityListsRequest instance;
	public static CityListsRequest getInstance() {
		if(instance==null) { instance = new CityListsRequest(); }
		return instance; 
	}

	@Override
	public CityListsRequest fromJson(JSONObject json) {
		if (json == null) { return null; }

		// Always assigns a new PageParamsData, passing it null when the key is missing.
		pageParams = new PageParamsData(json.optJSONObject("pageParams"));
		// optString returns the empty string for a missing key, so pid is set on every parse.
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

	public CityListsRequest update(CityListsRequest instance) {
		if (instance.pageParams!=null) { pageParams = instance.pageParams; }
		if (instance.pid!=null) { pid = instance.pid; }

		return this;
	}
        
}
