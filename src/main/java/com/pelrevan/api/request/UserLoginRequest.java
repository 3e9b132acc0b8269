/*
 * Holds eight string fields, among them a code, a device id, a password, tele and tele_token, and
 * converts them to and from org.json objects. fromJson reads each key by the same name, toJson
 * writes back only the fields that are non-null, and update overlays another request's non-null
 * fields onto this one. Each step works field by field, so adding a field means touching the field
 * list, both JSON methods, the accessors and update.
 */
package com.pelrevan.api.request;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class UserLoginRequest extends BaseEntity {
    public static UserLoginRequest instance;

    /**
     * Lazily creates one shared instance; callers reusing it see the fields left by earlier
     * callers until they are overwritten.
     */
    public static UserLoginRequest getInstance() {
        if (instance == null) {
            instance = new UserLoginRequest();
        }
        return instance;
    }

    public UserLoginRequest() {
    }

    /**
     * Delegates to the inherited fromJson overload that takes a string; its return value is
     * ignored.
     */
    public UserLoginRequest(String entityString) {
        fromJson(entityString);
    }

    public UserLoginRequest(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    public String code;

    public String dev;

    public String deviceid;

    public String keyid;

    public String password;

    public String tele;

    public String tele_token;

    public String invite_tele;

    /**
     * Returns null and changes nothing when json is null; otherwise all eight fields are assigned,
     * because optString yields an empty string for a missing key, so a parsed object holds empty
     * text, not null, for absent keys.
     */
    public UserLoginRequest fromJson(JSONObject json) {
        if (null == json) {
            return null;
        }
        if (null != json.optString("code")) {
            this.setCode(json.optString("code"));
        }
        if (null != json.optString("dev")) {
            this.setDev(json.optString("dev"));
        }
        if (null != json.optString("deviceid")) {
            this.setDeviceid(json.optString("deviceid"));
        }
        if (null != json.optString("keyid")) {
            this.setKeyid(json.optString("keyid"));
        }
        if (null != json.optString("password")) {
            this.setPassword(json.optString("password"));
        }
        if (null != json.optString("tele")) {
            this.setTele(json.optString("tele"));
        }
        if (null != json.optString("tele_token")) {
            this.setTele_token(json.optString("tele_token"));
        }
        if (null != json.optString("invite_tele")) {
            this.setInvite_tele(json.optString("invite_tele"));
        }
        return this;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // Null fields are skipped so their key is left out entirely; an empty string from
            // fromJson is still written, e.g. parsing {} and then serialising gives all eight keys
            // with empty values.
            if (null != code) {
                json.put("code", code);
            }
            if (null != dev) {
                json.put("dev", dev);
            }
            if (null != deviceid) {
                json.put("deviceid", deviceid);
            }
            if (null != keyid) {
                json.put("keyid", keyid);
            }
            if (null != password) {
                json.put("password", password);
            }
            if (null != tele) {
                json.put("tele", tele);
            }
            if (null != tele_token) {
                json.put("tele_token", tele_token);
            }
            if (null != invite_tele) {
                json.put("invite_tele", invite_tele);
            }
        } catch (JSONException e) {
            // A JSONException is printed, and the keys already added are still returned.
            e.printStackTrace();
        }
        return json;
    }

    public void setCode(String value) {
        this.code = value;
    }

    public String getCode() {
        return this.code;
    }

    public void setDev(String value) {
        this.dev = value;
    }

    public String getDev() {
        return this.dev;
    }

    public void setDeviceid(String value) {
        this.deviceid = value;
    }

    public String getDeviceid() {
        return this.deviceid;
    }

    public void setKeyid(String value) {
        this.keyid = value;
    }

    public String getKeyid() {
        return this.keyid;
    }

    public void setPassword(String value) {
        this.password = value;
    }

    public String getPassword() {
        return this.password;
    }

    public void setTele(String value) {
        this.tele = value;
    }

    public String getTele() {
        return this.tele;
    }

    public void setTele_token(String value) {
        this.tele_token = value;
    }

    public String getTele_token() {
        return this.tele_token;
    }

    public void setInvite_tele(String invite_tele) {
        this.invite_tele = invite_tele;
    }

    public String getInvite_tele() {
        return this.invite_tele;
    }

    /**
     * Copies each non-null field of entity over this one and leaves the rest untouched; entity
     * must not be null. An empty string counts as set, so it overwrites an existing value.
     */
    public UserLoginRequest update(UserLoginRequest entity) {

        if (null != entity.getCode()) {
            this.setCode(entity.getCode());
        }
        if (null != entity.getDev()) {
            this.setDev(entity.getDev());
        }
        if (null != entity.getDeviceid()) {
            this.setDeviceid(entity.getDeviceid());
        }
        if (null != entity.getKeyid()) {
            this.setKeyid(entity.getKeyid());
        }
        if (null != entity.getPassword()) {
            this.setPassword(entity.getPassword());
        }
        if (null != entity.getTele()) {
            this.setTele(entity.getTele());
        }
        if (null != entity.getTele_token()) {
            this.setTele_token(entity.getTele_token());
        }
        if (null != entity.getInvite_tele()) {
            this.setInvite_tele(entity.getInvite_tele());
        }

        return this;
    }
}
