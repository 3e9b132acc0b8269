/*
 * Converts the item detail payload between an org.json object and fields: several URL and flag
 * strings, brand, item, share and shop objects, a SKU list and a list of service strings. fromJson
 * reads every key in one pass, and toJson writes back the same keys. update overwrites fields from
 * another instance wherever that instance's value is non-null. Nested objects are built through
 * their JSON constructors and serialized through their toJson.
 */
package com.pelrevan.api.data;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.table.ItemTable;
import com.pelrevan.api.table.Item_brandTable;
import com.pelrevan.api.table.Item_skuTable;
import com.pelrevan.api.table.UserTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 表示输出数据
 */
public class ItemGetData extends BaseEntity{
	public String agreement_url;   	//Tk联盟协议
	public String auth_status;   	//认证状态
	public Item_brandTable brand_info;   	//品牌信息
	public String common_agreement_url;   	//TK平台授权协议url
	public String common_agreement_url2;   	//Tk联盟服务协议url
	public ItemTable info;   	//商品信息
	public String is_see_score;   	//是否显示积分
	public ArrayList<Item_skuTable> item_sku_list = new ArrayList<>();  //商品sku类别
	public ArrayList<String> service_list = new ArrayList<>();  //服务列表
	public String service_url;   	
	public Share_infoData share_info;   	//分享信息
	public String shop_detail_url;   
	public UserTable shop_user;   	//店铺信息
	public static ItemGetData instance;
	/**
	 * Lazily builds one empty shared object on the first call and returns that same object on
	 * every later call.
	 */
	public static ItemGetData getInstance(){
		if(instance == null){
			instance = new ItemGetData();
		}
		return instance;
	}
	public ItemGetData() {
		super();
	}
	public ItemGetData(String data) {
		super();
		this.fromJson(data);
	}
	public ItemGetData(JSONObject obj) {
		super();
		this.fromJson(obj);
	}

	/**
	 * Returns null and leaves fields unchanged for null input. Otherwise every string and object
	 * field is reassigned, and both lists grow by the parsed entries, so repeated calls accumulate
	 * list entries.
	 */
	public ItemGetData fromJson(JSONObject jsonObj) {
		if(jsonObj == null) return null;
		// optString falls back to a default string instead of null for a missing key, so each
		// string field in this method is assigned whether or not its key is present.
		if(jsonObj.optString("agreement_url") != null)
			this.agreement_url = jsonObj.optString("agreement_url");
		if(jsonObj.optString("auth_status") != null)
			this.auth_status = jsonObj.optString("auth_status");
		// brand_info, info, share_info and shop_user are each rebuilt from optJSONObject's result,
		// which is null for a missing or non-object value, so the previous object is always
		// discarded.
		JSONObject brand_infoObject  = jsonObj.optJSONObject("brand_info");
		brand_info = new Item_brandTable(brand_infoObject);
		if(jsonObj.optString("common_agreement_url") != null)
			this.common_agreement_url = jsonObj.optString("common_agreement_url");
		if(jsonObj.optString("common_agreement_url2") != null)
			this.common_agreement_url2 = jsonObj.optString("common_agreement_url2");
		JSONObject infoObject  = jsonObj.optJSONObject("info");
		info = new ItemTable(infoObject);
		if(jsonObj.optString("is_see_score") != null)
			this.is_see_score = jsonObj.optString("is_see_score");
		// A non-object SKU element makes getJSONObject throw. The catch ends only the SKU list,
		// keeping earlier entries, and service_list is still parsed.
		JSONArray itemArray = null;
		try {  
			itemArray = jsonObj.optJSONArray("item_sku_list");  
			if (itemArray != null) {  
				for (int i = 0; i < itemArray.length(); i++) {  
					JSONObject itemObject = itemArray.getJSONObject(i);  
					Item_skuTable item = new Item_skuTable();  
					item.fromJson(itemObject);
					this.item_sku_list.add(item);
				}  
			}  
		} catch (JSONException e) {  
			e.printStackTrace();  
		} 
		try {  
			itemArray = jsonObj.optJSONArray("service_list");  
			if (itemArray != null) {  
				for (int i = 0; i < itemArray.length(); i++) {  
					// service_list holds plain strings, so elements are read with getString
					// instead of being wrapped in an entity.
					this.service_list.add(itemArray.getString(i));
				}  
			}  
		} catch (JSONException e) {  
			e.printStackTrace();  
		} 
		if(jsonObj.optString("service_url") != null)
			this.service_url = jsonObj.optString("service_url");
		JSONObject share_infoObject  = jsonObj.optJSONObject("share_info");
		share_info = new Share_infoData(share_infoObject);
		if(jsonObj.optString("shop_detail_url") != null)
			this.shop_detail_url = jsonObj.optString("shop_detail_url");
		JSONObject shop_userObject  = jsonObj.optJSONObject("shop_user");
		shop_user = new UserTable(shop_userObject);
		return this;
	}

