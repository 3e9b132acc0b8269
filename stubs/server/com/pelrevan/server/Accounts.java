package com.pelrevan.server;

import static com.pelrevan.server.StandInServer.*;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Random;
import java.util.UUID;

/** Account endpoints of the stand-in server: SMS codes, sign-in, passwords, profile, user centre, favourites. */
class Accounts {

    private final StandInServer server;
    private final Random random = new Random();

    Accounts(StandInServer server) {
        this.server = server;
    }

    JSONObject handle(String path, Call c) throws Exception {
        switch (path) {
            case "/sms/send_verify_code": {
                String tele = c.s("tele");
                if (!tele.matches("1\\d{10}")) throw new Refused(0, "请输入正确的手机号");
                String code = String.format("%06d", random.nextInt(1000000));
                String teleToken = UUID.randomUUID().toString().replace("-", "");
                server.codes.put(teleToken, new String[]{tele, code});
                server.outbox.add(tele + " " + code);
                return ok(new JSONObject().put("code", md5(code)).put("tele_token", teleToken));
            }
            case "/user/login":
                return ok(login(c));
            case "/user_bind/callback": {
                JSONObject user = server.userBy("keyid", c.s("keyid"));
                if (user == null) throw new Refused(2, "该微信尚未绑定手机号");
                return ok(signedIn(user, c));
            }
            case "/user/resetPassword": {
                if (c.s("newpassword").isEmpty()) throw new Refused(0, "请输入新密码");
                JSONObject user;
                if (!c.s("tele_token").isEmpty()) {
                    server.useCode(c.s("tele_token"), c.s("tele"), c.s("code"));
                    user = server.userBy("tele", c.s("tele"));
                    if (user == null) throw new Refused(0, "该手机号未注册");
                } else {
                    user = c.me();
                    if (!c.s("oldpassword").equals(user.optString("password"))) throw new Refused(0, "原密码错误");
                }
                user.put("password", c.s("newpassword"));
                return ok("");
            }
            case "/user/update": {
                JSONObject me = c.me(), in = c.data.optJSONObject("user");
                for (String key : new String[]{"username", "realname", "img", "sex", "birthday", "province", "city", "area", "info"})
                    if (in != null && in.has(key)) me.put(key, in.optString(key));
                return ok(server.userOut(me));
            }
            case "/user/avatar": {
                JSONObject me = c.me();
                String url = server.saveImage("avatar" + me.optString("id"), c.s("file"));
                me.put("img", url);
                return ok(url);
            }
            case "/user/ucenter": {
                JSONObject me = c.me();
                return ok(centre(me, "ucenter_config", "ucenter_header", "uid")
                        .put("share_info", server.seed.getJSONObject("share_info"))
                        .put("auth_url", server.settings().optString("auth_url")));
            }
            case "/user/shop_center":
                return ok(centre(c.me(), "shop_config", "shop_header", "mid"));
            case "/user/settings":
                return ok(new JSONObject().put("config_list", server.seed.getJSONArray("settings_config")));
            case "/item_favs/add":
            case "/item_favs/delete": {
                String uid = c.me().optString("id");
                if (find(server.seed.getJSONArray("items"), "id", c.s("item_id")) == null) throw new Refused(0, "商品不存在");
                mark(path.endsWith("/add"), "favs:" + uid + ":" + c.s("item_id"));
                return ok("");
            }
            case "/user_favs/add":
            case "/user_favs/delete": {
                String uid = c.me().optString("id");
                if (server.userBy("id", c.s("favs_uid")) == null) throw new Refused(0, "用户不存在");
                if (uid.equals(c.s("favs_uid"))) throw new Refused(0, "不能关注自己");
                mark(path.endsWith("/add"), "follow:" + uid + ":" + c.s("favs_uid"));
                return ok("");
            }
            default:
                return null;
        }
    }

    /** Password login by tele; with tele_token + code: code login, or registration when the tele is new; keyid binds WeChat. */
    private JSONObject login(Call c) throws Exception {
        String tele = c.s("tele"), password = c.s("password");
        JSONObject user = server.userBy("tele", tele);
        if (!c.s("tele_token").isEmpty()) {
            server.useCode(c.s("tele_token"), tele, c.s("code"));
            if (user == null) {
                user = new JSONObject().put("id", server.newId()).put("tele", tele).put("password", password).put("type", "0")
                        .put("username", tele).put("realname", "").put("img", "").put("score", "0").put("credit", "1")
                        .put("level_id", "1").put("auth_status", "0").put("status", "1").put("reg_time", now());
                server.users.put(user);
            }
        } else if (user == null || password.isEmpty() || !password.equals(user.optString("password"))) {
            throw new Refused(0, "手机号或密码错误");
        }
        if (!c.s("keyid").isEmpty()) {
            JSONObject bound = server.userBy("keyid", c.s("keyid"));
            if (bound != null) bound.remove("keyid");
            user.put("keyid", c.s("keyid"));
        }
        return signedIn(user, c);
    }

    private JSONObject signedIn(JSONObject user, Call c) throws Exception {
        user.put("last_dev", c.s("dev")).put("login_time", now());
        if (!c.s("deviceid").isEmpty()) user.put("deviceid", c.s("deviceid"));
        return server.userOut(user).put("token", server.session(user));
    }

    private void mark(boolean on, String mark) {
        if (on) server.marks.add(mark);
        else server.marks.remove(mark);
    }

    /** User or shop centre: the user, level title, config rows (order rows counting the orders by status) and header figures. */
    private JSONObject centre(JSONObject me, String config, String header, String orderSide) throws Exception {
        String uid = me.optString("id");
        JSONArray rows = new JSONArray();
        for (JSONObject row : list(server.seed.getJSONArray(config))) {
            row = copy(row);
            if (row.has("order_status")) {
                int n = 0;
                for (JSONObject o : server.orders)
                    if (o.optString(orderSide).equals(uid) && o.optString("status").equals(row.optString("order_status"))) n++;
                row.remove("order_status");
                row.put("num", "" + n);
            }
            rows.put(row);
        }
        JSONArray heads = new JSONArray();
        for (JSONObject head : list(server.seed.getJSONArray(header))) {
            String code = head.optString("code");
            int n = 0;
            for (String m : server.marks)
                if (code.equals("favs") && m.startsWith("favs:" + uid + ":") || code.equals("follows") && m.startsWith("follow:" + uid + ":")
                        || code.equals("fans") && m.startsWith("follow:") && m.endsWith(":" + uid)) n++;
            if (code.equals("items"))
                for (JSONObject item : list(server.seed.getJSONArray("items"))) if (item.optString("mid").equals(uid)) n++;
            if (code.equals("orders"))
                for (JSONObject o : server.orders) if (o.optString("mid").equals(uid)) n++;
            heads.put(copy(head).put("sub_title", code.equals("score") ? me.optString("score") : "" + n));
        }
        JSONObject level = find(server.seed.getJSONArray("levels"), "id", me.optString("level_id"));
        return new JSONObject().put("user", server.userOut(me)).put("user_level_title", level == null ? "" : level.optString("title"))
                .put("config_list", rows).put("header_config_list", heads);
    }
}
