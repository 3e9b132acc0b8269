/*
 * Holds one user record as public string fields plus a nested User_levelTable, and converts it to
 * and from org.json objects. fromJson reads each field under its own name with optString and
 * rebuilds user_level from the nested object. toJson writes every non-null field back under the
 * same key, so a toJson result passed to fromJson restores the same string values. update merges
 * another UserTable into this one field by field, skipping that object's null fields. A lazily
 * created shared instance lives in a public static field, while the constructors build separate
 * objects that are empty, from a JSONObject or from a string.
 */
package com.pelrevan.api.table;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Plain data entity with every field public. Fields are filled directly by callers, by fromJson or
 * by update, and there are no getters or setters. It overrides fromJson(JSONObject) and toJson
 * from BaseEntity.
 */
public class UserTable extends BaseEntity {

    /**
     * Shared object handed out by getInstance. It starts null, and because it is public and not
     * final, any code can read or replace it, which changes what later getInstance calls return.
     */
    public static UserTable instance = null;

    /**
     * Creates the shared UserTable on the first call, when instance is still null, and returns
     * that same object on every later call until instance is reassigned elsewhere. The object it
     * creates starts with all fields null, like one built with the no-argument constructor.
     */
    public static UserTable getInstance() {
        if (instance == null) {
            instance = new UserTable();
        }
        return instance;
    }

    /**
     * Leaves every field null, so toJson on a fresh object returns an empty JSON object, and
     * passing a fresh object to update changes nothing.
     */
    public UserTable() {}

    /**
     * Returns the fixed key "user" for this entity type; the value does not depend on any field.
     */
    public String getShortName() {
        return "user";
    }

    /**
     * Fills the fields through fromJson. When o is null, fromJson returns before touching any
     * field, so the object keeps all fields null, just as the no-argument constructor would leave
     * them.
     */
    public UserTable(JSONObject o) {
        this.fromJson(o);
    }

    /**
     * Delegates to the fromJson overload that takes a string. That overload is inherited from
     * BaseEntity rather than defined here, so how the text is parsed is decided there.
     */
    public UserTable(String jsonString) {
        fromJson(jsonString);
    }


    /**
     * Every scalar field is a String, including ones whose values may look numeric, boolean or
     * like times, so no parsing or range checking happens here. Comparisons and arithmetic on them
     * are left to callers. Each field name is also its JSON key in fromJson and toJson.
     */
    public String address;
    public String alipay;
    public String area;
    public String area_id;
    public String auth_expire_time;
    public String auth_price;
    public String auth_remark;
    public String auth_status;
    public String auth_time;
    public String bank_city;
    public String bank_id;
    public String bank_img;
    public String bank_name;
    public String bank_province;
    public String bank_subs;
    public String bank_subs_code;
    public String bank_tele;
    public String birthday;
    public String cardid;
    public String city;
    public String city_id;
    public String comp_buss;
    public String comp_hangye;
    public String comp_img;
    public String comp_law;
    public String comp_phone;
    public String comp_sn;
    public String comp_title;
    public String country;
    public String credit;
    public String deviceid;
    public String email;
    public String favs;
    public String id;
    public String img;
    public String img_bg;
    public String img_fr;
    public String info;
    public String invite_pid;
    public String invite_u1;
    public String invite_u2;
    public String invite_u3;
    public String invite_uid;
    public String is_favs;
    public String is_vip;
    public String item_max;
    public String jobs;
    public String lang;
    public String last_dev;
    public String last_ip;
    public String last_lat;
    public String last_lng;
    public String last_sys;
    public String last_time;
    public String level_id;
    public String likes;
    public String login_time;
    public String msg_sales;
    public String msg_sys;
    public String msg_time;
    public String openid;
    public String order_max;
    public String orders;
    /**
     * Handled exactly like the other string fields: read by fromJson, written by toJson whenever
     * non-null, and replaced by update when the other object's value is non-null.
     */
    public String password;
    public String province;
    public String province_id;
    public String qq;
    public String quans;
    public String realname;
    public String reg_dev;
    public String reg_ip;
    public String reg_time;
    public String score;
    public String seal_base64;
    public String seal_img;
    public String service_wx_img;
    public String service_wxh;
    public String sex;
    public String shop_detail_url;
    public String status;
    public String tags;
    public String tele;
    public String token;
    public String total_apply;
    public String total_comm;
    public String total_commission_u1;
    public String type;
    /**
     * The only field that is not a String. It is a nested entity built from the "user_level"
     * object in fromJson and serialized through its own toJson, unlike the flat string fields.
     */
    public User_levelTable user_level;
    public String username;
    public String weibo;
    public String weixin;


