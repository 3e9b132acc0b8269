/*
 * Posts form-encoded requests to a JSON web API from an Android activity and routes each reply to
 * a success or a failure callback. Every public do... method hands a fixed path and the string
 * form of its request object to httpPost. httpPost joins that path to the base URL from
 * OnApiClientListener, packs the per-request state into a RequestCallback and starts a
 * RequestTask. The task runs the HTTP POST off the main thread. Back on the main thread, the
 * listener's afterAjaxPost decides whether the reply is dispatched, and the success callback is
 * chosen only when the reply's status field equals 1. The client keeps state shared by all its
 * calls: the progress flag, the extra form parameters and the list of started tasks that
 * cancelRequests cancels.
 */
package com.pelrevan.api;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.AsyncTask;
import android.util.Log;

import com.pelrevan.api.request.Agreement_cate_downListsRequest;
import com.pelrevan.api.request.Agreement_downGetRequest;
import com.pelrevan.api.request.Agreement_downListsRequest;
import com.pelrevan.api.request.CartAddRequest;
import com.pelrevan.api.request.CartDeleteRequest;
import com.pelrevan.api.request.CartListsRequest;
import com.pelrevan.api.request.CartUpdateRequest;
import com.pelrevan.api.request.CityListsRequest;
import com.pelrevan.api.request.FeedbackAddRequest;
import com.pelrevan.api.request.IndexGetRequest;
import com.pelrevan.api.request.ItemDown_item_agreementRequest;
import com.pelrevan.api.request.ItemGetRequest;
import com.pelrevan.api.request.ItemGet_search_configRequest;
import com.pelrevan.api.request.ItemListsRequest;
import com.pelrevan.api.request.ItemSee_item_agreementRequest;
import com.pelrevan.api.request.Item_cateListsRequest;
import com.pelrevan.api.request.Item_favsAddRequest;
import com.pelrevan.api.request.Item_favsDeleteRequest;
import com.pelrevan.api.request.Item_favsListsRequest;
import com.pelrevan.api.request.Item_historyAddRequest;
import com.pelrevan.api.request.Item_historyDeleteRequest;
import com.pelrevan.api.request.Item_historyListsRequest;
import com.pelrevan.api.request.MessageDeleteRequest;
import com.pelrevan.api.request.MessageGetRequest;
import com.pelrevan.api.request.MessageListsRequest;
import com.pelrevan.api.request.MessageSystem_message_listRequest;
import com.pelrevan.api.request.OrderAddRequest;
import com.pelrevan.api.request.OrderDeleteRequest;
import com.pelrevan.api.request.OrderExpressRequest;
import com.pelrevan.api.request.OrderGetRequest;
import com.pelrevan.api.request.OrderListsRequest;
import com.pelrevan.api.request.OrderOrderCloseRequest;
import com.pelrevan.api.request.OrderOrderConfirmRequest;
import com.pelrevan.api.request.OrderPayRequest;
import com.pelrevan.api.request.OrderTransaction_detailRequest;
import com.pelrevan.api.request.OrderVerify_passwordRequest;
import com.pelrevan.api.request.Order_imgUploadRequest;
import com.pelrevan.api.request.PublicSettingsRequest;
import com.pelrevan.api.request.Score_logListsRequest;
import com.pelrevan.api.request.SmsSend_verify_codeRequest;
import com.pelrevan.api.request.TopicGetRequest;
import com.pelrevan.api.request.TopicListsRequest;
import com.pelrevan.api.request.UserAvatarRequest;
import com.pelrevan.api.request.UserGetRequest;
import com.pelrevan.api.request.UserLoginRequest;
import com.pelrevan.api.request.UserOrder_pdfRequest;
import com.pelrevan.api.request.UserResetPasswordRequest;
import com.pelrevan.api.request.UserSettingsRequest;
import com.pelrevan.api.request.UserShop_centerRequest;
import com.pelrevan.api.request.UserSignConfirmRequest;
import com.pelrevan.api.request.UserUcenterRequest;
import com.pelrevan.api.request.UserUpdateRequest;
import com.pelrevan.api.request.User_addressAddRequest;
import com.pelrevan.api.request.User_addressDeleteRequest;
import com.pelrevan.api.request.User_addressGetRequest;
import com.pelrevan.api.request.User_addressListsRequest;
import com.pelrevan.api.request.User_addressUpdateRequest;
import com.pelrevan.api.request.User_authPayRequest;
import com.pelrevan.api.request.User_bindCallbackRequest;
import com.pelrevan.api.request.User_favsAddRequest;
import com.pelrevan.api.request.User_favsDeleteRequest;
import com.pelrevan.api.request.User_favsListsRequest;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * One instance can post any number of requests. hideProgress and updateRequestParams change shared
 * fields, so they affect every request posted afterwards, not just the next one.
 */
public class ApiClient {

    /**
     * Used only inside the background task, to fill the bundle and version form fields from this
     * app's own package.
     */
    private Activity context;
    /**
     * Dereferenced without a null check in httpPost and in both task hooks, so it must be non-null
     * before any do... method is called.
     */
    protected OnApiClientListener apiClientListener;
    /**
     * httpPost copies this into each RequestCallback when a request is posted. Changing it
     * therefore affects only later posts, and nothing in this class sets it back to true.
     */
    protected boolean showProgress = true;
    /**
     * Extra form fields, where null means none. Each task reads this field when its background
     * work runs, not when the request is posted.
     */
    protected Map<String, String> extraRequestParams;

    /**
     * Stores both collaborators without checks. No network work happens until a do... method is
     * called.
     */
    public ApiClient(Activity context, OnApiClientListener apiClientListener) {
        this.context = context;
        this.apiClientListener = apiClientListener;
    }

    /**
     * Turns the progress flag off for this client from now on and returns this for chaining, e.g.
     * new ApiClient(a, l).hideProgress().doCartLists(r, s).
     */
    public ApiClient hideProgress() {
        showProgress = false;
        return this;
    }

    /**
     * Replaces the whole map rather than merging, and passing null removes every extra field. Only
     * the reference is stored, so later edits the caller makes to the same map also reach tasks
     * that have not yet reached their background step.
     */
    public void updateRequestParams(Map<String, String> requestParams) {
        extraRequestParams = requestParams;
    }

