/*
 * Converts one item record between org.json objects and public fields. Most fields are strings;
 * the others are a nested agreement, a nested item category and a list of item images. fromJson
 * copies each key into its field and builds the nested objects through their own constructors and
 * fromJson. toJson walks the same fields in the same order to rebuild a JSONObject. update merges
 * another instance's non-null fields into this one. A static getInstance hands out one shared,
 * lazily created instance, and every value stays as text: nothing here parses numbers, times or
 * flags.
 */
package com.pelrevan.api.table;

import com.pelrevan.api.BaseEntity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Overrides fromJson(JSONObject) and toJson from BaseEntity. Every field is public and is filled
 * directly by fromJson or update, with no conversion or validation of the strings.
 */
public class ItemTable extends BaseEntity{

	/**
	 * Public and writable, so any code can replace or clear the shared object; getInstance only
	 * builds a new one when this is null.
	 */
	public static ItemTable instance;
	/**
	 * Creates the shared instance on the first call and returns that same object afterwards.
	 * Because it comes from the no-argument constructor, it starts with every string field null
	 * and an empty image list until someone fills it.
	 */
	public static ItemTable getInstance() {
		if (instance == null) {
			instance = new ItemTable();
		}
		return instance;
	}

	/**
	 * Returns the fixed key "item"; nothing in this class reads it.
	 */
	public String getShortName() {
		return "item";
	}

	public String abst;

	public String add_time;

	public String admin_id;

	public String admin_name;

	public String agree_id;

	/**
	 * fromJson replaces this with a new AgreementTable on every call, even when the input has no
	 * agreement key. toJson writes it back through the nested toJson only when it is non-null.
	 */
	public AgreementTable agreement;

	public String best_etime;

	public String brand_id;

	public String cate_id;

	public String check_time;

	public String comments;

	public String commission_agent;

	public String commission_svip;

	public String commission_u1;

	public String commission_u2;

	public String commission_u3;

	public String cprice;

	public String etime;

	public String express;

	public String favs;

	public String hits;

	public String id;

	public String img;

	public String info;

	public String is_best;

	public String is_check;

	public String is_del;

	public String is_favs;

	public String is_hots;

	public String is_new;

	public String is_sales;

	public String is_vip;

	/**
	 * Handled like agreement: rebuilt on every fromJson call and serialized through its own toJson
	 * when non-null.
	 */
	public Item_cateTable item_cate;

	/**
	 * Starts empty and so is non-null after construction. fromJson appends to this list rather
	 * than replacing it, while update can swap in another instance's list object.
	 */
	public ArrayList<Item_imgTable> item_img_list = new ArrayList<Item_imgTable>();

	public String last_time;

	public String maxs;

	public String mid;

	public String mprice;

	public String ordid;

	public String price;

	public String price_max;

	public String price_min;

	public String rates;

	public String rule;

	public String sales;

	public String sales_base;

	public String sales_etime;

	public String score;

	public String share_img;

	public String share_title;

	public String sn;

	public String spec;

	public String status;

	public String stime;

	public String stock;

	public String subject;

	public String supplier;

	public String supplier_goods_id;

	public String tags;

	public String temai_etime;

	public String temai_price;

	public String temai_stime;

	public String tips;

	public String title;

	public String type;

	public String uid;

	public String units;

	public String update_time;

	public String url;

	public String weight;