    /**
     * Copies values from o into this object and returns this, so it can be chained after a
     * constructor or used on an existing instance. Each key is read with optString and written
     * into the matching field, and user_level is rebuilt from the nested object. Calling it on an
     * object that already holds values overwrites them all rather than merging; update is the
     * method that keeps existing values where the source is null.
     */
    @Override
    public UserTable fromJson(JSONObject o) {
        // A null source returns null instead of this and changes no field, so callers chaining on
        // the result must check for null.
        if (o == null)
            return null;
        // optString always returns a string, an empty one when the key is absent, so this check
        // passes in every case and the field is always assigned. For example, parsing
        // {"city":"Paris"} sets city to "Paris" and sets address, alipay and every other string
        // field to "", replacing any earlier value. A numeric value such as 12 arrives as the text
        // "12".
        if (o.optString("address") != null) {
            this.address = o.optString("address");
        }
        if (o.optString("alipay") != null) {
            this.alipay = o.optString("alipay");
        }
        if (o.optString("area") != null) {
            this.area = o.optString("area");
        }
        if (o.optString("area_id") != null) {
            this.area_id = o.optString("area_id");
        }
        if (o.optString("auth_expire_time") != null) {
            this.auth_expire_time = o.optString("auth_expire_time");
        }
        if (o.optString("auth_price") != null) {
            this.auth_price = o.optString("auth_price");
        }
        if (o.optString("auth_remark") != null) {
            this.auth_remark = o.optString("auth_remark");
        }
        if (o.optString("auth_status") != null) {
            this.auth_status = o.optString("auth_status");
        }
        if (o.optString("auth_time") != null) {
            this.auth_time = o.optString("auth_time");
        }
        if (o.optString("bank_city") != null) {
            this.bank_city = o.optString("bank_city");
        }
        if (o.optString("bank_id") != null) {
            this.bank_id = o.optString("bank_id");
        }
        if (o.optString("bank_img") != null) {
            this.bank_img = o.optString("bank_img");
        }
        if (o.optString("bank_name") != null) {
            this.bank_name = o.optString("bank_name");
        }
        if (o.optString("bank_province") != null) {
            this.bank_province = o.optString("bank_province");
        }
        if (o.optString("bank_subs") != null) {
            this.bank_subs = o.optString("bank_subs");
        }
        if (o.optString("bank_subs_code") != null) {
            this.bank_subs_code = o.optString("bank_subs_code");
        }
        if (o.optString("bank_tele") != null) {
            this.bank_tele = o.optString("bank_tele");
        }
        if (o.optString("birthday") != null) {
            this.birthday = o.optString("birthday");
        }
        if (o.optString("cardid") != null) {
            this.cardid = o.optString("cardid");
        }
        if (o.optString("city") != null) {
            this.city = o.optString("city");
        }
        if (o.optString("city_id") != null) {
            this.city_id = o.optString("city_id");
        }
        if (o.optString("comp_buss") != null) {
            this.comp_buss = o.optString("comp_buss");
        }
        if (o.optString("comp_hangye") != null) {
            this.comp_hangye = o.optString("comp_hangye");
        }
        if (o.optString("comp_img") != null) {
            this.comp_img = o.optString("comp_img");
        }
        if (o.optString("comp_law") != null) {
            this.comp_law = o.optString("comp_law");
        }
        if (o.optString("comp_phone") != null) {
            this.comp_phone = o.optString("comp_phone");
        }
        if (o.optString("comp_sn") != null) {
            this.comp_sn = o.optString("comp_sn");
        }
        if (o.optString("comp_title") != null) {
            this.comp_title = o.optString("comp_title");
        }
        if (o.optString("country") != null) {
            this.country = o.optString("country");
        }
        if (o.optString("credit") != null) {
            this.credit = o.optString("credit");
        }
        if (o.optString("deviceid") != null) {
            this.deviceid = o.optString("deviceid");
        }
        if (o.optString("email") != null) {
            this.email = o.optString("email");
        }
        if (o.optString("favs") != null) {
            this.favs = o.optString("favs");
        }
        // The id is read like every other field, so a missing "id" key leaves id as an empty
        // string rather than null.
        if (o.optString("id") != null) {
            this.id = o.optString("id");
        }
        if (o.optString("img") != null) {
            this.img = o.optString("img");
        }
        if (o.optString("img_bg") != null) {
            this.img_bg = o.optString("img_bg");
        }
        if (o.optString("img_fr") != null) {
            this.img_fr = o.optString("img_fr");
        }
        if (o.optString("info") != null) {
            this.info = o.optString("info");
        }
        if (o.optString("invite_pid") != null) {
            this.invite_pid = o.optString("invite_pid");
        }
        if (o.optString("invite_u1") != null) {
            this.invite_u1 = o.optString("invite_u1");
        }
        if (o.optString("invite_u2") != null) {
            this.invite_u2 = o.optString("invite_u2");
        }
        if (o.optString("invite_u3") != null) {
            this.invite_u3 = o.optString("invite_u3");
        }
        if (o.optString("invite_uid") != null) {
            this.invite_uid = o.optString("invite_uid");
        }
        if (o.optString("is_favs") != null) {
            this.is_favs = o.optString("is_favs");
        }
        if (o.optString("is_vip") != null) {
            this.is_vip = o.optString("is_vip");
        }
        if (o.optString("item_max") != null) {
            this.item_max = o.optString("item_max");
        }
        if (o.optString("jobs") != null) {
            this.jobs = o.optString("jobs");
        }
        if (o.optString("lang") != null) {
            this.lang = o.optString("lang");
        }
        if (o.optString("last_dev") != null) {
            this.last_dev = o.optString("last_dev");
        }
        if (o.optString("last_ip") != null) {
            this.last_ip = o.optString("last_ip");
        }
        if (o.optString("last_lat") != null) {
            this.last_lat = o.optString("last_lat");
        }
        if (o.optString("last_lng") != null) {
            this.last_lng = o.optString("last_lng");
        }
        if (o.optString("last_sys") != null) {
            this.last_sys = o.optString("last_sys");
        }
        if (o.optString("last_time") != null) {
            this.last_time = o.optString("last_time");
        }
        if (o.optString("level_id") != null) {
            this.level_id = o.optString("level_id");
        }
        if (o.optString("likes") != null) {
            this.likes = o.optString("likes");
        }
        if (o.optString("login_time") != null) {
            this.login_time = o.optString("login_time");
        }
        if (o.optString("msg_sales") != null) {
            this.msg_sales = o.optString("msg_sales");
        }
        if (o.optString("msg_sys") != null) {
            this.msg_sys = o.optString("msg_sys");
        }
        if (o.optString("msg_time") != null) {
            this.msg_time = o.optString("msg_time");
        }
        if (o.optString("openid") != null) {
            this.openid = o.optString("openid");
        }
        if (o.optString("order_max") != null) {
            this.order_max = o.optString("order_max");
        }
        if (o.optString("orders") != null) {
            this.orders = o.optString("orders");
        }
        if (o.optString("password") != null) {
            this.password = o.optString("password");
        }
        if (o.optString("province") != null) {
            this.province = o.optString("province");
        }
        if (o.optString("province_id") != null) {
            this.province_id = o.optString("province_id");
        }
        if (o.optString("qq") != null) {
            this.qq = o.optString("qq");
        }
        if (o.optString("quans") != null) {
            this.quans = o.optString("quans");
        }
        if (o.optString("realname") != null) {
            this.realname = o.optString("realname");
        }
        if (o.optString("reg_dev") != null) {
            this.reg_dev = o.optString("reg_dev");
        }
        if (o.optString("reg_ip") != null) {
            this.reg_ip = o.optString("reg_ip");
        }
        if (o.optString("reg_time") != null) {
            this.reg_time = o.optString("reg_time");
        }
        if (o.optString("score") != null) {
            this.score = o.optString("score");
        }
        if (o.optString("seal_base64") != null) {
            this.seal_base64 = o.optString("seal_base64");
        }
        if (o.optString("seal_img") != null) {
            this.seal_img = o.optString("seal_img");
        }
        if (o.optString("service_wx_img") != null) {
            this.service_wx_img = o.optString("service_wx_img");
        }
        if (o.optString("service_wxh") != null) {
            this.service_wxh = o.optString("service_wxh");
        }
        if (o.optString("sex") != null) {
            this.sex = o.optString("sex");
        }
        if (o.optString("shop_detail_url") != null) {
            this.shop_detail_url = o.optString("shop_detail_url");
        }
        if (o.optString("status") != null) {
            this.status = o.optString("status");
        }
        if (o.optString("tags") != null) {
            this.tags = o.optString("tags");
        }
        if (o.optString("tele") != null) {
            this.tele = o.optString("tele");
        }
        if (o.optString("token") != null) {
            this.token = o.optString("token");
        }
        if (o.optString("total_apply") != null) {
            this.total_apply = o.optString("total_apply");
        }
        if (o.optString("total_comm") != null) {
            this.total_comm = o.optString("total_comm");
        }
        if (o.optString("total_commission_u1") != null) {
            this.total_commission_u1 = o.optString("total_commission_u1");
        }
        if (o.optString("type") != null) {
            this.type = o.optString("type");
        }
        // Assigned without a check. optJSONObject returns null when "user_level" is absent or is
        // not an object, and that null is passed straight to the User_levelTable constructor.
        // After this line user_level is always a new object, and what it holds for a null source
        // depends on that constructor.
        this.user_level = new User_levelTable(o.optJSONObject("user_level"));
        if (o.optString("username") != null) {
            this.username = o.optString("username");
        }
        if (o.optString("weibo") != null) {
            this.weibo = o.optString("weibo");
        }
        if (o.optString("weixin") != null) {
            this.weixin = o.optString("weixin");
        }
        // Returning this lets a call such as new UserTable().fromJson(o).toJson() run as one
        // expression, as long as o is non-null.
        return this;
    }