    /**
     * Runs on the caller's thread and must be called from the main thread, as AsyncTask requires
     * for execute. Only the URL, token, parsed data, listeners and progress flag are captured
     * here; everything else is read later by the task.
     */
    private void httpPost(String apiUrl, String data, OnSuccessListener onSuccessListener, OnFailListener onFailListener) {
        RequestCallback callback = new RequestCallback();
        // Plain string concatenation with no separator handling: a base ending in /api plus
        // /cart/add gives /api/cart/add, while a base that ends in a slash produces a double
        // slash.
        callback.url = apiClientListener.getApiUrl() + apiUrl;
        // The token is read once at posting time, so a token changed afterwards does not affect
        // this request.
        callback.token = apiClientListener.getToken();
        // Parsed here on the caller's thread. Text that is not a JSON object, such as "[1]" or
        // null, becomes an empty object, so the request is still sent with data={}.
        callback.requestData = toJSONObject(data);

        // A null listener is swapped for a no-op, so onPostExecute can call either listener
        // without null checks. This is how the two-argument do... overloads work.
        if (onSuccessListener == null)
            callback.onSuccessListener = new OnSuccessListener() {
                @Override
                public void callback(JSONObject data) {

                }
            };
        else
            callback.onSuccessListener = onSuccessListener;

        // With no fail listener supplied, failed replies and network errors reach nothing beyond
        // afterAjaxPost.
        if (onFailListener == null)
            callback.onFailListener = new OnFailListener() {
                @Override
                public void callback(JSONObject data) {

                }
            };
        else
            callback.onFailListener = onFailListener;

        // Snapshot of the flag at posting time; both hooks receive this copy rather than the live
        // field.
        callback.showProgress = showProgress;

        // A fresh task is made per request because an AsyncTask instance can be executed only
        // once.
        RequestTask task = new RequestTask();
        // The list is created on the first post. Tasks are never removed when they finish, so it
        // keeps growing until cancelRequests replaces it.
        if (requestTasks == null) requestTasks = new ArrayList<>();
        requestTasks.add(task);
        // setCallback must run before execute, because onPreExecute reads the callback right away.
        // On current platforms execute() queues the task on AsyncTask's process-wide serial
        // executor, so requests run one at a time in posting order.
        task.setCallback(callback).execute();
    }

    /**
     * Every task started since the last cancelRequests, whether finished or not. It is null until
     * the first post.
     */
    private ArrayList<RequestTask> requestTasks;

    /**
     * Cancels each task with interruption allowed. A cancelled AsyncTask does not get
     * onPostExecute, so neither afterAjaxPost nor the success or fail listener runs for it. Tasks
     * that have already finished are unaffected.
     */
    public void cancelRequests() {
        try {
            // When no request has ever been posted the list is null, and this loop throws a
            // NullPointerException that the catch absorbs.
            for (RequestTask requestTask : requestTasks)
                requestTask.cancel(true);
        } catch (Exception e) {
            // nothing to cancel or cancel failed; the list is reset below
        } finally {
            // Runs on every path, leaving an empty non-null list that later posts append to.
            requestTasks = new ArrayList<>();
        }
    }

    /**
     * Never throws and never returns null. Text such as {"id":3} parses to a one-field object, and
     * anything unparseable, including null, gives an empty object.
     */
    private JSONObject toJSONObject(String data) {
        JSONObject result;
        try {
            result = new JSONObject(data);
        } catch (Exception e) {
            result = new JSONObject();
        }
        return result;
    }


    /**
     * Handles one request. Both hooks and listener dispatch run on the main thread, and the
     * network work runs in doInBackground. As an inner class it reads the outer client's listener,
     * activity and extra parameters directly.
     */
    @TargetApi(3)
    class RequestTask extends AsyncTask<Void, Integer, String> {

        /**
         * Holds the per-request state; it must be set before execute, since every step reads it.
         */
        private RequestCallback callback;

        /**
         * Returns this so setCallback and execute can be chained in one expression.
         */
        public RequestTask setCallback(RequestCallback callback) {
            this.callback = callback;
            return this;
        }

        @Override
        protected void onPreExecute() {
            // Runs on the main thread before any network work. It receives the already parsed
            // request data, the full URL and the progress snapshot.
            apiClientListener.beforeAjaxPost(callback.requestData, callback.url, callback.showProgress);
            super.onPreExecute();
        }

        /**
         * Ignores its responseText argument and works from callback.responseData instead. That
         * value is null when connecting, sending or reading failed, and an empty object when the
         * body was not JSON.
         */
        @Override
        protected void onPostExecute(String responseText) {
            // The listener's return value gates dispatch: false means neither the success nor the
            // fail listener runs for this reply. The listener receives responseData even when it
            // is null.
            if (apiClientListener.afterAjaxPost(callback.responseData, callback.url, callback.showProgress)) {
                // a missing or unreadable status counts as failure
                boolean  isSuccess= false;
                try {
                    // getInt coerces a numeric string, so "status":"1" also counts as success. A
                    // status of 0 or 2, a missing field, or null responseData (whose
                    // NullPointerException the catch absorbs) all leave isSuccess false.
                    isSuccess = callback.responseData.getInt("status") == 1;
                } catch (Exception e) {
                }
                try {
                   // Exactly one listener runs per dispatched reply, and the fail listener may
                   // receive null after a network error.
                   if (isSuccess)
                       callback.onSuccessListener.callback(callback.responseData);
                    else
                       callback.onFailListener.callback(callback.responseData);

                } catch (Exception e) {
                    // An exception thrown by either listener is printed and swallowed, so it
                    // cannot crash the app or stop the next queued request.
                    e.printStackTrace();
                }
                // Reached only when afterAjaxPost returned true. The base implementation does
                // nothing, so skipping it in the other case changes nothing.
                super.onPostExecute(responseText);
            }
        }

