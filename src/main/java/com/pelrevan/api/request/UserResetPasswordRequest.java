/*
 * Holds six string fields, a code, old and new passwords, tele, tele_token and a type, and moves
 * them between this object and an org.json JSONObject. fromJson reads each key of the same name,
 * toJson emits only non-null fields, and update overlays another request's non-null values. Every
 * field appears in the same order in all three methods, which keeps the JSON key set and the field
 * set aligned.
 */
package com.pelrevan.api.request;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class UserResetPasswordRequest extends BaseEntity {
    public static UserResetPasswordRequest instance;

    /**
     * Returns one lazily created shared object, so values set by one caller remain visible to the
     * next.
     */
    public static UserResetPasswordRequest getInstance() {
        if (instance == null) {
            instance = new UserResetPasswordRequest();
        }
        return instance;
    }

    public UserResetPasswordRequest() {
    }

    public UserResetPasswordRequest(String entityString) {
        fromJson(entityString);
    }

    public UserResetPasswordRequest(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    public String code;

    public String newpassword;

    public String oldpassword;

    public String tele;

    public String tele_token;

    public String type;

    /**
     * A null json gives null; any other json assigns all six fields, with absent keys becoming
     * empty strings because optString supplies an empty default.
     */
    public UserResetPasswordRequest fromJson(JSONObject json) {
        if (null == json) {
            return null;
        }
        if (null != json.optString("code")) {
            this.setCode(json.optString("code"));
        }
        if (null != json.optString("newpassword")) {
            this.setNewpassword(json.optString("newpassword"));
        }
        if (null != json.optString("oldpassword")) {
            this.setOldpassword(json.optString("oldpassword"));
        }
        if (null != json.optString("tele")) {
            this.setTele(json.optString("tele"));
        }
        if (null != json.optString("tele_token")) {
            this.setTele_token(json.optString("tele_token"));
        }
        if (null != json.optString("type")) {
            this.setType(json.optString("type"));
        }
        return this;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // Only non-null fields become keys, so a request built with just tele and code set
            // serialises to an object with those two keys.
            if (null != code) {
                json.put("code", code);
            }
            if (null != newpassword) {
                json.put("newpassword", newpassword);
            }
            if (null != oldpassword) {
                json.put("oldpassword", oldpassword);
            }
            if (null != tele) {
                json.put("tele", tele);
            }
            if (null != tele_token) {
                json.put("tele_token", tele_token);
            }
            if (null != type) {
                json.put("type", type);
            }
        } catch (JSONException e) {
            // On a JSONException the trace is printed and whatever was already put is returned.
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

    public void setNewpassword(String value) {
        this.newpassword = value;
    }

    public String getNewpassword() {
        return this.newpassword;
    }

    public void setOldpassword(String value) {
        this.oldpassword = value;
    }

    public String getOldpassword() {
        return this.oldpassword;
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

    public void setType(String value) {
        this.type = value;
    }

    public String getType() {
        return this.type;
    }

    /**
     * entity must be non-null; for example, if this holds type "1" and entity holds a null type
     * and code "x", the result keeps type "1" and takes code "x".
     */
    public UserResetPasswordRequest update(UserResetPasswordRequest entity) {

        if (null != entity.getCode()) {
            this.setCode(entity.getCode());
        }
        if (null != entity.getNewpassword()) {
            this.setNewpassword(entity.getNewpassword());
        }
        if (null != entity.getOldpassword()) {
            this.setOldpassword(entity.getOldpassword());
        }
        if (null != entity.getTele()) {
            this.setTele(entity.getTele());
        }
        if (null != entity.getTele_token()) {
            this.setTele_token(entity.getTele_token());
        }
        if (null != entity.getType()) {
            this.setType(entity.getType());
        }

        return this;
    }
}
