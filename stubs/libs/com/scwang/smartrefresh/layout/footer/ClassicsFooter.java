// Stand-in for SmartRefreshLayout's footer.ClassicsFooter: the load-more footer, placed after the content in XML.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ClassicsFooter extends FrameLayout {

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
