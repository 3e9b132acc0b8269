/*
 * Carries a tele value and a type for a verification code request, moving both between public
 * fields and a JSONObject. fromJson reads the keys as strings, and toJson writes only non-null
 * fields. update overlays non-null values from another instance onto this one and returns this.
 */
package com.pelrevan.api.request;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class SmsSend_verify_codeRequest extends BaseEntity {

    public static SmsSend_verify_codeRequest instance;

    public static SmsSend_verify_codeRequest getInstance() {
        if (instance == null) {
            instance = new SmsSend_verify_codeRequest();
        }
        return instance;
    }

    public String tele;
    public String type;

    public SmsSend_verify_codeRequest() {
    }

    public SmsSend_verify_codeRequest(JSONObject jsonObject) {
        this.fromJson(jsonObject);
    }

    public SmsSend_verify_codeRequest(String str)
    {
        this.fromJson(str);
    }

    public SmsSend_verify_codeRequest fromJson(JSONObject jObject)
    {
        if (jObject == null) {
            return null;
        }

        // A numeric phone value in the input is turned into text by optString, so tele is stored
        // as a string.
        if (jObject.optString("tele") != null) {
            this.tele = jObject.optString("tele");
        }
        if (jObject.optString("type") != null) {
            this.type = jObject.optString("type");
        }


        return this;
    }

    public JSONObject toJson(){
        JSONObject jObject = new JSONObject();
        try {
            // Each field is checked on its own, so a request with only tele set serializes to an
            // object with just that key.
            if(this.tele != null)
            {
                jObject.put("tele", this.tele);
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
    public SmsSend_verify_codeRequest update(SmsSend_verify_codeRequest ins){
        // Both checks run independently, so ins may update tele, type, both or neither.
        if (ins.tele != null) {
            this.tele = ins.tele;
        }
        if (ins.type != null) {
            this.type = ins.type;
        }
        return this;
    }
}
