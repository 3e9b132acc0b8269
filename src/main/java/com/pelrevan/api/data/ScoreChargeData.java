/*
 * Holds one score charge option as four strings read from and written to a flat JSON object;
 * PublicSettingsData builds a list of these when it parses "score_charge".
 */
package com.pelrevan.api.data;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class ScoreChargeData extends BaseEntity {
	public static ScoreChargeData instance ;
	public static ScoreChargeData getInstance() {
		if(instance == null) {
			instance = new ScoreChargeData();
		 }
		 return instance;
	}
	/**
	 * Values stay as text: a numeric 100 in the JSON is stored as "100", and nothing here checks
	 * or converts numbers.
	 */
	public String 	charge_give_score;
	public String 	charge_price;
	public String 	id;
	public String 	score_total;
	public ScoreChargeData() {
		super();
	}
    public ScoreChargeData(JSONObject jsonObject) {
        super();
        fromJson(jsonObject);
    }
    public ScoreChargeData(String data) {
        super();
        fromJson(data);
    }
    /**
     * A null object returns null and leaves the fields untouched, so the JSONObject constructor
     * given null still yields an instance, with all four fields null.
     */
    public ScoreChargeData fromJson(JSONObject jsonObject) {
        if(jsonObject == null) { return null; }
        // Reading in a different order from toJson has no effect, since each key is read on its
        // own and a missing one gives "".
        if(jsonObject.optString("charge_give_score") != null) { charge_give_score = jsonObject.optString("charge_give_score"); }
        if(jsonObject.optString("charge_price") != null) { charge_price = jsonObject.optString("charge_price"); }
        if(jsonObject.optString("score_total") != null) { score_total = jsonObject.optString("score_total"); }
        if(jsonObject.optString("id") != null) { id = jsonObject.optString("id"); }
        return this;
    }
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            if(charge_give_score != null) { jsonObject.put("charge_give_score", charge_give_score); }
            if(charge_price != null) { jsonObject.put("charge_price", charge_price); }
            if(id != null) { jsonObject.put("id", id); }
            if(score_total != null) { jsonObject.put("score_total", score_total); }
        } catch (JSONException e) { e.printStackTrace(); }
        return jsonObject;
    }

   /**
    * Each field is copied only when non-null in obj, so an instance parsed from {"id":"7"}
    * overwrites all four here, three of them with "".
    */
   public ScoreChargeData update(ScoreChargeData obj) {
		if(obj.charge_give_score != null) { charge_give_score = obj.charge_give_score; }
		if(obj.charge_price != null) { charge_price = obj.charge_price; }
		if(obj.id != null) { id = obj.id; }
		if(obj.score_total != null) { score_total = obj.score_total; }
        return this;
    }
}

/**
* vo 赋值使用说明;
* vo 的赋值方式有两种。一种是直接使用构造函数赋值，另外一种是直接使用方法赋值
* 使用第一种构造函数方法：//构造函数设计说明，构造函数只用于初始化的时候赋值
* 使用第二种方法：先使用默认构造函数初始化对象，然后使用fromJson()方法赋值 update()方法更新
*/
