/*
 * Pairs a file value with the order_id it belongs to and converts the pair to and from a
 * JSONObject. The file is handled only as a string here: fromJson reads it with optString, toJson
 * puts it back unchanged when non-null, and update replaces either field when the other instance
 * has it set.
 */
package com.pelrevan.api.request;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class Order_imgUploadRequest extends BaseEntity {

    public static Order_imgUploadRequest instance;

    public static Order_imgUploadRequest getInstance() {
        if (instance == null) {
            instance = new Order_imgUploadRequest();
        }
        return instance;
    }

    public String file; //文件
    public String order_id; //订单id

    public Order_imgUploadRequest() {
    }

    public Order_imgUploadRequest(JSONObject jsonObject) {
        this.fromJson(jsonObject);
    }

    public Order_imgUploadRequest(String str)
    {
        this.fromJson(str);
    }

    public Order_imgUploadRequest fromJson(JSONObject jObject)
    {
        if (jObject == null) {
            return null;
        }

        // A missing file key still produces an empty string from optString, which replaces any
        // value set before.
        if (jObject.optString("file") != null) {
            this.file = jObject.optString("file");
        }
        if (jObject.optString("order_id") != null) {
            this.order_id = jObject.optString("order_id");
        }


        return this;
    }

    public JSONObject toJson(){
        JSONObject jObject = new JSONObject();
        try {
            // Only fields that are non-null reach the output, so a request built with the
            // no-argument constructor and only order_id set yields just that key.
            if(this.file != null)
            {
                jObject.put("file", this.file);
            }
            if(this.order_id != null)
            {
                jObject.put("order_id", this.order_id);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jObject;
    }

    //可以修改的参数
    public Order_imgUploadRequest update(Order_imgUploadRequest ins){
        // update returns this, so calls can be chained.
        if (ins.file != null) {
            this.file = ins.file;
        }
        if (ins.order_id != null) {
            this.order_id = ins.order_id;
        }
        return this;
    }
}
