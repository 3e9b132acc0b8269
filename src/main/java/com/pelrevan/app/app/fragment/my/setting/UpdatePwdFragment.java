/*
 * Lets a signed-in user change their password. A confirm tap checks the new and repeated passwords
 * locally, then sends MD5 hashes of the old and new passwords with the current user's tele. A
 * successful response shows a toast and closes the activity. A second link opens the
 * forgot-password flow instead. newInstance sets shared static state before building the fragment.
 */
package com.pelrevan.app.app.fragment.my.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.pelrevan.api.ApiClient;
import com.pelrevan.api.request.UserResetPasswordRequest;
import com.pelrevan.app.R;
import com.pelrevan.app.app.base.BaseAppFragment;
import com.pelrevan.app.app.controller.UserController;
import com.pelrevan.app.app.fragment.passport.ForgetPwdFragment;
import com.pelrevan.app.tframework.activity.PopActivity;
import com.pelrevan.app.tframework.utils.MD5;
import com.pelrevan.app.tframework.view.MyProgressDialog;

import org.json.JSONObject;

public class UpdatePwdFragment extends BaseAppFragment
{
	private static final String ARG_PARAM1 = "param1";
	private static final String ARG_PARAM2 = "param2";
	private String mParam1;
	private String mParam2;


	@InjectView(R.id.etOldPwd)
	EditText etOldPwd;
	@InjectView(R.id.etNewPwd)
	EditText etNewPwd;
	@InjectView(R.id.etConfirmPwd)
	EditText etConfirmPwd;
	@InjectView(R.id.llConfirm)
	LinearLayout llConfirm;
	@InjectView(R.id.llForgetPwd)
	LinearLayout llForgetPwd;

	public static UpdatePwdFragment newInstance(String param1, String param2)
	{
		// The navigation flag and title are static, assigned through the class rather than on the
		// new instance, so they affect whatever PopActivity screen reads them next.
		PopActivity.gShowNavigationBar = true;
		UpdatePwdFragment.title = "修改密码";
		UpdatePwdFragment fragment = new UpdatePwdFragment();
		Bundle args = new Bundle();
		args.putString(ARG_PARAM1, param1);
		args.putString(ARG_PARAM2, param2);
		fragment.setArguments(args);
		return fragment;
	}

	public UpdatePwdFragment()
	{

	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		if (getArguments() != null)
		{
			mParam1 = getArguments().getString(ARG_PARAM1);
			mParam2 = getArguments().getString(ARG_PARAM2);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState)
	{
		View v = inflater.inflate(R.layout.fg_update_pwd, container, false);
		ButterKnife.inject(this, v);
		// initData is empty here; the screen needs no loading before input.
		initData();
		return v;
	}

	public void initData()
	{
	}

	@Override
	public void onResume()
	{
		super.onResume();
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		ButterKnife.reset(this);
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
	}

	@OnClick({R.id.llConfirm})
	public void onViewClicked()
	{
		final String new_password,confirmPwd;
		new_password= etNewPwd.getText().toString();
		confirmPwd = etConfirmPwd.getText().toString();
		// Rules run in order and stop at the first failure. An empty confirm field gives the first
		// toast, "abc12" (5 chars) the length toast, and "abcdef" against "abcdeg" the mismatch
		// toast. Length is checked only on the new password; the equality check makes the
		// confirmation match it.
		if(TextUtils.isEmpty(new_password)||TextUtils.isEmpty(confirmPwd)){
			toast("请输入密码");
			return;
		}else
			if(new_password.length()<6|| new_password.length()>20){
			toast("请输入6-20位有效密码！");
			return;
		}else if(!new_password.equals(confirmPwd)){
			toast("两次密码不一致！");
			return;
		}

		myProgressDialog = new MyProgressDialog(getActivity(), "加载中");
		myProgressDialog.show();
		UserResetPasswordRequest request=new UserResetPasswordRequest();
		// tele comes from the user held by UserController, so this screen relies on an active
		// session.
		request.tele= UserController.getInstance().getUser().tele;
		// Only MD5 hashes are placed in the request. The old password goes through no local check
		// before hashing.
		request.newpassword=MD5.getMD5(new_password);
		request.oldpassword=MD5.getMD5(etOldPwd.getText().toString());
		request.type="1";
		apiClient.doUserResetPassword(request, new ApiClient.OnSuccessListener() {
			@Override
			public void callback(JSONObject object) {
				// Guards against a response arriving after the activity has closed.
				if(getActivity()==null||getActivity().isFinishing())
					return;
				if(myProgressDialog!=null&&myProgressDialog.isShowing())
					myProgressDialog.dismiss();
				toast("操作成功");
				// Finishing the hosting activity closes this screen after a successful change.
				getActivity().finish();
			}
		});
	}

	@OnClick(R.id.llForgetPwd)
	public void clickForgetPwd(){
		// The forgot-password screen takes a single argument, passed as null here.
		ForgetPwdFragment forgetPwdFragment=ForgetPwdFragment.newInstance(null);
		startActivityWithFragment(forgetPwdFragment);
	}

}
