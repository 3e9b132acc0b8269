/*
 * Shows a contract confirmation screen for cart items and places the order. The user can adjust
 * quantities and prices, pick transport and acceptance types, set a send date, add a remark and
 * attach photos. The param1 argument picks what is sent for details: mode "0" sends cart ids, and
 * mode "1" sends cart items decoded from JSON. requestOrderConfirmData posts the request, and
 * callback refills orderList, wxList and itemAnswerTables, which back the three adapters built in
 * initData. The sign and type-picker handlers return early until that response arrives. Signing
 * builds an order from the edited orderList and the text views, uploads the picked images one by
 * one, then opens the order web page and finishes the activity.
 */
package com.pelrevan.app.app.fragment.cart;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.imagepicker.PickFinishEvent;
import com.lzy.imagepicker.PreviewFinishEvent;
import com.lzy.imagepicker.bean.ImageItem;
import com.pelrevan.api.ApiClient;
import com.pelrevan.api.data.CartListByMidData;
import com.pelrevan.api.data.Wx_infoData;
import com.pelrevan.api.request.OrderAddRequest;
import com.pelrevan.api.request.OrderTransaction_detailRequest;
import com.pelrevan.api.request.Order_imgUploadRequest;
import com.pelrevan.api.response.OrderAddResponse;
import com.pelrevan.api.response.OrderTransaction_detailResponse;
import com.pelrevan.api.table.CartTable;
import com.pelrevan.api.table.Item_answerTable;
import com.pelrevan.app.R;
import com.pelrevan.app.app.adapter.ImgAddGridAdapter;
import com.pelrevan.app.app.adapter.OrderService;
import com.pelrevan.app.app.adapter.cart.CartConfirmListAdapter;
import com.pelrevan.app.app.adapter.contract.ConsultListAdapter;
import com.pelrevan.app.app.adapter.contract.ContractListAdapter;
import com.pelrevan.app.app.base.BaseAppFragment;
import com.pelrevan.app.app.dialog.BigTipDialog;
import com.pelrevan.app.app.dialog.ConsultTipDialog;
import com.pelrevan.app.app.dialog.ContractDeployDialog;
import com.pelrevan.app.app.dialog.UpdateNumsDialog;
import com.pelrevan.app.app.fragment.web.WebviewFragment;
import com.pelrevan.app.tframework.activity.PopActivity;
import com.pelrevan.app.tframework.utils.ArithmeticUtil;
import com.pelrevan.app.tframework.utils.PictureUtils;
import com.pelrevan.app.tframework.view.MyGridView;
import com.pelrevan.app.tframework.view.MyListView2;
import com.pelrevan.app.tframework.view.MyProgressDialog;
import com.pelrevan.app.tframework.view.ToastView;
import com.pelrevan.app.tframework.view.iosdialog.wheel.wheelcity.OnWheelChangedListener;
import com.pelrevan.app.tframework.view.iosdialog.wheel.wheelcity.WheelView;
import com.pelrevan.app.tframework.view.iosdialog.wheel.wheelcity.adapters.AbstractWheelTextAdapter;
import com.pelrevan.app.tframework.view.iosdialog.widget.MyAlertDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class ContractConfirmFragment extends BaseAppFragment implements ApiClient.OnSuccessListener {

    /**
     * Bundle keys. param1 carries the mode string, param2 the cart id list, and param3 the cart
     * items as a JSON string.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    @InjectView(R.id.lvOrderItem)
    MyListView2 lvOrderItem;

    @InjectView(R.id.tvExpressValue)
    TextView tvExpressValue;
    @InjectView(R.id.tvExamineValue)
    TextView tvExamineValue;
    @InjectView(R.id.tvSendDate)
    TextView tvSendDate;
    @InjectView(R.id.rlSendDate)
    RelativeLayout rlSendDate;
    @InjectView(R.id.etRemark)
    EditText etRemark;
    @InjectView(R.id.gvPic)
    MyGridView gvPic;
    @InjectView(R.id.lvContent)
    MyListView2 lvContent;
    @InjectView(R.id.gvConsult)
    MyGridView gvConsult;
    @InjectView(R.id.rlConsult)
    RelativeLayout rlConsult;
    ConsultListAdapter consultListAdapter;
    ContractListAdapter contractListAdapter;
    CartConfirmListAdapter confirmListAdapter;
    /**
     * Consult contacts from the response. consultListAdapter holds this same list, so it is
     * cleared and refilled in place rather than replaced.
     */
    ArrayList<Wx_infoData> wxList;
    /**
     * Shop groups, each with its cart items. getTotalPrice, getTotalNums and getCartTableList all
     * walk this two-level list, and the quantity and price edits write straight into its items.
     */
    ArrayList<CartListByMidData> orderList;
    /**
     * Images chosen for upload, shared with imgAddGridAdapter. It is reversed in place just before
     * uploading begins.
     */
    ArrayList<ImageItem> display_img_list;
    /**
     * Sent as cart_id_list only in mode "0".
     */
    public ArrayList<String> cartIdList;
    /**
     * Filled from the param3 JSON only in mode "1"; otherwise it stays null.
     */
    ArrayList<CartTable> cartItemList;
    OrderTransaction_detailRequest orderTransactionDetailRequest;
    /**
     * Null until the detail request returns. The click handlers check it so taps before loading
     * are ignored.
     */
    OrderTransaction_detailResponse orderTransactionDetailResponse;
    BigTipDialog tipDialog;
    ContractDeployDialog mContractDeployDialog;
    ConsultTipDialog consultTipDialog;
    ArrayList<Item_answerTable> itemAnswerTables;
    UpdateNumsDialog updateNumsDialog;
    /**
     * Wheel selection index. The wheel listener writes the same value to this and to
     * examineTypePosition, and each picker resets only its own field to 0 before opening.
     */
    public int expressTypePosition;
    public int examineTypePosition;

    private String mParam1;
    private String mParam2;
    private ImgAddGridAdapter imgAddGridAdapter;
    /**
     * Limit on attached images. The grid handler asks the picker only for the free slots; with 3
     * images chosen, it requests 6.
     */
    public int maxChooseNums = 9;
    OrderAddResponse orderAddResponse;
    OrderAddRequest orderAddRequest;

    /**
     * Stores the three values in the fragment's arguments Bundle. onCreate and
     * requestOrderConfirmData call equals on param1, so it must be non-null. Only "1" makes
     * onCreate decode cartTable.
     */
    public static ContractConfirmFragment newInstance(String param1, ArrayList<String> param2, String cartTable) {
        PopActivity.gShowNavigationBar = true;
        title = "确认合同";
        ContractConfirmFragment fragment = new ContractConfirmFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putStringArrayList(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, cartTable);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // In mode "1" the JSON in param3 is parsed into CartTable items. In any other mode
        // cartItemList stays null and cartIdList is what gets sent.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            cartIdList = getArguments().getStringArrayList(ARG_PARAM2);
            if (mParam1.equals("1")) {
                // The anonymous TypeToken subclass keeps the generic ArrayList<CartTable> type, so
                // Gson builds CartTable objects rather than generic maps.
                Type type = new TypeToken<ArrayList<CartTable>>() {
                }.getType();
                cartItemList = new Gson().fromJson(getArguments().getString(ARG_PARAM3), type);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fg_contract_confirm, container, false);
        //onCreateView方法中注册eventbus
        ButterKnife.inject(this, v);
        // The guard is needed because EventBus throws if the same subscriber registers twice, for
        // example when the view is created again. Unregistration happens in onDestroy, not
        // onDestroyView.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        etRemark.requestFocus();
        // setDatePicker attaches listeners to the injected rlSendDate, so it must run after
        // ButterKnife.inject.
        setDatePicker();
        imgAddGridAdapter = new ImgAddGridAdapter(getActivity());
        gvPic.setAdapter(imgAddGridAdapter);
        display_img_list = new ArrayList<>();
        imgAddGridAdapter.updateList(display_img_list);
        // initData must run before initClick, which registers listeners on confirmListAdapter. It
        // must also run before the request, whose callback fills the lists those adapters hold.
        initData();
        initClick();
        requestOrderConfirmData();
        return v;
    }

    public void initData() {
        wxList = new ArrayList<>();
        consultListAdapter = new ConsultListAdapter(wxList, getActivity());
        gvConsult.setAdapter(consultListAdapter);
        orderList = new ArrayList<>();
        confirmListAdapter = new CartConfirmListAdapter(orderList, getActivity());
        lvOrderItem.setAdapter(confirmListAdapter);
        itemAnswerTables = new ArrayList<>();
        contractListAdapter = new ContractListAdapter(itemAnswerTables, getActivity());
        lvContent.setAdapter(contractListAdapter);
    }

    /**
     * Sums nums times price over every item of every shop, using the string decimal helpers
     * rounded to two places. For example, items of 2 at 3.50 and 1 at 10 add up to 17. An empty
     * orderList returns "0.00".
     */
    public String getTotalPrice() {
        String totalPrice = "0.00";
        for (int i = 0; i < orderList.size(); i++) {
            for (int j = 0; j < orderList.get(i).item_list.size(); j++) {
                String tempPrice = ArithmeticUtil.mulDecimal(orderList.get(i).item_list.get(j).nums, orderList.get(i).item_list.get(j).price, 2);
                totalPrice = ArithmeticUtil.add(totalPrice, tempPrice);
            }
        }
        return totalPrice;
    }

    /**
     * Adds up the quantity strings over all shops, starting from "0". An empty orderList returns
     * "0".
     */
    public String getTotalNums() {
        String nums = "0";
        for (int i = 0; i < orderList.size(); i++) {
            for (int j = 0; j < orderList.get(i).item_list.size(); j++) {
                nums = ArithmeticUtil.add(nums, orderList.get(i).item_list.get(j).nums);
            }
        }
        return nums;
    }


    private void initClick() {
        // Type "0" means minus and "1" means plus. Either way the new count is written back as a
        // string into the shared item and the list is refreshed; any other type is ignored.
        confirmListAdapter.setOnNumsChangeListener(new CartConfirmListAdapter.OnNumsChangeListener() {
            @Override
            public void clickNumsChange(int parentPosition, int position, String type, int currentNums) {

                if (type.equals("0")) {
                    // The minus button never takes a quantity below 1; at 1 the tap does nothing.
                    if (currentNums == 1) {
                        return;
                    }
                    orderList.get(parentPosition).item_list.get(position).nums = currentNums - 1 + "";
                    confirmListAdapter.notifyDataSetChanged();
                } else if (type.equals("1")) {
                    orderList.get(parentPosition).item_list.get(position).nums = currentNums + 1 + "";
                    confirmListAdapter.notifyDataSetChanged();
                }
            }
        });
        confirmListAdapter.setOnEditChangeListener(new CartConfirmListAdapter.OnEditChangeListener() {
            @Override
            public void clickEditChange(int parentPosition, int position, String value, String type) {
                String mValue = value;
                updateNumsDialog = new UpdateNumsDialog(getActivity(), R.style.dialog, mValue, type, true, new UpdateNumsDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean isCancel, String content) {
                        if (!isCancel) {
                            if (type.equals("0")) {
                                orderList.get(parentPosition).item_list.get(position).price = content;
                            } else {
                                orderList.get(parentPosition).item_list.get(position).nums = content;
                            }
                            confirmListAdapter.notifyDataSetChanged();
                        }
                    }
                });
                updateNumsDialog.show();
            }
        });
        confirmListAdapter.setOnClickConsultListener(new CartConfirmListAdapter.OnClickConsultListener() {
            @Override
            public void clickConsult(int position) {
                // Opens the first consult contact by simulating a click on grid item 0, which
                // shows the same dialog as tapping it. Nothing happens when there are no contacts;
                // the position argument is not used.
                if (wxList.size() > 0) gvConsult.performItemClick(null, 0, 0);
            }
        });
        gvConsult.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // The chosen contact is passed to the dialog as JSON. On confirm, the string the
                // dialog returns is copied to the clipboard.
                consultTipDialog = new ConsultTipDialog(getActivity(), R.style.dialog, new Gson().toJson(wxList.get(i)), true, new ConsultTipDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean isCancel, String data) {
                        if (!isCancel) {
                            copy(data);
                        }
                    }
                });
                consultTipDialog.show();
            }
        });

        imgAddGridAdapter.setOnGridViewItemListener(new ImgAddGridAdapter.OnGridViewItemListener() {
            @Override
            public void onItemClick(View v, int position) {
                OrderService.initImagePicker();
                int image_count = display_img_list.size();
                // While under the limit, a position at or past the image count is the add cell.
                // For example, with 4 images, tapping position 4 picks up to 5 more. Tapping 0 to
                // 3, or any cell once 9 are chosen, opens the preview at that position.
                if ((image_count < maxChooseNums) && (position >= image_count)) {
                    startChoseImage(maxChooseNums - display_img_list.size(), false);
                } else {
                    startChoseImagePreview(display_img_list, position);
                }
            }
        });
    }

    public void copy(String content) {
        // Null or empty content only shows a prompt toast; nothing is copied and the copied toast
        // is skipped.
        if (TextUtils.isEmpty(content)) {
            ToastView.showMessage(getActivity(), "请选择复制的内容");
            return;
        }
        // 得到剪贴板管理器
        if (Build.VERSION.SDK_INT >= 11) {
            ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(content);
        } else {
            ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText(null, content);
            clipboardManager.setPrimaryClip(clipData);
        }
        ToastView.showMessage(getActivity(), "已复制");
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the injected view fields. The adapters and lists are rebuilt by initData if the
        // view is created again.
        ButterKnife.reset(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in onCreateView; the guard keeps a second call from
        // failing.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    /**
     * Flattens the shop groups into one list in display order. It holds the same item objects the
     * quantity and price edits changed, so the order carries the edited values.
     */
    public ArrayList<CartTable> getCartTableList() {
        ArrayList<CartTable> cartTableList = new ArrayList<>();
        for (int i = 0; i < orderList.size(); i++) {
            for (int j = 0; j < orderList.get(i).item_list.size(); j++) {
                cartTableList.add(orderList.get(i).item_list.get(j));
            }

        }
        return cartTableList;
    }

    @OnClick(R.id.llSignContract)
    public void onViewClicked() {
        // Ignored until the detail response is loaded, because the confirmation text comes from
        // it.
        if (orderTransactionDetailResponse == null) {
            return;
        }
        tipDialog = new BigTipDialog(getActivity(), R.style.dialog, orderTransactionDetailResponse.data.confirm_title, true, new BigTipDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean isCancel) {
                if (!isCancel) {
                    // The progress dialog stays up through order creation and every image upload.
                    // It is dismissed in the no-image branch or in onUploadFinish.
                    myProgressDialog = new MyProgressDialog(getActivity(), "加载中");
                    myProgressDialog.show();
                    orderAddRequest = new OrderAddRequest();
                    orderAddRequest.cart_item_list = getCartTableList();
                    orderAddRequest.remark = etRemark.getText().toString().trim();
                    // Transport type, acceptance type and send date are read from the displayed
                    // text, so whatever each text view shows at that moment is sent, including its
                    // layout default if the user never picked a value.
                    orderAddRequest.express_type = tvExpressValue.getText().toString();
                    orderAddRequest.examine_type = tvExamineValue.getText().toString();
                    orderAddRequest.send_date = tvSendDate.getText().toString();
                    apiClient.doOrderAdd(orderAddRequest, new ApiClient.OnSuccessListener() {
                        @Override
                        public void callback(JSONObject object) {
                            // The response can arrive after the screen is closing. Returning early
                            // avoids using a detached fragment.
                            if (getActivity() == null || getActivity().isFinishing()) {
                                return;
                            }
                            orderAddResponse = new OrderAddResponse(object);
                            if (display_img_list.size() >= 1) {
                                // The list is reversed in place and then uploaded from index 0, so
                                // images go up in the reverse of their display order.
                                Collections.reverse(display_img_list);
                                upload_image_list(orderAddResponse.data.order_id, 0);
                            } else {
                                if (myProgressDialog != null && myProgressDialog.isShowing()) {
                                    myProgressDialog.dismiss();
                                }
                                // With no images the flow ends here. It does the same as
                                // onUploadFinish: opens the order web page and closes this
                                // activity.
                                WebviewFragment webviewFragment = WebviewFragment.newInstance(null, "http://shop.example/index.php/h5/user/order.html");
                                startActivityWithFragment(webviewFragment);
                                getActivity().finish();
                            }
                        }
                    });
                }
            }
        });
        tipDialog.show();
    }

    /**
     * Mode "0" sends cart ids and any other mode sends the decoded cart items. The fragment itself
     * is the listener, so the response arrives in callback.
     */
    public void requestOrderConfirmData() {
        myProgressDialog = new MyProgressDialog(getActivity(), "加载中");
        myProgressDialog.show();
        orderTransactionDetailRequest = new OrderTransaction_detailRequest();
        if (mParam1.equals("0")) {
            orderTransactionDetailRequest.cart_id_list = cartIdList;
        } else {
            orderTransactionDetailRequest.cart_item_list = cartItemList;

        }
        apiClient.doOrderTransaction_detail(orderTransactionDetailRequest, this);
    }

    @Override
    public void callback(JSONObject object) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (myProgressDialog != null && myProgressDialog.isShowing()) {
            myProgressDialog.dismiss();
        }
        // Kept in a field because the sign and type-picker handlers need it to be non-null.
        orderTransactionDetailResponse = new OrderTransaction_detailResponse(object);
        initUI(orderTransactionDetailResponse);
    }

    public void initUI(OrderTransaction_detailResponse orderTransaction_detailResponse) {
        // Lists are cleared and refilled in place because the adapters hold these same list
        // objects; assigning new lists would leave the adapters showing the old data.
        orderList.clear();
        orderList.addAll(orderTransaction_detailResponse.data.cart_list);
        confirmListAdapter.notifyDataSetChanged();
        // A null or empty contact list hides the consult section and leaves wxList unchanged.
        if (orderTransaction_detailResponse.data.wx_info_list == null || orderTransaction_detailResponse.data.wx_info_list.size() == 0) {
            rlConsult.setVisibility(View.GONE);
        } else {

            rlConsult.setVisibility(View.VISIBLE);
            wxList.clear();
            wxList.addAll(orderTransaction_detailResponse.data.wx_info_list);
            consultListAdapter.notifyDataSetChanged();
        }
        itemAnswerTables.clear();
        itemAnswerTables.addAll(orderTransaction_detailResponse.data.item_answer_list);
        contractListAdapter.notifyDataSetChanged();
    }

    /**
     * Wheel adapter over a plain string list. setData must be called before the wheel asks for
     * items, because getItemsCount reads data.size().
     */
    private class ExpressAdapter extends AbstractWheelTextAdapter {
        private ArrayList<String> data;

        public void setData(ArrayList<String> data) {
            this.data = data;
        }

        protected ExpressAdapter(Context context) {
            super(context, R.layout.wheelcity_country_layout, 0);
            setItemTextResource(R.id.wheelcity_country_name);

        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            View view = super.getItem(index, cachedView, parent);
            return view;
        }

        @Override
        public int getItemsCount() {
            return data.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            return data.get(index);
        }
    }

    /**
     * Builds a wheel showing three rows over data, starting at item 0. Any wheel move writes
     * newValue to both expressTypePosition and examineTypePosition, so each picker's confirm
     * button reads the index from its own field.
     */
    private View getDialogView(ArrayList<String> data) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.wheelsex_layout, null);
        WheelView country = (WheelView) contentView.findViewById(R.id.wheelcity_country);
        country.setVisibleItems(3);
        ExpressAdapter adapter = new ExpressAdapter(getActivity());
        adapter.setData(data);
        adapter.setTextColor(getResources().getColor(R.color.bg_Main4));
        country.setViewAdapter(adapter);
        country.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                expressTypePosition = newValue;
                examineTypePosition = newValue;
            }
        });
        // If the wheel never moves, the index stays at the 0 the caller set before opening, so
        // confirming picks the first entry.
        country.setCurrentItem(0);
        return contentView;
    }

    @OnClick({R.id.rlExamineType, R.id.rlExpressType})
    public void onViewClicked(View view) {
        // Ignored until loaded, because both option lists come from the response.
        if (orderTransactionDetailResponse == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.rlExamineType:
                // Reset before the wheel opens, so a value left by an earlier picker does not
                // carry over.
                examineTypePosition = 0;
                final ArrayList<String> dataExamine = orderTransactionDetailResponse.data.examine_list;
                View viewExamine = getDialogView(dataExamine);
                MyAlertDialog dialog2 = new MyAlertDialog(getActivity()).builder().setTitle("选择验收方式").setView(viewExamine).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the shared index at the time of the tap. For example, moving the
                        // wheel to 2 and confirming shows item 2 of examine_list.
                        tvExamineValue.setText(dataExamine.get(examineTypePosition));
                    }
                });
                dialog2.show();

                break;
            case R.id.rlExpressType:
                expressTypePosition = 0;
                final ArrayList<String> data = orderTransactionDetailResponse.data.express_list;
                View viewExpress = getDialogView(data);
                MyAlertDialog dialog1 = new MyAlertDialog(getActivity()).builder().setTitle("选择运输方式").setView(viewExpress).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                    }
                }).setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same as the examine picker: with the wheel left untouched, this shows
                        // express_list item 0.
                        tvExpressValue.setText(data.get(expressTypePosition));
                    }
                });
                dialog1.show();

                break;
        }
    }

    void setDatePicker() {
        // Focus gain and click both open the same date picker; losing focus does nothing.
        rlSendDate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {//进入页面时默认不执行，只有在获取到焦点时才执行
                    // 设置日历显示为今天
                    Calendar c = Calendar.getInstance();
                    // 创建一个DatePickerDialog实例
                    DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                            new DatePickerDialog.OnDateSetListener() {

                                // The picker's month is zero-based, so one is added. For example,
                                // 5 March is written as year-3-5, without zero padding.
                                @Override
                                public void onDateSet(DatePicker view, int year,
                                                      int monthOfYear, int dayOfMonth) {
                                    // 更新日期
                                    tvSendDate.setText(year + "-" + (monthOfYear + 1)
                                            + "-" + dayOfMonth);
                                }
                            }, c.get(Calendar.YEAR), // 传入年份
                            c.get(Calendar.MONTH), // 传入月份
                            c.get(Calendar.DAY_OF_MONTH) // 传入天数
                    );
                    DatePicker datePicker = datePickerDialog.getDatePicker();
                    // The minimum date is set to the current time, so past days cannot be chosen
                    // but today still can.
                    datePicker.setMinDate(new Date().getTime());//将当前日期设置为最少
                    datePickerDialog.show();// 显示DatePickerDialog组件
                }
            }
        });

        rlSendDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 设置日历显示为今天
                Calendar c = Calendar.getInstance();
                // 创建一个DatePickerDialog实例
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // 更新日期
                                tvSendDate.setText(year + "-" + (monthOfYear + 1)
                                        + "-" + dayOfMonth);
                            }
                        }, c.get(Calendar.YEAR), // 传入年份
                        c.get(Calendar.MONTH), // 传入月份
                        c.get(Calendar.DAY_OF_MONTH) // 传入天数
                );
                DatePicker datePicker = datePickerDialog.getDatePicker();
                datePicker.setMinDate(new Date().getTime());//将当前日期设置为最少
                datePickerDialog.show();// 显示DatePickerDialog组件
            }
        });

    }

    private void onUploadFinish() {
        // The progress dialog is dismissed even when the activity is gone. Only the navigation
        // step needs the activity.
        if (myProgressDialog != null && myProgressDialog.isShowing()) {
            myProgressDialog.dismiss();
        }
        if (getActivity() == null) {
            return;
        }
        WebviewFragment webviewFragment = WebviewFragment.newInstance(null, "http://shop.example/index.php/h5/user/order.html");
        startActivityWithFragment(webviewFragment);
        getActivity().finish();
    }

    /**
     * Uploads display_img_list one image at a time through recursion. Each success callback calls
     * this with position + 1, and reaching the list size ends the chain in onUploadFinish. With 2
     * images, positions 0 and 1 are sent and the call with 2 finishes. The next upload starts
     * whatever the response contains.
     */
    private void upload_image_list(final String order_id, final int position) {
        boolean is_upload_all;
        if (position >= display_img_list.size()) {
            is_upload_all = true;
        } else {
            is_upload_all = false;
        }
        Log.e("---->is_upload_all", is_upload_all + "");
        if (is_upload_all) {
            onUploadFinish();
        } else {
            Order_imgUploadRequest addRequest = new Order_imgUploadRequest();
            addRequest.order_id = order_id;
            // Each image is encoded from its file path to a base64 string before sending.
            addRequest.file = PictureUtils.image2base64(display_img_list.get(position).path, 512);
            apiClient.doOrder_imgUpload(addRequest, new ApiClient.OnSuccessListener() {
                @Override
                public void callback(JSONObject object) {
                    upload_image_list(order_id, position + 1);
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(PickFinishEvent event) {
        // Picked images are appended, so repeated picks add up. An empty result leaves the list
        // unchanged but still refreshes the grid.
        if (event.list.size() != 0) {
            Log.e("----PickFinishEvent", event.list.get(0).path);
            display_img_list.addAll(event.list);
        }
        imgAddGridAdapter.updateList(display_img_list);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(PreviewFinishEvent event) {
        // Preview results replace the whole list, so an empty result removes every image.
        display_img_list.clear();
        if (event.list.size() != 0) {
            Log.e("----PreviewFinishEvent", event.list.get(0).path);
            display_img_list.addAll(event.list);
        }
        imgAddGridAdapter.updateList(display_img_list);
    }
}
