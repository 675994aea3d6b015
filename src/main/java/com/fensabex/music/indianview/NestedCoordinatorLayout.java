package com.fensabex.music.indianview;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;

/**
 * The root of the library screens (activity_library_base_wrapper): lays out the content and the
 * bottom sheet that holds the mini player and now playing.
 */
public class NestedCoordinatorLayout extends CoordinatorLayout {

    public NestedCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
