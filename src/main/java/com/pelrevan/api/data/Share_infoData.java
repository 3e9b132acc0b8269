package com.pelrevan.api.data;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Share_info Adapter Class
 */
public class Share_infoData extends BaseEntity {
    public static Share_infoData instance;

    /**
     * @return the instance
     */
    public static Share_infoData getInstance() {
        // Lazily created shared instance; clearing the public field makes the next call build a
        // new one.
        if (Share_infoData.instance == null)
            Share_infoData.instance = new Share_infoData();
        return Share_infoData.instance;
    }


    /**
     * content
     * Content text field
     */
    public String content;


    /**
     * img
     * Img text field
     */
    public String img;


    /**
     * title
     * Title text field
     */
    public String title;


    /**
     * 链接
     * Url text field
     */
    public String url;


    /**
     * Share_info data constructor
     */
    public Share_infoData() {
    }

    /**
     * Share_info data from json constructor
     *
     * @param json
     */
    public Share_infoData(JSONObject json) {
        this.fromJson(json);
    }

    /**
     * Share_info data from json string constructor
     *
     * @param json
     */
    public Share_infoData(String json) {
        this.fromJson(json);
    }


    /**
     * change json object data to entity data 转换json对象数据到实体数据
     *
     * @param json
     */
    @Override
    public Share_infoData fromJson(JSONObject json) {

        // Null input returns null; the JSONObject constructor ignores the result and leaves all
        // fields null.
        if (json == null) return null;
        // optString yields an empty string for a missing key, so all four fields are always
        // assigned and earlier values are lost.
        if (json.optString("content") != null)
            this.content = json.optString("content");

        if (json.optString("img") != null)
            this.img = json.optString("img");

        if (json.optString("title") != null)
            this.title = json.optString("title");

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
        // Only non-null fields are written, so a default instance gives an empty object.
        JSONObject json = new JSONObject();
        try {

            if (this.content != null) {
                json.put("content", this.content);
            }

            if (this.img != null) {
                json.put("img", this.img);
            }

            if (this.title != null) {
                json.put("title", this.title);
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
     * Fields are replaced only where data holds non-null values; a null argument throws.
     */
    public Share_infoData update(Share_infoData data) {

        if (data.content != null)
            this.content = data.content;

        if (data.img != null)
            this.img = data.img;

        if (data.title != null)
            this.title = data.title;

        if (data.url != null)
            this.url = data.url;


        return this;
    }
}