        /**
         * Runs on a background thread. Any exception leaves the returned text empty and
         * responseData null, and onPostExecute then treats that as a failed reply.
         */
        @Override
        protected String doInBackground(Void... params) {
            // Returned unchanged when anything below throws.
            String responseText = "";
            // Declared outside the try so the finally block can disconnect even when a failure
            // happens after the connection was opened.
            HttpURLConnection conn = null;
            try {



                // Debug log of the request as a curl line. The token shows as *** when present,
                // and the request data always shows as ***.
                Log.d("api_sdk_curl", String.format("curl %s -d 'token=%s&data=***'", callback.url, callback.token == null ? "" : "***"));



                // A LinkedHashMap keeps insertion order, so the body always lists token, the
                // extras, platform, bundle, version and then data. An extra key named token keeps
                // the first position but replaces the token value, while extras named platform,
                // bundle, version or data are overwritten by the puts below.
                Map<String, Object> requestParams = new LinkedHashMap<>();
                // A null token stays in the map and is sent as the literal text null, because
                // String.valueOf turns it into "null" during encoding.
                requestParams.put("token", callback.token);
                // extra params
                if (extraRequestParams != null){
                    // Copied in whatever iteration order the caller's map provides, which is then
                    // the order these fields appear in the body.
                    for (Map.Entry<String, String> entry : extraRequestParams.entrySet()){
                        String key = entry.getKey();
                        requestParams.put(key, entry.getValue());
                    }
                }
                //other params
                requestParams.put("platform", "android");
                // The package name of the app hosting the activity.
                requestParams.put("bundle", context.getPackageName());
                // Looks up this app's own package. Any exception here ends the task early, and the
                // reply is handled as a failure.
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                // Joins name and code with a dot: versionName "2.1" and versionCode 14 give
                // version=2.1.14, and a null versionName gives null.14.
                requestParams.put("version", info.versionName + "." + info.versionCode);

                // request data
                requestParams.put("data", callback.requestData.toString());
                // Joins key=value pairs with '&'. The separator is added only when the builder
                // already holds text, so there is neither a leading nor a trailing '&'.
                StringBuilder postData = new StringBuilder();
                for (Map.Entry<String, Object> param : requestParams.entrySet()) {
                    if (postData.length() != 0) postData.append('&');
                    postData.append(URLEncoder.encode(param.getKey(), "UTF-8"));
                    postData.append('=');
                    // Keys and values are URL-encoded as UTF-8 so the JSON in data survives form
                    // decoding; {"id":3} is sent as %7B%22id%22%3A3%7D, and spaces become '+'.
                    postData.append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
                }
                // After URL encoding the text is plain ASCII, so its byte count equals its
                // character count. These bytes are both what Content-Length reports and what is
                // written.
                byte[] postDataBytes = postData.toString().getBytes("UTF-8");

                URL url = new URL(callback.url);
                conn = (HttpURLConnection) url.openConnection();
                // The header is set only when the callback carries a user agent; otherwise the
                // connection sends its default User-Agent.
                if(callback.userAgent != null)
                {
                    conn.setRequestProperty("User-Agent", callback.userAgent);


                }

                // The method and headers must be set before getOutputStream opens the connection,
                // because HttpURLConnection rejects these changes once connected.
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                conn.setRequestProperty("Content-Length", String.valueOf(postDataBytes.length));
                // Required before getOutputStream, since HttpURLConnection only allows a request
                // body when output is enabled.
                conn.setDoOutput(true);
                // Both calls to getOutputStream return the same stream, so the bytes written here
                // are flushed and sent by the close on the next line.
                conn.getOutputStream().write(postDataBytes);
                conn.getOutputStream().close();
                // For an HTTP status of 400 or above, getInputStream throws IOException. The error
                // body is never read in that case, and the reply is handled as a failure with null
                // responseData.
                BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
                StringBuilder stringBuilder = new StringBuilder();
                // readLine strips line endings and the loop appends '\n' to each line, so the text
                // always ends with a newline, which the JSON parser treats as whitespace.
                for (String line; (line = reader.readLine()) != null; ) {
                    stringBuilder.append(line).append('\n');
                }
                reader.close();

                // Kept so the text can be returned to onPostExecute.
                responseText = stringBuilder.toString();
                // Parsed here in the background so the main thread only dispatches. A non-JSON
                // body yields an empty object, which then fails the status check.
                callback.responseData = toJSONObject(responseText);
            } catch (Exception e) {
                // The error is only printed. onPostExecute still runs afterwards and treats the
                // reply as failed, unless afterAjaxPost returns false.
                e.printStackTrace();
            } finally {
                // Releases the connection whether the request succeeded or failed.
                if (conn != null) conn.disconnect();
            }

            return responseText;
        }
    }

    /**
     * Per-request state shared across threads: httpPost fills the request side on the main thread,
     * doInBackground writes responseData, and onPostExecute reads it. AsyncTask makes writes from
     * one step visible to the next.
     */
    public class RequestCallback {
        /**
         * Never null once httpPost has built it, because toJSONObject always returns an object.
         */
        public JSONObject requestData;
        /**
         * Null until the background step parses a body, and stays null if the request failed
         * before that.
         */
        public JSONObject responseData;
        /**
         * Never null after httpPost, which supplies a no-op when the caller passes none.
         */
        public OnSuccessListener onSuccessListener;
        public OnFailListener onFailListener;
        /**
         * Whatever getToken returned at posting time, possibly null.
         */
        public String token;
        /**
         * The full URL, base plus endpoint path; it is also what both hooks and the debug log see.
         */
        public String url;
        /**
         * Snapshot taken by httpPost, independent of later hideProgress calls.
         */
        public boolean showProgress;
        /**
         * An optional User-Agent header value, where null leaves the connection default.
         */
        public String userAgent;

    }

    /**
     * Called on the main thread only when afterAjaxPost returned true and the status equals 1.
     * data is the whole reply object, not a nested field.
     */
    public interface OnSuccessListener {
        void callback(JSONObject data);
    }

    /**
     * Called for every dispatched reply that is not a success, including network failures where
     * data is null.
     */
    public interface OnFailListener {

        void callback(JSONObject data);

    }

    /**
     * Host hooks for every request. getApiUrl and getToken are called in httpPost at posting time,
     * and the other two are called around the background work on the main thread.
     */
    public interface OnApiClientListener {
        /**
         * May return null; the request then carries the text null as its token.
         */
        String getToken();

        /**
         * Used as a raw prefix. Every endpoint path starts with '/', so the base should not end
         * with one.
         */
        String getApiUrl();

        /**
         * Called on the main thread before the network call starts, with the flag copied when the
         * request was posted.
         */
        void beforeAjaxPost(JSONObject requestData, String url, boolean showProgress);

        /**
         * Returning true lets the reply reach the success or fail listener, and returning false
         * stops dispatch. This hook is skipped for tasks cancelled through cancelRequests.
         */
        boolean afterAjaxPost(JSONObject responseData, String url, boolean showProgress);
    }

    /**
     * 
     * Cart
     * CartListsRequest
     * 
     */
    public static final String CartLists = "/cart/lists";
    
    /**
     * Same as the three-argument form, with a null fail listener that httpPost replaces with a
     * no-op.
     */
    public void doCartLists(CartListsRequest request, OnSuccessListener onSuccessListener){
       doCartLists(request, onSuccessListener, null);
    }

    public void doCartLists(CartListsRequest request, OnSuccessListener onSuccessListener, OnFailListener onFailListener){
        // Only request.toString() is read from the request object. If that is not JSON object
        // text, data is sent as {} and the request still goes out.
        httpPost(CartLists, request.toString(), onSuccessListener, onFailListener);
    }
    
    /**
     * 
     * Cart
     * CartAddRequest
     * 
     */
    public static final String CartAdd = "/cart/add";
    
    /**
     * Without a fail listener, a failed add produces no callback to the caller beyond
     * afterAjaxPost.
     */
    public void doCartAdd(CartAddRequest request, OnSuccessListener onSuccessListener){
       doCartAdd(request, onSuccessListener, null);
    }

    public void doCartAdd(CartAddRequest request, OnSuccessListener onSuccessListener, OnFailListener onFailListener){
        // Each call starts its own task, so calling twice with the same request sends two posts;
        // nothing here removes duplicates.
        httpPost(CartAdd, request.toString(), onSuccessListener, onFailListener);
    }
    
    /**
     * 
     * Cart
     * CartUpdateRequest
     * 
     */
    public static final String CartUpdate = "/cart/update";
    
    public void doCartUpdate(CartUpdateRequest request, OnSuccessListener onSuccessListener){
       doCartUpdate(request, onSuccessListener, null);
    }

    public void doCartUpdate(CartUpdateRequest request, OnSuccessListener onSuccessListener, OnFailListener onFailListener){
        // Returns at once and the result arrives later on the main thread, so code after this call
        // cannot assume the update has happened.
        httpPost(CartUpdate, request.toString(), onSuccessListener, onFailListener);
    }
    
