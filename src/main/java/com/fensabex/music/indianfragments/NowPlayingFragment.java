/*
 * Builds the now playing view from two data bindings, one for the artwork and one for the control
 * panel, plus a toolbar whose menu reflects the player. Each player stream passes through follow,
 * which ends it when the view is destroyed and delivers its values on the main thread. The shuffle
 * and repeat values are also kept in fields, so a menu click can toggle from the latest state. The
 * sleep timer's end time drives both the cancel item's visibility and a countdown made by
 * timeLeft, which starts afresh whenever the end time changes. Menu clicks only send requests to
 * the PlayerController; the menu changes when the player's streams emit again.
 */
package com.fensabex.music.indianfragments;

import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.fensabex.music.BR;
import com.fensabex.music.R;
import com.fensabex.music.SargamApplication;
import com.fensabex.music.databinding.FragmentNowPlayingBinding;
import com.fensabex.music.databinding.ViewNowPlayingControlPanelBinding;
import com.fensabex.music.indianactivity.BaseActivity;
import com.fensabex.music.indiandata.store.PreferenceStore;
import com.fensabex.music.indianplayer.MusicPlayer;
import com.fensabex.music.indianplayer.PlayerController;
import com.fensabex.music.indianviewmodel.NowPlayingArtworkViewModel;
import com.fensabex.music.indianviewmodel.NowPlayingControllerViewModel;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Now playing, in the library screens' bottom sheet: the artwork, the controls
 * (view_now_playing_control_panel, put in now_playing_control_panel), the queue, and a toolbar
 * with shuffle, repeat and the sleep timer, whose time left counts down beside it.
 */
public class NowPlayingFragment extends BaseFragment {

    /** The sleep timer's choices, in minutes. */
    private static final int[] SLEEP_TIMER_MINUTES = {5, 15, 30, 60, 90};

    @Inject PreferenceStore mPrefStore;
    @Inject PlayerController mPlayerController;

    private FragmentNowPlayingBinding mBinding;
    private boolean mShuffled;
    private int mRepeatMode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SargamApplication.getComponent(getContext()).inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        BaseActivity activity = (BaseActivity) getActivity();
        mBinding = FragmentNowPlayingBinding.inflate(inflater, container, false);
        mBinding.setArtworkViewModel(new NowPlayingArtworkViewModel(activity));
        ViewNowPlayingControlPanelBinding controls = ViewNowPlayingControlPanelBinding.inflate(
                inflater, mBinding.getRoot().findViewById(R.id.now_playing_control_panel), true);
        controls.setViewModel(new NowPlayingControllerViewModel(activity));

        mBinding.nowPlayingToolbar.inflateMenu(R.menu.fragment_now_playing);
        mBinding.nowPlayingToolbar.setOnMenuItemClickListener(this::onMenuItemClick);
        Menu menu = mBinding.nowPlayingToolbar.getMenu();
        follow(mPlayerController.isShuffleEnabled()).subscribe(shuffled -> {
            mShuffled = shuffled;
            menu.findItem(R.id.menu_item_shuffle).setChecked(shuffled);
        });
        follow(mPlayerController.getRepeatMode()).subscribe(repeatMode -> {
            mRepeatMode = repeatMode;
            menu.findItem(R.id.menu_item_repeat).setTitle(repeatMode == MusicPlayer.REPEAT_ALL
                    ? R.string.action_repeat_all : repeatMode == MusicPlayer.REPEAT_ONE
                    ? R.string.action_repeat_one : R.string.action_repeat_none);
        });
        follow(mPlayerController.getSleepTimerEndTime()).subscribe(endTime ->
                menu.findItem(R.id.menu_item_cancel_sleep_timer).setVisible(endTime > 0));
        // switchMap drops the previous countdown when a new end time arrives, so setting or
        // cancelling the timer restarts the display.
        follow(mPlayerController.getSleepTimerEndTime().switchMap(this::timeLeft))
                .subscribe(timeLeft -> {
                    mBinding.nowPlayingSleepTimer.setVisibility(timeLeft > 0 ? View.VISIBLE : View.GONE);
                    // Rounded up to the second, as a countdown shows it
                    mBinding.nowPlayingSleepTimer.setTime(timeLeft.intValue() + 999);
                });
        return mBinding.getRoot();
    }

    /**
     * Every subscription in onCreateView goes through this, so a remade view gets fresh
     * subscriptions and the old ones stop with their view.
     */
    private <T> Observable<T> follow(Observable<T> values) {
        return values.compose(this.<T>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * @return The time left until {@code endTime} (wall clock time), each second until it runs
     *         out; 0 when it is off. It is counted on the clock that the player's timer (a
     *         Handler) runs on.
     */
    private Observable<Long> timeLeft(long endTime) {
        if (endTime <= 0) {
            return Observable.just(0L);
        }
        // Turns the wall clock end time into uptime. With 5 minutes left and uptime at 1000000 ms,
        // end becomes 1300000 ms.
        long end = SystemClock.uptimeMillis() + endTime - System.currentTimeMillis();
        // Emits once at once through startWith, then about once a second. takeUntil lets the 0
        // through and then completes, so the display hides itself at the end.
        return Observable.timer(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).repeat()
                .startWith(0L)
                .map(tick -> Math.max(0, end - SystemClock.uptimeMillis()))
                .takeUntil(timeLeft -> timeLeft == 0);
    }

    /**
     * Gestures may have been turned on or off in the settings meanwhile.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Makes the binding read gesturesEnabled from the view model again.
        mBinding.getArtworkViewModel().notifyPropertyChanged(BR.gesturesEnabled);
    }

    private boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_item_shuffle:
                // Sends the opposite of the last shuffle state seen from the player.
                mPlayerController.setShuffle(!mShuffled);
                return true;
            case R.id.menu_item_repeat:
                // Repeat cycles from none to all, from all to one, and from one back to none; any
                // other value goes to none.
                mPlayerController.setRepeatMode(mRepeatMode == MusicPlayer.REPEAT_NONE
                        ? MusicPlayer.REPEAT_ALL : mRepeatMode == MusicPlayer.REPEAT_ALL
                        ? MusicPlayer.REPEAT_ONE : MusicPlayer.REPEAT_NONE);
                return true;
            case R.id.menu_item_sleep_timer:
                showSleepTimerChoices();
                return true;
            case R.id.menu_item_cancel_sleep_timer:
                mPlayerController.disableSleepTimer();
                return true;
            default:
                return false;
        }
    }

    private void showSleepTimerChoices() {
        String[] choices = new String[SLEEP_TIMER_MINUTES.length];
        for (int i = 0; i < choices.length; i++) {
            // The count is passed twice: once to pick the plural form and once as the format
            // argument.
            choices[i] = getResources().getQuantityString(R.plurals.sleep_timer_minutes,
                    SLEEP_TIMER_MINUTES[i], SLEEP_TIMER_MINUTES[i]);
        }
        // Picking 15 sets the end to the current wall clock time plus 900000 ms, which timeLeft
        // then converts for the countdown.
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.sleep_timer_title)
                .setItems(choices, (dialog, which) -> mPlayerController.setSleepTimerEndTime(
                        System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(SLEEP_TIMER_MINUTES[which])))
                .show();
    }
}
