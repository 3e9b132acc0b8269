/*
 * Answers catalogue requests by path from the server's seed JSON, and returns null for a path it
 * does not handle. Item lists filter the seed items by keyword, category subtree, topic, type, the
 * best flag and search pairs, then sort them. itemOut takes the lowest and highest SKU price and
 * the summed stock, and sets is_favs from the shared marks set. Reading an item or an agreement
 * raises its hits in the seed itself. Reading a message adds a read mark, which sets the status of
 * messages and the unread count in settings.
 */
package com.pelrevan.server;

import static com.pelrevan.server.StandInServer.*;

import org.json.JSONArray;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Catalogue endpoints of the stand-in server: settings, index, categories, items, topics, cities, agreements, messages. */
class Catalogue {

    private final StandInServer server;
    private final JSONObject seed;

    Catalogue(StandInServer server) {
        this.server = server;
        this.seed = server.seed;
    }

    JSONObject handle(String path, Call c) throws Exception {
        switch (path) {
            case "/public/settings": {
                JSONObject d = copy(server.settings());
                return ok(d.put("is_need_read_message", "" + (c.user == null ? 0 : unread(c.user))));
            }
            case "/index/get":
                return ok(index(c.user));
            case "/item_cate/lists": {
                String pid = c.s("pid").isEmpty() ? "0" : c.s("pid");
                List<JSONObject> cates = new ArrayList<>();
                for (JSONObject cate : list(seed.getJSONArray("item_cates")))
                    if (cate.optString("pid").equals(pid) && (c.s("type").isEmpty() || cate.optString("type").equals(c.s("type"))))
                        cates.add(cate);
                return ok(page(cates, c.data).put("ad_list", seed.getJSONArray("cate_ads")).put("type_list", seed.getJSONArray("cate_types")));
            }
            case "/item/lists": {
                JSONObject d = page(items(c.data, c.user), c.data).put("filter_list", seed.getJSONArray("item_filters"));
                JSONObject topic = find(seed.getJSONArray("topics"), "id", c.s("topic_id"));
                return ok(topic == null ? d : d.put("topic", topic));
            }
            case "/item/get":
                return ok(item(c.s("id"), c.user));
            case "/item/get_search_config":
                return ok(new JSONObject().put("config", seed.getJSONArray("search_config")));
            case "/topic/lists": {
                List<JSONObject> topics = new ArrayList<>();
                for (JSONObject t : list(seed.getJSONArray("topics")))
                    if ((c.s("cate_id").isEmpty() || under(seed.getJSONArray("item_cates"), t.optString("cate_id"), c.s("cate_id")))
                            && t.optString("title").contains(c.s("title")))
                        topics.add(t);
                return ok(page(topics, c.data));
            }
            case "/city/lists":
                return ok(page(children("cities", c.s("pid")), c.data));
            case "/agreement_cate_down/lists":
                return ok(page(children("agreement_cates", c.s("pid")), c.data));
            case "/agreement_down/lists": {
                List<JSONObject> found = new ArrayList<>();
                for (JSONObject a : list(seed.getJSONArray("agreements")))
                    if (a.optString("cate_id").equals(c.s("cate_id"))) found.add(agreementOut(a));
                return ok(page(found, c.data));
            }
            case "/agreement_down/get": {
                JSONObject a = find(seed.getJSONArray("agreements"), "id", c.s("id"));
                if (a == null) throw new Refused(0, "合同不存在");
                a.put("hits", "" + (number(a.optString("hits"), 0) + 1));
                return ok(agreementOut(a));
            }
            case "/message/lists":
                return ok(page(messages(c.me(), "2"), c.data));
            case "/message/system_message_list":
                return ok(page(messages(c.me(), "1"), c.data));
            case "/message/get": {
                JSONObject m = find(seed.getJSONArray("messages"), "id", c.s("id"));
                String uid = c.me().optString("id");
                if (m == null || !(m.optString("to_uid").equals("0") || m.optString("to_uid").equals(uid)))
                    throw new Refused(0, "消息不存在");
                server.marks.add("read:" + uid + ":" + m.optString("id"));
                return ok(messageOut(m, uid));
            }
            default:
                return null;
        }
    }