    /**
     * 
     * Cart
     * CartDeleteRequest
     * 
     */
    public static final String CartDelete = "/cart/delete";
    
    public void doCartDelete(CartDeleteRequest request, OnSuccessListener onSuccessListener){
       doCartDelete(request, onSuccessListener, null);
    }

    public void doCartDelete(CartDeleteRequest request, OnSuccessListener onSuccessListener, OnFailListener onFailListener){
        // A null request throws NullPointerException here on the caller's thread before any task
        // is created.
        httpPost(CartDelete, request.toString(), onSuccessListener, onFailListener);
    }
    
    /**
     * 
     * City
     * CityListsRequest
     * 
     */
    public static final String CityLists = "/city/lists";
    
    public void doCityLists(CityListsRequest request, OnSuccessListener onSuccessListener){
       doCityLists(request, onSuccessListener, null);
    }

    public void doCityLists(CityListsRequest request, OnSuccessListener onSuccessListener, OnFailListener onFailListener){
        // Whether the hooks see showProgress as true depends on the flag at this call; calling
        // hideProgress earlier on this client turns it off for this and every later call.
        httpPost(CityLists, request.toString(), onSuccessListener, onFailListener);
    }
    
    /**
     * 
     * Feedback
     * FeedbackAddRequest
     * 
     */
    public static final String FeedbackAdd = "/feedback/add";
    
    public void doFeedbackAdd(FeedbackAddRequest request, OnSuccessListener onSuccessListener){
       doFeedbackAdd(request, onSuccessListener, null);
    }

    public void doFeedbackAdd(FeedbackAddRequest request, OnSuccessListener onSuccessListener, OnFailListener onFailListener){
        // Success needs the reply's status to be 1. Any other status sends the full reply object
        // to the fail listener.
        httpPost(FeedbackAdd, request.toString(), onSuccessListener, onFailListener);
    }
    
    /**
     * 
     * Index
     * IndexGetRequest
     * 
     */
    public static final String IndexGet = "/index/get";
    
    public void doIndexGet(IndexGetRequest request, OnSuccessListener onSuccessListener){
       doIndexGet(request, onSuccessListener, null);
    }

    public void doIndexGet(IndexGetRequest request, OnSuccessListener onSuccessListener, OnFailListener onFailListener){
        // Sent as a POST like every other endpoint, since all of them go through the same httpPost
        // path.
        httpPost(IndexGet, request.toString(), onSuccessListener, onFailListener);
    }
    
    /**
     * 
     * Item
     * ItemListsRequest
     * 
     */
    public static final String ItemLists = "/item/lists";
    
    public void doItemLists(ItemListsRequest request, OnSuccessListener onSuccessListener){
       doItemLists(request, onSuccessListener, null);
    }

    public void doItemLists(ItemListsRequest request, OnSuccessListener onSuccessListener, OnFailListener onFailListener){
        // The token is captured at this call, but any extras from updateRequestParams are added
        // only when the task runs.
        httpPost(ItemLists, request.toString(), onSuccessListener, onFailListener);
    }
    
    /**
     * 
     * Item
     * ItemGetRequest
     * 
     */
    public static final String ItemGet = "/item/get";
    
    public void doItemGet(ItemGetRequest request, OnSuccessListener onSuccessListener){
       doItemGet(request, onSuccessListener, null);
    }

    public void doItemGet(ItemGetRequest request, OnSuccessListener onSuccessListener, OnFailListener onFailListener){
        // The posted URL is getApiUrl() immediately followed by /item/get.
        httpPost(ItemGet, request.toString(), onSuccessListener, onFailListener);
    }
    
    /**
     * 
     * Item
     * ItemSee_item_agreementRequest
     * 
     */
    public static final String ItemSee_item_agreement = "/item/see_item_agreement";
    
    public void doItemSee_item_agreement(ItemSee_item_agreementRequest request, OnSuccessListener onSuccessListener){
       doItemSee_item_agreement(request, onSuccessListener, null);
    }

    public void doItemSee_item_agreement(ItemSee_item_agreementRequest request, OnSuccessListener onSuccessListener, OnFailListener onFailListener){
        // Uses the same form body as every endpoint; only the path and the request text differ.
        httpPost(ItemSee_item_agreement, request.toString(), onSuccessListener, onFailListener);
    }
    
    /**
     * 
     * Item
     * ItemDown_item_agreementRequest
     * 
     */
    public static final String ItemDown_item_agreement = "/item/down_item_agreement";
    
    public void doItemDown_item_agreement(ItemDown_item_agreementRequest request, OnSuccessListener onSuccessListener){
       doItemDown_item_agreement(request, onSuccessListener, null);
    }

    public void doItemDown_item_agreement(ItemDown_item_agreementRequest request, OnSuccessListener onSuccessListener, OnFailListener onFailListener){
        // The reply is handed to the listeners as parsed JSON only; no raw bytes or streams are
        // exposed by this client.
        httpPost(ItemDown_item_agreement, request.toString(), onSuccessListener, onFailListener);
    }
    
    /**
     * 
     * Item
     * ItemGet_search_configRequest
     * 
     */
    public static final String ItemGet_search_config = "/item/get_search_config";
    
    public void doItemGet_search_config(ItemGet_search_configRequest request, OnSuccessListener onSuccessListener){
       doItemGet_search_config(request, onSuccessListener, null);
    }

    public void doItemGet_search_config(ItemGet_search_configRequest request, OnSuccessListener onSuccessListener, OnFailListener onFailListener){
        httpPost(ItemGet_search_config, request.toString(), onSuccessListener, onFailListener);
    }
    
    /**
     * 
     * Item_cate
     * Item_cateListsRequest
     * 
     */
    public static final String Item_cateLists = "/item_cate/lists";
    
    public void doItem_cateLists(Item_cateListsRequest request, OnSuccessListener onSuccessListener){
       doItem_cateLists(request, onSuccessListener, null);
    }

    public void doItem_cateLists(Item_cateListsRequest request, OnSuccessListener onSuccessListener, OnFailListener onFailListener){
        // Queued behind any earlier requests from this process, because AsyncTask.execute runs
        // tasks one at a time.
        httpPost(Item_cateLists, request.toString(), onSuccessListener, onFailListener);
    }
    
    /**
     * 
     * Item_favs
     * Item_favsAddRequest
     * 
     */
    public static final String Item_favsAdd = "/item_favs/add";
    
    public void doItem_favsAdd(Item_favsAddRequest request, OnSuccessListener onSuccessListener){
       doItem_favsAdd(request, onSuccessListener, null);
    }

    public void doItem_favsAdd(Item_favsAddRequest request, OnSuccessListener onSuccessListener, OnFailListener onFailListener){
        // If the body cannot be parsed, the success listener never sees this reply; the fail
        // listener receives an empty object instead.
        httpPost(Item_favsAdd, request.toString(), onSuccessListener, onFailListener);
    }
    
