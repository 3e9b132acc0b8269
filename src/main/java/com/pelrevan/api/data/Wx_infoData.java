/*
 * Holds four string fields, account, desc, img and name, and maps each one to the JSON key of the
 * same name in both directions. update merges non-null fields from another instance, and
 * getInstance lazily creates a shared one.
 */
package com.pelrevan.api.data;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class Wx_infoData extends BaseEntity {
    public static Wx_infoData instance;
    public String account;
    public String desc;
    public String img;
    public String name;

    public static Wx_infoData getInstance() {
        if (instance == null) {
            instance = new Wx_infoData();
        }
        return instance;
    }

    public Wx_infoData() {
    }

    public Wx_infoData(JSONObject json) {
        fromJson(json);
    }

    public Wx_infoData(String jsonStr) {
        fromJson(jsonStr);
    }

    /**
     * Null input returns null and leaves the fields unchanged, so the JSONObject constructor given
     * null produces an instance with all four fields null.
     */
    public Wx_infoData fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        // optString yields a non-null default for a missing key, so each field is overwritten on
        // every call, even when its key is absent.
        if (json.optString("account") != null) {
            this.account = json.optString("account");
        }
        if (json.optString("desc") != null) {
            this.desc = json.optString("desc");
        }
        if (json.optString("img") != null) {
            this.img = json.optString("img");
        }
        if (json.optString("name") != null) {
            this.name = json.optString("name");
        }
        return this;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // Null fields are left out of the result, so a default-constructed instance serializes
            // to an empty object.
            if (this.account != null) {
                json.put("account", this.account);
            }
            if (this.desc != null) {
                json.put("desc", this.desc);
            }
            if (this.img != null) {
                json.put("img", this.img);
            }
            if (this.name != null) {
                json.put("name", this.name);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Only non-null values from data replace the current ones. Passing null for data throws
     * NullPointerException.
     */
    public Wx_infoData update(Wx_infoData data) {
        if (data.account != null) {
            this.account = data.account;
        }
        if (data.desc != null) {
            this.desc = data.desc;
        }
        if (data.img != null) {
            this.img = data.img;
        }
        if (data.name != null) {
            this.name = data.name;
        }
        return this;
    }
}
