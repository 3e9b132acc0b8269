package com.pelrevan.server;

import static com.pelrevan.server.StandInServer.*;

import org.json.JSONArray;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/** Shop endpoints of the stand-in server: cart, contract orders (add, list, photos), points top-up payment, agreement viewing and download. */
class Shop {

    private final StandInServer server;

    Shop(StandInServer server) {
        this.server = server;
    }

    JSONObject handle(String path, Call c) throws Exception {
        switch (path) {
            case "/cart/lists":
                return ok(new JSONObject().put("list", groups(cartOf(c.me()))));
            case "/cart/add": {
                JSONObject me = c.me();
                List<JSONObject> adds = list(c.data.optJSONArray("items"));
                if (adds.isEmpty()) throw new Refused(0, "请选择数量");
                for (JSONObject add : adds) {
                    JSONObject item = item(add.optString("item_id"));
                    JSONObject sku = sku(item, add.optString("sku_id"));
                    int nums = number(add.optString("nums"), 0);
                    if (nums < 1) throw new Refused(0, "请选择数量");
                    JSONObject row = null;
                    for (JSONObject r : cartOf(me))
                        if (r.optString("item_id").equals(item.optString("id")) && r.optString("sku_id").equals(add.optString("sku_id"))) row = r;
                    if (row == null) {
                        row = new JSONObject().put("id", server.newId()).put("uid", me.optString("id")).put("item_id", item.optString("id"))
                                .put("sku_id", add.optString("sku_id")).put("mid", item.optString("mid")).put("nums", "0").put("add_time", now());
                        server.cart.add(row);
                    }
                    row.put("nums", "" + (number(row.optString("nums"), 0) + nums))
                            .put("price", add.optString("price").isEmpty() ? sku.optString("price") : add.optString("price"));
                }
                return ok("");
            }
            case "/cart/update": {
                JSONObject me = c.me();
                for (JSONObject change : list(c.data.optJSONArray("items"))) {
                    boolean found = false;
                    for (JSONObject r : cartOf(me)) {
                        boolean hit = change.optString("id").isEmpty()
                                ? r.optString("item_id").equals(change.optString("item_id"))
                                && (change.optString("sku_id").isEmpty() || r.optString("sku_id").equals(change.optString("sku_id")))
                                : r.optString("id").equals(change.optString("id"));
                        if (!hit) continue;
                        found = true;
                        if (!change.optString("nums").isEmpty()) {
                            if (number(change.optString("nums"), 0) < 1) throw new Refused(0, "数量不能小于1");
                            r.put("nums", change.optString("nums"));
                        }
                        if (!change.optString("price").isEmpty()) r.put("price", plain(decimal(change.optString("price"))));
                    }
                    if (!found) throw new Refused(0, "购物车中没有该商品");
                }
                return ok("");
            }
            case "/cart/delete": {
                JSONObject me = c.me();
                String ids = c.data.optJSONArray("items") == null ? "[]" : c.data.optJSONArray("items").toString();
                for (JSONObject r : cartOf(me)) if (ids.contains("\"" + r.optString("id") + "\"")) server.cart.remove(r);
                return ok("");
            }
            case "/order/transaction_detail": {
                List<JSONObject> rows = orderRows(c, c.me());
                JSONArray answers = new JSONArray(), consult = new JSONArray();
                List<String> seen = new ArrayList<>();
                for (JSONObject r : rows) {
                    JSONObject item = item(r.optString("item_id"));
                    if (!seen.contains("item" + item.optString("id"))) {
                        seen.add("item" + item.optString("id"));
                        for (JSONObject a : list(item.optJSONArray("answers")))
                            answers.put(copy(a).put("item_id", item.optString("id")).put("item_title", item.optString("title")));
                    }
                    JSONObject seller = server.userBy("id", r.optString("mid"));
                    if (!seen.contains("mid" + r.optString("mid")) && seller != null && seller.has("wx_info")) {
                        seen.add("mid" + r.optString("mid"));
                        consult.put(seller.getJSONObject("wx_info"));
                    }
                }
                JSONObject options = server.seed.getJSONObject("order_options");
                return ok(copy(options).put("cart_list", groups(rows)).put("item_answer_list", answers).put("wx_info_list", consult));
            }
            case "/order/add": {
                JSONObject me = c.me();
                List<JSONObject> rows = orderRows(c, me);
                BigDecimal total = BigDecimal.ZERO;
                for (JSONObject r : rows) {
                    if (number(r.optString("nums"), 0) < 1) throw new Refused(0, "数量不能小于1");
                    total = total.add(decimal(r.optString("price")).multiply(decimal(r.optString("nums"))));
                }
                String id = server.newId();
                JSONObject order = new JSONObject().put("id", id).put("orderid", stamp() + id).put("uid", me.optString("id"))
                        .put("uname", me.optString("username")).put("mid", rows.get(0).optString("mid")).put("status", "0")
                        .put("pays_status", "0").put("total", plain(total)).put("prices", plain(total)).put("remark", c.s("remark"))
                        .put("express_type", c.s("express_type")).put("examine_type", c.s("examine_type")).put("send_date", c.s("send_date"))
                        .put("add_time", now()).put("cart_list", groups(rows)).put("imgs", new JSONArray());
                server.orders.add(order);
                for (JSONObject r : rows) server.cart.remove(cartRow(me, r.optString("id")));
                return ok(new JSONObject().put("order_id", id).put("action", "sign"));
            }
            case "/order/lists": {
                List<JSONObject> mine = new ArrayList<>();
                for (JSONObject o : server.orders)
                    if (o.optString("uid").equals(c.me().optString("id")) && (c.s("status").isEmpty() || o.optString("status").equals(c.s("status"))))
                        mine.add(0, o);
                return ok(page(mine, c.data));
            }
            case "/order_img/upload": {
                JSONObject me = c.me(), order = null;
                for (JSONObject o : server.orders)
                    if (o.optString("id").equals(c.s("order_id")) && o.optString("uid").equals(me.optString("id"))) order = o;
                if (order == null) throw new Refused(0, "订单不存在");
                String url = server.saveImage("order" + order.optString("id"), c.s("file"));
                order.getJSONArray("imgs").put(url);
                return ok(url);
            }
            case "/order/pay":
                return ok(pay(c, c.me()));
            case "/order/verify_password": {
                JSONObject me = c.me();
                if (!c.s("password").equals(me.optString("password"))) throw new Refused(0, "密码错误");
                server.useCode(c.s("tele_token"), me.optString("tele"), null);
                return ok("");
            }
            case "/item/see_item_agreement":
            case "/item/down_item_agreement": {
                JSONObject me = c.me(), item = item(c.s("item_id")), agreement = item.getJSONObject("agreement");
                boolean see = path.contains("see");
                String mark = (see ? "seen:" : "down:") + me.optString("id") + ":" + item.optString("id");
                if (!server.marks.contains(mark)) {
                    BigDecimal cost = decimal(agreement.optString(see ? "score" : "down_score")), score = decimal(me.optString("score"));
                    if (score.compareTo(cost) < 0) throw new Refused(0, "积分不足，请先充值");
                    me.put("score", plain(score.subtract(cost)));
                    server.marks.add(mark);
                }
                if (see) return ok("");
                String file = server.base + "/files/" + agreement.optString("file");
                return ok(file).put("path", file);
            }
            default:
                return null;
        }
    }

