package com.fensabex.music.indianadapter;

import android.Manifest;
import android.app.Activity;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.fensabex.music.R;
import com.fensabex.music.SargamApplication;
import com.fensabex.music.indiandata.store.MusicStore;
import com.fensabex.music.indiandata.store.PlaylistStore;

import javax.inject.Inject;

/**
 * What a library list shows when it is empty: a request for the storage permission while it is
 * missing, else that the library is empty, with a button to read it again.
 */
public class LibraryEmptyState extends EmptyState {

    public static final int PERMISSION_REQUEST_CODE = 1;

    @Inject protected MusicStore mMusicStore;
    @Inject protected PlaylistStore mPlaylistStore;

    private final Activity mActivity;

    public LibraryEmptyState(Activity activity) {
        mActivity = activity;
        SargamApplication.getComponent(activity).inject(this);
    }

    /**
     * Asks for the permissions to read storage and to write the playlists there; the activity gets
     * the answer.
     */
    public static void requestPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
    }

    public boolean isPermissionGranted() {
        return mMusicStore.isPermissionGranted();
    }

    @Override
    public View onCreateView(RecyclerView.Adapter<EnhancedViewHolder> adapter, ViewGroup parent) {
        return LayoutInflater.from(parent.getContext())
                .inflate(R.layout.instance_empty_library, parent, false);
    }

    @Override
    public void onUpdate(View root) {
        boolean granted = isPermissionGranted();
        TextView message = root.findViewById(R.id.empty_message);
        message.setText(granted ? getEmptyMessage() : mActivity.getString(R.string.empty_permission));
        Button action = root.findViewById(R.id.empty_action);
        action.setText(granted ? getEmptyActionLabel()
                : mActivity.getString(R.string.empty_permission_action));
        action.setOnClickListener(v -> {
            if (granted) {
                onEmptyAction();
            } else {
                requestPermission(mActivity);
            }
        });
    }

    protected String getEmptyMessage() {
        return mActivity.getString(R.string.empty_library);
    }

    protected String getEmptyActionLabel() {
        return mActivity.getString(R.string.empty_library_action);
    }

    /**
     * Reads the library and the playlists again.
     */
    protected void onEmptyAction() {
        mMusicStore.refresh().subscribe();
        mPlaylistStore.refresh().subscribe();
    }
}
