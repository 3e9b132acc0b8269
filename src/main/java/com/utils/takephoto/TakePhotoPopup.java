/*
 * Shows a bottom popup menu with one row per method label, separated by thin lines, and starts the
 * photo flow for the chosen row. Choosing a row clears the cancel flag, dismisses the popup, and
 * requests that row's permission group on API 23 and above. For camera rows it also checks that
 * the camera is usable, then opens PhotoActivity with the row index and the PhotoBean. Dismissing
 * without choosing a row restores the window alpha and cancels the pending RxPhotos request. The
 * context must be an Activity, because the window and the permission request are both taken from
 * it by casting.
 */
package com.utils.takephoto;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tbruyelle.rxpermissions.RxPermissions;

import rx.functions.Action1;

public class TakePhotoPopup extends PopupWindow {

    private Context mContext;
    /**
     * Label for each row; its index is the position used for mPermission and for the "opera"
     * extra, so both arrays need entries in the same order.
     */
    private String[] mMethod;
    private String[][] mPermission;
    /**
     * Cleared when a row is tapped so that the dismiss listener skips cancelling RxPhotos. It is
     * never set back to true, so after one choice this instance no longer cancels on dismiss.
     */
    private boolean mCancelEvent = true;
    private PhotoBean mPhotoBean;

    public TakePhotoPopup(Context context, String[] method, String[][] permission, PhotoBean photoBean) {
        super(context);
        mContext = context;
        mMethod = method;
        mPermission = permission;
        mPhotoBean = photoBean;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_menu, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable with a non-null background lets a tap outside the popup
        // or the back key dismiss it, which then runs the listener below.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setAnimationStyle(R.style.popup_anim_menu);
        Button cancel = (Button) view.findViewById(R.id.btn_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
                // Reached both from the cancel button and from outside taps; only these paths
                // leave the flag true and cancel the photo request.
                if (mCancelEvent) {
                    RxPhotos.getInstance(mContext).cancel();
                }
            }
        });
        LinearLayout container = (LinearLayout) view.findViewById(R.id.menu_container);
        // A line is added after every row except the last; for three labels that gives row, line,
        // row, line, row.
        for (int i = 0; i < mMethod.length; i++) {
            container.addView(createTextView(i));
            if (i != mMethod.length - 1) {
                container.addView(createLine());
            }
        }
    }

    void show(final View view) {
        // The screen is dimmed at once, but showAtLocation is posted to the anchor view so it runs
        // on a later UI pass, after the view is attached and has a window token.
        setBackgroundAlpha(0.5f);
        view.post(new Runnable() {
            @Override
            public void run() {
                showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });
    }

    private void setBackgroundAlpha(float bgAlpha) {
        // Alpha 0.5 dims the whole Activity window behind the popup, and 1 on dismiss restores it.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    private TextView createTextView(final int pos) {
        TextView tv = new TextView(mContext);
        // Each row is 48dp tall, converted to pixels for the current density; for example, 96 px
        // at density 2.0.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, mContext.getResources().getDisplayMetrics())
        );
        tv.setLayoutParams(params);
        tv.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.white));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setGravity(Gravity.CENTER);
        tv.setText(mMethod[pos]);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is cleared before dismiss, because dismiss calls the listener
                // synchronously and would otherwise cancel RxPhotos. The row counts as a camera
                // row when its label contains the literal checked here.
                mCancelEvent = false;
                dismiss();
                requestPermissions(pos, mMethod[pos].contains("拍照"));
            }
        });
        return tv;
    }

    private View createLine() {
        View v = new View(mContext);
        // COMPLEX_UNIT_PX makes the divider exactly one pixel high on every screen density.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 1, mContext.getResources().getDisplayMetrics())
        );
        v.setBackgroundColor(Color.parseColor("#cccccc"));
        v.setLayoutParams(params);
        return v;
    }

    private void intentAct(int pos) {
        // "opera" carries the row index and "bean" the PhotoBean. Starting from mContext, which is
        // an Activity, avoids needing a new-task flag.
        Intent intent = new Intent(mContext.getApplicationContext(), PhotoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("opera", pos);
        bundle.putParcelable("bean", mPhotoBean);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    private void requestPermissions(final int pos, final boolean camera) {
        // Before API 23 permissions are granted at install, so the request is skipped. From API 23
        // on, RxPermissions emits true only when every permission in mPermission[pos] is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RxPermissions.getInstance((Activity) mContext)
                    .request(mPermission[pos]).subscribe(new Action1<Boolean>() {
                @Override
                public void call(Boolean aBoolean) {
                    if (aBoolean) {
                        throughPermissions(pos, camera);
                    } else {
                        unauthorizedAccess();
                    }
                }
            });
        } else {
            throughPermissions(pos, camera);
        }
    }

    private void throughPermissions(int pos, boolean camera) {
        // Non-camera rows go straight to PhotoActivity; camera rows must also pass
        // RootUtil.cameraIsCanUse, otherwise the same path as a denied permission is taken.
        if (!camera) {
            intentAct(pos);
            return;
        }
        if (RootUtil.cameraIsCanUse()) {
            intentAct(pos);
        } else {
            unauthorizedAccess();
        }
    }

    private void unauthorizedAccess() {
        FailDialog.openSetting(mContext);
    }

}
