package com.pelrevan.app.tframework.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.pelrevan.app.tframework.activity.PopActivity;
import com.pelrevan.app.tframework.tinterface.BackHandledInterface;
import com.pelrevan.app.tframework.view.ToastView;

/**
 * A screen that PopActivity (or MainActivity) hosts. When it starts it tells a
 * BackHandledInterface host that it is the selected fragment, so the host asks it first on back.
 */
public abstract class BackHandledFragment extends Fragment {

    /**
     * Title for PopActivity's title bar, set by each screen's newInstance before it is shown.
     */
    public static String title;

    protected View myView;

    /**
     * @return true when the fragment used the back press itself.
     */
    public abstract boolean onBackPressed();

    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() instanceof BackHandledInterface) {
            ((BackHandledInterface) getActivity()).setSelectedFragment(this);
        }
    }

    protected void toast(String text) {
        ToastView.showMessage(getActivity(), text);
    }

    /**
     * Opens fragment on its own PopActivity.
     */
    public void startActivityWithFragment(BackHandledFragment fragment) {
        PopActivity.gCurrentFragment = fragment;
        startActivity(new Intent(getActivity(), PopActivity.class));
    }

    /**
     * Opens fragment on its own PopActivity; its result comes back to this fragment's
     * onActivityResult with requestCode.
     */
    public void startActivityForResultWithFragment(BackHandledFragment fragment, int requestCode) {
        PopActivity.gCurrentFragment = fragment;
        startActivityForResult(new Intent(getActivity(), PopActivity.class), requestCode);
    }
}
