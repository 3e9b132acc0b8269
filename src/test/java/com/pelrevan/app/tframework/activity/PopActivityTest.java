/*
 * Drives PopActivity under Robolectric. Each test sets the three static fields the activity reads
 * when it is created, the navigation-bar flag, the title and the fragment, and then builds the
 * activity. Screen is a minimal fragment whose back handling the test switches through keepBack.
 * Picks collects PickFinishEvents from the default EventBus. The tests cover the title bar and its
 * back button, back presses without the bar, and passing an image-picker result on as an event.
 */
package com.pelrevan.app.tframework.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.PickFinishEvent;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.pelrevan.app.R;
import com.pelrevan.app.btc.AppConst;
import com.pelrevan.app.tframework.fragment.BackHandledFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PopActivityTest {

    /**
     * Shows a single TextView. onBackPressed returns keepBack, and the test below shows that true
     * keeps the activity open.
     */
    public static class Screen extends BackHandledFragment {
        boolean keepBack;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView view = new TextView(getActivity());
            view.setText("screen");
            return view;
        }

        @Override
        public boolean onBackPressed() {
            return keepBack;
        }
    }

    public static class Picks {
        final List<PickFinishEvent> events = new ArrayList<>();

        @Subscribe
        public void on(PickFinishEvent event) {
            events.add(event);
        }
    }

    private PopActivity open(Screen screen, boolean navigationBar, String title) {
        // As a screen's newInstance and startActivityWithFragment do.
        PopActivity.gShowNavigationBar = navigationBar;
        // These statics outlive a single test, so every call sets all three before building.
        BackHandledFragment.title = title;
        PopActivity.gCurrentFragment = screen;
        // setup() runs create, start and resume, so the fragment is already resumed when this
        // returns.
        return Robolectric.buildActivity(PopActivity.class).setup().get();
    }

    @Test
    public void hostsTheFragmentUnderATitleBarWithBack() {
        Screen screen = new Screen();
        PopActivity activity = open(screen, true, "积分充值");

        // The fragment was attached and resumed together with the activity.
        assertTrue(screen.isResumed());
        assertEquals("积分充值", ((TextView) activity.findViewById(R.id.pop_title)).getText().toString());
        // The bar's back button finishes the activity.
        activity.findViewById(R.id.pop_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutTheBarBackAsksTheFragmentFirst() {
        Screen screen = new Screen();
        screen.keepBack = true;
        PopActivity activity = open(screen, false, "unused");

        assertSame(activity, screen.getActivity());
        assertTrue(screen.isResumed());
        // With the flag off, the bar is not in the layout at all.
        assertNull(activity.findViewById(R.id.pop_navigation_bar));
        // keepBack is true: the fragment takes the press and the activity stays open.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        screen.keepBack = false;
        // keepBack is now false: the press goes through and the activity finishes.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pickedImagesArePostedOnEventBus() {
        PopActivity activity = open(new Screen(), false, null);
        Picks picks = new Picks();
        // Registered before the result arrives and unregistered in finally. A failing assertion
        // therefore leaves no subscriber on the shared default bus for later tests.
        EventBus.getDefault().register(picks);
        try {
            Intent pick = new Intent(activity, ImageGridActivity.class);
            // Started for a result so the shadow can deliver a reply that matches this intent and
            // request code.
            activity.startActivityForResult(pick, AppConst.ACTIVITY_RESULT_CHOSE_IMAGE);
            ImageItem item = new ImageItem();
            item.path = "/sdcard/a.jpg";
            ArrayList<ImageItem> items = new ArrayList<>();
            items.add(item);
            // Delivers RESULT_OK with a single picked item. The following lines check the event
            // straight away, with no looper idling in between.
            shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));

            assertEquals(1, picks.events.size());
            assertEquals("/sdcard/a.jpg", picks.events.get(0).list.get(0).path);
        } finally {
            EventBus.getDefault().unregister(picks);
        }
    }
}
