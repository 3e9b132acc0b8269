package com.pelrevan.api.data;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 短信发送
 * SmsSend_verify_code Adapter Class
 */
public class SmsSend_verify_codeData extends BaseEntity {
    public static SmsSend_verify_codeData instance;

    /**
     * @return the instance
     */
    public static SmsSend_verify_codeData getInstance() {
        // Shared instance, created on first call.
        if (SmsSend_verify_codeData.instance == null)
            SmsSend_verify_codeData.instance = new SmsSend_verify_codeData();
        return SmsSend_verify_codeData.instance;
    }


    /**
     * code
     * Code text field
     */
    public String code;


    /**
     * tele_token
     * Tele_token text field
     */
    public String tele_token;


    /**
     * SmsSend_verify_code data constructor
     */
    public SmsSend_verify_codeData() {
    }

    /**
     * SmsSend_verify_code data from json constructor
     *
     * @param json
     */
    public SmsSend_verify_codeData(JSONObject json) {
        this.fromJson(json);
    }

    /**
     * SmsSend_verify_code data from json string constructor
     *
     * @param json
     */
    public SmsSend_verify_codeData(String json) {
        this.fromJson(json);
    }


    /**
     * change json object data to entity data 转换json对象数据到实体数据
     *
     * @param json
     */
    @Override
    public SmsSend_verify_codeData fromJson(JSONObject json) {

        // Null input returns null and leaves code and tele_token unset.
        if (json == null) return null;
        // A missing key yields an empty string, not null, so both fields are always assigned,
        // overwriting earlier values.
        if (json.optString("code") != null)
            this.code = json.optString("code");

        if (json.optString("tele_token") != null)
            this.tele_token = json.optString("tele_token");

        return this;
    }

    /**
     * change data to json object 转换数据到json对象
     * @return the json object
     */
    @Override
    public JSONObject toJson() {
        // Each field is written only when non-null; a fresh instance serializes to an empty
        // object.
        JSONObject json = new JSONObject();
        try {

            if (this.code != null) {
                json.put("code", this.code);
            }

            if (this.tele_token != null) {
                json.put("tele_token", this.tele_token);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }


    /**
     * Keeps our value wherever data holds null; a null argument throws.
     */
    public SmsSend_verify_codeData update(SmsSend_verify_codeData data) {

        if (data.code != null)
            this.code = data.code;

        if (data.tele_token != null)
            this.tele_token = data.tele_token;


        return this;
    }
}
