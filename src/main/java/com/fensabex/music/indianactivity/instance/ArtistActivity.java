/*
 * Shows one artist passed as a Parcelable extra. The album grid and the song list come from the
 * music store through InstanceScreens, while a Last.fm lookup by the artist's name runs alongside.
 * When it answers, showInfo fills the picture, the HTML biography, the tags and a row for each
 * similar artist, then shows the Last.fm block. On an error the lookup is only logged, and this
 * code does not make the block visible. Tapping a similar artist looks that name up in the music
 * store.
 */
package com.fensabex.music.indianactivity.instance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.text.HtmlCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fensabex.music.R;
import com.fensabex.music.SargamApplication;
import com.fensabex.music.indianactivity.BaseLibraryActivity;
import com.fensabex.music.indianadapter.LibraryRows;
import com.fensabex.music.indiandata.store.MusicStore;
import com.fensabex.music.indiandata.store.PreferenceStore;
import com.fensabex.music.indiandata.store.ThemeStore;
import com.fensabex.music.indianlastfm.data.store.LastFmStore;
import com.fensabex.music.indianlastfm.model.LfmArtist;
import com.fensabex.music.indianlastfm.model.Tag;
import com.fensabex.music.indianmodel.Artist;
import com.fensabex.music.indianviewmodel.BindingAdapters;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * An artist's albums and songs, and what Last.fm says of the artist (picture, biography, tags,
 * similar artists) once it answers; without an answer the rest of the screen works as before. A
 * similar artist that the library holds opens its own screen.
 */
public class ArtistActivity extends BaseLibraryActivity {

    private static final String TAG = "ArtistActivity";
    private static final String EXTRA_ARTIST = "ArtistActivity.ARTIST";

    @Inject MusicStore mMusicStore;
    @Inject LastFmStore mLfmStore;
    @Inject PreferenceStore mPrefStore;
    @Inject ThemeStore mThemeStore;

    public static Intent newIntent(Context context, Artist artist) {
        return new Intent(context, ArtistActivity.class).putExtra(EXTRA_ARTIST, artist);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SargamApplication.getComponent(this).inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instance_artist);
        Artist artist = getIntent().getParcelableExtra(EXTRA_ARTIST);
        InstanceScreens.setUpToolbar(this, artist.getArtistName());

        // The three section headers take the theme's accent colour.
        int accent = mThemeStore.getAccentColor();
        this.<TextView>findViewById(R.id.artist_albums_header).setTextColor(accent);
        this.<TextView>findViewById(R.id.artist_songs_header).setTextColor(accent);
        this.<TextView>findViewById(R.id.artist_lastfm_header).setTextColor(accent);

        RecyclerView albums = findViewById(R.id.artist_albums);
        // The column count comes from an integer resource, so it can differ by screen
        // configuration.
        albums.setLayoutManager(new GridLayoutManager(this,
                getResources().getInteger(R.integer.library_grid_columns)));
        InstanceScreens.showList(this, albums, LibraryRows.albums(this),
                mMusicStore.getAlbums(artist));
        InstanceScreens.showList(this, findViewById(R.id.artist_songs), LibraryRows.songs(this),
                mMusicStore.getSongs(artist));

        // Bound to the lifecycle, so an answer after the screen is gone is not delivered. The
        // error consumer keeps a failure out of RxJava's global error handler and only logs it.
        mLfmStore.getArtistInfo(artist.getArtistName())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showInfo,
                        e -> Log.w(TAG, "No Last.fm info for " + artist.getArtistName(), e));
    }

    private void showInfo(LfmArtist info) {
        // Asks for the image that the Last.fm data labels "large".
        BindingAdapters.setImageUrl(findViewById(R.id.artist_image), info.getImageUrl("large"));
        String bio = info.getBioSummary();
        TextView bioView = findViewById(R.id.artist_bio);
        // A null summary clears the text instead of going to fromHtml. Legacy mode keeps the blank
        // lines between HTML blocks, and the link movement method makes links in the biography
        // tappable.
        bioView.setText(bio == null ? null : HtmlCompat.fromHtml(bio, HtmlCompat.FROM_HTML_MODE_LEGACY));
        bioView.setMovementMethod(LinkMovementMethod.getInstance());

        List<String> tags = new ArrayList<>();
        // Both levels may be null. With no tags, the join is empty and the label shows with
        // nothing after it; two tags show as "rock, indie".
        if (info.getTags() != null && info.getTags().getTags() != null) {
            for (Tag tag : info.getTags().getTags()) {
                tags.add(tag.getName());
            }
        }
        this.<TextView>findViewById(R.id.artist_tags)
                .setText(getString(R.string.lastfm_tags, TextUtils.join(", ", tags)));

        ViewGroup similar = findViewById(R.id.artist_similar);
        // Cleared first, so that a repeated answer replaces the rows rather than adding to them.
        similar.removeAllViews();
        if (info.getSimilarArtists() != null && info.getSimilarArtists().getArtists() != null) {
            LayoutInflater inflater = getLayoutInflater();
            for (LfmArtist other : info.getSimilarArtists().getArtists()) {
                // The platform's simple_list_item_1 has a TextView as its root, which the cast
                // relies on. The row is inflated against the parent for its layout params but is
                // attached only by addView.
                TextView row = (TextView) inflater.inflate(
                        android.R.layout.simple_list_item_1, similar, false);
                row.setText(other.getName());
                // The lookup runs on each tap, by name only, and opens a new ArtistActivity for
                // each artist it emits.
                row.setOnClickListener(v -> mMusicStore.findArtistByName(other.getName())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(found -> startActivity(newIntent(this, found))));
                similar.addView(row);
            }
        }
        // Shown only once all its parts are filled.
        findViewById(R.id.artist_lastfm).setVisibility(View.VISIBLE);
    }
}