    /**
     * 
     * Item_favs
     * Item_favsDeleteRequest
     * 
     */
    public static final String Item_favsDelete = "/item_favs/delete";
    
    public void doItem_favsDelete(Item_favsDeleteRequest request, OnSuccessListener onSuccessListener){
       doItem_favsDelete(request, onSuccessListener, null);
    }

    public void doItem_favsDelete(Item_favsDeleteRequest request, OnSuccessListener onSuccessListener, OnFailListener onFailListener){
        httpPost(Item_favsDelete, request.toString(), onSuccessListener, onFailListener);
    }
    
    /**
     * 
     * Item_favs
     * Item_favsListsRequest
     * 
     */
    public static final String Item_favsLists = "/item_favs/lists";
    
    public void doItem_favsLists(Item_favsListsRequest request, OnSuccessListener onSuccessListener){
       doItem_favsLists(request, onSuccessListener, null);
    }

    public void doItem_favsLists(Item_favsListsRequest request, OnSuccessListener onSuccessListener, OnFailListener onFailListener){
        // Calling cancelRequests before the reply arrives stops both listeners from running for
        // this list request.
        httpPost(Item_favsLists, request.toString(), onSuccessListener, onFailListener);
    }
    
    /**
     * 
     * Item_history
     * Item_historyAddRequest
     * 
     */
    public static final String Item_historyAdd = "/item_history/add";
    
    public void doItem_historyAdd(Item_historyAddRequest request, OnSuccessListener onSuccessListener){
       doItem_historyAdd(request, onSuccessListener, null);
    }

    public void doItem_historyAdd(Item_historyAddRequest request, OnSuccessListener onSuccessListener, OnFailListener onFailListener){
        httpPost(Item_historyAdd, request.toString(), onSuccessListener, onFailListener);
    }
    
    /**
     * 
     * Item_history
     * Item_historyDeleteRequest
     * 
     */
    public static final String Item_historyDelete = "/item_history/delete";
    
    public void doItem_historyDelete(Item_historyDeleteRequest request, OnSuccessListener onSuccessListener){
       doItem_historyDelete(request, onSuccessListener, null);
    }

    public void doItem_historyDelete(Item_historyDeleteRequest request, OnSuccessListener onSuccessListener, OnFailListener onFailListener){
        // A reply with status 1 is passed whole to the success listener, so any data field must be
        // read from inside it by the caller.
        httpPost(Item_historyDelete, request.toString(), onSuccessListener, onFailListener);
    }
    
    /**
     * 
     * Item_history
     * Item_historyListsRequest
     * 
     */
    public static final String Item_historyLists = "/item_history/lists";
    
    public void doItem_historyLists(Item_historyListsRequest request, OnSuccessListener onSuccessListener){
       doItem_historyLists(request, onSuccessListener, null);
    }

    public void doItem_historyLists(Item_historyListsRequest request, OnSuccessListener onSuccessListener, OnFailListener onFailListener){
        httpPost(Item_historyLists, request.toString(), onSuccessListener, onFailListener);
    }
    
    /**
     * 
     * Message
     * MessageListsRequest
     * 
     */
    public static final String MessageLists = "/message/lists";
    
    public void doMessageLists(MessageListsRequest request, OnSuccessListener onSuccessListener){
       doMessageLists(request, onSuccessListener, null);
    }

    public void doMessageLists(MessageListsRequest request, OnSuccessListener onSuccessListener, OnFailListener onFailListener){
        // The listener runs on the main thread, so it may update views directly.
        httpPost(MessageLists, request.toString(), onSuccessListener, onFailListener);
    }
    
    /**
     * 
     * Message
     * MessageGetRequest
     * 
     */
    public static final String MessageGet = "/message/get";
    
    public void doMessageGet(MessageGetRequest request, OnSuccessListener onSuccessListener){
       doMessageGet(request, onSuccessListener, null);
    }

    public void doMessageGet(MessageGetRequest request, OnSuccessListener onSuccessListener, OnFailListener onFailListener){
        httpPost(MessageGet, request.toString(), onSuccessListener, onFailListener);
    }
    
    /**
     * 
     * Message
     * MessageDeleteRequest
     * 
     */
    public static final String MessageDelete = "/message/delete";
    
    public void doMessageDelete(MessageDeleteRequest request, OnSuccessListener onSuccessListener){
       doMessageDelete(request, onSuccessListener, null);
    }

    public void doMessageDelete(MessageDeleteRequest request, OnSuccessListener onSuccessListener, OnFailListener onFailListener){
        // A server-side rejection with a status other than 1 and a transport failure both arrive
        // at the fail listener; only a null argument tells them apart.
        httpPost(MessageDelete, request.toString(), onSuccessListener, onFailListener);
    }
    
    /**
     * 
     * Message
     * MessageSystem_message_listRequest
     * 
     */
    public static final String MessageSystem_message_list = "/message/system_message_list";
    
    public void doMessageSystem_message_list(MessageSystem_message_listRequest request, OnSuccessListener onSuccessListener){
       doMessageSystem_message_list(request, onSuccessListener, null);
    }

    public void doMessageSystem_message_list(MessageSystem_message_listRequest request, OnSuccessListener onSuccessListener, OnFailListener onFailListener){
        httpPost(MessageSystem_message_list, request.toString(), onSuccessListener, onFailListener);
    }
    
    /**
     * 
     * Public
     * PublicSettingsRequest
     * 
     */
    public static final String PublicSettings = "/public/settings";
    
    public void doPublicSettings(PublicSettingsRequest request, OnSuccessListener onSuccessListener){
       doPublicSettings(request, onSuccessListener, null);
    }

    public void doPublicSettings(PublicSettingsRequest request, OnSuccessListener onSuccessListener, OnFailListener onFailListener){
        // With no token available, the body carries token=null rather than omitting the field.
        httpPost(PublicSettings, request.toString(), onSuccessListener, onFailListener);
    }
    
    /**
     * 
     * Sms
     * SmsSend_verify_codeRequest
     * 
     */
    public static final String SmsSend_verify_code = "/sms/send_verify_code";
    
    public void doSmsSend_verify_code(SmsSend_verify_codeRequest request, OnSuccessListener onSuccessListener){
       doSmsSend_verify_code(request, onSuccessListener, null);
    }

    public void doSmsSend_verify_code(SmsSend_verify_codeRequest request, OnSuccessListener onSuccessListener, OnFailListener onFailListener){
        // Only masked values appear in the debug log line for this post: the token shows as ***
        // when present, and the data always shows as ***.
        httpPost(SmsSend_verify_code, request.toString(), onSuccessListener, onFailListener);
    }
    
    /**
     * 
     * Topic
     * TopicGetRequest
     * 
     */
    public static final String TopicGet = "/topic/get";
    
    public void doTopicGet(TopicGetRequest request, OnSuccessListener onSuccessListener){
       doTopicGet(request, onSuccessListener, null);
    }

