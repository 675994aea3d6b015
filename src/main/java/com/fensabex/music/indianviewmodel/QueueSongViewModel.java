package com.fensabex.music.indianviewmodel;

import android.databinding.Bindable;
import android.view.MenuItem;
import android.view.View;

import com.fensabex.music.BR;
import com.fensabex.music.R;
import com.fensabex.music.indianactivity.BaseActivity;
import com.fensabex.music.indianmodel.Song;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * A song of the queue (instance_song_queue), at its place in the queue: marked while it is the
 * current song; a click plays it; its menu also takes it out of the queue.
 */
public class QueueSongViewModel extends SongViewModel {

    private int mQueuePosition;

    public QueueSongViewModel(BaseActivity activity) {
        super(activity);
        mPlayerController.getQueuePosition()
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(position -> {
                    mQueuePosition = position;
                    notifyPropertyChanged(BR.nowPlayingIndicatorVisibility);
                });
    }

    /**
     * The queue may hold a song twice: only the one at the queue's position is marked.
     */
    @Override
    @Bindable
    public int getNowPlayingIndicatorVisibility() {
        return getIndex() == mQueuePosition ? View.VISIBLE : View.GONE;
    }

    @Override
    public View.OnClickListener onClickSong() {
        return v -> mPlayerController.changeSong(getIndex());
    }

    @Override
    public View.OnClickListener onClickMenu() {
        return v -> RowMenus.show(v, R.menu.instance_song_queue, this::onMenuItemClick);
    }

    @Override
    protected boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.menu_item_remove_from_queue) {
            removeFromQueue();
            return true;
        }
        return super.onMenuItemClick(item);
    }

    /**
     * The current song goes on playing; taking out the current song plays the one after it.
     */
    private void removeFromQueue() {
        List<Song> queue = new ArrayList<>(getSongs());
        int index = getIndex();
        queue.remove(index);
        if (index < mQueuePosition) {
            mPlayerController.editQueue(queue, mQueuePosition - 1);
        } else if (index > mQueuePosition) {
            mPlayerController.editQueue(queue, mQueuePosition);
        } else if (queue.isEmpty()) {
            mPlayerController.clearQueue();
        } else {
            int next = Math.min(index, queue.size() - 1);
            mPlayerController.editQueue(queue, next);
            mPlayerController.changeSong(next);
        }
    }
}