	public JSONObject toJson() {
		JSONObject jsonObj = new JSONObject();
		try {
			JSONObject itemJSONObject;
			JSONArray itemJSONArray;
			if(this.agreement_url != null){
				jsonObj.put("agreement_url", this.agreement_url);
			}
			if(this.auth_status != null){
				jsonObj.put("auth_status", this.auth_status);
			}
			if(this.brand_info != null){
				jsonObj.put("brand_info", this.brand_info.toJson());
			}
			if(this.common_agreement_url != null){
				jsonObj.put("common_agreement_url", this.common_agreement_url);
			}
			if(this.common_agreement_url2 != null){
				jsonObj.put("common_agreement_url2", this.common_agreement_url2);
			}
			if(this.info != null){
				jsonObj.put("info", this.info.toJson());
			}
			if(this.is_see_score != null){
				jsonObj.put("is_see_score", this.is_see_score);
			}
			// Both list keys are always written, as empty arrays when the lists are empty; every
			// other key appears only when its field is non-null.
			itemJSONArray = new JSONArray();  
			for(int i=0;i<this.item_sku_list.size();i++){
				Item_skuTable itemData = this.item_sku_list.get(i);
				itemJSONObject = itemData.toJson();
				itemJSONArray.put(itemJSONObject);  
			}
			jsonObj.put("item_sku_list", itemJSONArray);
			itemJSONArray = new JSONArray();  
			for(int i=0;i<this.service_list.size();i++){
				String itemData = this.service_list.get(i);
				itemJSONArray.put(itemData);  
			}
			jsonObj.put("service_list", itemJSONArray);
			if(this.service_url != null){
				jsonObj.put("service_url", this.service_url);
			}
			if(this.share_info != null){
				jsonObj.put("share_info", this.share_info.toJson());
			}
			if(this.shop_detail_url != null){
				jsonObj.put("shop_detail_url", this.shop_detail_url);
			}
			if(this.shop_user != null){
				jsonObj.put("shop_user", this.shop_user.toJson());
			}

		} catch (JSONException e) {
			// A JSONException skips the remaining puts, and the partly filled object is still
			// returned.
			e.printStackTrace();
		}
		return jsonObj;
	}

	/**
	 * newObj must be non-null. References are copied, so afterwards both objects share the same
	 * lists and nested objects.
	 */
	public ItemGetData update(ItemGetData newObj) {
		if(newObj.agreement_url != null) this.agreement_url = newObj.agreement_url;
		if(newObj.auth_status != null) this.auth_status = newObj.auth_status;
		if(newObj.brand_info != null) this.brand_info = newObj.brand_info;
		if(newObj.common_agreement_url != null) this.common_agreement_url = newObj.common_agreement_url;
		if(newObj.common_agreement_url2 != null) this.common_agreement_url2 = newObj.common_agreement_url2;
		if(newObj.info != null) this.info = newObj.info;
		if(newObj.is_see_score != null) this.is_see_score = newObj.is_see_score;
		if(newObj.item_sku_list != null) this.item_sku_list = newObj.item_sku_list;
		if(newObj.service_list != null) this.service_list = newObj.service_list;
		if(newObj.service_url != null) this.service_url = newObj.service_url;
		if(newObj.share_info != null) this.share_info = newObj.share_info;
		if(newObj.shop_detail_url != null) this.shop_detail_url = newObj.shop_detail_url;
		if(newObj.shop_user != null) this.shop_user = newObj.shop_user;
		return this;
	}

}
