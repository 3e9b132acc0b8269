/*
 * Holds one order record as public string fields and converts it to and from org.json objects.
 * Data comes in through the JSONObject constructor or fromJson, which reads each known key with
 * optString into the field of the same name. toJson walks the same fields in the same order and
 * writes out only those that are non-null. update merges another instance into this one by copying
 * over its non-null fields. Null in a field therefore means unset everywhere: it is skipped on
 * output and never overwrites during a merge. A lazily created shared instance is available
 * through getInstance alongside the ordinary constructors, and no other method reads or writes it.
 */
package com.pelrevan.api.table;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Overrides fromJson(JSONObject) and toJson from BaseEntity using identical key strings on both
 * sides. As a result, a toJson result passed back into fromJson restores every non-null field to
 * the same text, for example status "2" goes out as "status":"2" and comes back as "2". A key
 * renamed in only one of the two methods breaks that round trip silently.
 */
public class OrderTable extends BaseEntity {

    /**
     * Public, mutable and initially null, so any code can replace or clear the shared object.
     * getInstance simply returns whatever is stored here at the time of the call.
     */
    public static OrderTable instance = null;
    /**
     * The first call builds the shared object with the no-argument constructor, so it starts with
     * every field null. Later calls return that same object, including any changes made to its
     * fields in between. If some caller sets instance back to null, the next call creates a fresh,
     * empty one.
     */
    public static OrderTable getInstance() {
        if(instance == null) {
            instance = new OrderTable();
        }
        return instance;
    }
    /**
     * Leaves every field at null. A fresh object therefore serializes to an empty JSONObject, and
     * passing it to update changes nothing on the target.
     */
    public OrderTable() {

    }
    /**
     * Returns the same fixed name for every instance, whatever its fields hold.
     */
    public String getShortName() {
        return "order";
    }
    /**
     * Delegates to fromJson and ignores its return value. Passing a null JSONObject therefore
     * produces an object with all fields null instead of an exception, because fromJson returns
     * before touching anything.
     */
    public OrderTable(JSONObject json) {
        fromJson(json);
    }
    /**
     * Resolves to the fromJson(String) overload, which is not declared in this class and so is
     * inherited. How the text is parsed, and how bad input is handled, is decided there rather
     * than here.
     */
    public OrderTable(String json) {
        fromJson(json);
    }

