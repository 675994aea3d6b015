/*
 * Hosts the library tabs: a ViewPager fed by an inner FragmentPagerAdapter whose pages follow
 * TAB_TITLES, linked to a TabLayout tinted with the theme's accent. On a fresh start (no saved
 * state) it selects the tab that the start-page preference maps to. If the music store reports no
 * permission, it calls LibraryEmptyState.requestPermission. When that request comes back granted,
 * both the music store and the playlist store are refreshed. The options menu starts the search,
 * web, settings and about screens.
 */
package com.fensabex.music.indianactivity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import com.fensabex.music.R;
import com.fensabex.music.SargamApplication;
import com.fensabex.music.indianadapter.LibraryEmptyState;
import com.fensabex.music.indiandata.annotations.StartPage;
import com.fensabex.music.indiandata.store.MusicStore;
import com.fensabex.music.indiandata.store.PlaylistStore;
import com.fensabex.music.indiandata.store.PreferenceStore;
import com.fensabex.music.indiandata.store.ThemeStore;
import com.fensabex.music.indianfragments.AlbumFragment;
import com.fensabex.music.indianfragments.ArtistFragment;
import com.fensabex.music.indianfragments.GenreFragment;
import com.fensabex.music.indianfragments.PlaylistFragment;
import com.fensabex.music.indianfragments.SongFragment;
import com.fensabex.music.indianplayer.PlayerController;

import javax.inject.Inject;

/**
 * The app's first screen: the library in tabs (songs, artists, albums, genres, playlists), opened
 * on the tab the start page setting names. Its menu leads to search, the web catalogue, settings
 * and about. Asks for the storage permission when the library can't be read.
 */
public class MainActivity extends BaseLibraryActivity {

    /**
     * Page indexes shared by getStartTab and PagerAdapter.getItem; they must keep the order of
     * TAB_TITLES. The playlists page, index 4, has no constant and is reached through getItem's
     * default case.
     */
    static final int TAB_SONGS = 0;
    static final int TAB_ARTISTS = 1;
    static final int TAB_ALBUMS = 2;
    static final int TAB_GENRES = 3;

    /**
     * Its length is the page count, so adding a title adds a page; getItem needs a matching case,
     * or the new index also falls to the playlists page.
     */
    private static final int[] TAB_TITLES = {R.string.header_songs, R.string.header_artists,
            R.string.header_albums, R.string.header_genres, R.string.header_playlists};

    /**
     * Injected by the inject(this) call in onCreate, separately from BaseActivity's protected
     * fields of the same types.
     */
    @Inject ThemeStore mThemeStore;
    @Inject MusicStore mMusicStore;
    @Inject PlayerController mPlayerController;
    @Inject PlaylistStore mPlaylistStore;
    @Inject PreferenceStore mPrefStore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fills this class's fields; BaseActivity.onCreate only fills its own.
        SargamApplication.getComponent(this).inject(this);
        super.onCreate(savedInstanceState);
        // Goes through BaseLibraryActivity.setContentView, so the layout lands inside the library
        // frame above the mini player, and its toolbar becomes the action bar when the theme gives
        // none.
        setContentView(R.layout.activity_main);

        ViewPager pager = findViewById(R.id.library_pager);
        pager.setAdapter(new PagerAdapter(getSupportFragmentManager()));
        TabLayout tabs = findViewById(R.id.library_tabs);
        tabs.setupWithViewPager(pager);
        tabs.setSelectedTabIndicatorColor(mThemeStore.getAccentColor());

        // Only on a fresh start: after recreation the pager keeps its restored page, and the
        // permission is not asked for again.
        if (savedInstanceState == null) {
            pager.setCurrentItem(getStartTab());
            if (!mMusicStore.isPermissionGranted()) {
                LibraryEmptyState.requestPermission(this);
            }
        }
    }

    /**
     * Only ARTISTS and ALBUMS have their own case, so any other start-page value opens the songs
     * tab.
     */
    private int getStartTab() {
        switch (mPrefStore.getDefaultPage()) {
            case StartPage.ARTISTS:
                return TAB_ARTISTS;
            case StartPage.ALBUMS:
                return TAB_ALBUMS;
            default:
                return TAB_SONGS;
        }
    }

    /**
     * Reads the library and the playlists again once storage may be read.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, and an empty array counts as not granted; for example,
        // a request that was interrupted returns no results, and nothing is refreshed.
        if (requestCode == LibraryEmptyState.PERMISSION_REQUEST_CODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Subscribed only to start the reloads; their emitted values are not used here.
            mMusicStore.refresh().subscribe();
            mPlaylistStore.refresh().subscribe();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each known item starts its screen and consumes the click; any other item falls to the
        // superclass.
        switch (item.getItemId()) {
            case R.id.menu_item_search:
                startActivity(SearchActivity.newIntent(this));
                return true;
            case R.id.menu_item_web:
                startActivity(WebActivity.newIntent(this));
                return true;
            case R.id.menu_item_settings:
                startActivity(SettingsActivity.newIntent(this));
                return true;
            case R.id.menu_item_about:
                startActivity(AboutActivity.newIntent(this));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Inner, not static, so that getPageTitle can call the activity's getString.
     * FragmentPagerAdapter calls getItem only for a page whose fragment is not already in the
     * FragmentManager, so after recreation the restored fragments are reused.
     */
    private class PagerAdapter extends FragmentPagerAdapter {

        PagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 4, the playlists page, takes the default case.
            switch (position) {
                case TAB_SONGS:
                    return new SongFragment();
                case TAB_ARTISTS:
                    return new ArtistFragment();
                case TAB_ALBUMS:
                    return new AlbumFragment();
                case TAB_GENRES:
                    return new GenreFragment();
                default:
                    return new PlaylistFragment();
            }
        }

        @Override
        public int getCount() {
            return TAB_TITLES.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Positions stay below getCount, which is TAB_TITLES.length, so the index is always in
            // range.
            return getString(TAB_TITLES[position]);
        }
    }
}
