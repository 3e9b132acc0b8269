/*
 * Shows a bottom-aligned dialog for choosing per-SKU quantities and prices of one item, then
 * either adds them to the cart through the API or hands them to a listener. newInstance stores two
 * strings as arguments: the first picks the mode, and the second is the item response as JSON,
 * which onCreateView parses with Gson and initData draws. initClick wires the SKU adapter's edit
 * and plus/minus callbacks so they write into skuTables, refresh the list and recompute the
 * totals. The save button runs requestAddCart, which keeps only rows with a positive quantity.
 */
package com.pelrevan.app.app.fragment.cart;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.pelrevan.api.ApiClient;
import com.pelrevan.api.data.CartUpdateParamsData;
import com.pelrevan.api.request.CartAddRequest;
import com.pelrevan.api.response.ItemGetResponse;
import com.pelrevan.api.table.CartTable;
import com.pelrevan.api.table.Item_skuTable;
import com.pelrevan.app.R;
import com.pelrevan.app.app.adapter.sku.SkuListAdapter;
import com.pelrevan.app.app.dialog.UpdateNumsDialog;
import com.pelrevan.app.tframework.utils.ArithmeticUtil;
import com.pelrevan.app.tframework.utils.SharedPrefsUtil;
import com.pelrevan.app.tframework.utils.Utils;
import com.pelrevan.app.tframework.view.MyProgressDialog;
import com.pelrevan.app.tframework.view.ToastView;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class CartAddDialogFragment extends DialogFragment {

    /**
     * Bundle keys written in newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @InjectView(R.id.ivClose)
    ImageView ivClose;
    @InjectView(R.id.ivItem)
    ImageView ivItem;
    @InjectView(R.id.tvTitle)
    TextView tvTitle;
    @InjectView(R.id.tvPrice)
    TextView tvPrice;
    @InjectView(R.id.tvOldPrice)
    TextView tvOldPrice;
    @InjectView(R.id.tvSaves)
    TextView tvSaves;
    @InjectView(R.id.rl_save)
    RelativeLayout rlSave;
    @InjectView(R.id.lv_sku)
    ListView lvSku;
    @InjectView(R.id.tvTotalNum)
    TextView tvTotalNum;
    @InjectView(R.id.tvTotalPrice)
    TextView tvTotalPrice;
    /**
     * Mode string: "0" posts the selection to the server; any other non-empty value returns it
     * through onConfirmListener.
     */
    private String mParam1;
    /**
     * Item JSON, parsed into itemGetResponse in onCreateView.
     */
    private String mParam2;
    ApiClient apiClient;
    ItemGetResponse itemGetResponse;
    SkuListAdapter skuListAdapter;
    /**
     * Working SKU rows shared with the adapter; edits write nums and price into these objects, and
     * the totals and requestAddCart read them back.
     */
    ArrayList<Item_skuTable> skuTables;
    CartUpdateParamsData cartUpdateParamsData;
    /**
     * Rebuilt on each server-mode save.
     */
    ArrayList<CartUpdateParamsData> list;
    private CartAddRequest cartAddRequest;
    /**
     * Created per server request and dismissed by the success callback, or by afterAjaxPost on a
     * null or error result.
     */
    MyProgressDialog myProgressDialog;
    UpdateNumsDialog updateNumsDialog;
    OnConfirmListener onConfirmListener;

    /**
     * The strings go into the arguments bundle so they are still there when the fragment is
     * re-created.
     */
    public static CartAddDialogFragment newInstance(String param1, String param2) {
        CartAddDialogFragment fragment = new CartAddDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 直接在onStart方法中设置dialog的宽高与背景
     */

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;        // 屏幕底部对齐
        params.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度铺满屏幕
        window.setAttributes(params);
        // Transparent window background so only the inflated layout is visible over the bottom of
        // the screen.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the dialog is created, so the no-title style and BottomDialog theme
        // apply to it.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog);

        // Both params stay null when the fragment is created without newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false; the DialogFragment places the returned
        // view as the dialog content.
        View view = inflater.inflate(R.layout.dialog_cart_add, null, false);
        ButterKnife.inject(this, view);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        initApiClient();
        itemGetResponse = new Gson().fromJson(mParam2, ItemGetResponse.class);
        initData(itemGetResponse);
        // Order matters: initData creates skuListAdapter, which initClick then attaches listeners
        // to.
        initClick();
        return view;
    }


    private void initData(ItemGetResponse itemGetResponse) {
        // Each text is set only when non-empty, otherwise the view keeps its layout default.
        if (!TextUtils.isEmpty(itemGetResponse.data.info.img)) {
            Utils.getImage(getActivity(), ivItem, itemGetResponse.data.info.img);
        }
        if (!TextUtils.isEmpty(itemGetResponse.data.info.title)) {
            tvTitle.setText(itemGetResponse.data.info.title);
        }
        if (!TextUtils.isEmpty(itemGetResponse.data.info.mprice)) {
            // OR-ing in STRIKE_THRU_TEXT_FLAG strikes through the old price while keeping the
            // paint's other flags.
            tvOldPrice.getPaint().setFlags(tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvOldPrice.setText("￥" + itemGetResponse.data.info.mprice);
        }
        skuTables = new ArrayList<>();
        skuTables.clear();
        // Holds the same row objects as the response's list, so edits through skuTables change
        // those objects too.
        skuTables.addAll(itemGetResponse.data.item_sku_list);
        skuListAdapter = new SkuListAdapter(skuTables, getActivity());
        lvSku.setAdapter(skuListAdapter);
        // With no SKUs the item-level price and stock are shown, otherwise the first SKU's, e.g.
        // SKU prices "12.00" and "15.00" show "￥12.00".
        if (skuTables.size() == 0) {
            if (!TextUtils.isEmpty(itemGetResponse.data.info.price)) {
                tvPrice.setText("￥" + itemGetResponse.data.info.price);
            }
            if (!TextUtils.isEmpty(itemGetResponse.data.info.stock)) {
                tvSaves.setText("库存 " + itemGetResponse.data.info.stock + " 件");
            }
        } else {
            if (!TextUtils.isEmpty(skuTables.get(0).price)) {
                tvPrice.setText("￥" + skuTables.get(0).price);
            }
            if (!TextUtils.isEmpty(skuTables.get(0).stock)) {
                tvSaves.setText("库存 " + skuTables.get(0).stock + " 件");
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs the injector's reset, nulling every bound view field.
        ButterKnife.reset(this);
    }

    /**
     * Shares ivClose with the overload below; both run on each tap.
     */
    @OnClick(R.id.ivClose)
    public void onViewClicked() {
        dismiss();
    }

    @OnClick({R.id.ivClose, R.id.rl_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_save:
                // Without SKUs the save only shows a toast and nothing is sent.
                if (skuTables == null || skuTables.size() == 0) {
                    ToastView.showMessage(getActivity(), "暂无规格");
                    return;
                }
                requestAddCart();
                break;
            case R.id.ivClose:
                dismiss();
                break;
        }
    }

    public void requestAddCart() {
        // Mode "0" builds cart rows and posts them to the server.
        if (mParam1.equals("0")) {
            list = new ArrayList<>();
            for (int i = 0; i < skuTables.size(); i++) {
                // Keeps only rows whose nums is non-empty and above zero, e.g. nums "", "0", "3"
                // keep just the third; Integer.parseInt throws NumberFormatException on
                // non-integer text.
                if (!TextUtils.isEmpty(skuTables.get(i).nums) && Integer.parseInt(skuTables.get(i).nums) > 0) {
                    cartUpdateParamsData = new CartUpdateParamsData();
                    cartUpdateParamsData.item_id = itemGetResponse.data.info.id;
                    cartUpdateParamsData.nums = skuTables.get(i).nums;
                    cartUpdateParamsData.price = skuTables.get(i).price;
                    cartUpdateParamsData.sku_id = skuTables.get(i).id;
                    list.add(cartUpdateParamsData);
                }
            }
            if (list.size() == 0) {
                ToastView.showMessage(getActivity(), "请选择规格数量");
                return;
            }
            // The progress dialog appears only once at least one row was collected.
            myProgressDialog = new MyProgressDialog(getActivity(), "加载中");
            myProgressDialog.show();
            cartAddRequest = new CartAddRequest();
            cartAddRequest.items = list;
            apiClient.doCartAdd(cartAddRequest, new ApiClient.OnSuccessListener() {
                @Override
                public void callback(JSONObject responseData) {
                    // The response can arrive after the activity has gone, so nothing is shown
                    // then.
                    if (getActivity() == null || getActivity().isFinishing())
                        return;
                    if (myProgressDialog != null && myProgressDialog.isShowing())
                        myProgressDialog.dismiss();
                    ToastView.showMessage(getActivity(), "加入购物车成功");
                    // This dialog closes only on success; on an error result afterAjaxPost
                    // dismisses the progress dialog and shows a toast.
                    dismiss();
                }
            });
        } else {
            // Does nothing when mParam1 is empty or no listener has been set.
            if (!TextUtils.isEmpty(mParam1) && onConfirmListener != null) {
                ArrayList<CartTable> cartTables = new ArrayList<>();
                for (int i = 0; i < skuTables.size(); i++) {
                    if (!TextUtils.isEmpty(skuTables.get(i).nums) && Integer.parseInt(skuTables.get(i).nums) > 0) {
                        CartTable cartTable = new CartTable();
                        cartTable.item_id = itemGetResponse.data.info.id;
                        cartTable.nums = skuTables.get(i).nums;
                        cartTable.price = skuTables.get(i).price;
                        cartTable.sku_id = skuTables.get(i).id;
                        cartTables.add(cartTable);
                    }
                }
                if (cartTables.size() == 0) {
                    ToastView.showMessage(getActivity(), "请选择规格数量");
                    return;
                }
                // Dismisses first, then hands the collected rows to the listener.
                dismiss();
                onConfirmListener.clickConfirm(cartTables);
            }
        }
    }


    /**
     * 初始化请求服务器的客户端
     */
    public void initApiClient() {
        apiClient = new ApiClient(getActivity(), new ApiClient.OnApiClientListener() {
            @Override
            public void beforeAjaxPost(JSONObject params, String url, boolean showProgress) {
            }

            @Override
            public boolean afterAjaxPost(JSONObject result, String flag, boolean showProgress) {
                // Returns false for a null result or status 0, and true otherwise.
                try {
                    if (result == null) {
                        // 当Activity不存在的时候，不提示错误信息，避免崩溃
                        if (getActivity() == null)
                            return false;
                        if (getActivity().isFinishing())
                            return false;
                        if (myProgressDialog != null && myProgressDialog.isShowing())
                            myProgressDialog.dismiss();
                        ToastView.showMessage(getActivity(), "网络错误，请检查网络设置");
                        return false;
                    }
                    if (result.getInt("status") == 0) {
                        if (myProgressDialog != null && myProgressDialog.isShowing())
                            myProgressDialog.dismiss();
                        // Error toasts are skipped for URLs containing "/user/exist" and when the
                        // fragment has no activity.
                        if (!flag.contains("/user/exist") && getActivity() != null) {
                            // 后台返回错误的时候，toast 提示信息
                            ToastView.showMessage(getActivity(), result.getString("result"));
                        }
                        return false;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Also reached after a JSONException, such as a missing "status" key, so that
                // result counts as a success.
                return true;
            }

            @Override
            public String getToken() {
                // The session token read from shared preferences.
                return SharedPrefsUtil.getInstance(getActivity()).getSession();
            }

            @Override
            public String getApiUrl() {
                // Base URL from the system property api.url, falling back to the default given
                // here.
                return System.getProperty("api.url", "http://api.example/index.php/api");
            }
        });


    }

    public void initClick() {
        // The edit callback opens UpdateNumsDialog prefilled with the row's text; type "0" edits
        // the price and any other type edits the quantity.
        skuListAdapter.setOnEditChangeListener(new SkuListAdapter.OnEditChangeListener() {
            @Override
            public void clickEditChange(int position, String content, String type) {
                String mContent = content;
                if(type.equals("0")){
                    // Strips the price label so only the number is edited, e.g. "价格：￥12.50"
                    // becomes "12.50".
                    mContent = mContent.replaceAll("价格：￥","");
                }
                updateNumsDialog = new UpdateNumsDialog(getActivity(), R.style.dialog, mContent, type, true, new UpdateNumsDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean isNo, String content) {
                        // Results from the no button are ignored; only yes writes the value back
                        // into the row.
                        if (!isNo) {
                            if (type.equals("0")) {
                                // 修改价格
                                skuTables.get(position).price = content;
                            } else {
                                // 修改数量
                                skuTables.get(position).nums = content;
                            }
                            skuListAdapter.notifyDataSetChanged();
                            // Both totals are recomputed from all rows after each change.
                            tvTotalNum.setText(getTotalNums() + "");
                            tvTotalPrice.setText("￥" + getTotalPrice());
                        }
                    }
                });
                updateNumsDialog.show();
            }
        });
        skuListAdapter.setOnNumsChangeListener(new SkuListAdapter.OnNumsChangeListener() {
            @Override
            public void clickNumsChange(int position, String type, int nums) {
                // nums is the row's current quantity from the adapter; type "0" decrements and "1"
                // increments, e.g. 2 becomes "1" or "3".
                if (type.equals("0")) {
                    // At zero the decrement is ignored, so a quantity never goes below zero here.
                    if (nums == 0)
                        return;
                    // 修改数量
                    skuTables.get(position).nums = (nums - 1) + "";
                    skuListAdapter.notifyDataSetChanged();
                    tvTotalNum.setText(getTotalNums() + "");
                    tvTotalPrice.setText("￥" + getTotalPrice());
                } else if (type.equals("1")) {
                    // 修改数量
                    skuTables.get(position).nums = (nums + 1) + "";
                    skuListAdapter.notifyDataSetChanged();
                    tvTotalNum.setText(getTotalNums() + "");
                    tvTotalPrice.setText("￥" + getTotalPrice());
                }
            }
        });
    }

    /**
     * Sums nums × price over all rows with ArithmeticUtil's string arithmetic, starting from
     * "0.00"; empty nums counts as "0", e.g. quantities 2 and 1 at 3.50 and 1.00 sum to 8.00.
     */
    public String getTotalPrice() {
        String totalP = "0.00";

        for (int i = 0; i < skuTables.size(); i++) {
            String temName = TextUtils.isEmpty(skuTables.get(i).nums) ? "0" : skuTables.get(i).nums;
            String temPrice = ArithmeticUtil.mul(temName, skuTables.get(i).price);
            totalP = ArithmeticUtil.add(totalP, temPrice);
        }
        return totalP;
    }

    /**
     * Integer sum of all quantities, with empty counted as 0, e.g. "2", "", "3" gives 5;
     * non-integer text makes Integer.parseInt throw.
     */
    public int getTotalNums() {
        int totalNum = 0;
        for (int i = 0; i < skuTables.size(); i++) {
            String temName = TextUtils.isEmpty(skuTables.get(i).nums) ? "0" : skuTables.get(i).nums;
            totalNum += Integer.parseInt(temName);
        }
        return totalNum;
    }

    /**
     * Must be set before saving in a non-"0" mode, otherwise the save does nothing.
     */
    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    /**
     * Receives only the rows whose quantity is above zero, never an empty list.
     */
    public interface OnConfirmListener {
        public void clickConfirm(ArrayList<CartTable> cartTables);
    }
}
