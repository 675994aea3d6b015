package com.fensabex.music.indianactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import com.fensabex.music.R;
import com.fensabex.music.SargamApplication;
import com.fensabex.music.indianfragments.web.TrackGroupFragment;
import com.fensabex.music.indianfragments.web.WebSongFragment;
import com.fensabex.music.indiansaavn.data.store.SaavnStore;

import javax.inject.Inject;

/**
 * Searches the web catalogue: the search field sits in the toolbar; the songs, and the albums and
 * playlists, that match the text show once it is sent.
 */
public class WebSearchActivity extends BaseLibraryActivity {

    @Inject SaavnStore mMusicStore;

    public static Intent newIntent(Context context) {
        return new Intent(context, WebSearchActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SargamApplication.getComponent(this).inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_search);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        TextView field = findViewById(R.id.web_search_field);
        field.setOnEditorActionListener((view, actionId, event) -> {
            // A hardware Enter key comes down and up; it searches once.
            if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                search(view.getText().toString().trim());
            }
            return true;
        });
    }

    private void search(String query) {
        if (query.isEmpty()) {
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.web_search_songs, WebSongFragment.newSearchInstance(query))
                .replace(R.id.web_search_groups, TrackGroupFragment.newSearchInstance(query))
                .commit();
    }
}
