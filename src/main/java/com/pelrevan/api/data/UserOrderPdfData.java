package com.pelrevan.api.data;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查询pdf信息
 * UserOrderPdf Adapter Class
 */
public class UserOrderPdfData extends BaseEntity {
    public static UserOrderPdfData instance;

    /**
     * @return the instance
     */
    public static UserOrderPdfData getInstance() {
        // Lazily created shared instance.
        if (UserOrderPdfData.instance == null)
            UserOrderPdfData.instance = new UserOrderPdfData();
        return UserOrderPdfData.instance;
    }


    /**
     * is_sign
     * Is_sign text field
     */
    public String is_sign;


    /**
     * path
     * Path text field
     */
    public String path;


    /**
     * url
     * Url text field
     */
    public String url;


    /**
     * UserOrderPdf data constructor
     */
    public UserOrderPdfData() {
    }

    /**
     * UserOrderPdf data from json constructor
     *
     * @param json
     */
    public UserOrderPdfData(JSONObject json) {
        this.fromJson(json);
    }

    /**
     * UserOrderPdf data from json string constructor
     *
     * @param json
     */
    public UserOrderPdfData(String json) {
        this.fromJson(json);
    }


    /**
     * change json object data to entity data 转换json对象数据到实体数据
     *
     * @param json
     */
    @Override
    public UserOrderPdfData fromJson(JSONObject json) {

        // Null input returns null and leaves the fields as they were.
        if (json == null) return null;
        // optString yields an empty string when a key is missing and text for numbers or booleans,
        // so is_sign is always a string, never null, after parsing.
        if (json.optString("is_sign") != null)
            this.is_sign = json.optString("is_sign");

        if (json.optString("path") != null)
            this.path = json.optString("path");

        if (json.optString("url") != null)
            this.url = json.optString("url");

        return this;
    }

    /**
     * change data to json object 转换数据到json对象
     * @return the json object
     */
    @Override
    public JSONObject toJson() {
        // Fields that are null are left out of the object.
        JSONObject json = new JSONObject();
        try {

            if (this.is_sign != null) {
                json.put("is_sign", this.is_sign);
            }

            if (this.path != null) {
                json.put("path", this.path);
            }

            if (this.url != null) {
                json.put("url", this.url);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }


    /**
     * Only non-null values from data overwrite; a null argument throws.
     */
    public UserOrderPdfData update(UserOrderPdfData data) {

        if (data.is_sign != null)
            this.is_sign = data.is_sign;

        if (data.path != null)
            this.path = data.path;

        if (data.url != null)
            this.url = data.url;


        return this;
    }
}