    /** A score top-up order, unpaid, with what the Alipay or WeChat SDK needs to start paying it. */
    private JSONObject pay(Call c, JSONObject me) throws Exception {
        if (!c.s("scene").equals("charge")) throw new Refused(0, "不支持的支付场景");
        JSONObject pack = find(server.settings().optJSONArray("score_charge"), "charge_price", c.s("score"));
        if (pack == null) throw new Refused(0, "充值金额不存在");
        String orderid = "CZ" + stamp() + server.newId();
        server.charges.add(new JSONObject().put("orderid", orderid).put("uid", me.optString("id")).put("pays", c.s("type"))
                .put("pays_price", pack.optString("charge_price")).put("score", pack.optString("score_total"))
                .put("pays_status", "0").put("add_time", now()));
        JSONObject keys = server.seed.getJSONObject("pay");
        Map<String, String> p = new TreeMap<>();
        if (c.s("type").contains("alipay")) {
            p.put("app_id", keys.optString("alipay_app_id"));
            p.put("biz_content", new JSONObject().put("out_trade_no", orderid).put("total_amount", pack.optString("charge_price"))
                    .put("subject", "积分充值" + pack.optString("score_total")).put("product_code", "QUICK_MSECURITY_PAY").toString());
            p.put("charset", "utf-8");
            p.put("method", "alipay.trade.app.pay");
            p.put("notify_url", server.base + "/notify/alipay");
            p.put("sign_type", "RSA2");
            p.put("timestamp", now());
            p.put("version", "1.0");
            StringBuilder order = new StringBuilder();
            for (Map.Entry<String, String> e : p.entrySet())
                order.append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8")).append('&');
            // The sign here is the MD5 hex of the url-encoded parameter string. Alipay's RSA2
            // sign_type stands for an SHA256withRSA signature, base64-encoded and made with the
            // app's private key.
            order.append("sign=").append(md5(order.toString()));
            return new JSONObject().put("ali_pay_result", new JSONObject().put("orderString", order.toString()));
        }
        p.put("appid", keys.optString("wx_appid"));
        p.put("partnerid", keys.optString("wx_partnerid"));
        p.put("prepayid", "wx" + orderid);
        p.put("package", "Sign=WXPay");
        p.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        p.put("timestamp", "" + System.currentTimeMillis() / 1000);
        StringBuilder signed = new StringBuilder();
        for (Map.Entry<String, String> e : p.entrySet()) signed.append(e.getKey()).append('=').append(e.getValue()).append('&');
        // WeChat Pay's MD5 sign appends "key=" with the merchant's API key to the sorted
        // parameters. This stub appends the partner id instead, and its prepayid is built from the
        // order number rather than obtained from WeChat's unified order call.
        JSONObject wx = new JSONObject(p).put("sign", md5(signed + "key=" + keys.optString("wx_partnerid")).toUpperCase());
        return new JSONObject().put("wx_pay_result", wx);
    }