	/**
	 * Leaves every string field null and the image list empty. toJson on such an object emits only
	 * an empty item_img_list array.
	 */
	public ItemTable() {
	}
	/**
	 * Parses the text through the fromJson overload that takes a String, and keeps whatever state
	 * that call leaves.
	 */
	public ItemTable(String json) {
		fromJson(json);

	}
	/**
	 * A null argument makes fromJson return at once, so the object stays as the no-argument
	 * constructor left it; the return value is ignored here.
	 */
	public ItemTable(JSONObject jsonObject) {
		fromJson(jsonObject);

	}
	/**
	 * Fills this object in place and returns it, or returns null without touching any field when
	 * given null. optString returns an empty string for an absent key, so every != null guard
	 * below passes and each absent key sets its field to "" instead of leaving it as it was. For
	 * example, input {"id":"7"} leaves id as "7" and title as "". A later toJson therefore emits
	 * every string key.
	 */
	@Override
	public ItemTable fromJson(JSONObject jsonObject) {
		if(jsonObject == null) {
			return null;
		}
		// Each key is read twice, once for the guard and once for the value, and both reads return
		// the same string.
		if(jsonObject.optString("abst") != null) {
			this.abst = jsonObject.optString("abst");
		}

		if(jsonObject.optString("add_time") != null) {
			this.add_time = jsonObject.optString("add_time");
		}

		if(jsonObject.optString("admin_id") != null) {
			this.admin_id = jsonObject.optString("admin_id");
		}

		if(jsonObject.optString("admin_name") != null) {
			this.admin_name = jsonObject.optString("admin_name");
		}

		if(jsonObject.optString("agree_id") != null) {
			this.agree_id = jsonObject.optString("agree_id");
		}
		// optJSONObject gives null when the key is missing or its value is not an object. The
		// AgreementTable is still constructed with that argument, so this field gets a fresh
		// object on each call whatever the input holds.
		this.agreement = new AgreementTable(jsonObject.optJSONObject("agreement"));
		if(jsonObject.optString("best_etime") != null) {
			this.best_etime = jsonObject.optString("best_etime");
		}

		if(jsonObject.optString("brand_id") != null) {
			this.brand_id = jsonObject.optString("brand_id");
		}

		if(jsonObject.optString("cate_id") != null) {
			this.cate_id = jsonObject.optString("cate_id");
		}

		if(jsonObject.optString("check_time") != null) {
			this.check_time = jsonObject.optString("check_time");
		}

		if(jsonObject.optString("comments") != null) {
			this.comments = jsonObject.optString("comments");
		}

		if(jsonObject.optString("commission_agent") != null) {
			this.commission_agent = jsonObject.optString("commission_agent");
		}

		if(jsonObject.optString("commission_svip") != null) {
			this.commission_svip = jsonObject.optString("commission_svip");
		}

		if(jsonObject.optString("commission_u1") != null) {
			this.commission_u1 = jsonObject.optString("commission_u1");
		}

		if(jsonObject.optString("commission_u2") != null) {
			this.commission_u2 = jsonObject.optString("commission_u2");
		}

		if(jsonObject.optString("commission_u3") != null) {
			this.commission_u3 = jsonObject.optString("commission_u3");
		}

		if(jsonObject.optString("cprice") != null) {
			this.cprice = jsonObject.optString("cprice");
		}

		if(jsonObject.optString("etime") != null) {
			this.etime = jsonObject.optString("etime");
		}

		if(jsonObject.optString("express") != null) {
			this.express = jsonObject.optString("express");
		}

		if(jsonObject.optString("favs") != null) {
			this.favs = jsonObject.optString("favs");
		}

		if(jsonObject.optString("hits") != null) {
			this.hits = jsonObject.optString("hits");
		}

		if(jsonObject.optString("id") != null) {
			this.id = jsonObject.optString("id");
		}

		if(jsonObject.optString("img") != null) {
			this.img = jsonObject.optString("img");
		}

		if(jsonObject.optString("info") != null) {
			this.info = jsonObject.optString("info");
		}

		if(jsonObject.optString("is_best") != null) {
			this.is_best = jsonObject.optString("is_best");
		}

		if(jsonObject.optString("is_check") != null) {
			this.is_check = jsonObject.optString("is_check");
		}

		if(jsonObject.optString("is_del") != null) {
			this.is_del = jsonObject.optString("is_del");
		}

		if(jsonObject.optString("is_favs") != null) {
			this.is_favs = jsonObject.optString("is_favs");
		}

		if(jsonObject.optString("is_hots") != null) {
			this.is_hots = jsonObject.optString("is_hots");
		}

		if(jsonObject.optString("is_new") != null) {
			this.is_new = jsonObject.optString("is_new");
		}

		if(jsonObject.optString("is_sales") != null) {
			this.is_sales = jsonObject.optString("is_sales");
		}

		if(jsonObject.optString("is_vip") != null) {
			this.is_vip = jsonObject.optString("is_vip");
		}
		// Same pattern as agreement: a fresh Item_cateTable built from whatever optJSONObject
		// returns, including null.
		this.item_cate = new Item_cateTable(jsonObject.optJSONObject("item_cate"));
		// Images are appended to the existing list, so calling fromJson twice on one object with
		// two images each time leaves four entries. getJSONObject throws JSONException when an
		// element is not an object. Because the catch sits outside the loop, images before the bad
		// element stay, the ones after it are dropped, and parsing goes on with last_time.
		try {
			JSONArray jsonArray_item_img_list= jsonObject.optJSONArray("item_img_list");
			// A missing or non-array item_img_list value leaves the list exactly as it was.
			if (jsonArray_item_img_list != null) {
				for (int i = 0; i < jsonArray_item_img_list.length(); i++) {
					JSONObject jsonObject_item_img_list = jsonArray_item_img_list.getJSONObject(i);
					// Each image gets its own new object, filled by that class's fromJson from one
					// array element.
					Item_imgTable item_imgTable = new Item_imgTable();
					item_imgTable.fromJson(jsonObject_item_img_list);
					this.item_img_list.add(item_imgTable);
				}
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		// From here the string keys resume. Each key maps to its own field, so their order
		// relative to the image block does not change the result.
		if(jsonObject.optString("last_time") != null) {
			this.last_time = jsonObject.optString("last_time");
		}

		if(jsonObject.optString("maxs") != null) {
			this.maxs = jsonObject.optString("maxs");
		}

		if(jsonObject.optString("mid") != null) {
			this.mid = jsonObject.optString("mid");
		}

		if(jsonObject.optString("mprice") != null) {
			this.mprice = jsonObject.optString("mprice");
		}

		if(jsonObject.optString("ordid") != null) {
			this.ordid = jsonObject.optString("ordid");
		}

		if(jsonObject.optString("price") != null) {
			this.price = jsonObject.optString("price");
		}

		if(jsonObject.optString("price_max") != null) {
			this.price_max = jsonObject.optString("price_max");
		}

		if(jsonObject.optString("price_min") != null) {
			this.price_min = jsonObject.optString("price_min");
		}

		if(jsonObject.optString("rates") != null) {
			this.rates = jsonObject.optString("rates");
		}

		if(jsonObject.optString("rule") != null) {
			this.rule = jsonObject.optString("rule");
		}

		if(jsonObject.optString("sales") != null) {
			this.sales = jsonObject.optString("sales");
		}

		if(jsonObject.optString("sales_base") != null) {
			this.sales_base = jsonObject.optString("sales_base");
		}

		if(jsonObject.optString("sales_etime") != null) {
			this.sales_etime = jsonObject.optString("sales_etime");
		}

		if(jsonObject.optString("score") != null) {
			this.score = jsonObject.optString("score");
		}

		if(jsonObject.optString("share_img") != null) {
			this.share_img = jsonObject.optString("share_img");
		}

		if(jsonObject.optString("share_title") != null) {
			this.share_title = jsonObject.optString("share_title");
		}

		if(jsonObject.optString("sn") != null) {
			this.sn = jsonObject.optString("sn");
		}

		if(jsonObject.optString("spec") != null) {
			this.spec = jsonObject.optString("spec");
		}

		if(jsonObject.optString("status") != null) {
			this.status = jsonObject.optString("status");
		}

		if(jsonObject.optString("stime") != null) {
			this.stime = jsonObject.optString("stime");
		}

		if(jsonObject.optString("stock") != null) {
			this.stock = jsonObject.optString("stock");
		}

		if(jsonObject.optString("subject") != null) {
			this.subject = jsonObject.optString("subject");
		}

		if(jsonObject.optString("supplier") != null) {
			this.supplier = jsonObject.optString("supplier");
		}

		if(jsonObject.optString("supplier_goods_id") != null) {
			this.supplier_goods_id = jsonObject.optString("supplier_goods_id");
		}

		if(jsonObject.optString("tags") != null) {
			this.tags = jsonObject.optString("tags");
		}

		if(jsonObject.optString("temai_etime") != null) {
			this.temai_etime = jsonObject.optString("temai_etime");
		}

		if(jsonObject.optString("temai_price") != null) {
			this.temai_price = jsonObject.optString("temai_price");
		}

		if(jsonObject.optString("temai_stime") != null) {
			this.temai_stime = jsonObject.optString("temai_stime");
		}

		if(jsonObject.optString("tips") != null) {
			this.tips = jsonObject.optString("tips");
		}

		if(jsonObject.optString("title") != null) {
			this.title = jsonObject.optString("title");
		}

		if(jsonObject.optString("type") != null) {
			this.type = jsonObject.optString("type");
		}

		if(jsonObject.optString("uid") != null) {
			this.uid = jsonObject.optString("uid");
		}

		if(jsonObject.optString("units") != null) {
			this.units = jsonObject.optString("units");
		}

		if(jsonObject.optString("update_time") != null) {
			this.update_time = jsonObject.optString("update_time");
		}

		if(jsonObject.optString("url") != null) {
			this.url = jsonObject.optString("url");
		}

		if(jsonObject.optString("weight") != null) {
			this.weight = jsonObject.optString("weight");
		}


		// Reached for any non-null input. The only exception caught along the way is the one from
		// the image loop.
		return this;
	}

	/**
	 * Builds a new JSONObject on each call from the current field values. String and nested fields
	 * that are null are left out, while item_img_list is always written, as an empty array when
	 * the list is empty.
	 */
	@Override
	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		// One try covers every put. If any put throws, the keys after it are skipped, the stack
		// trace is printed, and the partially filled object is still returned.
		try {
		if(this.abst != null) {
			jsonObject.put("abst", this.abst);
		}

		if(this.add_time != null) {
			jsonObject.put("add_time", this.add_time);
		}

		if(this.admin_id != null) {
			jsonObject.put("admin_id", this.admin_id);
		}

		if(this.admin_name != null) {
			jsonObject.put("admin_name", this.admin_name);
		}

		if(this.agree_id != null) {
			jsonObject.put("agree_id", this.agree_id);
		}
		// The nested value is whatever AgreementTable.toJson returns, stored under the agreement
		// key.
		if(this.agreement != null) {
			jsonObject.put("agreement",this.agreement.toJson());
		}

		if(this.best_etime != null) {
			jsonObject.put("best_etime", this.best_etime);
		}

		if(this.brand_id != null) {
			jsonObject.put("brand_id", this.brand_id);
		}

		if(this.cate_id != null) {
			jsonObject.put("cate_id", this.cate_id);
		}

		if(this.check_time != null) {
			jsonObject.put("check_time", this.check_time);
		}

		if(this.comments != null) {
			jsonObject.put("comments", this.comments);
		}

		if(this.commission_agent != null) {
			jsonObject.put("commission_agent", this.commission_agent);
		}

		if(this.commission_svip != null) {
			jsonObject.put("commission_svip", this.commission_svip);
		}

		if(this.commission_u1 != null) {
			jsonObject.put("commission_u1", this.commission_u1);
		}

		if(this.commission_u2 != null) {
			jsonObject.put("commission_u2", this.commission_u2);
		}

		if(this.commission_u3 != null) {
			jsonObject.put("commission_u3", this.commission_u3);
		}

		if(this.cprice != null) {
			jsonObject.put("cprice", this.cprice);
		}

		if(this.etime != null) {
			jsonObject.put("etime", this.etime);
		}

		if(this.express != null) {
			jsonObject.put("express", this.express);
		}

		if(this.favs != null) {
			jsonObject.put("favs", this.favs);
		}

		if(this.hits != null) {
			jsonObject.put("hits", this.hits);
		}

		if(this.id != null) {
			jsonObject.put("id", this.id);
		}

		if(this.img != null) {
			jsonObject.put("img", this.img);
		}

		if(this.info != null) {
			jsonObject.put("info", this.info);
		}

		if(this.is_best != null) {
			jsonObject.put("is_best", this.is_best);
		}

		if(this.is_check != null) {
			jsonObject.put("is_check", this.is_check);
		}

		if(this.is_del != null) {
			jsonObject.put("is_del", this.is_del);
		}

		if(this.is_favs != null) {
			jsonObject.put("is_favs", this.is_favs);
		}

		if(this.is_hots != null) {
			jsonObject.put("is_hots", this.is_hots);
		}

		if(this.is_new != null) {
			jsonObject.put("is_new", this.is_new);
		}

		if(this.is_sales != null) {
			jsonObject.put("is_sales", this.is_sales);
		}

		if(this.is_vip != null) {
			jsonObject.put("is_vip", this.is_vip);
		}
		if(this.item_cate != null) {
			jsonObject.put("item_cate",this.item_cate.toJson());
		}
			// Images are serialized in list order, so array index i holds the image at list index
			// i.
			JSONArray jsonArray_item_img_list = new JSONArray();
			
			for (int i = 0; i < item_img_list.size(); i++) {
					Item_imgTable data = item_img_list.get(i);
					JSONObject item_imgDataJSONObject = data.toJson();
					jsonArray_item_img_list.put(item_imgDataJSONObject);
			}
			// This put has no null guard. An item with no images yields "item_img_list":[] instead
			// of omitting the key, unlike the string fields.
			jsonObject.put("item_img_list", jsonArray_item_img_list);
		if(this.last_time != null) {
			jsonObject.put("last_time", this.last_time);
		}

		if(this.maxs != null) {
			jsonObject.put("maxs", this.maxs);
		}

		if(this.mid != null) {
			jsonObject.put("mid", this.mid);
		}

		if(this.mprice != null) {
			jsonObject.put("mprice", this.mprice);
		}

		if(this.ordid != null) {
			jsonObject.put("ordid", this.ordid);
		}

		if(this.price != null) {
			jsonObject.put("price", this.price);
		}

		if(this.price_max != null) {
			jsonObject.put("price_max", this.price_max);
		}

		if(this.price_min != null) {
			jsonObject.put("price_min", this.price_min);
		}

		if(this.rates != null) {
			jsonObject.put("rates", this.rates);
		}

		if(this.rule != null) {
			jsonObject.put("rule", this.rule);
		}

		if(this.sales != null) {
			jsonObject.put("sales", this.sales);
		}

		if(this.sales_base != null) {
			jsonObject.put("sales_base", this.sales_base);
		}

		if(this.sales_etime != null) {
			jsonObject.put("sales_etime", this.sales_etime);
		}

		if(this.score != null) {
			jsonObject.put("score", this.score);
		}

		if(this.share_img != null) {
			jsonObject.put("share_img", this.share_img);
		}

		if(this.share_title != null) {
			jsonObject.put("share_title", this.share_title);
		}

		if(this.sn != null) {
			jsonObject.put("sn", this.sn);
		}

		if(this.spec != null) {
			jsonObject.put("spec", this.spec);
		}

		if(this.status != null) {
			jsonObject.put("status", this.status);
		}

		if(this.stime != null) {
			jsonObject.put("stime", this.stime);
		}

		if(this.stock != null) {
			jsonObject.put("stock", this.stock);
		}

		if(this.subject != null) {
			jsonObject.put("subject", this.subject);
		}

		if(this.supplier != null) {
			jsonObject.put("supplier", this.supplier);
		}

		if(this.supplier_goods_id != null) {
			jsonObject.put("supplier_goods_id", this.supplier_goods_id);
		}

		if(this.tags != null) {
			jsonObject.put("tags", this.tags);
		}

		if(this.temai_etime != null) {
			jsonObject.put("temai_etime", this.temai_etime);
		}

		if(this.temai_price != null) {
			jsonObject.put("temai_price", this.temai_price);
		}

		if(this.temai_stime != null) {
			jsonObject.put("temai_stime", this.temai_stime);
		}

		if(this.tips != null) {
			jsonObject.put("tips", this.tips);
		}

		if(this.title != null) {
			jsonObject.put("title", this.title);
		}

		if(this.type != null) {
			jsonObject.put("type", this.type);
		}

		if(this.uid != null) {
			jsonObject.put("uid", this.uid);
		}

		if(this.units != null) {
			jsonObject.put("units", this.units);
		}

		if(this.update_time != null) {
			jsonObject.put("update_time", this.update_time);
		}

		if(this.url != null) {
			jsonObject.put("url", this.url);
		}

		if(this.weight != null) {
			jsonObject.put("weight", this.weight);
		}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// The caller always gets a JSONObject back, never null, even after an exception.
		return jsonObject;
	}
	/**
	 * Merges obj into this object field by field and returns this. A non-null value in obj
	 * replaces the local one, and a null leaves the local one alone. obj itself must not be null,
	 * since its first field is read without a check. Since fromJson stores "" for absent keys, an
	 * obj filled by fromJson overwrites every string field here, even ones its JSON never carried.
	 */
	public ItemTable update(ItemTable obj) {
		if(obj.abst != null) {
			this.abst = obj.abst;
		}
		if(obj.add_time != null) {
			this.add_time = obj.add_time;
		}
		if(obj.admin_id != null) {
			this.admin_id = obj.admin_id;
		}
		if(obj.admin_name != null) {
			this.admin_name = obj.admin_name;
		}
		if(obj.agree_id != null) {
			this.agree_id = obj.agree_id;
		}
		// The agreement is taken by reference as a whole, not merged field by field. Afterwards
		// both items share one AgreementTable, so changes through either are seen by both.
		if(obj.agreement != null) {
			this.agreement = obj.agreement;
		}
		if(obj.best_etime != null) {
			this.best_etime = obj.best_etime;
		}
		if(obj.brand_id != null) {
			this.brand_id = obj.brand_id;
		}
		if(obj.cate_id != null) {
			this.cate_id = obj.cate_id;
		}
		if(obj.check_time != null) {
			this.check_time = obj.check_time;
		}
		if(obj.comments != null) {
			this.comments = obj.comments;
		}
		if(obj.commission_agent != null) {
			this.commission_agent = obj.commission_agent;
		}
		if(obj.commission_svip != null) {
			this.commission_svip = obj.commission_svip;
		}
		if(obj.commission_u1 != null) {
			this.commission_u1 = obj.commission_u1;
		}
		if(obj.commission_u2 != null) {
			this.commission_u2 = obj.commission_u2;
		}
		if(obj.commission_u3 != null) {
			this.commission_u3 = obj.commission_u3;
		}
		if(obj.cprice != null) {
			this.cprice = obj.cprice;
		}
		if(obj.etime != null) {
			this.etime = obj.etime;
		}
		if(obj.express != null) {
			this.express = obj.express;
		}
		if(obj.favs != null) {
			this.favs = obj.favs;
		}
		if(obj.hits != null) {
			this.hits = obj.hits;
		}
		if(obj.id != null) {
			this.id = obj.id;
		}
		if(obj.img != null) {
			this.img = obj.img;
		}
		if(obj.info != null) {
			this.info = obj.info;
		}
		if(obj.is_best != null) {
			this.is_best = obj.is_best;
		}
		if(obj.is_check != null) {
			this.is_check = obj.is_check;
		}
		if(obj.is_del != null) {
			this.is_del = obj.is_del;
		}
		if(obj.is_favs != null) {
			this.is_favs = obj.is_favs;
		}
		if(obj.is_hots != null) {
			this.is_hots = obj.is_hots;
		}
		if(obj.is_new != null) {
			this.is_new = obj.is_new;
		}
		if(obj.is_sales != null) {
			this.is_sales = obj.is_sales;
		}
		if(obj.is_vip != null) {
			this.is_vip = obj.is_vip;
		}
		// Shared by reference, the same way as agreement.
		if(obj.item_cate != null) {
			this.item_cate = obj.item_cate;
		}
		// A freshly built obj always has a non-null list, so this replaces the local list even
		// when obj's list is empty. For example, local images [a, b] and obj images [] leave this
		// object with no images. The two objects then share one list object, so a later fromJson
		// on either appends images seen by both.
		if(obj.item_img_list != null) {
			this.item_img_list = obj.item_img_list;
		}
		if(obj.last_time != null) {
			this.last_time = obj.last_time;
		}
		if(obj.maxs != null) {
			this.maxs = obj.maxs;
		}
		if(obj.mid != null) {
			this.mid = obj.mid;
		}
		if(obj.mprice != null) {
			this.mprice = obj.mprice;
		}
		if(obj.ordid != null) {
			this.ordid = obj.ordid;
		}
		if(obj.price != null) {
			this.price = obj.price;
		}
		if(obj.price_max != null) {
			this.price_max = obj.price_max;
		}
		if(obj.price_min != null) {
			this.price_min = obj.price_min;
		}
		if(obj.rates != null) {
			this.rates = obj.rates;
		}
		if(obj.rule != null) {
			this.rule = obj.rule;
		}
		if(obj.sales != null) {
			this.sales = obj.sales;
		}
		if(obj.sales_base != null) {
			this.sales_base = obj.sales_base;
		}
		if(obj.sales_etime != null) {
			this.sales_etime = obj.sales_etime;
		}
		if(obj.score != null) {
			this.score = obj.score;
		}
		if(obj.share_img != null) {
			this.share_img = obj.share_img;
		}
		if(obj.share_title != null) {
			this.share_title = obj.share_title;
		}
		if(obj.sn != null) {
			this.sn = obj.sn;
		}
		if(obj.spec != null) {
			this.spec = obj.spec;
		}
		if(obj.status != null) {
			this.status = obj.status;
		}
		if(obj.stime != null) {
			this.stime = obj.stime;
		}
		if(obj.stock != null) {
			this.stock = obj.stock;
		}
		if(obj.subject != null) {
			this.subject = obj.subject;
		}
		if(obj.supplier != null) {
			this.supplier = obj.supplier;
		}
		if(obj.supplier_goods_id != null) {
			this.supplier_goods_id = obj.supplier_goods_id;
		}
		if(obj.tags != null) {
			this.tags = obj.tags;
		}
		if(obj.temai_etime != null) {
			this.temai_etime = obj.temai_etime;
		}
		if(obj.temai_price != null) {
			this.temai_price = obj.temai_price;
		}
		if(obj.temai_stime != null) {
			this.temai_stime = obj.temai_stime;
		}
		if(obj.tips != null) {
			this.tips = obj.tips;
		}
		if(obj.title != null) {
			this.title = obj.title;
		}
		if(obj.type != null) {
			this.type = obj.type;
		}
		if(obj.uid != null) {
			this.uid = obj.uid;
		}
		if(obj.units != null) {
			this.units = obj.units;
		}
		if(obj.update_time != null) {
			this.update_time = obj.update_time;
		}
		if(obj.url != null) {
			this.url = obj.url;
		}
		if(obj.weight != null) {
			this.weight = obj.weight;
		}
		// Returning this lets a caller chain further calls on the merged object.
		return this;
	}

}
