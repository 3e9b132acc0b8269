/*
 * Shows a server-driven list of settings items and sends each tap to profile editing, password
 * change or a web page, with a back button and two sign-out controls. onCreateView binds views,
 * sets header texts, attaches an adapter over the shared list and starts the settings request. The
 * success callback refills that list and only then installs the item click listener, so rows can
 * only be tapped after a load succeeds. The sign-out row also opens the login screen; the
 * top-right button instead marks the stored logout state, and both then post FinishMainEvent and
 * finish the activity.
 */
package com.pelrevan.app.app.fragment.my.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.pelrevan.api.ApiClient;
import com.pelrevan.api.data.Ucenter_config_itemData;
import com.pelrevan.api.request.UserSettingsRequest;
import com.pelrevan.api.response.UserSettingsResponse;
import com.pelrevan.app.R;
import com.pelrevan.app.app.adapter.setting.OtherSettingListAdapter;
import com.pelrevan.app.app.base.BaseAppFragment;
import com.pelrevan.app.app.controller.UserController;
import com.pelrevan.app.app.event.FinishMainEvent;
import com.pelrevan.app.app.fragment.my.UserEditFragment;
import com.pelrevan.app.app.fragment.passport.LoginFragment;
import com.pelrevan.app.app.fragment.web.WebviewFragment;
import com.pelrevan.app.tframework.activity.PopActivity;
import com.pelrevan.app.tframework.utils.SharedPrefsUtil;
import com.pelrevan.app.tframework.view.MyProgressDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class OtherSettingFragment extends BaseAppFragment {
	private static final String ARG_PARAM1 = "param1";
	private static final String ARG_PARAM2 = "param2";
	private String mParam1;
	private String mParam2;
	
	@InjectView(R.id.lvOtherSetting)
	ListView lvOtherSetting;
	@InjectView(R.id.llSignOut)
	LinearLayout llSignOut;
	@InjectView(R.id.top_menu_text_title)
	TextView topMenuTextTitle;
	@InjectView(R.id.iv_back)
	LinearLayout ivBack;
	@InjectView(R.id.toprightbtn)
	TextView toprightbtn;
	/**
	 * Last parsed settings response; replaced on each successful load.
	 */
	UserSettingsResponse userSettingsResponse;
	UserSettingsRequest userSettingsRequest;
	OtherSettingListAdapter otherSettingListAdapter;
	/**
	 * Backing list owned by this fragment and shared by reference with the adapter.
	 */
	private ArrayList<Ucenter_config_itemData> list;


	public static OtherSettingFragment newInstance(String param1, String param2) {
		// A static flag on PopActivity, set before the fragment exists; it stays false for later
		// screens until another factory, such as UpdatePwdFragment.newInstance, sets it to true.
		PopActivity.gShowNavigationBar = false;
		OtherSettingFragment fragment = new OtherSettingFragment();
		Bundle args = new Bundle();
		args.putString(ARG_PARAM1, param1);
		args.putString(ARG_PARAM2, param2);
		fragment.setArguments(args);
		return fragment;
	}

	public OtherSettingFragment() {

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Arguments are null when the fragment was built with the bare constructor instead of
		// newInstance.
		if (getArguments() != null) {
			mParam1 = getArguments().getString(ARG_PARAM1);
			mParam2 = getArguments().getString(ARG_PARAM2);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fg_other_setting, container, false);
		ButterKnife.inject(this, v);
		topMenuTextTitle.setText("其它设置");
		toprightbtn.setText("注销");
		// The adapter keeps this same ArrayList, which is why initUI clears and refills it in
		// place rather than assigning a new list.
		list=new ArrayList<>();
		otherSettingListAdapter=new OtherSettingListAdapter(list, getActivity());
		lvOtherSetting.setAdapter(otherSettingListAdapter);
		initData();
		return v;
	}

	public void initData() {
		// The dialog stays up until the success callback dismisses it.
		myProgressDialog = new MyProgressDialog(getActivity(), "加载中");
		myProgressDialog.show();
		userSettingsRequest=new UserSettingsRequest();
		apiClient.doUserSettings(userSettingsRequest, new ApiClient.OnSuccessListener() {
			@Override
			public void callback(JSONObject object) {
				// The response can arrive after the activity has closed; returning early avoids
				// touching dead views or a dead dialog.
				if (getActivity() == null || getActivity().isFinishing())
					return;
				if (myProgressDialog != null && myProgressDialog.isShowing()) {
					myProgressDialog.dismiss();
				}
				userSettingsResponse = new UserSettingsResponse(object);
				initUI(userSettingsResponse);
				// Set after the list is filled; each later load installs a new listener that
				// replaces the previous one.
				initClick();
			}
		});
	}

	public void initUI(UserSettingsResponse userSettingsResponse) {
		list.clear();
		list.addAll(userSettingsResponse.data.config_list);
		// Needed because the adapter's data changed in place; without it the ListView keeps
		// showing the old rows.
		otherSettingListAdapter.notifyDataSetChanged();
	}

	private void initClick() {
		// Checks run in order: code "my_profile" first, then a title containing the password text,
		// then a non-empty url. An item with code "my_profile" and a url opens the profile editor,
		// not the web page, and an item matching none of the three does nothing.
		lvOtherSetting.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// 个人资料
				if (list.get(position).code.equals("my_profile")) {
					UserEditFragment userEditFragment= UserEditFragment.newInstance(null, null);
					startActivityWithFragment(userEditFragment);
				}else if(list.get(position).title.contains("密码")){
					UpdatePwdFragment updatePwdFragment=UpdatePwdFragment.newInstance(null,null);
					startActivityWithFragment(updatePwdFragment);
				}else {
					// 其它设置带链接时，将链接发送到webviewFragment加载
					if(!TextUtils.isEmpty(list.get(position).url)){
						// The item's url goes in the second argument of
						// WebviewFragment.newInstance; the first is null.
						WebviewFragment webviewFragment= WebviewFragment.newInstance(null,list.get(position).url);
						startActivityWithFragment(webviewFragment);
					}
				}

			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Nulls the injected view fields through the generated injector once the view hierarchy is
		// gone.
		ButterKnife.reset(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}


	@OnClick(R.id.llSignOut)
	public void onViewClicked() {
		// The event is posted after signing out and before this activity finishes, so listeners
		// receive it while the login screen is being started.
		UserController.getInstance().signout();
		EventBus.getDefault().post(new FinishMainEvent("OK"));
		//跳转登录界面重新登录
		LoginFragment loginFragment=LoginFragment.newInstance(null,null);
		startActivityWithFragment(loginFragment);
		getActivity().finish();
	}

	@OnClick({ R.id.iv_back, R.id.toprightbtn })
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_back:
				// Back only closes the hosting activity; nothing is saved.
				getActivity().finish();
				break;
			case R.id.toprightbtn:
				// This path also calls setLogout on the shared preferences and opens no login
				// screen, unlike the llSignOut row.
				toast("注销完成");
				SharedPrefsUtil.getInstance(getActivity()).setLogout();
				UserController.getInstance().signout();

				EventBus.getDefault().post(new FinishMainEvent("OK"));
				getActivity().finish();
				break;
		}
	}


}