    private List<JSONObject> cartOf(JSONObject me) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject r : server.cart) if (r.optString("uid").equals(me.optString("id"))) rows.add(r);
        return rows;
    }

    private JSONObject cartRow(JSONObject me, String id) {
        for (JSONObject r : cartOf(me)) if (r.optString("id").equals(id)) return r;
        return null;
    }

    /** The rows an order is made of: cart rows by cart_id_list, or cart_item / cart_item_list as sent (cart rows when their id is one). */
    private List<JSONObject> orderRows(Call c, JSONObject me) throws Exception {
        List<JSONObject> rows = new ArrayList<>();
        JSONArray ids = c.data.optJSONArray("cart_id_list");
        for (int i = 0; ids != null && i < ids.length(); i++) {
            JSONObject r = cartRow(me, ids.optString(i));
            if (r != null) rows.add(r);
        }
        List<JSONObject> sent = list(c.data.optJSONArray("cart_item_list"));
        if (c.data.optJSONObject("cart_item") != null) sent.add(c.data.optJSONObject("cart_item"));
        for (JSONObject s : sent) {
            JSONObject r = cartRow(me, s.optString("id"));
            JSONObject row = r != null ? copy(r) : new JSONObject().put("item_id", s.optString("item_id")).put("sku_id", s.optString("sku_id"));
            JSONObject item = item(row.optString("item_id"));
            row.put("mid", item.optString("mid"));
            if (!s.optString("nums").isEmpty()) row.put("nums", s.optString("nums"));
            if (!s.optString("price").isEmpty()) row.put("price", s.optString("price"));
            if (row.optString("price").isEmpty()) row.put("price", sku(item, row.optString("sku_id")).optString("price"));
            rows.add(row);
        }
        if (rows.isEmpty()) throw new Refused(0, "请选择产品");
        return rows;
    }

    /** Rows as CartListByMidData: one group per seller, each row as CartTable with its item and SKU. */
    private JSONArray groups(List<JSONObject> rows) throws Exception {
        Map<String, JSONObject> byMid = new LinkedHashMap<>();
        for (JSONObject r : rows) {
            JSONObject item = item(r.optString("item_id"));
            JSONObject group = byMid.get(r.optString("mid"));
            if (group == null) {
                JSONObject seller = server.userBy("id", r.optString("mid"));
                String name = seller == null ? "" : seller.optString("comp_title", seller.optString("realname"));
                group = new JSONObject().put("mid", r.optString("mid")).put("mname", name).put("item_list", new JSONArray())
                        .put("item_cate", find(server.seed.getJSONArray("item_cates"), "id", item.optString("cate_id")));
                byMid.put(r.optString("mid"), group);
            }
            JSONObject sku = find(item.optJSONArray("skus"), "id", r.optString("sku_id"));
            group.getJSONArray("item_list").put(copy(r).put("item", server.catalogue.itemOut(item, null))
                    .put("item_sku", sku == null ? new JSONObject() : copy(sku).put("item_id", item.optString("id"))));
        }
        return new JSONArray(byMid.values());
    }

    private JSONObject item(String id) {
        JSONObject item = find(server.seed.optJSONArray("items"), "id", id);
        if (item == null) throw new Refused(0, "商品不存在");
        return item;
    }

    private static JSONObject sku(JSONObject item, String skuId) {
        JSONObject sku = find(item.optJSONArray("skus"), "id", skuId);
        if (sku == null) throw new Refused(0, "请选择规格");
        return sku;
    }

    private static String stamp() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
    }
}