    /**
     * Fills this same object in place and returns it rather than building a new one. Calling it
     * twice on one instance means the second source replaces the values from the first.
     */
    @Override
    public OrderTable fromJson(JSONObject source) {
        // A null source leaves every field exactly as it was and signals the case only through the
        // null return value. Callers that chain on the result must handle null at this point.
        if(source == null) {
            return null;
        }
        // optString returns an empty string, not null, for a key the source lacks, so each field
        // below is assigned on every call. Example: a source of {"id":"7"} leaves id as "7" and
        // every other field as "" rather than keeping its earlier value. A non-string JSON value
        // is converted to its text form, so a number 12.5 is stored as "12.5".
        if(source.optString("acceptance_mod") != null) {
            this.acceptance_mod = source.optString("acceptance_mod");
        }
        if(source.optString("add_time") != null) {
            this.add_time = source.optString("add_time");
        }
        if(source.optString("addr_address") != null) {
            this.addr_address = source.optString("addr_address");
        }
        if(source.optString("addr_area") != null) {
            this.addr_area = source.optString("addr_area");
        }
        if(source.optString("addr_city") != null) {
            this.addr_city = source.optString("addr_city");
        }
        if(source.optString("addr_name") != null) {
            this.addr_name = source.optString("addr_name");
        }
        if(source.optString("addr_province") != null) {
            this.addr_province = source.optString("addr_province");
        }
        if(source.optString("addr_tele") != null) {
            this.addr_tele = source.optString("addr_tele");
        }
        if(source.optString("addr_zipcode") != null) {
            this.addr_zipcode = source.optString("addr_zipcode");
        }
        if(source.optString("cancel_info") != null) {
            this.cancel_info = source.optString("cancel_info");
        }
        if(source.optString("cancel_name") != null) {
            this.cancel_name = source.optString("cancel_name");
        }
        if(source.optString("cancel_time") != null) {
            this.cancel_time = source.optString("cancel_time");
        }
        if(source.optString("close_time") != null) {
            this.close_time = source.optString("close_time");
        }
        if(source.optString("commission_u1") != null) {
            this.commission_u1 = source.optString("commission_u1");
        }
        if(source.optString("commission_u2") != null) {
            this.commission_u2 = source.optString("commission_u2");
        }
        if(source.optString("commission_u3") != null) {
            this.commission_u3 = source.optString("commission_u3");
        }
        if(source.optString("confirm_time") != null) {
            this.confirm_time = source.optString("confirm_time");
        }
        if(source.optString("delivery_date") != null) {
            this.delivery_date = source.optString("delivery_date");
        }
        if(source.optString("dev") != null) {
            this.dev = source.optString("dev");
        }
        if(source.optString("express") != null) {
            this.express = source.optString("express");
        }
        if(source.optString("express_code") != null) {
            this.express_code = source.optString("express_code");
        }
        if(source.optString("express_info") != null) {
            this.express_info = source.optString("express_info");
        }
        if(source.optString("express_name") != null) {
            this.express_name = source.optString("express_name");
        }
        if(source.optString("express_remark") != null) {
            this.express_remark = source.optString("express_remark");
        }
        if(source.optString("express_sn") != null) {
            this.express_sn = source.optString("express_sn");
        }
        if(source.optString("express_time") != null) {
            this.express_time = source.optString("express_time");
        }
        if(source.optString("express_type") != null) {
            this.express_type = source.optString("express_type");
        }
        if(source.optString("flowid") != null) {
            this.flowid = source.optString("flowid");
        }
        // The id key gets no special handling: it is read like any other key and may end up as ""
        // when absent. A numeric id such as 42 in the JSON becomes the string "42".
        if(source.optString("id") != null) {
            this.id = source.optString("id");
        }
        if(source.optString("invite_u1") != null) {
            this.invite_u1 = source.optString("invite_u1");
        }
        if(source.optString("invite_u2") != null) {
            this.invite_u2 = source.optString("invite_u2");
        }
        if(source.optString("invite_u3") != null) {
            this.invite_u3 = source.optString("invite_u3");
        }
        if(source.optString("invoice_status") != null) {
            this.invoice_status = source.optString("invoice_status");
        }
        if(source.optString("is_apply") != null) {
            this.is_apply = source.optString("is_apply");
        }
        if(source.optString("is_comm") != null) {
            this.is_comm = source.optString("is_comm");
        }
        if(source.optString("is_del") != null) {
            this.is_del = source.optString("is_del");
        }
        if(source.optString("is_invite_u1") != null) {
            this.is_invite_u1 = source.optString("is_invite_u1");
        }
        if(source.optString("is_refund") != null) {
            this.is_refund = source.optString("is_refund");
        }
        if(source.optString("item_problem") != null) {
            this.item_problem = source.optString("item_problem");
        }
        // The jia_ group and the yi_ group further down are read with the same rule as every other
        // key. Nothing here links the two groups or checks their values against each other.
        if(source.optString("jia_account_id") != null) {
            this.jia_account_id = source.optString("jia_account_id");
        }
        if(source.optString("jia_change") != null) {
            this.jia_change = source.optString("jia_change");
        }
        if(source.optString("jia_confirm") != null) {
            this.jia_confirm = source.optString("jia_confirm");
        }
        if(source.optString("jia_sign") != null) {
            this.jia_sign = source.optString("jia_sign");
        }
        if(source.optString("message_lucky") != null) {
            this.message_lucky = source.optString("message_lucky");
        }
        if(source.optString("message_refund") != null) {
            this.message_refund = source.optString("message_refund");
        }
        if(source.optString("mid") != null) {
            this.mid = source.optString("mid");
        }
        // orderid is read independently of id. Nothing here checks that the two agree or that
        // either one is non-empty.
        if(source.optString("orderid") != null) {
            this.orderid = source.optString("orderid");
        }
        if(source.optString("pays") != null) {
            this.pays = source.optString("pays");
        }
        // If pays_data holds a nested JSON object or array, optString stores its JSON text. toJson
        // later writes that text back as a plain string, not as a nested object, so
        // {"pays_data":{"a":1}} round-trips as "pays_data":"{\"a\":1}".
        if(source.optString("pays_data") != null) {
            this.pays_data = source.optString("pays_data");
        }
        if(source.optString("pays_price") != null) {
            this.pays_price = source.optString("pays_price");
        }
        if(source.optString("pays_sn") != null) {
            this.pays_sn = source.optString("pays_sn");
        }
        if(source.optString("pays_status") != null) {
            this.pays_status = source.optString("pays_status");
        }
        if(source.optString("pays_time") != null) {
            this.pays_time = source.optString("pays_time");
        }
        if(source.optString("prices") != null) {
            this.prices = source.optString("prices");
        }
        if(source.optString("refund_error") != null) {
            this.refund_error = source.optString("refund_error");
        }
        if(source.optString("remark") != null) {
            this.remark = source.optString("remark");
        }
        if(source.optString("remark_flag") != null) {
            this.remark_flag = source.optString("remark_flag");
        }
        if(source.optString("remark_info") != null) {
            this.remark_info = source.optString("remark_info");
        }
        if(source.optString("remark_time") != null) {
            this.remark_time = source.optString("remark_time");
        }
        if(source.optString("remark_uname") != null) {
            this.remark_uname = source.optString("remark_uname");
        }
        // score, total and prices are kept as text like every other field. No parsing or
        // arithmetic happens in this class, so numeric checks and conversions must be done by
        // whoever reads them.
        if(source.optString("score") != null) {
            this.score = source.optString("score");
        }
        if(source.optString("sign_remark") != null) {
            this.sign_remark = source.optString("sign_remark");
        }
        if(source.optString("sign_status") != null) {
            this.sign_status = source.optString("sign_status");
        }
        if(source.optString("status") != null) {
            this.status = source.optString("status");
        }
        if(source.optString("taoke_remark") != null) {
            this.taoke_remark = source.optString("taoke_remark");
        }
        if(source.optString("taoke_status") != null) {
            this.taoke_status = source.optString("taoke_status");
        }
        if(source.optString("taoke_time") != null) {
            this.taoke_time = source.optString("taoke_time");
        }
        if(source.optString("total") != null) {
            this.total = source.optString("total");
        }
        if(source.optString("type") != null) {
            this.type = source.optString("type");
        }
        if(source.optString("uid") != null) {
            this.uid = source.optString("uid");
        }
        if(source.optString("uname") != null) {
            this.uname = source.optString("uname");
        }
        if(source.optString("update_time") != null) {
            this.update_time = source.optString("update_time");
        }
        if(source.optString("yi_account_id") != null) {
            this.yi_account_id = source.optString("yi_account_id");
        }
        if(source.optString("yi_change") != null) {
            this.yi_change = source.optString("yi_change");
        }
        if(source.optString("yi_confirm") != null) {
            this.yi_confirm = source.optString("yi_confirm");
        }
        if(source.optString("yi_sign") != null) {
            this.yi_sign = source.optString("yi_sign");
        }
        // Returning this allows chaining, as in new OrderTable().fromJson(a).toJson(), on the path
        // where the source was non-null.
        return this;
    }

