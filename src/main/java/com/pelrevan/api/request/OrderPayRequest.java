/*
 * Collects the four string parameters of an order payment (auth_type, scene, score and type) and
 * moves them between public fields and a JSONObject. fromJson reads each key as a string, and
 * toJson writes each non-null field under the same key. update overlays another request's non-null
 * fields, which lets a caller fill the shared getInstance object in stages.
 */
package com.pelrevan.api.request;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderPayRequest extends BaseEntity {

    public static OrderPayRequest instance;

    public static OrderPayRequest getInstance() {
        if (instance == null) {
            instance = new OrderPayRequest();
        }
        return instance;
    }

    public String auth_type;
    public String scene; //支付场景
    public String score; //积分支付数量
    public String type;

    public OrderPayRequest() {
    }

    public OrderPayRequest(JSONObject jsonObject) {
        this.fromJson(jsonObject);
    }

    public OrderPayRequest(String str)
    {
        this.fromJson(str);
    }

    public OrderPayRequest fromJson(JSONObject jObject)
    {
        if (jObject == null) {
            return null;
        }

        if (jObject.optString("auth_type") != null) {
            this.auth_type = jObject.optString("auth_type");
        }
        if (jObject.optString("scene") != null) {
            this.scene = jObject.optString("scene");
        }
        // score is kept as text: a numeric JSON value such as 20 comes back from optString as the
        // string "20", and toJson sends it back as a string, not a number.
        if (jObject.optString("score") != null) {
            this.score = jObject.optString("score");
        }
        if (jObject.optString("type") != null) {
            this.type = jObject.optString("type");
        }


        return this;
    }

    public JSONObject toJson(){
        JSONObject jObject = new JSONObject();
        try {
            if(this.auth_type != null)
            {
                jObject.put("auth_type", this.auth_type);
            }
            if(this.scene != null)
            {
                jObject.put("scene", this.scene);
            }
            if(this.score != null)
            {
                jObject.put("score", this.score);
            }
            if(this.type != null)
            {
                jObject.put("type", this.type);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jObject;
    }

    //可以修改的参数
    public OrderPayRequest update(OrderPayRequest ins){
        // Each field is merged on its own, so an instance with only type set changes type and
        // keeps the current auth_type, scene and score.
        if (ins.auth_type != null) {
            this.auth_type = ins.auth_type;
        }
        if (ins.scene != null) {
            this.scene = ins.scene;
        }
        if (ins.score != null) {
            this.score = ins.score;
        }
        if (ins.type != null) {
            this.type = ins.type;
        }
        return this;
    }
}