    public void doTopicGet(TopicGetRequest request, OnSuccessListener onSuccessListener, OnFailListener onFailListener){
        httpPost(TopicGet, request.toString(), onSuccessListener, onFailListener);
    }
    
    /**
     * 
     * Topic
     * TopicListsRequest
     * 
     */
    public static final String TopicLists = "/topic/lists";
    
    public void doTopicLists(TopicListsRequest request, OnSuccessListener onSuccessListener){
       doTopicLists(request, onSuccessListener, null);
    }

    public void doTopicLists(TopicListsRequest request, OnSuccessListener onSuccessListener, OnFailListener onFailListener){
        httpPost(TopicLists, request.toString(), onSuccessListener, onFailListener);
    }
    
    /**
     * 
     * User
     * UserUcenterRequest
     * 
     */
    public static final String UserUcenter = "/user/ucenter";
    
    public void doUserUcenter(UserUcenterRequest request, OnSuccessListener onSuccessListener){
       doUserUcenter(request, onSuccessListener, null);
    }

    public void doUserUcenter(UserUcenterRequest request, OnSuccessListener onSuccessListener, OnFailListener onFailListener){
        // The version field sent with this request comes from this app's own package info,
        // computed when the task runs.
        httpPost(UserUcenter, request.toString(), onSuccessListener, onFailListener);
    }
    
    /**
     * 
     * User
     * UserLoginRequest
     * 
     */
    public static final String UserLogin = "/user/login";
    
    public void doUserLogin(UserLoginRequest request, OnSuccessListener onSuccessListener){
       doUserLogin(request, onSuccessListener, null);
    }

    public void doUserLogin(UserLoginRequest request, OnSuccessListener onSuccessListener, OnFailListener onFailListener){
        // The token field is sent even here, taken from getToken at this moment and possibly null.
        httpPost(UserLogin, request.toString(), onSuccessListener, onFailListener);
    }
    
    /**
     * 
     * User
     * UserResetPasswordRequest
     * 
     */
    public static final String UserResetPassword = "/user/resetPassword";
    
    public void doUserResetPassword(UserResetPasswordRequest request, OnSuccessListener onSuccessListener){
       doUserResetPassword(request, onSuccessListener, null);
    }

    public void doUserResetPassword(UserResetPasswordRequest request, OnSuccessListener onSuccessListener, OnFailListener onFailListener){
        httpPost(UserResetPassword, request.toString(), onSuccessListener, onFailListener);
    }
    
    /**
     * 
     * User
     * UserSettingsRequest
     * 
     */
    public static final String UserSettings = "/user/settings";
    
    public void doUserSettings(UserSettingsRequest request, OnSuccessListener onSuccessListener){
       doUserSettings(request, onSuccessListener, null);
    }

    public void doUserSettings(UserSettingsRequest request, OnSuccessListener onSuccessListener, OnFailListener onFailListener){
        // The platform field is always android, and an extra parameter of the same name is
        // overwritten by that fixed value.
        httpPost(UserSettings, request.toString(), onSuccessListener, onFailListener);
    }
    
    /**
     * 
     * User
     * UserUpdateRequest
     * 
     */
    public static final String UserUpdate = "/user/update";
    
    public void doUserUpdate(UserUpdateRequest request, OnSuccessListener onSuccessListener){
       doUserUpdate(request, onSuccessListener, null);
    }

    public void doUserUpdate(UserUpdateRequest request, OnSuccessListener onSuccessListener, OnFailListener onFailListener){
        httpPost(UserUpdate, request.toString(), onSuccessListener, onFailListener);
    }
    
    /**
     * 
     * User
     * UserAvatarRequest
     * 
     */
    public static final String UserAvatar = "/user/avatar";
    
    public void doUserAvatar(UserAvatarRequest request, OnSuccessListener onSuccessListener){
       doUserAvatar(request, onSuccessListener, null);
    }

    public void doUserAvatar(UserAvatarRequest request, OnSuccessListener onSuccessListener, OnFailListener onFailListener){
        // Sent as URL-encoded form fields with JSON text in the data field; this client builds no
        // multipart body.
        httpPost(UserAvatar, request.toString(), onSuccessListener, onFailListener);
    }
    
    /**
     * 
     * User_bind
     * User_bindCallbackRequest
     * 
     */
    public static final String User_bindCallback = "/user_bind/callback";
    
    public void doUser_bindCallback(User_bindCallbackRequest request, OnSuccessListener onSuccessListener){
       doUser_bindCallback(request, onSuccessListener, null);
    }

    public void doUser_bindCallback(User_bindCallbackRequest request, OnSuccessListener onSuccessListener, OnFailListener onFailListener){
        httpPost(User_bindCallback, request.toString(), onSuccessListener, onFailListener);
    }
    
    /**
     * 
     * User
     * UserShop_centerRequest
     * 
     */
    public static final String UserShop_center = "/user/shop_center";
    
    public void doUserShop_center(UserShop_centerRequest request, OnSuccessListener onSuccessListener){
       doUserShop_center(request, onSuccessListener, null);
    }

    public void doUserShop_center(UserShop_centerRequest request, OnSuccessListener onSuccessListener, OnFailListener onFailListener){
        httpPost(UserShop_center, request.toString(), onSuccessListener, onFailListener);
    }
    
    /**
     * 
     * User
     * UserGetRequest
     * 
     */
    public static final String UserGet = "/user/get";
    
    public void doUserGet(UserGetRequest request, OnSuccessListener onSuccessListener){
       doUserGet(request, onSuccessListener, null);
    }

    public void doUserGet(UserGetRequest request, OnSuccessListener onSuccessListener, OnFailListener onFailListener){
        // Any exception inside a listener is printed and swallowed by the task, so this call
        // itself never reports callback errors.
        httpPost(UserGet, request.toString(), onSuccessListener, onFailListener);
    }
    
    /**
     * 
     * User
     * UserOrder_pdfRequest
     * 
     */
    public static final String UserOrder_pdf = "/user/order_pdf";
    
    public void doUserOrder_pdf(UserOrder_pdfRequest request, OnSuccessListener onSuccessListener){
       doUserOrder_pdf(request, onSuccessListener, null);
    }

    public void doUserOrder_pdf(UserOrder_pdfRequest request, OnSuccessListener onSuccessListener, OnFailListener onFailListener){
        httpPost(UserOrder_pdf, request.toString(), onSuccessListener, onFailListener);
    }
    
    /**
     * 
     * User
     * UserSignConfirmRequest
     * 
     */
    public static final String UserSignConfirm = "/user/signConfirm";
    
    public void doUserSignConfirm(UserSignConfirmRequest request, OnSuccessListener onSuccessListener){
       doUserSignConfirm(request, onSuccessListener, null);
    }

    public void doUserSignConfirm(UserSignConfirmRequest request, OnSuccessListener onSuccessListener, OnFailListener onFailListener){
        httpPost(UserSignConfirm, request.toString(), onSuccessListener, onFailListener);
    }
    
    /**
     * 
     * User_address
     * User_addressListsRequest
     * 
     */
    public static final String User_addressLists = "/user_address/lists";
    
