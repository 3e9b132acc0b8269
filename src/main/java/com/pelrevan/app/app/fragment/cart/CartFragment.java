/*
 * Shows a shopping cart as groups of items, each with its own check box, and keeps running totals
 * of the checked items. It sends quantity, price and delete changes to the server through
 * apiClient. The in-memory cartList is the state every handler reads and writes: adapter callbacks
 * flip isChecked flags or start requests, and after each change the handler recomputes the totals
 * from cartList and restyles the total views and the checkout view. A load runs requestCartList,
 * then callback, then initUI, which refills cartList. Deletes, returning from checkout and being
 * un-hidden all trigger that same reload, while quantity and price edits patch only the one item
 * locally once the server answers.
 */
package com.pelrevan.app.app.fragment.cart;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.pelrevan.api.ApiClient;
import com.pelrevan.api.data.CartListByMidData;
import com.pelrevan.api.data.CartUpdateParamsData;
import com.pelrevan.api.request.CartDeleteRequest;
import com.pelrevan.api.request.CartListsRequest;
import com.pelrevan.api.request.CartUpdateRequest;
import com.pelrevan.api.response.CartListsResponse;
import com.pelrevan.app.R;
import com.pelrevan.app.app.adapter.cart.CartListAdapter;
import com.pelrevan.app.app.base.BaseAppFragment;
import com.pelrevan.app.app.dialog.TipDialog;
import com.pelrevan.app.app.dialog.UpdateCartPriceDialog;
import com.pelrevan.app.tframework.activity.PopActivity;
import com.pelrevan.app.tframework.utils.ArithmeticUtil;
import com.pelrevan.app.tframework.view.MyProgressDialog;
import com.pelrevan.app.tframework.view.ToastView;

import java.util.ArrayList;

import org.json.JSONObject;

public class CartFragment extends BaseAppFragment implements ApiClient.OnSuccessListener, OnRefreshLoadmoreListener {

    @InjectView(R.id.lvCart)
    ListView lvCart;
    @InjectView(R.id.top_menu_text_title)
    TextView topMenuTextTitle;
    @InjectView(R.id.ll_empty_text)
    TextView llEmptyText;
    @InjectView(R.id.ll_empty)
    LinearLayout llEmpty;
    @InjectView(R.id.srl_empty)
    SmartRefreshLayout srlEmpty;
    @InjectView(R.id.iv_back)
    LinearLayout ivBack;
    @InjectView(R.id.ll_un_choose)
    LinearLayout llUnChoose;
    @InjectView(R.id.ll_choose)
    LinearLayout llChoose;
    @InjectView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @InjectView(R.id.tv_total_nums)
    TextView tvTotalNums;
    @InjectView(R.id.rl_account)
    RelativeLayout rlAccount;
    @InjectView(R.id.srl_list)
    SmartRefreshLayout srlList;

    /**
     * Holds the groups; each group has its own isChecked flag and an item_list whose entries carry
     * id, item_id, nums, price and isChecked, all as strings except the flags.
     */
    ArrayList<CartListByMidData> cartList;
    CartListAdapter cartListAdapter;
    /**
     * Shared by both update methods: each overwrites it before sending, and the success callback
     * reads it back to patch the edited item.
     */
    CartUpdateParamsData cartUpdateParamsData;

    private CartListsRequest cartListsRequest;
    private CartListsResponse cartListsResponse;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Set once checkout is opened, so that the next onResume reloads the cart a single time and
     * then clears the flag.
     */
    boolean isClickConfirm = false;
    /**
     * Kept as a field so a new price dialog can first dismiss one that is still showing.
     */
    public UpdateCartPriceDialog updateCartPriceDialog;
    TipDialog tipDialog;

    public CartFragment() {
        // Required empty public constructor
    }

