/*
 * Holds one user-center configuration entry made of nine string fields, and converts it to and
 * from an org.json object that uses the field names as keys. fromJson reads each key in turn.
 * toJson writes only the fields that are set. update overwrites fields with the non-null values of
 * another entry. The settings and shop-center data use this type as the element of their config
 * lists, and getInstance offers one lazily created shared instance.
 */
package com.pelrevan.api.data;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人中心配置项
 * Ucenter_config_item Adapter Class
 */
public class Ucenter_config_itemData extends BaseEntity {
    /**
     * Set on the first getInstance call and reused after that.
     */
    public static Ucenter_config_itemData instance;

    /**
     * @return the instance
     */
    public static Ucenter_config_itemData getInstance() {
        if (Ucenter_config_itemData.instance == null)
            Ucenter_config_itemData.instance = new Ucenter_config_itemData();
        return Ucenter_config_itemData.instance;
    }


    /**
     * bottom_border
     * Bottom_border text field
     */
    public String bottom_border;


    /**
     * code 项目标识
     * Code text field
     */
    public String code;


    /**
     * img
     * Img text field
     */
    public String img;


    /**
     * 统计数字
     * Num text field
     */
    public String num;


    /**
     * right_border
     * Right_border text field
     */
    public String right_border;


    /**
     * 次标题
     * Sub_title text field
     */
    public String sub_title;


    /**
     * 标题
     * Title text field
     */
    public String title;


    /**
     * 类型
     * Type text field
     */
    public String type;


    /**
     * 链接
     * Url text field
     */
    public String url;


    /**
     * Ucenter_config_item data constructor
     */
    public Ucenter_config_itemData() {
    }

    /**
     * Ucenter_config_item data from json constructor
     *
     * @param json
     */
    public Ucenter_config_itemData(JSONObject json) {
        // The fields stay null when json is null, since fromJson returns early.
        this.fromJson(json);
    }

    /**
     * Ucenter_config_item data from json string constructor
     *
     * @param json
     */
    public Ucenter_config_itemData(String json) {
        this.fromJson(json);
    }


    /**
     * change json object data to entity data 转换json对象数据到实体数据
     *
     * @param json
     */
    @Override
    public Ucenter_config_itemData fromJson(JSONObject json) {

        if (json == null) return null;
        // optString returns "" when a key is missing, so every field is assigned on each call: an
        // input without "num" leaves num as "", and toJson later writes "num": "".
        if (json.optString("bottom_border") != null)
            this.bottom_border = json.optString("bottom_border");

        if (json.optString("code") != null)
            this.code = json.optString("code");

        if (json.optString("img") != null)
            this.img = json.optString("img");

        // num is kept as text; no numeric parsing happens here.
        if (json.optString("num") != null)
            this.num = json.optString("num");

        if (json.optString("right_border") != null)
            this.right_border = json.optString("right_border");

        if (json.optString("sub_title") != null)
            this.sub_title = json.optString("sub_title");

        if (json.optString("title") != null)
            this.title = json.optString("title");

        if (json.optString("type") != null)
            this.type = json.optString("type");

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
        // Keys are added in field order, and a field that is still null, for example on a
        // default-constructed entry, is left out entirely.
        JSONObject json = new JSONObject();
        try {

            if (this.bottom_border != null) {
                json.put("bottom_border", this.bottom_border);
            }

            if (this.code != null) {
                json.put("code", this.code);
            }

            if (this.img != null) {
                json.put("img", this.img);
            }

            if (this.num != null) {
                json.put("num", this.num);
            }

            if (this.right_border != null) {
                json.put("right_border", this.right_border);
            }

            if (this.sub_title != null) {
                json.put("sub_title", this.sub_title);
            }

            if (this.title != null) {
                json.put("title", this.title);
            }

            if (this.type != null) {
                json.put("type", this.type);
            }

            if (this.url != null) {
                json.put("url", this.url);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Returns whatever was built, even if a put threw part way through.
        return json;
    }


    public Ucenter_config_itemData update(Ucenter_config_itemData data) {

        // Only non-null values are copied, so update cannot clear a field back to null, although
        // an empty string does overwrite.
        if (data.bottom_border != null)
            this.bottom_border = data.bottom_border;

        if (data.code != null)
            this.code = data.code;

        if (data.img != null)
            this.img = data.img;

        if (data.num != null)
            this.num = data.num;

        if (data.right_border != null)
            this.right_border = data.right_border;

        if (data.sub_title != null)
            this.sub_title = data.sub_title;

        if (data.title != null)
            this.title = data.title;

        if (data.type != null)
            this.type = data.type;

        if (data.url != null)
            this.url = data.url;


        // Returning this lets calls be chained.
        return this;
    }
}