    /**
     * Builds a new JSONObject on every call, so editing the result does not change this object's
     * fields. An object filled by fromJson has no null fields, so its output contains every key,
     * with "" for keys that were missing from its source.
     */
    @Override
    public JSONObject toJson() {
        JSONObject data = new JSONObject();
        try {
            // This null check is the only thing that keeps unset fields out of the output. An
            // empty-string field still passes the check and is written as "".
            if(this.acceptance_mod != null) {
                data.put("acceptance_mod", this.acceptance_mod);
            }
            if(this.add_time != null) {
                data.put("add_time", this.add_time);
            }
            if(this.addr_address != null) {
                data.put("addr_address", this.addr_address);
            }
            if(this.addr_area != null) {
                data.put("addr_area", this.addr_area);
            }
            if(this.addr_city != null) {
                data.put("addr_city", this.addr_city);
            }
            if(this.addr_name != null) {
                data.put("addr_name", this.addr_name);
            }
            if(this.addr_province != null) {
                data.put("addr_province", this.addr_province);
            }
            if(this.addr_tele != null) {
                data.put("addr_tele", this.addr_tele);
            }
            if(this.addr_zipcode != null) {
                data.put("addr_zipcode", this.addr_zipcode);
            }
            if(this.cancel_info != null) {
                data.put("cancel_info", this.cancel_info);
            }
            if(this.cancel_name != null) {
                data.put("cancel_name", this.cancel_name);
            }
            if(this.cancel_time != null) {
                data.put("cancel_time", this.cancel_time);
            }
            if(this.close_time != null) {
                data.put("close_time", this.close_time);
            }
            if(this.commission_u1 != null) {
                data.put("commission_u1", this.commission_u1);
            }
            if(this.commission_u2 != null) {
                data.put("commission_u2", this.commission_u2);
            }
            if(this.commission_u3 != null) {
                data.put("commission_u3", this.commission_u3);
            }
            if(this.confirm_time != null) {
                data.put("confirm_time", this.confirm_time);
            }
            if(this.delivery_date != null) {
                data.put("delivery_date", this.delivery_date);
            }
            if(this.dev != null) {
                data.put("dev", this.dev);
            }
            if(this.express != null) {
                data.put("express", this.express);
            }
            if(this.express_code != null) {
                data.put("express_code", this.express_code);
            }
            if(this.express_info != null) {
                data.put("express_info", this.express_info);
            }
            if(this.express_name != null) {
                data.put("express_name", this.express_name);
            }
            if(this.express_remark != null) {
                data.put("express_remark", this.express_remark);
            }
            if(this.express_sn != null) {
                data.put("express_sn", this.express_sn);
            }
            if(this.express_time != null) {
                data.put("express_time", this.express_time);
            }
            if(this.express_type != null) {
                data.put("express_type", this.express_type);
            }
            if(this.flowid != null) {
                data.put("flowid", this.flowid);
            }
            if(this.id != null) {
                data.put("id", this.id);
            }
            if(this.invite_u1 != null) {
                data.put("invite_u1", this.invite_u1);
            }
            if(this.invite_u2 != null) {
                data.put("invite_u2", this.invite_u2);
            }
            if(this.invite_u3 != null) {
                data.put("invite_u3", this.invite_u3);
            }
            if(this.invoice_status != null) {
                data.put("invoice_status", this.invoice_status);
            }
            if(this.is_apply != null) {
                data.put("is_apply", this.is_apply);
            }
            if(this.is_comm != null) {
                data.put("is_comm", this.is_comm);
            }
            if(this.is_del != null) {
                data.put("is_del", this.is_del);
            }
            if(this.is_invite_u1 != null) {
                data.put("is_invite_u1", this.is_invite_u1);
            }
            if(this.is_refund != null) {
                data.put("is_refund", this.is_refund);
            }
            if(this.item_problem != null) {
                data.put("item_problem", this.item_problem);
            }
            if(this.jia_account_id != null) {
                data.put("jia_account_id", this.jia_account_id);
            }
            if(this.jia_change != null) {
                data.put("jia_change", this.jia_change);
            }
            if(this.jia_confirm != null) {
                data.put("jia_confirm", this.jia_confirm);
            }
            if(this.jia_sign != null) {
                data.put("jia_sign", this.jia_sign);
            }
            if(this.message_lucky != null) {
                data.put("message_lucky", this.message_lucky);
            }
            if(this.message_refund != null) {
                data.put("message_refund", this.message_refund);
            }
            if(this.mid != null) {
                data.put("mid", this.mid);
            }
            if(this.orderid != null) {
                data.put("orderid", this.orderid);
            }
            if(this.pays != null) {
                data.put("pays", this.pays);
            }
            if(this.pays_data != null) {
                data.put("pays_data", this.pays_data);
            }
            if(this.pays_price != null) {
                data.put("pays_price", this.pays_price);
            }
            if(this.pays_sn != null) {
                data.put("pays_sn", this.pays_sn);
            }
            if(this.pays_status != null) {
                data.put("pays_status", this.pays_status);
            }
            if(this.pays_time != null) {
                data.put("pays_time", this.pays_time);
            }
            if(this.prices != null) {
                data.put("prices", this.prices);
            }
            if(this.refund_error != null) {
                data.put("refund_error", this.refund_error);
            }
            if(this.remark != null) {
                data.put("remark", this.remark);
            }
            if(this.remark_flag != null) {
                data.put("remark_flag", this.remark_flag);
            }
            if(this.remark_info != null) {
                data.put("remark_info", this.remark_info);
            }
            if(this.remark_time != null) {
                data.put("remark_time", this.remark_time);
            }
            if(this.remark_uname != null) {
                data.put("remark_uname", this.remark_uname);
            }
            if(this.score != null) {
                data.put("score", this.score);
            }
            if(this.sign_remark != null) {
                data.put("sign_remark", this.sign_remark);
            }
            if(this.sign_status != null) {
                data.put("sign_status", this.sign_status);
            }
            if(this.status != null) {
                data.put("status", this.status);
            }
            if(this.taoke_remark != null) {
                data.put("taoke_remark", this.taoke_remark);
            }
            if(this.taoke_status != null) {
                data.put("taoke_status", this.taoke_status);
            }
            if(this.taoke_time != null) {
                data.put("taoke_time", this.taoke_time);
            }
            if(this.total != null) {
                data.put("total", this.total);
            }
            if(this.type != null) {
                data.put("type", this.type);
            }
            if(this.uid != null) {
                data.put("uid", this.uid);
            }
            if(this.uname != null) {
                data.put("uname", this.uname);
            }
            if(this.update_time != null) {
                data.put("update_time", this.update_time);
            }
            if(this.yi_account_id != null) {
                data.put("yi_account_id", this.yi_account_id);
            }
            if(this.yi_change != null) {
                data.put("yi_change", this.yi_change);
            }
            if(this.yi_confirm != null) {
                data.put("yi_confirm", this.yi_confirm);
            }
            if(this.yi_sign != null) {
                data.put("yi_sign", this.yi_sign);
            }
        } catch (JSONException e) {
            // The try block covers every put, so if one throws, the fields after it are skipped.
            // The partially filled object is still returned, and the caller gets no sign of the
            // failure apart from the printed stack trace.
            e.printStackTrace();
        }
        // Never returns null. At worst the result is an empty JSONObject, for example when every
        // field is null as after the no-argument constructor.
        return data;
    }