    /**
     * Builds a JSONObject from the current field values. For the string fields it is the inverse
     * of fromJson, since it writes each field under the same key that fromJson reads.
     */
    @Override
    public JSONObject toJson() {
        // A new object is created on every call. Changes to the returned JSON never reach this
        // entity, and later field changes never reach an earlier result.
        JSONObject o = new JSONObject();
        try {
            // A field is written only when non-null, so a field that was never set is left out
            // entirely. After fromJson every string field is non-null, so each one is emitted,
            // with an absent input key coming back as "". For example, parsing {"city":"Paris"}
            // and then calling toJson gives an object with every string key, in which only city is
            // non-empty.
            if (address != null)
                o.put("address", address);
            if (alipay != null)
                o.put("alipay", alipay);
            if (area != null)
                o.put("area", area);
            if (area_id != null)
                o.put("area_id", area_id);
            if (auth_expire_time != null)
                o.put("auth_expire_time", auth_expire_time);
            if (auth_price != null)
                o.put("auth_price", auth_price);
            if (auth_remark != null)
                o.put("auth_remark", auth_remark);
            if (auth_status != null)
                o.put("auth_status", auth_status);
            if (auth_time != null)
                o.put("auth_time", auth_time);
            if (bank_city != null)
                o.put("bank_city", bank_city);
            if (bank_id != null)
                o.put("bank_id", bank_id);
            if (bank_img != null)
                o.put("bank_img", bank_img);
            if (bank_name != null)
                o.put("bank_name", bank_name);
            if (bank_province != null)
                o.put("bank_province", bank_province);
            if (bank_subs != null)
                o.put("bank_subs", bank_subs);
            if (bank_subs_code != null)
                o.put("bank_subs_code", bank_subs_code);
            if (bank_tele != null)
                o.put("bank_tele", bank_tele);
            if (birthday != null)
                o.put("birthday", birthday);
            if (cardid != null)
                o.put("cardid", cardid);
            if (city != null)
                o.put("city", city);
            if (city_id != null)
                o.put("city_id", city_id);
            if (comp_buss != null)
                o.put("comp_buss", comp_buss);
            if (comp_hangye != null)
                o.put("comp_hangye", comp_hangye);
            if (comp_img != null)
                o.put("comp_img", comp_img);
            if (comp_law != null)
                o.put("comp_law", comp_law);
            if (comp_phone != null)
                o.put("comp_phone", comp_phone);
            if (comp_sn != null)
                o.put("comp_sn", comp_sn);
            if (comp_title != null)
                o.put("comp_title", comp_title);
            if (country != null)
                o.put("country", country);
            if (credit != null)
                o.put("credit", credit);
            if (deviceid != null)
                o.put("deviceid", deviceid);
            if (email != null)
                o.put("email", email);
            if (favs != null)
                o.put("favs", favs);
            if (id != null)
                o.put("id", id);
            if (img != null)
                o.put("img", img);
            if (img_bg != null)
                o.put("img_bg", img_bg);
            if (img_fr != null)
                o.put("img_fr", img_fr);
            if (info != null)
                o.put("info", info);
            if (invite_pid != null)
                o.put("invite_pid", invite_pid);
            if (invite_u1 != null)
                o.put("invite_u1", invite_u1);
            if (invite_u2 != null)
                o.put("invite_u2", invite_u2);
            if (invite_u3 != null)
                o.put("invite_u3", invite_u3);
            if (invite_uid != null)
                o.put("invite_uid", invite_uid);
            if (is_favs != null)
                o.put("is_favs", is_favs);
            if (is_vip != null)
                o.put("is_vip", is_vip);
            if (item_max != null)
                o.put("item_max", item_max);
            if (jobs != null)
                o.put("jobs", jobs);
            if (lang != null)
                o.put("lang", lang);
            if (last_dev != null)
                o.put("last_dev", last_dev);
            if (last_ip != null)
                o.put("last_ip", last_ip);
            if (last_lat != null)
                o.put("last_lat", last_lat);
            if (last_lng != null)
                o.put("last_lng", last_lng);
            if (last_sys != null)
                o.put("last_sys", last_sys);
            if (last_time != null)
                o.put("last_time", last_time);
            if (level_id != null)
                o.put("level_id", level_id);
            if (likes != null)
                o.put("likes", likes);
            if (login_time != null)
                o.put("login_time", login_time);
            if (msg_sales != null)
                o.put("msg_sales", msg_sales);
            if (msg_sys != null)
                o.put("msg_sys", msg_sys);
            if (msg_time != null)
                o.put("msg_time", msg_time);
            if (openid != null)
                o.put("openid", openid);
            if (order_max != null)
                o.put("order_max", order_max);
            if (orders != null)
                o.put("orders", orders);
            if (password != null)
                o.put("password", password);
            if (province != null)
                o.put("province", province);
            if (province_id != null)
                o.put("province_id", province_id);
            if (qq != null)
                o.put("qq", qq);
            if (quans != null)
                o.put("quans", quans);
            if (realname != null)
                o.put("realname", realname);
            if (reg_dev != null)
                o.put("reg_dev", reg_dev);
            if (reg_ip != null)
                o.put("reg_ip", reg_ip);
            if (reg_time != null)
                o.put("reg_time", reg_time);
            if (score != null)
                o.put("score", score);
            if (seal_base64 != null)
                o.put("seal_base64", seal_base64);
            if (seal_img != null)
                o.put("seal_img", seal_img);
            if (service_wx_img != null)
                o.put("service_wx_img", service_wx_img);
            if (service_wxh != null)
                o.put("service_wxh", service_wxh);
            if (sex != null)
                o.put("sex", sex);
            if (shop_detail_url != null)
                o.put("shop_detail_url", shop_detail_url);
            if (status != null)
                o.put("status", status);
            if (tags != null)
                o.put("tags", tags);
            if (tele != null)
                o.put("tele", tele);
            if (token != null)
                o.put("token", token);
            if (total_apply != null)
                o.put("total_apply", total_apply);
            if (total_comm != null)
                o.put("total_comm", total_comm);
            if (total_commission_u1 != null)
                o.put("total_commission_u1", total_commission_u1);
            if (type != null)
                o.put("type", type);
            // The nested output comes from User_levelTable's own toJson and is stored under
            // "user_level". After fromJson this branch always runs, because fromJson always
            // assigns user_level.
            if (user_level != null)
                o.put("user_level", user_level.toJson());
            if (username != null)
                o.put("username", username);
            if (weibo != null)
                o.put("weibo", weibo);
            if (weixin != null)
                o.put("weixin", weixin);
        } catch (JSONException e) {
            // A JSONException from put is printed and not rethrown, so the method still returns o,
            // holding only the keys written before the failure.
            e.printStackTrace();
        }
        return o;
    }



