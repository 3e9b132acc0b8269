package com.pelrevan.app.app.bean;

/**
 * The JSON (marked "APPDownLoad") that a detail page's web view sends through an app:// link to
 * download a file, read with Gson; params holds the file's url and name.
 */
public class WebViewPdfDownloadData {
    private Params params;

    public Params getParams() {
        return params;
    }

    public static class Params {
        private String url;
        private String name;

        public String getUrl() {
            return url;
        }

        public String getName() {
            return name;
        }
    }
}
