/*
 * Shows the web catalogue's start list by putting one TrackGroupFragment into web_list, inside the
 * library frame, so the mini player stays available. The options menu has one item of its own,
 * which opens WebSearchActivity; every other item goes to the superclass.
 */
package com.fensabex.music.indianactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.fensabex.music.R;
import com.fensabex.music.SargamApplication;
import com.fensabex.music.indiandata.store.ThemeStore;
import com.fensabex.music.indianfragments.web.TrackGroupFragment;
import com.fensabex.music.indianplayer.PlayerController;
import com.fensabex.music.indiansaavn.data.store.SaavnStore;

import javax.inject.Inject;

/**
 * The web catalogue's start screen: its featured albums and playlists. The menu leads to the web
 * search.
 */
public class WebActivity extends BaseLibraryActivity {

    @Inject ThemeStore mThemeStore;
    @Inject SaavnStore mMusicStore;
    @Inject PlayerController mPlayerController;

    public static Intent newIntent(Context context) {
        return new Intent(context, WebActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injected before super.onCreate, as in the other screens; BaseActivity.onCreate fills
        // only its own fields.
        SargamApplication.getComponent(this).inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        // Only on a fresh start: after recreation the FragmentManager restores the fragment, and
        // adding it again would stack a second list in web_list.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.web_list, new TrackGroupFragment())
                    .commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_web, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any item other than web search, Up included, is left to the superclass.
        if (item.getItemId() == R.id.menu_item_web_search) {
            startActivity(WebSearchActivity.newIntent(this));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
