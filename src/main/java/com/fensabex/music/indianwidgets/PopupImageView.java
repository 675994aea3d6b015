package com.fensabex.music.indianwidgets;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.fensabex.music.R;

/**
 * The button of a row's menu; the row's view model anchors its PopupMenu on it. Shows the menu
 * icon unless the layout gives another.
 */
public class PopupImageView extends AppCompatImageView {

    public PopupImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getDrawable() == null) {
            setImageResource(R.drawable.ic_row_menu);
        }
        if (getContentDescription() == null) {
            setContentDescription(context.getString(R.string.row_menu));
        }
    }
}