    /**
     * Merges model into this field by field: a non-null value in model wins, and a null keeps the
     * current value. Example: if this.status is "1" and model.status is null, it stays "1"; if
     * model.status is "", it becomes "". A null model throws NullPointerException at the first
     * field access. A model built by fromJson has no null fields, so merging it replaces every
     * field here.
     */
    public OrderTable update(OrderTable model) {
        // Each field is handled on its own, with no check that related fields change together. The
        // address, express or pays groups can end up mixing old and new values.
        if(model.acceptance_mod != null) {
            this.acceptance_mod = model.acceptance_mod;
        }
        if(model.add_time != null) {
            this.add_time = model.add_time;
        }
        if(model.addr_address != null) {
            this.addr_address = model.addr_address;
        }
        if(model.addr_area != null) {
            this.addr_area = model.addr_area;
        }
        if(model.addr_city != null) {
            this.addr_city = model.addr_city;
        }
        if(model.addr_name != null) {
            this.addr_name = model.addr_name;
        }
        if(model.addr_province != null) {
            this.addr_province = model.addr_province;
        }
        if(model.addr_tele != null) {
            this.addr_tele = model.addr_tele;
        }
        if(model.addr_zipcode != null) {
            this.addr_zipcode = model.addr_zipcode;
        }
        if(model.cancel_info != null) {
            this.cancel_info = model.cancel_info;
        }
        if(model.cancel_name != null) {
            this.cancel_name = model.cancel_name;
        }
        if(model.cancel_time != null) {
            this.cancel_time = model.cancel_time;
        }
        if(model.close_time != null) {
            this.close_time = model.close_time;
        }
        if(model.commission_u1 != null) {
            this.commission_u1 = model.commission_u1;
        }
        if(model.commission_u2 != null) {
            this.commission_u2 = model.commission_u2;
        }
        if(model.commission_u3 != null) {
            this.commission_u3 = model.commission_u3;
        }
        if(model.confirm_time != null) {
            this.confirm_time = model.confirm_time;
        }
        if(model.delivery_date != null) {
            this.delivery_date = model.delivery_date;
        }
        if(model.dev != null) {
            this.dev = model.dev;
        }
        if(model.express != null) {
            this.express = model.express;
        }
        if(model.express_code != null) {
            this.express_code = model.express_code;
        }
        if(model.express_info != null) {
            this.express_info = model.express_info;
        }
        if(model.express_name != null) {
            this.express_name = model.express_name;
        }
        if(model.express_remark != null) {
            this.express_remark = model.express_remark;
        }
        if(model.express_sn != null) {
            this.express_sn = model.express_sn;
        }
        if(model.express_time != null) {
            this.express_time = model.express_time;
        }
        if(model.express_type != null) {
            this.express_type = model.express_type;
        }
        if(model.flowid != null) {
            this.flowid = model.flowid;
        }
        // id is overwritten like any other field when model has one. Nothing checks that model and
        // this describe the same record before the merge.
        if(model.id != null) {
            this.id = model.id;
        }
        if(model.invite_u1 != null) {
            this.invite_u1 = model.invite_u1;
        }
        if(model.invite_u2 != null) {
            this.invite_u2 = model.invite_u2;
        }
        if(model.invite_u3 != null) {
            this.invite_u3 = model.invite_u3;
        }
        if(model.invoice_status != null) {
            this.invoice_status = model.invoice_status;
        }
        if(model.is_apply != null) {
            this.is_apply = model.is_apply;
        }
        if(model.is_comm != null) {
            this.is_comm = model.is_comm;
        }
        if(model.is_del != null) {
            this.is_del = model.is_del;
        }
        if(model.is_invite_u1 != null) {
            this.is_invite_u1 = model.is_invite_u1;
        }
        if(model.is_refund != null) {
            this.is_refund = model.is_refund;
        }
        if(model.item_problem != null) {
            this.item_problem = model.item_problem;
        }
        if(model.jia_account_id != null) {
            this.jia_account_id = model.jia_account_id;
        }
        if(model.jia_change != null) {
            this.jia_change = model.jia_change;
        }
        if(model.jia_confirm != null) {
            this.jia_confirm = model.jia_confirm;
        }
        if(model.jia_sign != null) {
            this.jia_sign = model.jia_sign;
        }
        if(model.message_lucky != null) {
            this.message_lucky = model.message_lucky;
        }
        if(model.message_refund != null) {
            this.message_refund = model.message_refund;
        }
        if(model.mid != null) {
            this.mid = model.mid;
        }
        if(model.orderid != null) {
            this.orderid = model.orderid;
        }
        if(model.pays != null) {
            this.pays = model.pays;
        }
        if(model.pays_data != null) {
            this.pays_data = model.pays_data;
        }
        if(model.pays_price != null) {
            this.pays_price = model.pays_price;
        }
        if(model.pays_sn != null) {
            this.pays_sn = model.pays_sn;
        }
        if(model.pays_status != null) {
            this.pays_status = model.pays_status;
        }
        if(model.pays_time != null) {
            this.pays_time = model.pays_time;
        }
        if(model.prices != null) {
            this.prices = model.prices;
        }
        if(model.refund_error != null) {
            this.refund_error = model.refund_error;
        }
        if(model.remark != null) {
            this.remark = model.remark;
        }
        if(model.remark_flag != null) {
            this.remark_flag = model.remark_flag;
        }
        if(model.remark_info != null) {
            this.remark_info = model.remark_info;
        }
        if(model.remark_time != null) {
            this.remark_time = model.remark_time;
        }
        if(model.remark_uname != null) {
            this.remark_uname = model.remark_uname;
        }
        if(model.score != null) {
            this.score = model.score;
        }
        if(model.sign_remark != null) {
            this.sign_remark = model.sign_remark;
        }
        if(model.sign_status != null) {
            this.sign_status = model.sign_status;
        }
        if(model.status != null) {
            this.status = model.status;
        }
        if(model.taoke_remark != null) {
            this.taoke_remark = model.taoke_remark;
        }
        if(model.taoke_status != null) {
            this.taoke_status = model.taoke_status;
        }
        if(model.taoke_time != null) {
            this.taoke_time = model.taoke_time;
        }
        if(model.total != null) {
            this.total = model.total;
        }
        if(model.type != null) {
            this.type = model.type;
        }
        if(model.uid != null) {
            this.uid = model.uid;
        }
        if(model.uname != null) {
            this.uname = model.uname;
        }
        if(model.update_time != null) {
            this.update_time = model.update_time;
        }
        if(model.yi_account_id != null) {
            this.yi_account_id = model.yi_account_id;
        }
        if(model.yi_change != null) {
            this.yi_change = model.yi_change;
        }
        if(model.yi_confirm != null) {
            this.yi_confirm = model.yi_confirm;
        }
        if(model.yi_sign != null) {
            this.yi_sign = model.yi_sign;
        }
        // Returns this for chaining and leaves model unchanged. Both objects end up referring to
        // the same String values, which is harmless because strings cannot be changed.
        return this;
    }
    /**
     * All fields are public Strings that default to null, and null is the unset marker used by
     * toJson and update. Adding a field means declaring it here and adding its key to fromJson,
     * toJson and update. If any one of these is missed, the field will not be read, written or
     * merged.
     */
    public String acceptance_mod;
    public String add_time;
    public String addr_address;
    public String addr_area;
    public String addr_city;
    public String addr_name;
    public String addr_province;
    public String addr_tele;
    public String addr_zipcode;
    public String cancel_info;
    public String cancel_name;
    public String cancel_time;
    public String close_time;
    /**
     * commission_u1 to u3 follow the same text-only handling as the other fields, and no totals
     * are computed across them.
     */
    public String commission_u1;
    public String commission_u2;
    public String commission_u3;
    public String confirm_time;
    public String delivery_date;
    public String dev;
    public String express;
    public String express_code;
    public String express_info;
    public String express_name;
    public String express_remark;
    public String express_sn;
    public String express_time;
    public String express_type;
    public String flowid;
    public String id;
    /**
     * invite_u1 to u3 have only one matching is_ flag, is_invite_u1. It is read, written and
     * merged independently of the three invite fields.
     */
    public String invite_u1;
    public String invite_u2;
    public String invite_u3;
    public String invoice_status;
    public String is_apply;
    public String is_comm;
    public String is_del;
    public String is_invite_u1;
    public String is_refund;
    public String item_problem;
    public String jia_account_id;
    public String jia_change;
    public String jia_confirm;
    public String jia_sign;
    public String message_lucky;
    public String message_refund;
    public String mid;
    public String orderid;
    /**
     * The pays_ fields are independent strings. Setting pays_status in an update does not clear or
     * check pays_time, pays_sn or pays_price.
     */
    public String pays;
    public String pays_data;
    public String pays_price;
    public String pays_sn;
    public String pays_status;
    public String pays_time;
    public String prices;
    public String refund_error;
    public String remark;
    public String remark_flag;
    public String remark_info;
    public String remark_time;
    public String remark_uname;
    public String score;
    public String sign_remark;
    public String sign_status;
    public String status;
    public String taoke_remark;
    public String taoke_status;
    public String taoke_time;
    public String total;
    public String type;
    public String uid;
    public String uname;
    /**
     * update_time is an ordinary field: update() copies it from model like any other field and
     * never sets it from the clock.
     */
    public String update_time;
    public String yi_account_id;
    public String yi_change;
    public String yi_confirm;
    /**
     * Declarations, reads, writes and merges all list the keys in the same alphabetical order.
     * Keeping new keys in that order makes a missing entry in any of the four lists easy to spot.
     */
    public String yi_sign;
}
