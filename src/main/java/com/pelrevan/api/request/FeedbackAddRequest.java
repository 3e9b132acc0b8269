/*
 * Holds the feedback text and converts it to and from JSON under the key info; toJson omits the
 * key while info is null, and update takes the other request's text only when it is non-null.
 */
package com.pelrevan.api.request;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackAddRequest  extends BaseEntity {
	//意见反馈
    public String info;//反馈信息

	public FeedbackAddRequest() {}
	public FeedbackAddRequest(JSONObject json) { fromJson(json);	}
	public FeedbackAddRequest(String json) { fromJson(json); }
	public static FeedbackAddRequest instance;
	public static FeedbackAddRequest getInstance() {
		if(instance==null) { instance = new FeedbackAddRequest(); }
		return instance; 
	}

	@Override
	public FeedbackAddRequest fromJson(JSONObject json) {
		if (json == null) { return null; }

		// With no info key, optString yields the empty string and info is set to it.
		if (json.optString("info")!=null) { info = json.optString("info"); };

		return this;
	}

	@Override
	public JSONObject toJson() {
		JSONObject json = new JSONObject();

		try {
			if (info!=null) { json.put("info", info); }

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return json;
	}

	public FeedbackAddRequest update(FeedbackAddRequest instance) {
		if (instance.info!=null) { info = instance.info; }

		return this;
	}
        
}
