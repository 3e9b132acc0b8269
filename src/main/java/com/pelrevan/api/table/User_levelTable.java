/*
 * Converts one record named "user_level" between a JSONObject and six public String fields, and
 * merges instances. fromJson sets every field, toJson writes the non-null ones, and update
 * overlays the non-null fields of another instance. getInstance creates one shared instance on
 * first use.
 */
package com.pelrevan.api.table;

import com.pelrevan.api.BaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class User_levelTable extends BaseEntity {
	public static User_levelTable instance;
	public static User_levelTable getInstance() {
		// The first call builds the instance with all fields null; later calls return the same
		// object.
		if (instance == null) instance = new User_levelTable();
		return instance;
	}

	public String id;
	public String is_default;
	public String max;
	public String min;
	public String rates;
	public String title;

	public String getShortName() {
		return "user_level";
	}

	public User_levelTable(JSONObject json){
		fromJson(json);
        }

	public User_levelTable(){
		super();
        }

	public User_levelTable(String json){
		fromJson(json);
        }


	@Override
	public User_levelTable fromJson(JSONObject json) {
		// Returns null for a null argument and this otherwise.
		if(json == null) return null;
		
		if(json.optString("id") != null) {
			this.id = json.optString("id");
		}
		
		if(json.optString("is_default") != null) {
			this.is_default = json.optString("is_default");
		}
		
		// Bounds are stored as text, so a JSON 500 becomes "500"; a missing key yields "".
		if(json.optString("max") != null) {
			this.max = json.optString("max");
		}
		
		if(json.optString("min") != null) {
			this.min = json.optString("min");
		}
		
		if(json.optString("rates") != null) {
			this.rates = json.optString("rates");
		}
		
		if(json.optString("title") != null) {
			this.title = json.optString("title");
		}
		
		return this;
	}
	
	@Override
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			// A null field is skipped, so a fresh instance yields {} and one parsed by fromJson
			// yields all six keys.
			if (this.id != null) {
				json.put("id", this.id);
			}
			if (this.is_default != null) {
				json.put("is_default", this.is_default);
			}
			if (this.max != null) {
				json.put("max", this.max);
			}
			if (this.min != null) {
				json.put("min", this.min);
			}
			if (this.rates != null) {
				json.put("rates", this.rates);
			}
			if (this.title != null) {
				json.put("title", this.title);
			}
		} catch (JSONException e) {
			// If a put fails, the later keys are missing from the returned object.
			e.printStackTrace();
		}

		return json;
	}

	public User_levelTable update(User_levelTable other) {
		// other must not be null; only its non-null fields replace the values held here.
		if (other.id != null) {
			this.id = other.id;
		}
		if (other.is_default != null) {
			this.is_default = other.is_default;
		}
		if (other.max != null) {
			this.max = other.max;
		}
		if (other.min != null) {
			this.min = other.min;
		}
		if (other.rates != null) {
			this.rates = other.rates;
		}
		if (other.title != null) {
			this.title = other.title;
		}
		
		// Returns this, so a merge can be chained.
		return this;
	}

}
