/*
 * Carries the parameters of a cart update as plain strings and converts them to and from a flat
 * JSON object with the same seven keys. toJson skips null fields, and update merges only non-null
 * fields from another instance. Together these let a caller fill in just the fields it wants to
 * send. getInstance returns a single lazily created shared object.
 */
package com.pelrevan.api.data;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class CartUpdateParamsData extends BaseEntity {
    /**
     * 单例方法封装
     *
     * @return OBJECT
     */
    public static CartUpdateParamsData getInstance() {
        if (instance == null) {
            instance = new CartUpdateParamsData();
        }

        return instance;
    }

    /**
     * Shared by every getInstance caller, so values set through it stay for the next user unless
     * overwritten.
     */
    public static CartUpdateParamsData instance;
    /**
     * All fields, including nums and price, are kept as text exactly as received; no number
     * parsing or range check happens here.
     */
    public String id;
    public String item_id;
    public String nums;
    public String price;
    public String remark;
    public String sku_id;
    public String topic_id;

    public CartUpdateParamsData() {
    }

    public CartUpdateParamsData(String jsonString) {
        fromJson(jsonString);
    }

    public CartUpdateParamsData(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    @Override
    public CartUpdateParamsData fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }


        // optString returns an empty string for a missing key, so each field is set on every
        // parse. For example, {"id":"7"} leaves nums as an empty string, not null.
        if (jsonObject.optString("id") != null) {
            id = jsonObject.optString("id");
        }
        if (jsonObject.optString("item_id") != null) {
            item_id = jsonObject.optString("item_id");
        }
        if (jsonObject.optString("nums") != null) {
            nums = jsonObject.optString("nums");
        }
        if (jsonObject.optString("price") != null) {
            price = jsonObject.optString("price");
        }
        if (jsonObject.optString("remark") != null) {
            remark = jsonObject.optString("remark");
        }
        if (jsonObject.optString("sku_id") != null) {
            sku_id = jsonObject.optString("sku_id");
        }
        if (jsonObject.optString("topic_id") != null) {
            topic_id = jsonObject.optString("topic_id");
        }

        return this;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();

        try {


            // Only non-null fields are emitted. A new object with just item_id set to "3"
            // serializes to {"item_id":"3"}, and an empty string is still written.
            if (id != null) {
                jsonObject.put("id", id);
            }

            if (item_id != null) {
                jsonObject.put("item_id", item_id);
            }

            if (nums != null) {
                jsonObject.put("nums", nums);
            }

            if (price != null) {
                jsonObject.put("price", price);
            }

            if (remark != null) {
                jsonObject.put("remark", remark);
            }

            if (sku_id != null) {
                jsonObject.put("sku_id", sku_id);
            }

            if (topic_id != null) {
                jsonObject.put("topic_id", topic_id);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * Merge rule: a non-null field in obj wins and a null one keeps the current value. For
     * example, if this has nums "1" and price "9" and obj has only nums "2", the result has nums
     * "2" and price "9".
     */
    public CartUpdateParamsData update(CartUpdateParamsData obj) {


        if (obj.id != null) {
            this.id = obj.id;
        }
        if (obj.item_id != null) {
            this.item_id = obj.item_id;
        }
        if (obj.nums != null) {
            this.nums = obj.nums;
        }
        if (obj.price != null) {
            this.price = obj.price;
        }
        if (obj.remark != null) {
            this.remark = obj.remark;
        }
        if (obj.sku_id != null) {
            this.sku_id = obj.sku_id;
        }
        if (obj.topic_id != null) {
            this.topic_id = obj.topic_id;
        }

        return this;
    }

}
