package com.fensabex.music.indianactivity;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.fensabex.music.R;
import com.fensabex.music.databinding.ActivityLibraryBaseWrapperBinding;
import com.fensabex.music.indianviewmodel.BaseLibraryActivityViewModel;

/**
 * A screen of the library, framed by activity_library_base_wrapper: its content above the mini
 * player, which opens to now playing. Subclasses set their content with setContentView as usual;
 * it goes in the frame's content area. A Toolbar with the id toolbar in it becomes the action bar
 * when the theme gives none.
 */
public class BaseLibraryActivity extends BaseActivity {

    private ActivityLibraryBaseWrapperBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityLibraryBaseWrapperBinding.inflate(getLayoutInflater());
        super.setContentView(mBinding.getRoot());
        mBinding.setViewModel(new BaseLibraryActivityViewModel(this));
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        setContentView(getLayoutInflater().inflate(layoutResID,
                mBinding.libraryBaseWrapperContainer, false));
    }

    @Override
    public void setContentView(View view) {
        mBinding.libraryBaseWrapperContainer.removeAllViews();
        mBinding.libraryBaseWrapperContainer.addView(view);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        if (toolbar != null) {
            if (getSupportActionBar() == null) {
                setSupportActionBar(toolbar);
            } else {
                toolbar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Back closes now playing first.
     */
    @Override
    public void onBackPressed() {
        BottomSheetBehavior<View> sheet = BottomSheetBehavior.from(mBinding.miniplayerHolder);
        if (sheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            sheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            super.onBackPressed();
        }
    }
}
