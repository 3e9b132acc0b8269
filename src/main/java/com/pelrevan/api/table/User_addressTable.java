/*
 * Converts one record named "user_address" between a JSONObject and eighteen public String fields,
 * and merges instances. fromJson assigns every field from JSON, toJson emits the fields that are
 * not null, and update copies the non-null fields of another instance onto this one. getInstance
 * lazily creates one shared instance.
 */
package com.pelrevan.api.table;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class User_addressTable extends BaseEntity {
	/**
	 * Any caller may read or replace this public field; getInstance only creates a new instance
	 * while it is null.
	 */
	public static User_addressTable instance;
	public static User_addressTable getInstance() {
		// Created once through the no-argument constructor, so its fields are null until filled.
		if (instance == null) instance = new User_addressTable();
		return instance;
	}

	public String add_time;
	public String address;
	public String area;
	public String area_id;
	public String city;
	public String city_id;
	public String country;
	public String id;
	public String is_default;
	public String name;
	public String province;
	public String province_id;
	public String remark;
	public String status;
	public String tele;
	public String uid;
	public String uname;
	public String zipcode;

	public String getShortName() {
		return "user_address";
	}

	public User_addressTable(JSONObject json){
		// A null argument makes fromJson return early, leaving every field null.
		fromJson(json);
        }

	public User_addressTable(){
		super();
        }

	public User_addressTable(String json){
		fromJson(json);
        }


	@Override
	public User_addressTable fromJson(JSONObject json) {
		// Returns null instead of this for a null argument, so a chained call on the result would
		// fail.
		if(json == null) return null;
		
		// optString returns an empty string for a missing key or a JSON null, so this check and
		// the ones below always pass and each field is set on every call.
		if(json.optString("add_time") != null) {
			this.add_time = json.optString("add_time");
		}
		
		if(json.optString("address") != null) {
			this.address = json.optString("address");
		}
		
		if(json.optString("area") != null) {
			this.area = json.optString("area");
		}
		
		// Numeric ids are kept as text: a JSON 3201 becomes "3201".
		if(json.optString("area_id") != null) {
			this.area_id = json.optString("area_id");
		}
		
		if(json.optString("city") != null) {
			this.city = json.optString("city");
		}
		
		if(json.optString("city_id") != null) {
			this.city_id = json.optString("city_id");
		}
		
		if(json.optString("country") != null) {
			this.country = json.optString("country");
		}
		
		if(json.optString("id") != null) {
			this.id = json.optString("id");
		}
		
		// A flag sent as JSON 1 is stored as "1", and one sent as true is stored as "true".
		if(json.optString("is_default") != null) {
			this.is_default = json.optString("is_default");
		}
		
		if(json.optString("name") != null) {
			this.name = json.optString("name");
		}
		
		if(json.optString("province") != null) {
			this.province = json.optString("province");
		}
		
		if(json.optString("province_id") != null) {
			this.province_id = json.optString("province_id");
		}
		
		if(json.optString("remark") != null) {
			this.remark = json.optString("remark");
		}
		
		if(json.optString("status") != null) {
			this.status = json.optString("status");
		}
		
		if(json.optString("tele") != null) {
			this.tele = json.optString("tele");
		}
		
		if(json.optString("uid") != null) {
			this.uid = json.optString("uid");
		}
		
		if(json.optString("uname") != null) {
			this.uname = json.optString("uname");
		}
		
		if(json.optString("zipcode") != null) {
			this.zipcode = json.optString("zipcode");
		}
		
		// After this, no field is null, so toJson emits all eighteen keys.
		return this;
	}
	
	@Override
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			// Null fields are omitted; an instance from the no-argument constructor serialises to
			// {}.
			if (this.add_time != null) {
				json.put("add_time", this.add_time);
			}
			if (this.address != null) {
				json.put("address", this.address);
			}
			if (this.area != null) {
				json.put("area", this.area);
			}
			if (this.area_id != null) {
				json.put("area_id", this.area_id);
			}
			if (this.city != null) {
				json.put("city", this.city);
			}
			if (this.city_id != null) {
				json.put("city_id", this.city_id);
			}
			if (this.country != null) {
				json.put("country", this.country);
			}
			if (this.id != null) {
				json.put("id", this.id);
			}
			if (this.is_default != null) {
				json.put("is_default", this.is_default);
			}
			if (this.name != null) {
				json.put("name", this.name);
			}
			if (this.province != null) {
				json.put("province", this.province);
			}
			if (this.province_id != null) {
				json.put("province_id", this.province_id);
			}
			if (this.remark != null) {
				json.put("remark", this.remark);
			}
			if (this.status != null) {
				json.put("status", this.status);
			}
			if (this.tele != null) {
				json.put("tele", this.tele);
			}
			if (this.uid != null) {
				json.put("uid", this.uid);
			}
			if (this.uname != null) {
				json.put("uname", this.uname);
			}
			if (this.zipcode != null) {
				json.put("zipcode", this.zipcode);
			}
		} catch (JSONException e) {
			// A failed put stops the remaining keys from being added, but the partial object is
			// still returned.
			e.printStackTrace();
		}

		return json;
	}

	public User_addressTable update(User_addressTable other) {
		// other must not be null. Non-null values overwrite, empty strings included: if other came
		// from fromJson without a zipcode, its zipcode is "" and replaces the current one.
		if (other.add_time != null) {
			this.add_time = other.add_time;
		}
		if (other.address != null) {
			this.address = other.address;
		}
		if (other.area != null) {
			this.area = other.area;
		}
		if (other.area_id != null) {
			this.area_id = other.area_id;
		}
		if (other.city != null) {
			this.city = other.city;
		}
		if (other.city_id != null) {
			this.city_id = other.city_id;
		}
		if (other.country != null) {
			this.country = other.country;
		}
		if (other.id != null) {
			this.id = other.id;
		}
		if (other.is_default != null) {
			this.is_default = other.is_default;
		}
		if (other.name != null) {
			this.name = other.name;
		}
		if (other.province != null) {
			this.province = other.province;
		}
		if (other.province_id != null) {
			this.province_id = other.province_id;
		}
		if (other.remark != null) {
			this.remark = other.remark;
		}
		if (other.status != null) {
			this.status = other.status;
		}
		if (other.tele != null) {
			this.tele = other.tele;
		}
		if (other.uid != null) {
			this.uid = other.uid;
		}
		if (other.uname != null) {
			this.uname = other.uname;
		}
		if (other.zipcode != null) {
			this.zipcode = other.zipcode;
		}
		
		// Returns this to allow chaining.
		return this;
	}

}