    /**
     * Clears a static flag on PopActivity before the fragment is created. A non-empty param1 later
     * makes the back button visible.
     */
    public static CartFragment newInstance(String param1, String param2) {
        PopActivity.gShowNavigationBar = false;
        CartFragment fragment = new CartFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built without newInstance; both params then
        // stay null, and onCreateView hides the back button.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fg_cart, container, false);
        ButterKnife.inject(this, v);
        // Both refresh layouts report to this fragment with load-more turned off, so only a pull
        // to refresh reaches onRefresh, and it reloads the whole cart whichever layout was pulled.
        srlEmpty.setOnRefreshLoadmoreListener(this);
        srlEmpty.setEnableLoadmore(false);
        srlList.setOnRefreshLoadmoreListener(this);
        srlList.setEnableLoadmore(false);
        topMenuTextTitle.setText("购物车");
        if (!TextUtils.isEmpty(mParam1)) {
            ivBack.setVisibility(View.VISIBLE);
        } else {
            ivBack.setVisibility(View.GONE);
        }
        // Order matters: initData creates the adapter that initClick registers listeners on, and
        // the request goes last so initUI finds both in place.
        initData();
        initClick();
        requestCartList();
        return v;
    }


    public void initData() {
        cartList = new ArrayList<>();
        cartListAdapter = new CartListAdapter(cartList, getActivity());
        lvCart.setAdapter(cartListAdapter);
    }

    public void requestCartList() {
        cartListsRequest = new CartListsRequest();
        apiClient.doCartLists(cartListsRequest, this);
    }

