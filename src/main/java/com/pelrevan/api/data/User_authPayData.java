/*
 * Holds a payment response made of two nested result objects and a pays string, and reads it from
 * and writes it to org.json objects. update merges non-null fields from another instance, and
 * getInstance hands out one lazily created shared copy.
 */
package com.pelrevan.api.data;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class User_authPayData extends BaseEntity {
    public static User_authPayData instance;
    public Ali_pay_resultData ali_pay_result;
    public String pays;
    public Wx_pay_resultData wx_pay_result;

    public static User_authPayData getInstance() {
        if (instance == null) {
            instance = new User_authPayData();
        }
        return instance;
    }

    public User_authPayData() {
    }

    public User_authPayData(JSONObject json) {
        fromJson(json);
    }

    public User_authPayData(String jsonStr) {
        fromJson(jsonStr);
    }

    public User_authPayData fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        // Both nested results are rebuilt on every call. For wx_pay_result, a null argument leaves
        // the new Wx_pay_resultData with all fields null, because its fromJson returns early.
        this.ali_pay_result = new Ali_pay_resultData(json.optJSONObject("ali_pay_result"));
        // optString does not return null, so pays is set on every call, including when the key is
        // missing.
        if (json.optString("pays") != null) {
            this.pays = json.optString("pays");
        }
        this.wx_pay_result = new Wx_pay_resultData(json.optJSONObject("wx_pay_result"));
        return this;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            if (this.ali_pay_result != null) {
                json.put("ali_pay_result", this.ali_pay_result.toJson());
            }
            // Keys whose fields are null are left out, so an instance built from null JSON, whose
            // fields all stay null, serializes to an empty object.
            if (this.pays != null) {
                json.put("pays", this.pays);
            }
            if (this.wx_pay_result != null) {
                json.put("wx_pay_result", this.wx_pay_result.toJson());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * The nested results are taken by reference, so later changes made through either instance are
     * seen by both.
     */
    public User_authPayData update(User_authPayData data) {
        if (data.ali_pay_result != null) {
            this.ali_pay_result = data.ali_pay_result;
        }
        if (data.pays != null) {
            this.pays = data.pays;
        }
        if (data.wx_pay_result != null) {
            this.wx_pay_result = data.wx_pay_result;
        }
        return this;
    }
}
