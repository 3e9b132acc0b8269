/*
 * Collects everything needed to create an order: cart ids, one cart entry from the item page or
 * several from the cart, and the examine type, delivery method, remark and delivery time. fromJson
 * appends ids and parsed CartTable entries to the lists and reads the scalar fields; toJson writes
 * both lists every time but skips null scalars and a null cart_item. update merges non-null
 * values, sharing list references. getInstance hands out one lazily created request whose lists
 * persist between uses.
 */
package com.pelrevan.api.request;

import com.pelrevan.api.BaseEntity;
import com.pelrevan.api.table.CartTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 创建订单
 */
public class OrderAddRequest extends BaseEntity{

public static OrderAddRequest instance;

/**
 * Creates the shared order request on first call; its lists keep whatever earlier callers added.
 */
public static OrderAddRequest getInstance() {
    if (instance == null) {
        instance = new OrderAddRequest();
    }
    return instance;
}

    /**
     * Both lists start empty and non-null, so toJson can always iterate them.
     */
    public ArrayList<String> cart_id_list = new ArrayList<>();    //支持多个购物车id
    public CartTable cart_item ;      //从商品详情进入的提交数据
    public ArrayList<CartTable> cart_item_list = new ArrayList<>();    //从购物车提交数据，支持多个
   public  String   examine_type;    //验机类别
   public  String   express_type;    //送货方式
   public  String   remark;    //备注
   public  String   send_date;    //送货时间





    public OrderAddRequest() {
    }

    public OrderAddRequest(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    public OrderAddRequest(String data) {
        fromJson(data);
    }

    @Override
    public OrderAddRequest fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        try {
            // A JSONException inside the loop ends it, keeps the ids already added, and parsing
            // goes on with cart_item.
            JSONArray cart_id_listArray = jsonObject.optJSONArray("cart_id_list");
            if (cart_id_listArray != null) {
                for (int i = 0; i < cart_id_listArray.length(); i++) {
                    String item = cart_id_listArray.getString(i);
                    cart_id_list.add(item);

                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    // cart_item is reassigned on every call; when the key is absent, the CartTable constructor
    // receives null from optJSONObject.
    cart_item =     new CartTable( jsonObject.optJSONObject("cart_item"));
        try {
            JSONArray cart_item_listArray = jsonObject.optJSONArray("cart_item_list");
            if (cart_item_listArray != null) {
                for (int i = 0; i < cart_item_listArray.length(); i++) {
                    // Each element must be a JSON object; getJSONObject throws otherwise, and the
                    // catch below ends the loop with the entries parsed so far kept.
                    JSONObject subItemObject = cart_item_listArray.getJSONObject(i);
                    CartTable subItem = new CartTable();
                    subItem.fromJson(subItemObject);
                    cart_item_list.add(subItem);
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
      // Each optString check passes, because an absent key yields an empty string, so all four
      // fields are non-null after parsing.
      if (jsonObject.optString("examine_type") != null) {
            examine_type =  jsonObject.optString("examine_type");
        }
      if (jsonObject.optString("express_type") != null) {
            express_type =  jsonObject.optString("express_type");
        }
      if (jsonObject.optString("remark") != null) {
            remark =  jsonObject.optString("remark");
        }
      if (jsonObject.optString("send_date") != null) {
            send_date =  jsonObject.optString("send_date");
        }
        return this;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            JSONArray itemJSONArray = new JSONArray();
            for (int i = 0; i < cart_id_list.size(); i++) {
                String itemData = cart_id_list.get(i);
                itemJSONArray.put(itemData);
            }
            jsonObject.put("cart_id_list", itemJSONArray);

      if (cart_item != null) {
                   jsonObject.put("cart_item", cart_item.toJson());
      }
            // The same variable is reused for the second array after the first has been put into
            // the object.
            itemJSONArray = new JSONArray();
            for (int i = 0; i < cart_item_list.size(); i++) {
                CartTable itemData = cart_item_list.get(i);
                JSONObject itemJSONObject = itemData.toJson();
                itemJSONArray.put(itemJSONObject);
            }
            jsonObject.put("cart_item_list", itemJSONArray);
      // Scalar fields are written only when non-null.
      if (examine_type != null) {
                   jsonObject.put("examine_type", examine_type);
             }
      if (express_type != null) {
                   jsonObject.put("express_type", express_type);
             }
      if (remark != null) {
                   jsonObject.put("remark", remark);
             }
      if (send_date != null) {
                   jsonObject.put("send_date", send_date);
             }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * The list fields are replaced by reference, not merged, so after the call this request and
     * data share the same ArrayList objects. data must not be null.
     */
    public OrderAddRequest update(OrderAddRequest data) {
  if (data.cart_id_list != null) {
            this.cart_id_list = data.cart_id_list;
        }
  if (data.cart_item != null) {
            this.cart_item = data.cart_item;
        }
  if (data.cart_item_list != null) {
            this.cart_item_list = data.cart_item_list;
        }
  if (data.examine_type != null) {
            this.examine_type = data.examine_type;
        }
  if (data.express_type != null) {
            this.express_type = data.express_type;
        }
  if (data.remark != null) {
            this.remark = data.remark;
        }
  if (data.send_date != null) {
            this.send_date = data.send_date;
        }
        return this;
    }

}