    /**
     * Merges obj into this object. Each non-null field of obj replaces the matching field here,
     * and each null field of obj leaves the current value alone. obj must not be null, since its
     * fields are read directly. Returns this for chaining.
     */
    public UserTable update(UserTable obj) {
        // Example: if this object has city "Paris" and email null, and obj has city null and email
        // "x", the result keeps city "Paris" and gains email "x". If obj came from fromJson, none
        // of its string fields is null, so every one of them, empty strings included, overwrites
        // the value here.
        if (obj.address != null) {
            this.address = obj.address;
        }
        if (obj.alipay != null) {
            this.alipay = obj.alipay;
        }
        if (obj.area != null) {
            this.area = obj.area;
        }
        if (obj.area_id != null) {
            this.area_id = obj.area_id;
        }
        if (obj.auth_expire_time != null) {
            this.auth_expire_time = obj.auth_expire_time;
        }
        if (obj.auth_price != null) {
            this.auth_price = obj.auth_price;
        }
        if (obj.auth_remark != null) {
            this.auth_remark = obj.auth_remark;
        }
        if (obj.auth_status != null) {
            this.auth_status = obj.auth_status;
        }
        if (obj.auth_time != null) {
            this.auth_time = obj.auth_time;
        }
        if (obj.bank_city != null) {
            this.bank_city = obj.bank_city;
        }
        if (obj.bank_id != null) {
            this.bank_id = obj.bank_id;
        }
        if (obj.bank_img != null) {
            this.bank_img = obj.bank_img;
        }
        if (obj.bank_name != null) {
            this.bank_name = obj.bank_name;
        }
        if (obj.bank_province != null) {
            this.bank_province = obj.bank_province;
        }
        if (obj.bank_subs != null) {
            this.bank_subs = obj.bank_subs;
        }
        if (obj.bank_subs_code != null) {
            this.bank_subs_code = obj.bank_subs_code;
        }
        if (obj.bank_tele != null) {
            this.bank_tele = obj.bank_tele;
        }
        if (obj.birthday != null) {
            this.birthday = obj.birthday;
        }
        if (obj.cardid != null) {
            this.cardid = obj.cardid;
        }
        if (obj.city != null) {
            this.city = obj.city;
        }
        if (obj.city_id != null) {
            this.city_id = obj.city_id;
        }
        if (obj.comp_buss != null) {
            this.comp_buss = obj.comp_buss;
        }
        if (obj.comp_hangye != null) {
            this.comp_hangye = obj.comp_hangye;
        }
        if (obj.comp_img != null) {
            this.comp_img = obj.comp_img;
        }
        if (obj.comp_law != null) {
            this.comp_law = obj.comp_law;
        }
        if (obj.comp_phone != null) {
            this.comp_phone = obj.comp_phone;
        }
        if (obj.comp_sn != null) {
            this.comp_sn = obj.comp_sn;
        }
        if (obj.comp_title != null) {
            this.comp_title = obj.comp_title;
        }
        if (obj.country != null) {
            this.country = obj.country;
        }
        if (obj.credit != null) {
            this.credit = obj.credit;
        }
        if (obj.deviceid != null) {
            this.deviceid = obj.deviceid;
        }
        if (obj.email != null) {
            this.email = obj.email;
        }
        if (obj.favs != null) {
            this.favs = obj.favs;
        }
        // The identifier is merged like any other field, so a non-null id in obj replaces this
        // object's id. Nothing checks that the two ids match before the other fields are copied.
        if (obj.id != null) {
            this.id = obj.id;
        }
        if (obj.img != null) {
            this.img = obj.img;
        }
        if (obj.img_bg != null) {
            this.img_bg = obj.img_bg;
        }
        if (obj.img_fr != null) {
            this.img_fr = obj.img_fr;
        }
        if (obj.info != null) {
            this.info = obj.info;
        }
        if (obj.invite_pid != null) {
            this.invite_pid = obj.invite_pid;
        }
        if (obj.invite_u1 != null) {
            this.invite_u1 = obj.invite_u1;
        }
        if (obj.invite_u2 != null) {
            this.invite_u2 = obj.invite_u2;
        }
        if (obj.invite_u3 != null) {
            this.invite_u3 = obj.invite_u3;
        }
        if (obj.invite_uid != null) {
            this.invite_uid = obj.invite_uid;
        }
        if (obj.is_favs != null) {
            this.is_favs = obj.is_favs;
        }
        if (obj.is_vip != null) {
            this.is_vip = obj.is_vip;
        }
        if (obj.item_max != null) {
            this.item_max = obj.item_max;
        }
        if (obj.jobs != null) {
            this.jobs = obj.jobs;
        }
        if (obj.lang != null) {
            this.lang = obj.lang;
        }
        if (obj.last_dev != null) {
            this.last_dev = obj.last_dev;
        }
        if (obj.last_ip != null) {
            this.last_ip = obj.last_ip;
        }
        if (obj.last_lat != null) {
            this.last_lat = obj.last_lat;
        }
        if (obj.last_lng != null) {
            this.last_lng = obj.last_lng;
        }
        if (obj.last_sys != null) {
            this.last_sys = obj.last_sys;
        }
        if (obj.last_time != null) {
            this.last_time = obj.last_time;
        }
        if (obj.level_id != null) {
            this.level_id = obj.level_id;
        }
        if (obj.likes != null) {
            this.likes = obj.likes;
        }
        if (obj.login_time != null) {
            this.login_time = obj.login_time;
        }
        if (obj.msg_sales != null) {
            this.msg_sales = obj.msg_sales;
        }
        if (obj.msg_sys != null) {
            this.msg_sys = obj.msg_sys;
        }
        if (obj.msg_time != null) {
            this.msg_time = obj.msg_time;
        }
        if (obj.openid != null) {
            this.openid = obj.openid;
        }
        if (obj.order_max != null) {
            this.order_max = obj.order_max;
        }
        if (obj.orders != null) {
            this.orders = obj.orders;
        }
        if (obj.password != null) {
            this.password = obj.password;
        }
        if (obj.province != null) {
            this.province = obj.province;
        }
        if (obj.province_id != null) {
            this.province_id = obj.province_id;
        }
        if (obj.qq != null) {
            this.qq = obj.qq;
        }
        if (obj.quans != null) {
            this.quans = obj.quans;
        }
        if (obj.realname != null) {
            this.realname = obj.realname;
        }
        if (obj.reg_dev != null) {
            this.reg_dev = obj.reg_dev;
        }
        if (obj.reg_ip != null) {
            this.reg_ip = obj.reg_ip;
        }
        if (obj.reg_time != null) {
            this.reg_time = obj.reg_time;
        }
        if (obj.score != null) {
            this.score = obj.score;
        }
        if (obj.seal_base64 != null) {
            this.seal_base64 = obj.seal_base64;
        }
        if (obj.seal_img != null) {
            this.seal_img = obj.seal_img;
        }
        if (obj.service_wx_img != null) {
            this.service_wx_img = obj.service_wx_img;
        }
        if (obj.service_wxh != null) {
            this.service_wxh = obj.service_wxh;
        }
        if (obj.sex != null) {
            this.sex = obj.sex;
        }
        if (obj.shop_detail_url != null) {
            this.shop_detail_url = obj.shop_detail_url;
        }
        if (obj.status != null) {
            this.status = obj.status;
        }
        if (obj.tags != null) {
            this.tags = obj.tags;
        }
        if (obj.tele != null) {
            this.tele = obj.tele;
        }
        if (obj.token != null) {
            this.token = obj.token;
        }
        if (obj.total_apply != null) {
            this.total_apply = obj.total_apply;
        }
        if (obj.total_comm != null) {
            this.total_comm = obj.total_comm;
        }
        if (obj.total_commission_u1 != null) {
            this.total_commission_u1 = obj.total_commission_u1;
        }
        if (obj.type != null) {
            this.type = obj.type;
        }
        // The reference is assigned, not copied. After this line both objects share one
        // User_levelTable, and a change made through either is visible through the other.
        if (obj.user_level != null) {
            this.user_level = obj.user_level;
        }
        if (obj.username != null) {
            this.username = obj.username;
        }
        if (obj.weibo != null) {
            this.weibo = obj.weibo;
        }
        if (obj.weixin != null) {
            this.weixin = obj.weixin;
        }
        // Returns this object, now holding the merged values; obj itself is not modified.
        return this;
    }
}
