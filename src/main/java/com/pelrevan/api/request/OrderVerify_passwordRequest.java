/*
 * Carries password and tele_token between fields and a JSONObject. fromJson reads both keys as
 * strings, toJson writes back only the ones that are set, and update overlays another instance's
 * non-null values. getInstance returns one shared, lazily built instance that keeps these values
 * until they are overwritten.
 */
package com.pelrevan.api.request;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderVerify_passwordRequest extends BaseEntity {

    public static OrderVerify_passwordRequest instance;

    public static OrderVerify_passwordRequest getInstance() {
        if (instance == null) {
            instance = new OrderVerify_passwordRequest();
        }
        return instance;
    }

    public String password; //余额支付密码
    public String tele_token; //查询手机验证码返回的

    public OrderVerify_passwordRequest() {
    }

    public OrderVerify_passwordRequest(JSONObject jsonObject) {
        this.fromJson(jsonObject);
    }

    public OrderVerify_passwordRequest(String str)
    {
        this.fromJson(str);
    }

    public OrderVerify_passwordRequest fromJson(JSONObject jObject)
    {
        if (jObject == null) {
            return null;
        }

        // A missing key makes optString return an empty string, so the stored password is replaced
        // even when the input lacks it.
        if (jObject.optString("password") != null) {
            this.password = jObject.optString("password");
        }
        if (jObject.optString("tele_token") != null) {
            this.tele_token = jObject.optString("tele_token");
        }


        return this;
    }

    public JSONObject toJson(){
        JSONObject jObject = new JSONObject();
        try {
            // The password is written as is, as plain text in the returned object.
            if(this.password != null)
            {
                jObject.put("password", this.password);
            }
            if(this.tele_token != null)
            {
                jObject.put("tele_token", this.tele_token);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jObject;
    }

    //可以修改的参数
    public OrderVerify_passwordRequest update(OrderVerify_passwordRequest ins){
        // Setting only tele_token on ins, for example, refreshes the token while the stored
        // password stays.
        if (ins.password != null) {
            this.password = ins.password;
        }
        if (ins.tele_token != null) {
            this.tele_token = ins.tele_token;
        }
        return this;
    }
}
