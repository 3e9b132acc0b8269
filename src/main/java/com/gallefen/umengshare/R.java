package com.gallefen.umengshare;

public final class R {

    private R() {

    }

    public static final class string {

        public static final int umeng_socialize_sharetodouban = 2131558471;

        public static final int umeng_socialize_sharetolinkin = 2131558472;

        public static final int umeng_socialize_sharetorenren = 2131558473;

        public static final int umeng_socialize_sharetosina = 2131558474;

        public static final int umeng_socialize_sharetotencent = 2131558475;

        public static final int umeng_socialize_sharetotwitter = 2131558476;

        private string() {

        }
    }

    public static final class layout {

        public static final int socialize_share_menu_item = 2131427515;

        public static final int umeng_socialize_oauth_dialog = 2131427540;

        public static final int umeng_socialize_share = 2131427541;

        private layout() {

        }
    }

    public static final class id {

        public static final int socialize_image_view = 2131231189;

        public static final int socialize_text_view = 2131231190;

        public static final int umeng_back = 2131231410;

        public static final int umeng_del = 2131231411;

        public static final int umeng_image_edge = 2131231412;

        public static final int umeng_share_btn = 2131231413;

        public static final int umeng_share_icon = 2131231414;

        public static final int umeng_socialize_follow = 2131231415;

        public static final int umeng_socialize_follow_check = 2131231416;

        public static final int umeng_socialize_share_bottom_area = 2131231417;

        public static final int umeng_socialize_share_edittext = 2131231418;

        public static final int umeng_socialize_share_titlebar = 2131231419;

        public static final int umeng_socialize_share_word_num = 2131231420;

        public static final int umeng_socialize_titlebar = 2131231421;

        public static final int umeng_title = 2131231422;

        public static final int umeng_web_title = 2131231423;

        public static final int webView = 2131231441;

        public static final int progress_bar_parent = 2131231090;

        public static final int root = 2131231152;

        private id() {

        }
    }

    public static final class style {
        public static final int Theme_UMDefault = 2131624313;
        public static final int umeng_socialize_popup_dialog = 2131624488;

        private style() {

        }
    }

    public static final class drawable {

        public static final int umeng_socialize_back_icon = 2131165487;

        public static final int umeng_socialize_btn_bg = 2131165488;

        public static final int umeng_socialize_copy = 2131165489;

        public static final int umeng_socialize_copyurl = 2131165490;

        public static final int umeng_socialize_delete = 2131165491;

        public static final int umeng_socialize_edit_bg = 2131165492;

        public static final int umeng_socialize_fav = 2131165493;

        public static final int umeng_socialize_menu_default = 2131165494;

        public static final int umeng_socialize_more = 2131165495;

        public static final int umeng_socialize_qq = 2131165496;

        public static final int umeng_socialize_qzone = 2131165497;

        public static final int umeng_socialize_share_music = 2131165498;

        public static final int umeng_socialize_share_video = 2131165499;

        public static final int umeng_socialize_share_web = 2131165500;

        public static final int umeng_socialize_sina = 2131165501;

        public static final int umeng_socialize_wechat = 2131165502;

        public static final int umeng_socialize_wxcircle = 2131165503;

        private drawable() {

        }
    }

}
