/*
 * Holds eight string fields of a payment result and copies them between org.json objects and
 * fields key by key. fromJson, toJson and update each walk the same fields in the same order. The
 * JSON key package is stored in a field named Package because package is a reserved word in Java,
 * so that is the only entry where the key and field names differ. getInstance returns a lazily
 * created shared copy.
 */
package com.pelrevan.api.data;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class Wx_pay_resultData extends BaseEntity {
    public static Wx_pay_resultData instance;
    /**
     * Maps to the lowercase JSON key package in both fromJson and toJson. Renaming the field needs
     * no change to the JSON, but changing either string literal breaks the round trip.
     */
    public String Package;
    public String appid;
    public String noncestr;
    public String partnerid;
    public String prepayid;
    public String sign;
    public String signstr;
    public String timestamp;

    public static Wx_pay_resultData getInstance() {
        if (instance == null) {
            instance = new Wx_pay_resultData();
        }
        return instance;
    }

    public Wx_pay_resultData() {
    }

    public Wx_pay_resultData(JSONObject json) {
        fromJson(json);
    }

    public Wx_pay_resultData(String jsonStr) {
        fromJson(jsonStr);
    }

    /**
     * For null input nothing is assigned and null is returned. The JSONObject constructor ignores
     * that result, which is how User_authPayData ends up with an empty instance when its key is
     * missing.
     */
    public Wx_pay_resultData fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        // Every optString check passes because optString returns a default rather than null, so
        // all eight fields are assigned on each call, whether or not the key exists.
        if (json.optString("appid") != null) {
            this.appid = json.optString("appid");
        }
        if (json.optString("noncestr") != null) {
            this.noncestr = json.optString("noncestr");
        }
        if (json.optString("package") != null) {
            this.Package = json.optString("package");
        }
        if (json.optString("partnerid") != null) {
            this.partnerid = json.optString("partnerid");
        }
        if (json.optString("prepayid") != null) {
            this.prepayid = json.optString("prepayid");
        }
        if (json.optString("sign") != null) {
            this.sign = json.optString("sign");
        }
        if (json.optString("signstr") != null) {
            this.signstr = json.optString("signstr");
        }
        if (json.optString("timestamp") != null) {
            this.timestamp = json.optString("timestamp");
        }
        return this;
    }

    /**
     * Writes only non-null fields. After fromJson, which assigns every field, toJson therefore
     * produces all eight keys.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            if (this.appid != null) {
                json.put("appid", this.appid);
            }
            if (this.noncestr != null) {
                json.put("noncestr", this.noncestr);
            }
            if (this.Package != null) {
                json.put("package", this.Package);
            }
            if (this.partnerid != null) {
                json.put("partnerid", this.partnerid);
            }
            if (this.prepayid != null) {
                json.put("prepayid", this.prepayid);
            }
            if (this.sign != null) {
                json.put("sign", this.sign);
            }
            if (this.signstr != null) {
                json.put("signstr", this.signstr);
            }
            if (this.timestamp != null) {
                json.put("timestamp", this.timestamp);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Each non-null field of data overwrites the one here, and null fields keep the current value.
     * Strings are immutable, so sharing them by reference has no side effects.
     */
    public Wx_pay_resultData update(Wx_pay_resultData data) {
        if (data.appid != null) {
            this.appid = data.appid;
        }
        if (data.noncestr != null) {
            this.noncestr = data.noncestr;
        }
        if (data.Package != null) {
            this.Package = data.Package;
        }
        if (data.partnerid != null) {
            this.partnerid = data.partnerid;
        }
        if (data.prepayid != null) {
            this.prepayid = data.prepayid;
        }
        if (data.sign != null) {
            this.sign = data.sign;
        }
        if (data.signstr != null) {
            this.signstr = data.signstr;
        }
        if (data.timestamp != null) {
            this.timestamp = data.timestamp;
        }
        return this;
    }
}
