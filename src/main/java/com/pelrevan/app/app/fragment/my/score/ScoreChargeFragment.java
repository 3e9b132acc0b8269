/*
 * Lets the user buy points by picking a charge package from a grid, picking Alipay or WeChat Pay,
 * and confirming. onCreateView binds the views, registers this fragment as the WeChat pay-result
 * listener, builds an empty list and adapter, and requests public settings. When they arrive,
 * their score_charge packages fill the grid. On confirm, the fragment checks that packages loaded,
 * that one is selected and that a payment method is chosen, and then requestPay asks the server
 * for an order. An Alipay order is paid on a background thread and its result returns through
 * mAlipayHandler. A WeChat order is sent to the WeChat app, and its result comes back through
 * onPaid.
 */
package com.pelrevan.app.app.fragment.my.score;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pelrevan.api.ApiClient;
import com.pelrevan.api.data.ScoreChargeData;
import com.pelrevan.api.request.OrderPayRequest;
import com.pelrevan.api.request.PublicSettingsRequest;
import com.pelrevan.api.response.OrderPayResponse;
import com.pelrevan.api.response.PublicSettingsResponse;
import com.pelrevan.app.R;
import com.pelrevan.app.alipay.PayResult;
import com.pelrevan.app.app.adapter.score.ScoreChargeAdapter;
import com.pelrevan.app.app.base.BaseAppFragment;
import com.pelrevan.app.tframework.activity.PopActivity;
import com.pelrevan.app.tframework.view.MyGridView;
import com.pelrevan.app.tframework.view.MyProgressDialog;
import com.pelrevan.app.tframework.view.ToastView;
import com.pelrevan.app.wxapi.WXPayEntryActivity;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 积分充值
 */