    public void doUser_addressLists(User_addressListsRequest request, OnSuccessListener onSuccessListener){
       doUser_addressLists(request, onSuccessListener, null);
    }

    public void doUser_addressLists(User_addressListsRequest request, OnSuccessListener onSuccessListener, OnFailListener onFailListener){
        // When afterAjaxPost returns false, neither listener runs for this reply.
        httpPost(User_addressLists, request.toString(), onSuccessListener, onFailListener);
    }
    
    /**
     * 
     * User_address
     * User_addressGetRequest
     * 
     */
    public static final String User_addressGet = "/user_address/get";
    
    public void doUser_addressGet(User_addressGetRequest request, OnSuccessListener onSuccessListener){
       doUser_addressGet(request, onSuccessListener, null);
    }

    public void doUser_addressGet(User_addressGetRequest request, OnSuccessListener onSuccessListener, OnFailListener onFailListener){
        httpPost(User_addressGet, request.toString(), onSuccessListener, onFailListener);
    }
    
    /**
     * 
     * User_address
     * User_addressAddRequest
     * 
     */
    public static final String User_addressAdd = "/user_address/add";
    
    public void doUser_addressAdd(User_addressAddRequest request, OnSuccessListener onSuccessListener){
       doUser_addressAdd(request, onSuccessListener, null);
    }

    public void doUser_addressAdd(User_addressAddRequest request, OnSuccessListener onSuccessListener, OnFailListener onFailListener){
        httpPost(User_addressAdd, request.toString(), onSuccessListener, onFailListener);
    }
    
    /**
     * 
     * User_address
     * User_addressUpdateRequest
     * 
     */
    public static final String User_addressUpdate = "/user_address/update";
    
    public void doUser_addressUpdate(User_addressUpdateRequest request, OnSuccessListener onSuccessListener){
       doUser_addressUpdate(request, onSuccessListener, null);
    }

    public void doUser_addressUpdate(User_addressUpdateRequest request, OnSuccessListener onSuccessListener, OnFailListener onFailListener){
        httpPost(User_addressUpdate, request.toString(), onSuccessListener, onFailListener);
    }
    
    /**
     * 
     * User_address
     * User_addressDeleteRequest
     * 
     */
    public static final String User_addressDelete = "/user_address/delete";
    
    public void doUser_addressDelete(User_addressDeleteRequest request, OnSuccessListener onSuccessListener){
       doUser_addressDelete(request, onSuccessListener, null);
    }

    public void doUser_addressDelete(User_addressDeleteRequest request, OnSuccessListener onSuccessListener, OnFailListener onFailListener){
        // The path is appended to the base URL unchanged, so it must match the server's route
        // exactly, including case.
        httpPost(User_addressDelete, request.toString(), onSuccessListener, onFailListener);
    }
    
    /**
     * 
     * User_auth
     * User_authPayRequest
     * 
     */
    public static final String User_authPay = "/user_auth/pay";
    
    public void doUser_authPay(User_authPayRequest request, OnSuccessListener onSuccessListener){
       doUser_authPay(request, onSuccessListener, null);
    }

    public void doUser_authPay(User_authPayRequest request, OnSuccessListener onSuccessListener, OnFailListener onFailListener){
        // Returns before anything is sent, and the outcome is reported only through the listeners.
        httpPost(User_authPay, request.toString(), onSuccessListener, onFailListener);
    }
    
    /**
     * 
     * User_favs
     * User_favsListsRequest
     * 
     */
    public static final String User_favsLists = "/user_favs/lists";
    
    public void doUser_favsLists(User_favsListsRequest request, OnSuccessListener onSuccessListener){
       doUser_favsLists(request, onSuccessListener, null);
    }

    public void doUser_favsLists(User_favsListsRequest request, OnSuccessListener onSuccessListener, OnFailListener onFailListener){
        httpPost(User_favsLists, request.toString(), onSuccessListener, onFailListener);
    }
    
    /**
     * 
     * User_favs
     * User_favsAddRequest
     * 
     */
    public static final String User_favsAdd = "/user_favs/add";
    
    public void doUser_favsAdd(User_favsAddRequest request, OnSuccessListener onSuccessListener){
       doUser_favsAdd(request, onSuccessListener, null);
    }

    public void doUser_favsAdd(User_favsAddRequest request, OnSuccessListener onSuccessListener, OnFailListener onFailListener){
        httpPost(User_favsAdd, request.toString(), onSuccessListener, onFailListener);
    }
    
    /**
     * 
     * User_favs
     * User_favsDeleteRequest
     * 
     */
    public static final String User_favsDelete = "/user_favs/delete";
    
    public void doUser_favsDelete(User_favsDeleteRequest request, OnSuccessListener onSuccessListener){
       doUser_favsDelete(request, onSuccessListener, null);
    }

    public void doUser_favsDelete(User_favsDeleteRequest request, OnSuccessListener onSuccessListener, OnFailListener onFailListener){
        httpPost(User_favsDelete, request.toString(), onSuccessListener, onFailListener);
    }
    
    /**
     * 
     * Order
     * OrderAddRequest
     * 
     */
    public static final String OrderAdd = "/order/add";
    
    public void doOrderAdd(OrderAddRequest request, OnSuccessListener onSuccessListener){
       doOrderAdd(request, onSuccessListener, null);
    }

    public void doOrderAdd(OrderAddRequest request, OnSuccessListener onSuccessListener, OnFailListener onFailListener){
        // Two quick calls produce two separate posts processed in order, and each gets its own
        // reply.
        httpPost(OrderAdd, request.toString(), onSuccessListener, onFailListener);
    }
    
    /**
     * 
     * Order
     * OrderListsRequest
     * 
     */
    public static final String OrderLists = "/order/lists";
    
    public void doOrderLists(OrderListsRequest request, OnSuccessListener onSuccessListener){
       doOrderLists(request, onSuccessListener, null);
    }

    public void doOrderLists(OrderListsRequest request, OnSuccessListener onSuccessListener, OnFailListener onFailListener){
        httpPost(OrderLists, request.toString(), onSuccessListener, onFailListener);
    }
    
    /**
     * 
     * Order
     * OrderGetRequest
     * 
     */
    public static final String OrderGet = "/order/get";
    
    public void doOrderGet(OrderGetRequest request, OnSuccessListener onSuccessListener){
       doOrderGet(request, onSuccessListener, null);
    }

    public void doOrderGet(OrderGetRequest request, OnSuccessListener onSuccessListener, OnFailListener onFailListener){
        httpPost(OrderGet, request.toString(), onSuccessListener, onFailListener);
    }
    
    /**
     * 
     * Order
     * OrderPayRequest
     * 
     */
    public static final String OrderPay = "/order/pay";
    
    public void doOrderPay(OrderPayRequest request, OnSuccessListener onSuccessListener){
       doOrderPay(request, onSuccessListener, null);
    }

