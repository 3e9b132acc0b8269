/*
 * Describes the goods behind an order as a list of cart ids, a single cart item and a list of cart
 * items, the items being CartTable objects. fromJson appends ids and parsed items to the lists and
 * replaces the single item. toJson rebuilds JSON arrays from the lists and nests each item's own
 * JSON. update swaps in another instance's non-null members by reference.
 */
package com.pelrevan.api.request;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.table.CartTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderTransaction_detailRequest extends BaseEntity {

    public static OrderTransaction_detailRequest instance;

    public static OrderTransaction_detailRequest getInstance() {
        if (instance == null) {
            instance = new OrderTransaction_detailRequest();
        }
        return instance;
    }

    /**
     * Both lists start empty rather than null, so toJson can always iterate them and fromJson can
     * append without creating them first.
     */
    public ArrayList<String> cart_id_list = new ArrayList<String>(); //购物车ID列表
    public CartTable cart_item; //单个商品信息
    public ArrayList<CartTable> cart_item_list = new ArrayList<CartTable>(); //商品信息列表

    public OrderTransaction_detailRequest() {
    }

    public OrderTransaction_detailRequest(JSONObject jsonObject) {
        this.fromJson(jsonObject);
    }

    public OrderTransaction_detailRequest(String str)
    {
        this.fromJson(str);
    }

    public OrderTransaction_detailRequest fromJson(JSONObject jObject)
    {
        if (jObject == null) {
            return null;
        }

        try {
            JSONArray jsonArray = jObject.optJSONArray("cart_id_list");
            if (jsonArray != null){
                // Entries are appended to whatever the list already holds, so calling fromJson
                // twice on the same instance, such as the shared one, leaves both sets of ids.
                for (int j = 0; j < jsonArray.length(); j++) {
                    String tmpJson = jsonArray.getString(j);
                    this.cart_id_list.add(tmpJson);
                }
            }
        } catch (JSONException e) {
        // A bad element ends the loop and keeps the ids added before it, and parsing then goes on
        // to the cart items.
        e.printStackTrace();
        }

        // The single item is replaced on every call, with CartTable receiving null when cart_item
        // is absent or is not an object.
        this.cart_item = new CartTable(jObject.optJSONObject("cart_item"));
        try {
            JSONArray jsonArray = jObject.optJSONArray("cart_item_list");
            if (jsonArray != null){
                for (int i = 0; i < jsonArray.length(); i++) {
                    // getJSONObject throws when an element is not an object, which stops this loop
                    // in the same way and keeps the items parsed so far.
                    JSONObject tmpObject = jsonArray.getJSONObject(i);
                    CartTable tmpInstance = new CartTable();
                    tmpInstance.fromJson(tmpObject);
                    this.cart_item_list.add(tmpInstance);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        return this;
    }

    public JSONObject toJson(){
        JSONObject jObject = new JSONObject();
        try {
                // Unlike cart_item, both arrays are always written, so empty lists still produce
                // empty JSON arrays.
                JSONArray tmpJSONArray = new JSONArray();
                for (int i = 0; i < this.cart_id_list.size(); i++) {
                    String tmpItem = this.cart_id_list.get(i);
                    String tmpjson = tmpItem;
                    tmpJSONArray.put(tmpjson);
                }
                jObject.put("cart_id_list", tmpJSONArray);

            if(this.cart_item != null)
            {
                 JSONObject tmpJson = this.cart_item.toJson();
                jObject.put("cart_item", tmpJson);
            }
                tmpJSONArray = new JSONArray();
                for (int i = 0; i < this.cart_item_list.size(); i++) {
                    CartTable tmpItem = this.cart_item_list.get(i);
                    JSONObject tmpjson = tmpItem.toJson();
                    tmpJSONArray.put(tmpjson);
                }
                jObject.put("cart_item_list", tmpJSONArray);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jObject;
    }

    //可以修改的参数
    public OrderTransaction_detailRequest update(OrderTransaction_detailRequest ins){
        // The lists are taken by reference; because they start non-null, any instance whose lists
        // were not set to null passes this check and replaces this one's lists.
        if (ins.cart_id_list != null) {
            this.cart_id_list = ins.cart_id_list;
        }
        if (ins.cart_item != null) {
            this.cart_item = ins.cart_item;
        }
        if (ins.cart_item_list != null) {
            this.cart_item_list = ins.cart_item_list;
        }
        return this;
    }
}