    public void initClick() {
        // A delete tap first asks for confirmation in a TipDialog; requestDeleteCart runs only
        // when the dialog closes without cancel.
        cartListAdapter.setOnDeleteItemClickListener(new CartListAdapter.OnDeleteItemClickListener() {
            @Override
            public void clickDeleteItem(final int position, final int childPosition) {
                tipDialog = new TipDialog(getActivity(), R.style.dialog, null, true, new TipDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean isCancel) {
                        if (!isCancel) requestDeleteCart(position, childPosition);
                    }
                });
                tipDialog.show();
            }
        });

        cartListAdapter.setOnItemCheckedListener(new CartListAdapter.OnItemCheckedListener() {
            @Override
            public void clickItemChecked(int position) {
                // A group tap flips the group flag, and updateCheckItemStyle then copies it to
                // every item in that group. This must happen before the select-all checks below,
                // because isCancelCheckedAll looks only at item flags.
                boolean mIsChecked = !cartList.get(position).isChecked;
                cartList.get(position).isChecked = mIsChecked;

                updateCheckItemStyle(position);

                // Three outcomes: every group checked shows the checked select-all view; no item
                // checked shows the unchecked one (checkedAll also rewrites flags to the same
                // values); anything in between shows the unchecked view.
                if (isCheckedAll()) {
                    checkedAll(true);
                } else if (isCancelCheckedAll()) {
                    checkedAll(false);
                } else {
                    llChoose.setVisibility(View.GONE);
                    llUnChoose.setVisibility(View.VISIBLE);
                }

                cartListAdapter.notifyDataSetChanged();
                String totalPrice = getTotalPrice();
                tvTotalPrice.setText("￥" + totalPrice);

                String totalNums = getTotalNums();
                tvTotalNums.setText(totalNums);

                // Totals of "0" mean nothing is checked, so the totals turn grey and the checkout
                // background turns gray; otherwise both use the main color.
                if (totalNums.equals("0")) {
                    tvTotalNums.setTextColor(getActivity().getResources().getColor(R.color.text_color));
                    tvTotalPrice.setTextColor(getActivity().getResources().getColor(R.color.text_color));
                    rlAccount.setBackgroundResource(R.drawable.bc_main_gray);
                } else {
                    tvTotalNums.setTextColor(getActivity().getResources().getColor(R.color.bg_Main));
                    tvTotalPrice.setTextColor(getActivity().getResources().getColor(R.color.bg_Main));
                    rlAccount.setBackgroundResource(R.drawable.bc_main);
                }
            }
        });

        cartListAdapter.setOnChildItemCheckedListener(new CartListAdapter.OnChildItemCheckedListener() {
            @Override
            public void clickChildItemChecked(int parentPosition, int childPosition) {
                boolean mIsChecked = !cartList.get(parentPosition).item_list.get(childPosition).isChecked;
                cartList.get(parentPosition).item_list.get(childPosition).isChecked = mIsChecked;

                // A group counts as checked only when all its items are. For example, with 3 items
                // of which 2 are checked, 2 != 3 leaves the group unchecked; checking the third
                // makes 3 == 3 and checks the group.
                if (getCheckedNums(parentPosition) == cartList.get(parentPosition).item_list.size()) {
                    cartList.get(parentPosition).isChecked = true;
                } else {
                    cartList.get(parentPosition).isChecked = false;
                }

                if (isCheckedAll()) {
                    checkedAll(true);
                } else if (isCancelCheckedAll()) {
                    checkedAll(false);
                } else {
                    llChoose.setVisibility(View.GONE);
                    llUnChoose.setVisibility(View.VISIBLE);
                }

                cartListAdapter.notifyDataSetChanged();
                String totalPrice = getTotalPrice();
                tvTotalPrice.setText("￥" + totalPrice);

                String totalNums = getTotalNums();
                tvTotalNums.setText(totalNums);

                if (totalNums.equals("0")) {
                    tvTotalNums.setTextColor(getActivity().getResources().getColor(R.color.text_color));
                    tvTotalPrice.setTextColor(getActivity().getResources().getColor(R.color.text_color));
                    rlAccount.setBackgroundResource(R.drawable.bc_main_gray);
                } else {
                    tvTotalNums.setTextColor(getActivity().getResources().getColor(R.color.bg_Main));
                    tvTotalPrice.setTextColor(getActivity().getResources().getColor(R.color.bg_Main));
                    rlAccount.setBackgroundResource(R.drawable.bc_main);
                }
            }
        });

        cartListAdapter.setOnNumsAddOrDescListener(new CartListAdapter.OnNumsAddOrDescListener() {
            @Override
            public void clickNumsAddOrDesc(String type, int position, int childPosition) {
                // Type "0" means decrease and any other value means increase. A decrease on an
                // item whose nums is exactly "1" sends nothing, so the quantity never goes below 1
                // through this path.
                if (type.equals("0")) {
                    if (cartList.get(position).item_list.get(childPosition).nums.equals("1")) {
                        return;
                    } else {
                        requestUpdateCart(position, childPosition, type);
                    }
                } else {
                    requestUpdateCart(position, childPosition, type);
                }
            }
        });

        cartListAdapter.setOnPriceEditListener(new CartListAdapter.OnPriceEditListener() {
            @Override
            public void clikEditPrice(final int position, final int childPosition, String price, final TextView extendedEditText) {
                // A dialog that is still showing is dismissed before a new one opens; one that
                // exists but is not showing is simply replaced.
                if (updateCartPriceDialog != null) {
                    if (updateCartPriceDialog.isShowing()) {
                        updateCartPriceDialog.dismiss();
                        updateCartPriceDialog = null;
                    }
                }
                updateCartPriceDialog = new UpdateCartPriceDialog(getActivity(), R.style.dialog, price, true, new UpdateCartPriceDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean isCancel, String etPrice) {
                        if (!isCancel) {
                            // extendedEditText is passed through so the success callback can write
                            // the saved, normalised price back into the row.
                            requestUpdateCartPrice(position, childPosition, etPrice, extendedEditText);
                        }
                    }
                });
                updateCartPriceDialog.show();
            }
        });
    }

    /**
     * Looks only at group flags and stops at the first unchecked group; an empty cartList makes it
     * return true.
     */
    public boolean isCheckedAll() {
        boolean isCheckedAll = true;
        for (int i = 0; i < cartList.size(); i++) {
            if (!cartList.get(i).isChecked) {
                isCheckedAll = false;
                return false;
            }
        }
        return isCheckedAll;
    }

    /**
     * Looks only at item flags, ignoring group flags, and returns true when no item in any group
     * is checked, including when cartList is empty.
     */
    public boolean isCancelCheckedAll() {
        boolean isCancelCheckedAll = true;
        for (int i = 0; i < cartList.size(); i++) {
            for (int j = 0; j < cartList.get(i).item_list.size(); j++) {
                if (cartList.get(i).item_list.get(j).isChecked) {
                    isCancelCheckedAll = false;
                    return false;
                }
            }
        }
        return isCancelCheckedAll;
    }

    /**
     * Counts the checked items in one group; clickChildItemChecked compares the result with the
     * group size.
     */
    public int getCheckedNums(int position) {
        int count = 0;
        for (int i = 0; i < cartList.get(position).item_list.size(); i++) {
            if (cartList.get(position).item_list.get(i).isChecked) {
                count++;
            }
        }
        return count;
    }

    /**
     * 将该分组的选中状态同步到其下所有商品
     */
    public void updateCheckItemStyle(int position) {
        // Runs after the group flag has already been flipped, so the items take the group's new
        // value.
        for (int i = 0; i < cartList.get(position).item_list.size(); i++) {
            cartList.get(position).item_list.get(i).isChecked = cartList.get(position).isChecked;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only after returning from checkout, because the order may have changed the cart;
        // other resumes keep the current list.
        if (isClickConfirm) {
            isClickConfirm = false;
            myProgressDialog = new MyProgressDialog(getActivity(), "加载中");
            myProgressDialog.show();
            requestCartList();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Calls the injector's reset, nulling every bound view field once the view is destroyed.
        ButterKnife.reset(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void callback(JSONObject object) {

        // The response can arrive after the activity is gone or finishing; views and resources are
        // not touched then.
        if (getActivity() == null || getActivity().isFinishing() == true) return;

        if (myProgressDialog != null && myProgressDialog.isShowing()) myProgressDialog.dismiss();

        // Handles only the cart list response; delete and update requests pass their own
        // listeners.
        cartListsResponse = new CartListsResponse(object);
        initUI(cartListsResponse);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        requestCartList();
    }

    /**
     * Never called, since load-more is disabled on both refresh layouts.
     */
    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {

    }

    public void initUI(CartListsResponse cartListsResponse) {
        // An empty list swaps the list for the empty-state layout and clears cartList, so the
        // totals computed below come out at zero.
        if (cartListsResponse.data.list.size() == 0) {
            srlEmpty.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.VISIBLE);
            llEmptyText.setText("暂无数据");
            lvCart.setVisibility(View.GONE);
            srlList.setVisibility(View.GONE);
            llChoose.setVisibility(View.GONE);
            llUnChoose.setVisibility(View.VISIBLE);
            cartList.clear();
            cartListAdapter.notifyDataSetChanged();
        } else {
            srlEmpty.setVisibility(View.GONE);
            lvCart.setVisibility(View.VISIBLE);
            srlList.setVisibility(View.VISIBLE);
            // cartList is cleared and refilled in place rather than replaced, so the same list
            // object handed to the adapter in initData stays in use. The check flags come from the
            // response, and the totals below are computed from them.
            cartList.clear();
            cartList.addAll(cartListsResponse.data.list);
            cartListAdapter.notifyDataSetChanged();
        }

        String totalPrice = getTotalPrice();
        tvTotalPrice.setText("￥" + totalPrice);

        String totalNums = getTotalNums();
        tvTotalNums.setText(totalNums);

        // Only the "nothing checked" case resets the select-all views here; when something is
        // checked they keep their current state.
        if (totalNums.equals("0")) {
            tvTotalNums.setTextColor(getActivity().getResources().getColor(R.color.text_color));
            tvTotalPrice.setTextColor(getActivity().getResources().getColor(R.color.text_color));
            rlAccount.setBackgroundResource(R.drawable.bc_main_gray);
            llChoose.setVisibility(View.GONE);
            llUnChoose.setVisibility(View.VISIBLE);
        } else {
            tvTotalNums.setTextColor(getActivity().getResources().getColor(R.color.bg_Main));
            tvTotalPrice.setTextColor(getActivity().getResources().getColor(R.color.bg_Main));
            rlAccount.setBackgroundResource(R.drawable.bc_main);
        }

        // Finishes refreshing and loading on both layouts, since either one may have started this
        // load.
        srlList.finishRefresh();
        srlList.finishLoadmore();
        srlEmpty.finishRefresh();
        srlEmpty.finishLoadmore();
    }

    @OnClick(R.id.iv_back)
    public void clickBack() {
        getActivity().finish();
    }

    public void requestDeleteCart(int position, int childPosition) {
        ArrayList<String> itemIdListDelete = new ArrayList<>();
        // Tapping delete on an unchecked item removes only that item; tapping it on a checked item
        // removes every checked item in all groups. For example, with A and B checked and C
        // unchecked, deleting C sends [C], while deleting A sends [A, B].
        if (!cartList.get(position).item_list.get(childPosition).isChecked) {
            itemIdListDelete.add(cartList.get(position).item_list.get(childPosition).id);
        } else {
            for (int i = 0; i < cartList.size(); i++) {
                for (int j = 0; j < cartList.get(i).item_list.size(); j++) {
                    if (cartList.get(i).item_list.get(j).isChecked) {
                        itemIdListDelete.add(cartList.get(i).item_list.get(j).id);
                    }
                }
            }
        }

        myProgressDialog = new MyProgressDialog(getActivity(), "加载中");
        myProgressDialog.show();

        CartDeleteRequest cartDeleteRequest = new CartDeleteRequest();
        cartDeleteRequest.items = itemIdListDelete;
        // On success the cart is fetched again instead of removing rows locally; the progress
        // dialog shown above is dismissed by that reload's callback.
        apiClient.doCartDelete(cartDeleteRequest, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {
                if (getActivity() == null) return;
                if (getActivity().isFinishing() == true) return;
                requestCartList();
            }
        });
    }

    @OnClick({R.id.ll_un_choose, R.id.ll_choose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // ll_choose is the view shown when everything is checked; tapping it unchecks all and
            // writes zero totals directly instead of recomputing them.
            case R.id.ll_choose:
                // An empty cart ignores both select-all taps.
                if (cartList.size() == 0) {
                    return;
                }
                checkedAll(false);
                cartListAdapter.notifyDataSetChanged();
                tvTotalPrice.setText("￥0.00");
                tvTotalNums.setText("0");
                tvTotalNums.setTextColor(getActivity().getResources().getColor(R.color.text_color));
                tvTotalPrice.setTextColor(getActivity().getResources().getColor(R.color.text_color));
                rlAccount.setBackgroundResource(R.drawable.bc_main_gray);
                break;
            case R.id.ll_un_choose:
                if (cartList.size() == 0) {
                    return;
                }
                // Checks every group and item, then recomputes the totals, which can still be "0"
                // if every checked quantity adds up to nothing.
                checkedAll(true);
                cartListAdapter.notifyDataSetChanged();

                String totalPrice = getTotalPrice();
                tvTotalPrice.setText("￥" + totalPrice);

                String totalNums = getTotalNums();
                tvTotalNums.setText(totalNums);

                tvTotalNums.setTextColor(getActivity().getResources().getColor(R.color.bg_Main));
                tvTotalPrice.setTextColor(getActivity().getResources().getColor(R.color.bg_Main));
                rlAccount.setBackgroundResource(R.drawable.bc_main);
                break;
        }
    }

    /**
     * Sets every group and item flag to the same value, then shows exactly one of the two
     * select-all views.
     */
    public void checkedAll(boolean isChecked) {
        for (int i = 0; i < cartList.size(); i++) {
            cartList.get(i).isChecked = isChecked;
            for (int j = 0; j < cartList.get(i).item_list.size(); j++) {
                cartList.get(i).item_list.get(j).isChecked = isChecked;
            }
        }
        if (isChecked) {
            llChoose.setVisibility(View.VISIBLE);
            llUnChoose.setVisibility(View.GONE);
        } else {
            llChoose.setVisibility(View.GONE);
            llUnChoose.setVisibility(View.VISIBLE);
        }
    }

    public void requestUpdateCart(final int position, final int childPosition, String type) {
        myProgressDialog = new MyProgressDialog(getActivity(), "加载中");
        myProgressDialog.show();
        ArrayList<CartUpdateParamsData> cartUpdateParamsDataArrayList = new ArrayList<CartUpdateParamsData>();
        cartUpdateParamsData = new CartUpdateParamsData();
        // The new quantity is computed from the current nums: nums "3" gives "2" for a decrease
        // and "4" for an increase. nums must parse as an integer, or parseInt throws.
        if (type.equals("0")) {
            cartUpdateParamsData.nums = "" + (Integer.parseInt(cartList.get(position).item_list.get(childPosition).nums) - 1);
        } else {
            cartUpdateParamsData.nums = "" + (Integer.parseInt(cartList.get(position).item_list.get(childPosition).nums) + 1);
        }
        cartUpdateParamsData.item_id = cartList.get(position).item_list.get(childPosition).item_id;
        cartUpdateParamsData.id = cartList.get(position).item_list.get(childPosition).id;
        // The price is sent unchanged, so only the quantity changes on the server.
        cartUpdateParamsData.price = cartList.get(position).item_list.get(childPosition).price;

        cartUpdateParamsDataArrayList.add(cartUpdateParamsData);

        CartUpdateRequest cartUpdateRequest = new CartUpdateRequest();
        cartUpdateRequest.items = cartUpdateParamsDataArrayList;
        apiClient.doCartUpdate(cartUpdateRequest, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {
                if (getActivity() == null || getActivity().isFinishing() == true) return;
                if (myProgressDialog != null && myProgressDialog.isShowing())
                    myProgressDialog.dismiss();

                // The item is patched locally instead of reloading the cart.
                cartList.get(position).item_list.get(childPosition).nums = cartUpdateParamsData.nums;
                cartList.get(position).item_list.get(childPosition).price = cartUpdateParamsData.price;
                cartListAdapter.notifyDataSetChanged();
                String totalPrice = getTotalPrice();
                tvTotalPrice.setText("￥" + totalPrice);

                String totalNums = getTotalNums();
                tvTotalNums.setText(totalNums);
            }
        });
    }

    public void requestUpdateCartPrice(final int position, final int childPosition, String price, final TextView extendedEditText) {
        myProgressDialog = new MyProgressDialog(getActivity(), "加载中");
        myProgressDialog.show();

        ArrayList<CartUpdateParamsData> cartUpdateParamsDataArrayList = new ArrayList<CartUpdateParamsData>();
        cartUpdateParamsData = new CartUpdateParamsData();
        // Sends the current quantity unchanged, parsed and re-printed, so only the price changes.
        cartUpdateParamsData.nums = "" + (Integer.parseInt(cartList.get(position).item_list.get(childPosition).nums));
        cartUpdateParamsData.item_id = cartList.get(position).item_list.get(childPosition).item_id;
        cartUpdateParamsData.id = cartList.get(position).item_list.get(childPosition).id;
        // Normalises the typed price: empty or "null" becomes "0", "." becomes "0", "12." becomes
        // "12.0", ".5" becomes "0.5", and any other text is sent as typed.
        if (TextUtils.isEmpty(price)) {
            cartUpdateParamsData.price = "0";
        } else if (price.equals("null")) {
            cartUpdateParamsData.price = "0";
        } else if (price.substring(price.length() - 1).equals(".")) {
            if (price.length() == 1) {
                cartUpdateParamsData.price = "0";
            } else {
                cartUpdateParamsData.price = price + "0";
            }
        } else if (price.indexOf(".") == 0) {
            cartUpdateParamsData.price = "0" + price;
        } else {
            cartUpdateParamsData.price = price;
        }
        cartUpdateParamsDataArrayList.add(cartUpdateParamsData);

        CartUpdateRequest cartUpdateRequest = new CartUpdateRequest();
        cartUpdateRequest.items = cartUpdateParamsDataArrayList;
        apiClient.doCartUpdate(cartUpdateRequest, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {
                if (getActivity() == null || getActivity().isFinishing() == true) return;
                if (myProgressDialog != null && myProgressDialog.isShowing())
                    myProgressDialog.dismiss();

                cartList.get(position).item_list.get(childPosition).nums = cartUpdateParamsData.nums;
                cartList.get(position).item_list.get(childPosition).price = cartUpdateParamsData.price;
                // The row shows the normalised price, so ".5" typed by the user appears as "0.5"
                // after saving.
                extendedEditText.setText(cartUpdateParamsData.price);

                String totalPrice = getTotalPrice();
                tvTotalPrice.setText("￥" + totalPrice);

                String totalNums = getTotalNums();
                tvTotalNums.setText(totalNums);

                if (totalNums.equals("0")) {
                    tvTotalNums.setTextColor(getActivity().getResources().getColor(R.color.text_color));
                    tvTotalPrice.setTextColor(getActivity().getResources().getColor(R.color.text_color));
                    rlAccount.setBackgroundResource(R.drawable.bc_main_gray);
                } else {
                    tvTotalNums.setTextColor(getActivity().getResources().getColor(R.color.bg_Main));
                    tvTotalPrice.setTextColor(getActivity().getResources().getColor(R.color.bg_Main));
                    rlAccount.setBackgroundResource(R.drawable.bc_main);
                }
            }
        });
    }

    public String getTotalPrice() {
        // Adds price times nums, rounded to 2 decimals, for each checked item, using string
        // arithmetic from ArithmeticUtil. For example, checked items at 12.5 × 2 and 3 × 1 give a
        // sum of 28. With nothing checked, "0.00" is returned unchanged.
        String totalPrice = "0.00";

        for (int i = 0; i < cartList.size(); i++) {
            for (int j = 0; j < cartList.get(i).item_list.size(); j++) {
                if (cartList.get(i).item_list.get(j).isChecked) {
                    totalPrice = ArithmeticUtil.add(totalPrice, ArithmeticUtil.mulDecimal(cartList.get(i).item_list.get(j).price, cartList.get(i).item_list.get(j).nums, 2));
                }
            }
        }
        return totalPrice;
    }

    public String getTotalNums() {
        // Sums nums over checked items only; with nothing checked the initial "0" is returned, and
        // callers compare against that exact string to grey out the totals.
        String totalNums = "0";

        for (int i = 0; i < cartList.size(); i++) {
            for (int j = 0; j < cartList.get(i).item_list.size(); j++) {
                if (cartList.get(i).item_list.get(j).isChecked) {
                    totalNums = ArithmeticUtil.add(totalNums, cartList.get(i).item_list.get(j).nums);
                }
            }
        }
        return totalNums;
    }

    @OnClick(R.id.rl_account)
    public void clickCaculate() {
        // Checkout needs at least one checked item; otherwise a toast is shown and nothing opens.
        if (isCancelCheckedAll()) {
            ToastView.showMessage(getActivity(), "请选择产品");
            return;
        }
        ArrayList<String> cartIds = new ArrayList<>();
        for (int i = 0; i < cartList.size(); i++) {
            for (int j = 0; j < cartList.get(i).item_list.size(); j++) {
                if (cartList.get(i).item_list.get(j).isChecked) {
                    cartIds.add(cartList.get(i).item_list.get(j).id);
                }
            }
        }
        // Passes the cart ids (the id field, not item_id) of every checked item, in group then
        // item order, to the confirm screen along with "0" and null.
        ContractConfirmFragment contractConfirmFragment = ContractConfirmFragment.newInstance("0", cartIds, null);
        startActivityWithFragment(contractConfirmFragment);
        isClickConfirm = true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Coming back into view reloads the cart with a progress dialog, which callback dismisses
        // once the response arrives.
        if (!hidden) {
            myProgressDialog = new MyProgressDialog(getActivity(), "加载中");
            myProgressDialog.show();
            requestCartList();
        }
    }
}