    public void doOrderPay(OrderPayRequest request, OnSuccessListener onSuccessListener, OnFailListener onFailListener){
        // An HTTP error status makes getInputStream throw in the background step, so the fail
        // listener receives null here.
        httpPost(OrderPay, request.toString(), onSuccessListener, onFailListener);
    }
    
    /**
     * 
     * Order
     * OrderDeleteRequest
     * 
     */
    public static final String OrderDelete = "/order/delete";
    
    public void doOrderDelete(OrderDeleteRequest request, OnSuccessListener onSuccessListener){
       doOrderDelete(request, onSuccessListener, null);
    }

    public void doOrderDelete(OrderDeleteRequest request, OnSuccessListener onSuccessListener, OnFailListener onFailListener){
        httpPost(OrderDelete, request.toString(), onSuccessListener, onFailListener);
    }
    
    /**
     * 
     * Order
     * OrderOrderConfirmRequest
     * 
     */
    public static final String OrderOrderConfirm = "/order/orderConfirm";
    
    public void doOrderOrderConfirm(OrderOrderConfirmRequest request, OnSuccessListener onSuccessListener){
       doOrderOrderConfirm(request, onSuccessListener, null);
    }

    public void doOrderOrderConfirm(OrderOrderConfirmRequest request, OnSuccessListener onSuccessListener, OnFailListener onFailListener){
        // The form body has a fixed field order: token, extras, platform, bundle, version and
        // data.
        httpPost(OrderOrderConfirm, request.toString(), onSuccessListener, onFailListener);
    }
    
    /**
     * 
     * Order
     * OrderExpressRequest
     * 
     */
    public static final String OrderExpress = "/order/express";
    
    public void doOrderExpress(OrderExpressRequest request, OnSuccessListener onSuccessListener){
       doOrderExpress(request, onSuccessListener, null);
    }

    public void doOrderExpress(OrderExpressRequest request, OnSuccessListener onSuccessListener, OnFailListener onFailListener){
        httpPost(OrderExpress, request.toString(), onSuccessListener, onFailListener);
    }
    
    /**
     * 
     * Order
     * OrderOrderCloseRequest
     * 
     */
    public static final String OrderOrderClose = "/order/orderClose";
    
    public void doOrderOrderClose(OrderOrderCloseRequest request, OnSuccessListener onSuccessListener){
       doOrderOrderClose(request, onSuccessListener, null);
    }

    public void doOrderOrderClose(OrderOrderCloseRequest request, OnSuccessListener onSuccessListener, OnFailListener onFailListener){
        // Each request snapshots the progress flag at call time, so chaining hideProgress after
        // this call does not affect it.
        httpPost(OrderOrderClose, request.toString(), onSuccessListener, onFailListener);
    }
    
    /**
     * 
     * Order
     * OrderVerify_passwordRequest
     * 
     */
    public static final String OrderVerify_password = "/order/verify_password";
    
    public void doOrderVerify_password(OrderVerify_passwordRequest request, OnSuccessListener onSuccessListener){
       doOrderVerify_password(request, onSuccessListener, null);
    }

    public void doOrderVerify_password(OrderVerify_passwordRequest request, OnSuccessListener onSuccessListener, OnFailListener onFailListener){
        httpPost(OrderVerify_password, request.toString(), onSuccessListener, onFailListener);
    }
    
    /**
     * 
     * Order
     * OrderTransaction_detailRequest
     * 
     */
    public static final String OrderTransaction_detail = "/order/transaction_detail";
    
    public void doOrderTransaction_detail(OrderTransaction_detailRequest request, OnSuccessListener onSuccessListener){
       doOrderTransaction_detail(request, onSuccessListener, null);
    }

    public void doOrderTransaction_detail(OrderTransaction_detailRequest request, OnSuccessListener onSuccessListener, OnFailListener onFailListener){
        // No fail listener is required; the two-argument overload supplies a no-op.
        httpPost(OrderTransaction_detail, request.toString(), onSuccessListener, onFailListener);
    }
    
    /**
     * 
     * Agreement_cate_down
     * Agreement_cate_downListsRequest
     * 
     */
    public static final String Agreement_cate_downLists = "/agreement_cate_down/lists";
    
    public void doAgreement_cate_downLists(Agreement_cate_downListsRequest request, OnSuccessListener onSuccessListener){
       doAgreement_cate_downLists(request, onSuccessListener, null);
    }

    public void doAgreement_cate_downLists(Agreement_cate_downListsRequest request, OnSuccessListener onSuccessListener, OnFailListener onFailListener){
        httpPost(Agreement_cate_downLists, request.toString(), onSuccessListener, onFailListener);
    }
    
    /**
     * 
     * Agreement_down
     * Agreement_downGetRequest
     * 
     */
    public static final String Agreement_downGet = "/agreement_down/get";
    
    public void doAgreement_downGet(Agreement_downGetRequest request, OnSuccessListener onSuccessListener){
       doAgreement_downGet(request, onSuccessListener, null);
    }

    public void doAgreement_downGet(Agreement_downGetRequest request, OnSuccessListener onSuccessListener, OnFailListener onFailListener){
        // Queued like every other endpoint; its reply is checked for status 1 before dispatch.
        httpPost(Agreement_downGet, request.toString(), onSuccessListener, onFailListener);
    }
    
    /**
     * 
     * Agreement_down
     * Agreement_downListsRequest
     * 
     */
    public static final String Agreement_downLists = "/agreement_down/lists";
    
    public void doAgreement_downLists(Agreement_downListsRequest request, OnSuccessListener onSuccessListener){
       doAgreement_downLists(request, onSuccessListener, null);
    }

    public void doAgreement_downLists(Agreement_downListsRequest request, OnSuccessListener onSuccessListener, OnFailListener onFailListener){
        httpPost(Agreement_downLists, request.toString(), onSuccessListener, onFailListener);
    }
    
    /**
     * 
     * Order_img
     * Order_imgUploadRequest
     * 
     */
    public static final String Order_imgUpload = "/order_img/upload";
    
    public void doOrder_imgUpload(Order_imgUploadRequest request, OnSuccessListener onSuccessListener){
       doOrder_imgUpload(request, onSuccessListener, null);
    }

    public void doOrder_imgUpload(Order_imgUploadRequest request, OnSuccessListener onSuccessListener, OnFailListener onFailListener){
        // The request text is sent as a URL-encoded data field, so its encoded size sets the
        // Content-Length header.
        httpPost(Order_imgUpload, request.toString(), onSuccessListener, onFailListener);
    }
    
    /**
     * 
     * Score_log
     * Score_logListsRequest
     * 
     */
    public static final String Score_logLists = "/score_log/lists";
    
    public void doScore_logLists(Score_logListsRequest request, OnSuccessListener onSuccessListener){
       doScore_logLists(request, onSuccessListener, null);
    }

    public void doScore_logLists(Score_logListsRequest request, OnSuccessListener onSuccessListener, OnFailListener onFailListener){
        // Uses the same post, parse and dispatch path as every other endpoint in this client.
        httpPost(Score_logLists, request.toString(), onSuccessListener, onFailListener);
    }
    
}
