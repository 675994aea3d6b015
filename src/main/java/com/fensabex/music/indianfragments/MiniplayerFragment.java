/*
 * Inflates the mini player through data binding and gives it a MiniplayerViewModel built from the
 * host activity, which must be a BaseActivity. From Lollipop on, the progress bar's tint is set
 * from the theme store's accent color.
 */
package com.fensabex.music.indianfragments;

import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fensabex.music.SargamApplication;
import com.fensabex.music.databinding.FragmentMiniplayerBinding;
import com.fensabex.music.indianactivity.BaseActivity;
import com.fensabex.music.indiandata.store.ThemeStore;
import com.fensabex.music.indianviewmodel.MiniplayerViewModel;

import javax.inject.Inject;

/**
 * The mini player at the foot of the library screens; its progress bar takes the theme's accent.
 */
public class MiniplayerFragment extends BaseFragment {

    @Inject ThemeStore mThemeStore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SargamApplication.getComponent(getContext()).inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentMiniplayerBinding binding = FragmentMiniplayerBinding.inflate(inflater, container, false);
        binding.setViewModel(new MiniplayerViewModel((BaseActivity) getActivity()));
        // setProgressTintList exists only from Lollipop on; older versions keep the default tint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.miniplayerProgress.setProgressTintList(
                    ColorStateList.valueOf(mThemeStore.getAccentColor()));
        }
        return binding.getRoot();
    }
}
