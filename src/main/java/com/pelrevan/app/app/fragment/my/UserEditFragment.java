/*
 * Shows and edits the user's profile. onCreateView binds the views, sets up the birthday picker
 * and the city chooser, and calls initData. initData fetches the profile, and initUI fills the
 * labels and the shared fields sexValue, info, mProvince, mCity, mArea and userTable. The row
 * handlers (name dialog, sex wheel, city list, photo picker, about-text screen through
 * onActivityResult) only change those labels and fields. Nothing is sent until Save:
 * updateUserInfo writes them into userTable, posts the update, uploads the avatar if a photo was
 * taken, then closes the activity.
 */
package com.pelrevan.app.app.fragment.my;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.utils.takephoto.PhotoBean;
import com.utils.takephoto.PhotoResult;
import com.utils.takephoto.RxPhotos;
import com.utils.takephoto.TakePhotoListener;
import com.pelrevan.api.ApiClient;
import com.pelrevan.api.request.UserAvatarRequest;
import com.pelrevan.api.request.UserUcenterRequest;
import com.pelrevan.api.request.UserUpdateRequest;
import com.pelrevan.api.response.PublicSettingsResponse;
import com.pelrevan.api.response.UserUcenterResponse;
import com.pelrevan.api.table.UserTable;
import com.pelrevan.app.R;
import com.pelrevan.app.app.base.BaseAppFragment;
import com.pelrevan.app.app.fragment.web.WebviewFragment;
import com.pelrevan.app.tframework.activity.PopActivity;
import com.pelrevan.app.tframework.utils.SharedPrefsUtil;
import com.pelrevan.app.tframework.utils.Utils;
import com.pelrevan.app.tframework.view.CircleImageView;
import com.pelrevan.app.tframework.view.MyProgressDialog;
import com.pelrevan.app.tframework.view.ThreeCityListView;
import com.pelrevan.app.tframework.view.ToastView;
import com.pelrevan.app.tframework.view.iosdialog.wheel.wheelcity.OnWheelChangedListener;
import com.pelrevan.app.tframework.view.iosdialog.wheel.wheelcity.WheelView;
import com.pelrevan.app.tframework.view.iosdialog.wheel.wheelcity.adapters.AbstractWheelTextAdapter;
import com.pelrevan.app.tframework.view.iosdialog.widget.MyAlertDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

/**
 * @description: 编辑用户信息，更改头像、姓名等
 */
