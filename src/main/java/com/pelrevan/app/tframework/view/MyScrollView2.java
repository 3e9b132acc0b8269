/*
 * A plain ScrollView with no added behaviour. Its only constructor takes attributes, as layout
 * inflation does.
 */
package com.pelrevan.app.tframework.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The detail page's outer scroll view.
 */
public class MyScrollView2 extends ScrollView {

    public MyScrollView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