public class ScoreChargeFragment extends BaseAppFragment implements WXPayEntryActivity.OnWXPayEntryListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @InjectView(R.id.gvScore)
    MyGridView gvScore;             //积分选择列表
    @InjectView(R.id.ivAlipay)
    ImageView ivAlipay;             //支付宝图标
    @InjectView(R.id.ivAliChoose)
    ImageView ivAliChoose;          // 支付宝选中处理
    @InjectView(R.id.rlAlipay)
    RelativeLayout rlAlipay;        //支付宝区域
    @InjectView(R.id.ivWechat)
    ImageView ivWechat;             //微信图标
    @InjectView(R.id.ivWechatChoose)
    ImageView ivWechatChoose;       //微信支付选中处理
    @InjectView(R.id.rlWechat)
    RelativeLayout rlWechat;        //微信支付区域
    @InjectView(R.id.tvConfirm)
    TextView tvConfirm;             //确认支付

    ScoreChargeAdapter gvCoinListAdapter;           //列表适配器
    ArrayList<ScoreChargeData> scoreList;          // 积分列表
    /**
     * Payment method: -1 for none, 0 for Alipay and 1 for WeChat. onViewClicked sets it, and
     * switchChoose and requestPay read it.
     */
    public int payWay = -1;
    private PublicSettingsResponse publicSettingsResponse;  //公共设置

    /**
     * The message code that marks an Alipay payment result sent to mAlipayHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_CHECK_FLAG = 2;
    IWXAPI mWxApi;
    /**
     * Kept as a field so the order callback can read the chosen type.
     */
    OrderPayRequest orderPayRequest;
    OrderPayResponse orderPayResponse;

    /**
     * Sets the static navigation-bar flag and screen title before building the fragment.
     */
    public static ScoreChargeFragment newInstance(String param1, String param2) {
        PopActivity.gShowNavigationBar = true;
        title = "积分充值";
        ScoreChargeFragment fragment = new ScoreChargeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fg_score_charge, container, false);
        ButterKnife.inject(this, v);
        mWxApi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
        // The listener is static, so WXPayEntryActivity can reach this fragment's onPaid.
        // onDestroyView clears it.
        WXPayEntryActivity.SetWXPayEntryListener(this);
        // The list and adapter are created before the settings request, so the callback's initUI
        // always has a list to refill.
        initData();
        initClick();
        myProgressDialog = new MyProgressDialog(getActivity(), "加载中");
        myProgressDialog.show();
        PublicSettingsRequest publicSettingsRequest = new PublicSettingsRequest();
        apiClient.doPublicSettings(publicSettingsRequest, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {
                // The response can arrive after the user has left the screen; if the activity is
                // gone or finishing, it is ignored.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                if (myProgressDialog != null && myProgressDialog.isShowing()) {
                    myProgressDialog.dismiss();
                }
                publicSettingsResponse = new PublicSettingsResponse(object);
                initUI();
            }
        });
        return v;
    }

    /**
     * Refills in place the list handed to the adapter in initData, then notifies the adapter to
     * redraw the grid.
     */
    public void initUI() {
        scoreList.clear();
        scoreList.addAll(publicSettingsResponse.data.score_charge);
        gvCoinListAdapter.notifyDataSetChanged();
    }

    public void initData() {
        scoreList = new ArrayList<>();
        gvCoinListAdapter = new ScoreChargeAdapter(scoreList, getActivity());
        gvScore.setAdapter(gvCoinListAdapter);
    }

    private void initClick() {
        gvScore.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The selection lives in the adapter, with -1 meaning none. Tapping the third cell
                // stores 2, and redrawing lets the adapter mark it.
                gvCoinListAdapter.currentSelectedPosition = i;
                gvCoinListAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        WXPayEntryActivity.SetWXPayEntryListener(null);
        ButterKnife.reset(this);
    }

    @OnClick({R.id.ivAliChoose, R.id.ivWechatChoose, R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivAliChoose:
                payWay = 0;
                switchChoose();
                break;
            case R.id.ivWechatChoose:
                payWay = 1;
                switchChoose();
                break;
            case R.id.tvConfirm:
                // The checks run in order: settings loaded, at least one package, a package
                // selected, then a payment method. Only the first failing check shows its message.
                if (publicSettingsResponse == null) {
                    toast("暂无充值的数据");
                    return;
                }
                if (publicSettingsResponse.data.score_charge == null || publicSettingsResponse.data.score_charge.isEmpty()) {
                    toast("暂无充值的数据");
                    return;
                }
                if (gvCoinListAdapter.currentSelectedPosition == -1) {
                    toast("请选择充值的类型");
                    return;
                }
                if (payWay == -1) {
                    toast("请选择支付方式");
                    return;
                }
                // The selected package's charge_price is sent as the order's score.
                requestPay(scoreList.get(gvCoinListAdapter.currentSelectedPosition).charge_price);
                break;
        }
    }

    /**
     * Shows one checked icon matching payWay, or both unchecked for any other value.
     */
    private void switchChoose() {
        if (payWay == 0) {
            ivAliChoose.setImageResource(R.drawable.ic_pay_checked);
            ivWechatChoose.setImageResource(R.drawable.ic_pay_unchecked);
        } else if (payWay == 1) {
            ivAliChoose.setImageResource(R.drawable.ic_pay_unchecked);
            ivWechatChoose.setImageResource(R.drawable.ic_pay_checked);
        } else {
            ivAliChoose.setImageResource(R.drawable.ic_pay_unchecked);
            ivWechatChoose.setImageResource(R.drawable.ic_pay_unchecked);
        }
    }

    @Override
    public void onPaid(boolean b) {
        if (b) {
            ToastView.showMessage(getActivity(), "支付成功");
        } else {
            ToastView.showMessage(getActivity(), "支付失败");
        }
    }

    /**
     * Shows a loading dialog, then requests an order for the "charge" scene. Confirm has already
     * ruled out payWay -1, so any value other than 0 means WeChat.
     */
    public void requestPay(String score) {
        myProgressDialog = new MyProgressDialog(getActivity(), "加载中");
        myProgressDialog.show();
        orderPayRequest = new OrderPayRequest();
        orderPayRequest.score = score;
        orderPayRequest.scene = "charge";
        String type;
        if (payWay == 0) {
            type = "alipay";
        } else {
            type = "wechat";
        }
        orderPayRequest.type = type;
        apiClient.doOrderPay(orderPayRequest, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                if (myProgressDialog != null && myProgressDialog.isShowing()) {
                    myProgressDialog.dismiss();
                }
                orderPayResponse = new OrderPayResponse(object);
                // Picks the SDK from the type that was sent in the request, not from the response.
                if (orderPayRequest.type.contains("alipay")) {
                    // Every backslash is stripped from the server's order string before it is
                    // passed to the Alipay SDK, so "a\/b" becomes "a/b".
                    final String orderString = orderPayResponse.data.ali_pay_result.orderString.replace("\\", "");
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            // PayTask.pay blocks until the user finishes in the Alipay flow, so it
                            // runs on its own thread.
                            PayTask alipay = new PayTask(getActivity());
                            String result = alipay.pay(orderString, true);
                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            // The result goes back through the handler, so the toasts are shown
                            // from the thread that created the fragment instead of this worker
                            // thread.
                            mAlipayHandler.sendMessage(msg);
                        }
                    };
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                } else {
                    PayReq req = new PayReq();
                    req.appId = orderPayResponse.data.wx_pay_result.appid;
                    req.partnerId = orderPayResponse.data.wx_pay_result.partnerid;
                    req.prepayId = orderPayResponse.data.wx_pay_result.prepayid;
                    // WeChat Pay app requests use the fixed package value "Sign=WXPay"; the other
                    // fields are copied from the server-signed order.
                    req.packageValue = "Sign=WXPay";
                    req.nonceStr = orderPayResponse.data.wx_pay_result.noncestr;
                    req.timeStamp = orderPayResponse.data.wx_pay_result.timestamp;
                    req.sign = orderPayResponse.data.wx_pay_result.sign;
                    // The API is registered with the app id returned in the order before the
                    // request is sent to WeChat.
                    mWxApi.registerApp(req.appId);
                    mWxApi.sendReq(req);
                }
            }
        });
    }

    @SuppressLint("HandlerLeak")
    Handler mAlipayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastView.showMessage(getActivity(), "支付成功");
                    } else {
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(getActivity(), "支付结果确认中", Toast.LENGTH_SHORT).show();

                        } else {
                            ToastView.showMessage(getActivity(), "支付失败");
                        }
                    }
                    break;
                }
                case SDK_CHECK_FLAG: {
                    // Shows the message's object in a toast after a fixed prefix.
                    Toast.makeText(getActivity(), "检查结果为：" + msg.obj, Toast.LENGTH_SHORT).show();
                    break;
                }
                default:
                    break;
            }
        }
    };
}