public class UserEditFragment extends BaseAppFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    @InjectView(R.id.rlInfo)
    RelativeLayout rlInfo;
    @InjectView(R.id.top_menu_text_title)
    TextView topMenuTextTitle;
    @InjectView(R.id.iv_back)
    LinearLayout ivBack;
    @InjectView(R.id.toprightbtn)
    TextView toprightbtn;
    @InjectView(R.id.tvUserName)
    TextView tvUserName;
    @InjectView(R.id.ivAvatar)
    CircleImageView ivAvatar;
    @InjectView(R.id.rlUserName)
    RelativeLayout rlUserName;
    @InjectView(R.id.rlBirthDay)
    RelativeLayout rlBirthDay;
    @InjectView(R.id.tvSex)
    TextView tvSex;
    @InjectView(R.id.tvBirthday)
    TextView tvBirthday;
    @InjectView(R.id.tvCity)
    TextView tvCity;
    @InjectView(R.id.tvAuthStatus)
    TextView tvAuthStatus;
    @InjectView(R.id.tvAbst)
    TextView tvAbst;
    @InjectView(R.id.rlAbst)
    RelativeLayout rlAbst;

    private UserTable userTable;
    ThreeCityListView threeCityListView;

    /**
     * Folder on external storage that is handed to the photo picker in PhotoBean. As a public
     * static it is built once, when the class loads.
     */
    public static String UploadPicPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "wuji" + File.separator + "headphoto" + File.separator;
    /**
     * Region parts as loaded by initUI or picked in clickChooseCity. Save sends them as they
     * stand, separately from the combined text shown in tvCity.
     */
    String mProvince,mCity,mArea;
    /**
     * bitmap and base64EncodingImage are set together when a photo is taken. base64EncodingImage
     * stays null until then, and updateUserInfo uploads an avatar only when it is non-null.
     */
    Bitmap bitmap;
    String base64EncodingImage;
    UserEditDialog userEditDialog;
    /**
     * Sex value to save: 1 for male, 0 for female. It is set by initUI, by the sex dialog's
     * confirm button or by onActivityResult.
     */
    int sexValue ;
    /**
     * Wheel index picked in the sex dialog but not yet confirmed. -1 means the wheel has not moved
     * since the dialog opened.
     */
    int tempSexValue = -1;
    UserUcenterRequest userUcenterRequest;
    UserUcenterResponse userUcenterResponse;
    /**
     * About text, kept apart from tvAbst so that Save sends the value that came back from the edit
     * screen.
     */
    public String info = "";
    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment UserEditFragment.
     */
    public static UserEditFragment newInstance(String param1, String param2) {
        // Side effect on a static flag shared through PopActivity: every instance created here
        // clears it.
        PopActivity.gShowNavigationBar = false;
        UserEditFragment fragment = new UserEditFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public UserEditFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment was made through the empty constructor without
        // setArguments; both params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fg_user_edit, container, false);
        // Must run before anything reads the injected fields. threeCityListView, setDatePicker and
        // initUI all use them.
        ButterKnife.inject(this,v);
        // tvCity is handed to the city list view when it is built, before any profile data has
        // arrived.
        threeCityListView = new ThreeCityListView(getActivity(), apiClient,tvCity);
        topMenuTextTitle.setText("个人资料");
        toprightbtn.setText("保存");
        setDatePicker();

        // The profile arrives asynchronously. Until the callback runs, userTable is null and the
        // labels show the layout's own text.
        initData();
        return  v;
    }

    public void initData() {
        // The progress dialog is stored in the shared myProgressDialog field. updateUserInfo later
        // replaces it the same way.
        myProgressDialog = new MyProgressDialog(getActivity(), "加载中");
        myProgressDialog.show();

        userUcenterRequest = new UserUcenterRequest();
        apiClient.doUserUcenter(userUcenterRequest, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {
                // The response can arrive after the host activity is gone or closing. These checks
                // return early so that initUI does not touch it.
                if (getActivity() == null) {
                    return;
                }
                if (getActivity().isFinishing()) {
                    return;
                }

                if (myProgressDialog != null && myProgressDialog.isShowing()) {
                    myProgressDialog.dismiss();
                }
                userUcenterResponse = new UserUcenterResponse(object);
                // userTable is the very object that updateUserInfo later edits and sends. Fields
                // that initUI does not show, such as img, therefore go into the update request as
                // they were loaded.
                userTable = userUcenterResponse.data.user;
                initUI(userUcenterResponse);
            }
        });
    }

    private void initUI(UserUcenterResponse userGetResponse) {
        // The avatar, name and about labels are only overwritten when the server value is
        // non-empty. Sex, birthday, city and auth status fall back to fixed text instead.
        if (!TextUtils.isEmpty(userGetResponse.data.user.img)) {
            Utils.getImage(getActivity(), ivAvatar, userGetResponse.data.user.img);
        }
        if (!TextUtils.isEmpty(userGetResponse.data.user.username)) {
            tvUserName.setText(userGetResponse.data.user.username);
        }

        // Any value other than "1", including an empty one, shows female (女) and sets sexValue to
        // 0. "1" shows male (男) and sets 1.
        if (!TextUtils.isEmpty(userGetResponse.data.user.sex)) {

            if (userGetResponse.data.user.sex.equals("1")) {
                tvSex.setText("男");
                sexValue = 1 ;
            } else {
                tvSex.setText("女");
                sexValue = 0 ;
            }
        } else {
            tvSex.setText("女");
            sexValue = 0 ;
        }

        info = userGetResponse.data.user.info;
        if (!TextUtils.isEmpty(info)) {
            tvAbst.setText(info);
        }

        if (!TextUtils.isEmpty(userGetResponse.data.user.birthday)) {
            tvBirthday.setText(userGetResponse.data.user.birthday);
        } else {
            tvBirthday.setText("未选择");
        }

        // Only province is checked. When it is set, the three parts are joined with no separator
        // into one label.
        if (!TextUtils.isEmpty(userGetResponse.data.user.province)) {
            tvCity.setText(userGetResponse.data.user.province + userGetResponse.data.user.city + userGetResponse.data.user.area);
        } else {
            tvCity.setText("未选择");
        }

        // Only "1" counts as verified (已认证). Any other or empty status shows unverified (未认证).
        if (!TextUtils.isEmpty(userGetResponse.data.user.auth_status)) {
            if (userGetResponse.data.user.auth_status.equals("1")) {
                tvAuthStatus.setText("已认证");
            } else {
                tvAuthStatus.setText("未认证");
            }
        } else {
            tvAuthStatus.setText("未认证");
        }
        // Copied so that clickChooseCity can replace them. They are assigned even when empty, so
        // Save sends back the region as it was loaded.
        mProvince = userGetResponse.data.user.province;
       mCity = userGetResponse.data.user.city;
       mArea = userGetResponse.data.user.area;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the injected view fields. From here on they are null until the next
        // onCreateView.
        ButterKnife.reset(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.iv_back, R.id.toprightbtn})
    public void onViewClicked(View view) {
        // Back finishes the whole host activity. Save starts the update, and the activity only
        // closes once the server answers.
        switch (view.getId()) {
            case R.id.iv_back:
                getActivity().finish();
                break;
            case R.id.toprightbtn:
                updateUserInfo();
                break;
        }
    }

    private void editName(String name) {
        // The dialog starts with the current label text. Confirming replaces the label with the
        // entered text, or with "" when it is empty. Cancelling leaves the label as it was. The
        // name is only sent when Save reads tvUserName.
        userEditDialog = new UserEditDialog(getActivity(), R.style.dialog, name,new UserEditDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean isCancel, String content) {
                if (!isCancel) {
                    if (TextUtils.isEmpty(content)) {
                        tvUserName.setText("");
                    } else {
                        tvUserName.setText(content);
                    }
                }
            }
        });
        userEditDialog.show();
    }

    // 将图片压缩为JPEG并转为Base64字符串
    public String bitmapToBase64(Bitmap bitmap) {

        // Returns null for a null bitmap or when an IOException is caught, so base64EncodingImage
        // stays null and no avatar upload happens.
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                // Quality 100 is JPEG's highest setting, so the encoded length depends on the
                // picture rather than on any compression chosen here.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                baos.flush();
                // Closing a ByteArrayOutputStream has no effect, so toByteArray below still
                // returns the data. The second flush and close in finally likewise change nothing.
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                // Base64.DEFAULT breaks the output into lines. The string goes into
                // UserAvatarRequest.file exactly as produced.
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    @OnClick({R.id.rlInfo, R.id.rlUserName})
    public void clickItem(View v) {
        switch (v.getId()) {
            case R.id.rlInfo:
                updateAvatar();
                break;

            case R.id.rlUserName:
                // The trimmed current name becomes the dialog's starting text.
                editName(tvUserName.getText().toString().trim());
                break;
        }
    }

    public void updateAvatar(){
        // The popup offers camera (拍照) or gallery (从相册选择). The two permission groups follow the
        // same order: camera plus storage write for the first choice, storage write only for the
        // second.
        PhotoBean photoBean = new PhotoBean(UploadPicPath,200,200,true,true);
        RxPhotos.getInstance(getActivity())
                .requestType(new String[]{"拍照","从相册选择"})
                .requestPermission(new String[][]{{Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE},{Manifest.permission.WRITE_EXTERNAL_STORAGE}})
                .requestBean(photoBean)
                .setTakePhotoResultListener(new TakePhotoListener() {
                    @Override
                    public void takeSuccess(PhotoResult photoResult) {
                        // A photo only updates the preview and the pending Base64 text. The server
                        // sees it only after Save.
                        bitmap = photoResult.getBm();
                        ivAvatar.setImageBitmap(bitmap);
                        base64EncodingImage = bitmapToBase64(bitmap);
                    }

                    @Override
                    public void takeFail(PhotoResult result,String msg) {
                        ToastView.showMessage(getActivity(),msg);
                    }

                    @Override
                    public void takeCancel() {
                        // Cancelling only logs; any earlier photo and its Base64 are kept.
                        Log.e("takeCancel: ","用户取消了拍照");
                    }
                })
                .createPopup();
    }

    public void updateUserInfo() {
        myProgressDialog = new MyProgressDialog(getActivity(), "加载中");
        myProgressDialog.show();
        UserUpdateRequest userUpdateRequest = new UserUpdateRequest();
        // This assigns a reference, not a copy, so the lines below edit userTable in place. It
        // needs initData's callback to have run first.
        userUpdateRequest.user = userTable;
        userUpdateRequest.user.username = tvUserName.getText().toString().trim();
        // Example: sexValue 1 becomes the string "1", the same form that initUI reads back as
        // male.
        userUpdateRequest.user.sex = sexValue + "";
        // The birthday is read from the label text in whatever format the server or the date
        // picker wrote it.
        userUpdateRequest.user.birthday = tvBirthday.getText().toString().trim();
        userUpdateRequest.user.province = mProvince;
        userUpdateRequest.user.city = mCity;
        userUpdateRequest.user.area = mArea;
        userUpdateRequest.user.info = info;
        // Only a success listener is passed. The dialog is dismissed and the activity closed from
        // inside it.
        apiClient.doUserUpdate(userUpdateRequest, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {
                if (getActivity() == null) {
                    return;
                }
                if (getActivity().isFinishing()) {
                    return;
                }
                // The avatar upload is chained after the profile update succeeds. Whichever branch
                // runs last dismisses the dialog and finishes the activity, so it closes only
                // after both requests when a photo was taken.
                if (base64EncodingImage != null) {
                    UserAvatarRequest userAvatarRequest = new UserAvatarRequest();
                    userAvatarRequest.file = base64EncodingImage;
                    apiClient.doUserAvatar(userAvatarRequest, new ApiClient.OnSuccessListener() {
                        @Override
                        public void callback(JSONObject object) {
                            if (getActivity() == null) {
                                return;
                            }
                            if (getActivity().isFinishing()) {
                                return;
                            }
                            if (myProgressDialog != null && myProgressDialog.isShowing()) {
                                myProgressDialog.dismiss();
                            }

                            // Closes the screen only after the avatar request has also succeeded.
                            getActivity().finish();
                        }
                    });
                } else {
                    if (myProgressDialog != null && myProgressDialog.isShowing()) {
                        myProgressDialog.dismiss();
                    }
                    getActivity().finish();
                }
            }
        });
    }

    @OnClick(R.id.rlAuth)
    public void onViewClicked() {
        String authUrl = "";
        // Public settings are read from preferences as JSON and parsed with Gson to get auth_url.
        // When none are stored, authUrl stays "" and the web page is opened with it.
        if (!TextUtils.isEmpty(SharedPrefsUtil.getInstance(getActivity()).getPublicSetting())) {
            PublicSettingsResponse publicSettingsResponse = new Gson().fromJson(SharedPrefsUtil.getInstance(getActivity()).getPublicSetting(), PublicSettingsResponse.class);
            authUrl = publicSettingsResponse.data.auth_url;
        }
        WebviewFragment webviewFragment = WebviewFragment.newInstance(null, authUrl );
        startActivityWithFragment(webviewFragment);
    }

    @OnClick(R.id.rlCity)
    public void clickChooseCity() {
        // The listener is set again on every click. Only the three name parts are kept; content
        // and cityId are not used here.
        threeCityListView.showCitySelect();
        threeCityListView.setmIOnConfirmClickListener(new ThreeCityListView.IOnConfirmClickListener() {
            @Override
            public void setOnConfirmClickListener(String province, String city, String area  ,String content,String cityId) {
                mProvince = province;
                mCity = city;
                mArea = area;
            }
        });
    }
    /**
     * 选择日期
     */
    void setDatePicker() {
        // Both focus and click open a date picker capped at the current time. The focus path
        // writes year-month-day with hyphens and the click path with slashes. monthOfYear counts
        // from zero, so month index 0 is shown as 1.
        rlBirthDay.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    Calendar c = Calendar.getInstance();
                    DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            tvBirthday.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                        }
                    }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                    DatePicker datePicker = datePickerDialog.getDatePicker();
                    // setMaxDate uses the current time, so a birthday later than now cannot be
                    // picked.
                    datePicker.setMaxDate(new Date().getTime());
                    datePickerDialog.show();
                }
            }
        });
        rlBirthDay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Calendar c = Calendar.getInstance();
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        tvBirthday.setText(year + "/" + (monthOfYear + 1) + "/" + dayOfMonth);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                DatePicker datePicker = datePickerDialog.getDatePicker();
                datePicker.setMaxDate(new Date().getTime());
                datePickerDialog.show();
            }
        });
    }

    /**
     * Builds the wheel for clickChooseSex with three rows visible, items in list order, starting
     * on index 0. Each move stores the new index in tempSexValue, where the dialog's confirm
     * button reads it.
     */
    private View getDialogView(ArrayList<String> data) {
        View contentView = LayoutInflater.from(getActivity())
                .inflate(R.layout.wheelsex_layout, null);

        WheelView country = (WheelView) contentView
                .findViewById(R.id.wheelcity_country);
        country.setVisibleItems(3);

        // The adapter keeps the same list passed in as data.
        CountryAdapter adapter = new CountryAdapter(getActivity());
        adapter.setData(data);
        adapter.setTextColor(getResources().getColor(R.color.bg_Main4));
        country.setViewAdapter(adapter);
        country.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                tempSexValue = newValue;
            }
        });
        country.setCurrentItem(0);
        return contentView;
    }

    @OnClick(R.id.rlSex)
    public void clickChooseSex() {
        final ArrayList<String> sexList = new ArrayList<>();
        // List order sets the mapping: index 0 is female (女) and 1 is male (男), matching
        // sexValue's 0 and 1.
        sexList.add("女");
        sexList.add("男");
        // Reset so that an index from an earlier cancelled dialog cannot carry over into this one.
        tempSexValue = -1;
        View view = getDialogView(sexList);
        MyAlertDialog dialog1 = new MyAlertDialog(getActivity()).builder()
                .setTitle("选择性别")
                .setView(view)
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // -1 means the wheel has not moved since the dialog opened. The wheel
                        // starts on index 0, which is "女", so -1 maps to 0.
                        if (tempSexValue == -1) {
                            sexValue = 0 ;
                            tvSex.setText("女");
                        } else {
                            // Example: moving the wheel to index 1 shows 男 and sets sexValue to 1;
                            // moving back to index 0 shows 女 and sets 0.
                            if (tempSexValue == 1) {
                                tvSex.setText("男");
                            } else {
                                tvSex.setText("女");
                            }
                            sexValue = tempSexValue;
                            tempSexValue = -1;
                        }
                    }
                });
        dialog1.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode 1 comes from clickAbst. Result 11 carries a new username and 12 a new about
        // text, which also updates info so that Save sends it.
        if (requestCode == 1) {
            if (resultCode == 11) {
                tvUserName.setText(data.getStringExtra("username"));
            } else if (resultCode == 12) {
                tvAbst.setText(data.getStringExtra("info"));
                info = data.getStringExtra("info");
            }
        } else if (requestCode == 1000 && resultCode == 1000) {
            sexValue = Integer.parseInt(data.getStringExtra("sexValue")) ;
            if (sexValue == 1) {
                tvSex.setText("男");
            } else if (sexValue == 0) {
                tvSex.setText("女");
            } else {
                tvSex.setText("保密");
            }
        }
    }

    /**
     * Wheel adapter over a plain list of strings. setData must be called before the wheel asks for
     * items, because getItemsCount reads data.size().
     */
    private class CountryAdapter extends AbstractWheelTextAdapter {
        private ArrayList<String> data;

        public void setData(ArrayList<String> data) {
            this.data = data;
        }

        protected CountryAdapter(Context context) {
            // Each row inflates wheelcity_country_layout and writes its text into
            // wheelcity_country_name.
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

        // 得到item的内容
        @Override
        protected CharSequence getItemText(int index) {
            // The index is used straight as the list position, which is why the wheel index equals
            // the sexValue code.
            return data.get(index);
        }
    }

    @OnClick(R.id.rlAbst)
    public void clickAbst() {

        // The string "2" and the current info go to the edit screen. Its answer comes back through
        // onActivityResult with requestCode 1.
        UserUpdateInfoFragment userUpdateInfoAbstFragment = UserUpdateInfoFragment.newInstance("2", info);
        startActivityForResultWithFragment(userUpdateInfoAbstFragment, 1);
    }
}