    private JSONObject index(JSONObject user) throws Exception {
        JSONObject index = seed.getJSONObject("index");
        JSONObject d = new JSONObject();
        for (String key : new String[]{"index_ad_list_1", "index_ad_list_2", "index_ad_list_3", "boot_img"})
            if (index.has(key)) d.put(key, index.get(key));
        JSONArray topics = new JSONArray();
        for (JSONObject t : list(seed.getJSONArray("topics"))) if (t.optString("is_hots").equals("1")) topics.put(t);
        JSONArray groups = new JSONArray();
        for (JSONObject g : list(index.getJSONArray("groups"))) {
            JSONArray lists = new JSONArray();
            for (JSONObject item : items(new JSONObject().put("filter_key", g.optString("code")), user))
                if (lists.length() < 4) lists.put(item);
            groups.put(copy(g).put("lists", lists));
        }
        return d.put("topic_list", topics).put("group_item_list", groups);
    }

    /**
     * Items for keyword, cate_id (with sub-categories), topic_id, type, search pairs and filter_key: a list code
     * (item_list_by_best/_hits/_add_time/_add_sales) and/or a sort "field_asc|desc" (sales, price, hits).
     */
    List<JSONObject> items(JSONObject req, JSONObject user) throws Exception {
        String keyword = req.optString("keyword").trim(), cate = req.optString("cate_id"), topic = req.optString("topic_id");
        String type = req.optString("type"), sort = "", listSort = "";
        boolean best = false;
        for (String part : req.optString("filter_key").split(",")) {
            part = part.trim();
            if (part.equals("item_list_by_best")) best = true;
            else if (part.equals("item_list_by_hits")) listSort = "hits_desc";
            else if (part.equals("item_list_by_add_time")) listSort = "add_time_desc";
            else if (part.equals("item_list_by_add_sales")) listSort = "sales_desc";
            else if (part.endsWith("_asc") || part.endsWith("_desc")) sort = part;
        }
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject item : list(seed.getJSONArray("items"))) {
            if (!(item.optString("title") + item.optString("abst")).contains(keyword)) continue;
            if (!cate.isEmpty() && !under(seed.getJSONArray("item_cates"), item.optString("cate_id"), cate)) continue;
            if (!topic.isEmpty() && !item.optJSONArray("topic_ids").toString().contains("\"" + topic + "\"")) continue;
            if (!type.isEmpty() && !type.equals(item.optString("type"))) continue;
            if (best && !item.optString("is_best").equals("1")) continue;
            if (matches(item, req.optJSONArray("search"))) found.add(itemOut(item, user));
        }
        if (sort.isEmpty()) sort = listSort;
        if (!sort.isEmpty()) {
            final String field = sort.substring(0, sort.lastIndexOf('_')).replace("price", "price_min");
            final int sign = sort.endsWith("_asc") ? 1 : -1;
            Collections.sort(found, (a, b) -> sign * (field.equals("add_time") ? a.optString(field).compareTo(b.optString(field))
                    : decimal(a.optString(field)).compareTo(decimal(b.optString(field)))));
        }
        return found;
    }

    private boolean matches(JSONObject item, JSONArray search) {
        for (JSONObject pair : list(search)) {
            String code = pair.optString("code"), value = pair.optString("value").trim();
            if (code.isEmpty() || value.isEmpty()) continue;
            boolean hit;
            if (code.equals("title") || code.equals("keyword")) hit = item.optString("title").contains(value);
            else if (code.equals("cate_id")) hit = under(seed.optJSONArray("item_cates"), item.optString("cate_id"), value);
            else if (code.equals("city_id")) hit = under(seed.optJSONArray("cities"), item.optString("city_id"), value);
            else hit = value.equals(item.optString(code));
            if (!hit) return false;
        }
        return true;
    }

    /** True when id is ancestor itself or lies below it in a pid tree. */
    static boolean under(JSONArray tree, String id, String ancestor) {
        for (int depth = 0; !id.isEmpty() && !id.equals("0") && depth < 10; depth++) {
            if (id.equals(ancestor)) return true;
            JSONObject node = find(tree, "id", id);
            id = node == null ? "" : node.optString("pid");
        }
        return false;
    }

    private List<JSONObject> children(String table, String pid) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject o : list(seed.optJSONArray(table)))
            if (o.optString("pid").equals(pid.isEmpty() ? "0" : pid)) found.add(o);
        return found;
    }

    /** An item as ItemTable: prices and stock from its SKUs, images, category and the user's is_favs. */
    JSONObject itemOut(JSONObject item, JSONObject user) throws Exception {
        JSONObject out = copy(item);
        for (String internal : new String[]{"skus", "answers", "topic_ids", "service_list"}) out.remove(internal);
        String id = item.optString("id"), img = server.base + "/files/item" + id + ".png";
        BigDecimal min = null, max = null;
        int stock = 0;
        for (JSONObject sku : list(item.optJSONArray("skus"))) {
            BigDecimal price = decimal(sku.optString("price"));
            if (min == null || price.compareTo(min) < 0) min = price;
            if (max == null || price.compareTo(max) > 0) max = price;
            stock += number(sku.optString("stock"), 0);
        }
        JSONArray images = new JSONArray()
                .put(new JSONObject().put("id", id + "1").put("item_id", id).put("img", img))
                .put(new JSONObject().put("id", id + "2").put("item_id", id).put("img", server.base + "/files/item" + id + "_2.png"));
        boolean favs = user != null && server.marks.contains("favs:" + user.optString("id") + ":" + id);
        return out.put("img", img).put("item_img_list", images).put("price", plain(min)).put("price_min", plain(min))
                .put("price_max", plain(max)).put("stock", "" + stock).put("is_favs", favs ? "1" : "0")
                .put("item_cate", find(seed.getJSONArray("item_cates"), "id", item.optString("cate_id")));
    }

    private JSONObject item(String id, JSONObject user) throws Exception {
        JSONObject item = find(seed.getJSONArray("items"), "id", id);
        if (item == null) throw new Refused(0, "商品不存在");
        item.put("hits", "" + (number(item.optString("hits"), 0) + 1));
        JSONObject seller = server.userBy("id", item.optString("mid"));
        String uid = user == null ? "" : user.optString("id");
        JSONArray skus = new JSONArray();
        for (JSONObject sku : list(item.optJSONArray("skus"))) skus.put(copy(sku).put("item_id", id).put("nums", "0"));
        JSONObject info = itemOut(item, user);
        String files = server.base + "/files/";
        return new JSONObject().put("info", info).put("item_sku_list", skus)
                .put("service_list", item.optJSONArray("service_list"))
                .put("shop_user", server.userOut(seller).put("is_favs", server.marks.contains("follow:" + uid + ":" + seller.optString("id")) ? "1" : "0"))
                .put("shop_detail_url", seller.optString("shop_detail_url"))
                .put("auth_status", user == null ? "0" : user.optString("auth_status"))
                .put("is_see_score", server.marks.contains("seen:" + uid + ":" + id) ? "1" : "0")
                .put("agreement_url", files + "price.html")
                .put("common_agreement_url", files + item.getJSONObject("agreement").optString("page"))
                .put("common_agreement_url2", files + "preview.html")
                .put("service_url", files + "service.html")
                .put("share_info", new JSONObject().put("title", info.optString("title")).put("content", info.optString("abst"))
                        .put("url", files + item.getJSONObject("agreement").optString("page")).put("img", info.optString("img")));
    }

    private JSONObject agreementOut(JSONObject a) throws Exception {
        String url = server.base + "/files/" + a.optString("file");
        JSONObject out = copy(a).put("path", url);
        out.remove("file");
        return out.put("info", "<h3>" + a.optString("title") + "</h3><p>" + a.optString("abst")
                + "</p><p><a href=\"" + url + "\">下载合同</a></p>");
    }

    /** The user's messages of one type ("1" system, "2" from users), newest first. */
    private List<JSONObject> messages(JSONObject user, String type) throws Exception {
        String uid = user.optString("id");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject m : list(seed.getJSONArray("messages")))
            if (m.optString("type").equals(type) && (m.optString("to_uid").equals("0") || m.optString("to_uid").equals(uid)))
                found.add(0, messageOut(m, uid));
        return found;
    }

    private JSONObject messageOut(JSONObject m, String uid) throws Exception {
        JSONObject out = copy(m).put("status", server.marks.contains("read:" + uid + ":" + m.optString("id")) ? "1" : "0");
        JSONObject from = server.userBy("id", m.optString("from_uid"));
        return from == null ? out : out.put("from_user", server.userOut(from)).put("from_uname", from.optString("realname"));
    }

    private int unread(JSONObject user) throws Exception {
        int n = 0;
        for (String type : new String[]{"1", "2"})
            for (JSONObject m : messages(user, type)) if (m.optString("status").equals("0")) n++;
        return n;
    }
}
