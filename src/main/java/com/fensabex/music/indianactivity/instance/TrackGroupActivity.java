/*
 * Reads the group from the intent as a Serializable. The group's title becomes the screen title,
 * and its artists become the action bar subtitle. A WebSongFragment made for the group is put into
 * the web_list container.
 */
package com.fensabex.music.indianactivity.instance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fensabex.music.R;
import com.fensabex.music.SargamApplication;
import com.fensabex.music.indianactivity.BaseLibraryActivity;
import com.fensabex.music.indianfragments.web.WebSongFragment;
import com.fensabex.music.indiansaavn.data.store.SaavnStore;
import com.fensabex.music.indiansaavn.model.TrackGroup;

import javax.inject.Inject;

/**
 * An album or playlist of the web catalogue: its title and artists over its songs.
 */
public class TrackGroupActivity extends BaseLibraryActivity {

    private static final String EXTRA_GROUP = "TrackGroupActivity.GROUP";

    @Inject SaavnStore mMusicStore;

    public static Intent newIntent(Context context, TrackGroup group) {
        return new Intent(context, TrackGroupActivity.class).putExtra(EXTRA_GROUP, group);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injected before super.onCreate, as on the other screens of this package.
        SargamApplication.getComponent(this).inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        // The cast is needed because getSerializableExtra returns Serializable; newIntent puts a
        // TrackGroup there.
        TrackGroup group = (TrackGroup) getIntent().getSerializableExtra(EXTRA_GROUP);
        setTitle(group.getTitle());
        getSupportActionBar().setSubtitle(group.getArtists());
        // Only a first creation adds the fragment, because after a restart the fragment manager
        // restores the one already added, and adding again would stack a second.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.web_list, WebSongFragment.newGroupInstance(group))
                    .commit();
        }
    }
}
