package com.fensabex.music.indianactivity;

import android.os.Bundle;
import android.widget.Toast;

import com.fensabex.music.SargamApplication;
import com.fensabex.music.indiandata.store.PreferenceStore;
import com.fensabex.music.indiandata.store.ThemeStore;
import com.fensabex.music.indianplayer.PlayerController;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The base of every screen: injects its own members (subclasses inject theirs through their own
 * inject overload, before calling onCreate), applies the chosen theme before any view exists, and
 * shows the player's errors while the screen is in front.
 */
public class BaseActivity extends RxAppCompatActivity {

    @Inject protected PreferenceStore _mPreferenceStore;
    @Inject protected ThemeStore _mThemeStore;
    @Inject protected PlayerController _mPlayerController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SargamApplication.getComponent(this).injectBaseActivity(this);
        _mThemeStore.setTheme(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        _mPlayerController.getError()
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showError);
    }

    protected void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
