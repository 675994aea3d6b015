/*
 * Keeps the library in four BehaviorSubjects that load() fills on an io thread. The getters start
 * that load on first use and then hand out the subjects, so a subscriber gets the last lists at
 * once and new ones after each refresh. The by-artist, by-album, search and find methods are map
 * and take steps over those streams, while genre membership is queried from MediaStore again
 * whenever it is needed. load() reads the songs first and uses their IDs to keep only the albums,
 * artists and genres those songs point to.
 */
package com.fensabex.music.indiandata.store;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.fensabex.music.indianmodel.Album;
import com.fensabex.music.indianmodel.Artist;
import com.fensabex.music.indianmodel.Genre;
import com.fensabex.music.indianmodel.Song;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import io.reactivex.Observable;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

/**
 * The library read from MediaStore through the ContentResolver. Songs outside the included
 * folders (when there are any) or inside the excluded ones are left out, and so are the albums,
 * artists and genres that then have no song. The library is read when first asked for, and again
 * on {@link #refresh()}.
 */
public class LocalMusicStore implements MusicStore {

    private static final String TAG = "LocalMusicStore";

    /**
     * The order of these columns fixes the cursor indexes that readSongs() reads: 0 is the ID, 5
     * the file path and 10 the track number, so a column added in the middle shifts every later
     * index.
     */
    private static final String[] SONG_COLUMNS = {
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.ARTIST,
            MediaStore.Audio.Media.ALBUM,
            MediaStore.Audio.Media.DURATION,
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.YEAR,
            MediaStore.Audio.Media.DATE_ADDED,
            MediaStore.Audio.Media.ALBUM_ID,
            MediaStore.Audio.Media.ARTIST_ID,
            MediaStore.Audio.Media.TRACK};

    private final Context mContext;
    private final PreferenceStore mPreferenceStore;

    /**
     * Each subject replays the last list it emitted to late subscribers; until the first load ends
     * they emit nothing.
     */
    private final BehaviorSubject<List<Song>> mSongs = BehaviorSubject.create();
    private final BehaviorSubject<List<Album>> mAlbums = BehaviorSubject.create();
    private final BehaviorSubject<List<Artist>> mArtists = BehaviorSubject.create();
    private final BehaviorSubject<List<Genre>> mGenres = BehaviorSubject.create();
    /**
     * Set by refresh(), so the getters start a load only when none has been asked for yet.
     */
    private boolean mLoadStarted;

    public LocalMusicStore(Context context, PreferenceStore preferenceStore) {
        mContext = context;
        mPreferenceStore = preferenceStore;
    }

    @Override
    public boolean isPermissionGranted() {
        // Without the storage read permission, load() emits empty lists instead of querying
        // MediaStore.
        return ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public Observable<Boolean> refresh() {
        mLoadStarted = true;
        // cache() makes this load run once, shared by the subscription below and by anyone who
        // subscribes to the returned Observable.
        Observable<Boolean> result = Observable.fromCallable(this::load)
                .subscribeOn(Schedulers.io())
                .cache();
        // Subscribing here starts the load even when the caller ignores the result; a failure is
        // logged and the subjects keep their last lists.
        result.subscribe(done -> { }, e -> Log.e(TAG, "Could not read the library", e));
        return result;
    }

    /**
     * Shared by the four getters: the first call of any of them starts a load, later calls only
     * return the subject.
     */
    private <T> Observable<List<T>> loaded(BehaviorSubject<List<T>> subject) {
        if (!mLoadStarted) {
            refresh();
        }
        return subject;
    }

    @Override
    public Observable<List<Song>> getSongs() {
        return loaded(mSongs);
    }

    @Override
    public Observable<List<Album>> getAlbums() {
        return loaded(mAlbums);
    }

    @Override
    public Observable<List<Artist>> getArtists() {
        return loaded(mArtists);
    }

    @Override
    public Observable<List<Genre>> getGenres() {
        return loaded(mGenres);
    }

    @Override
    public Observable<List<Song>> getSongs(Artist artist) {
        return filter(getSongs(), song -> song.getArtistId() == artist.getArtistId());
    }

    @Override
    public Observable<List<Song>> getSongs(Album album) {
        return filter(getSongs(), song -> song.getAlbumId() == album.getAlbumId())
                .map(songs -> {
                    // Sorts the new list that filter() built, not the list held by the subject, by
                    // ascending track number.
                    Collections.sort(songs, (a, b) -> a.getTrackNumber() - b.getTrackNumber());
                    return songs;
                });
    }

    @Override
    public Observable<List<Song>> getSongs(Genre genre) {
        // The member query runs on an io thread and again for each new song list, so genre
        // membership is read fresh on every emission.
        return getSongs().observeOn(Schedulers.io()).map(songs -> {
            Set<Long> members = readGenreMembers(genre.getGenreId());
            List<Song> result = new ArrayList<>();
            for (Song song : songs) {
                if (members.contains(song.getSongId())) {
                    result.add(song);
                }
            }
            return result;
        });
    }

    @Override
    public Observable<List<Album>> getAlbums(Artist artist) {
        return filter(getAlbums(), album -> album.getArtistId() == artist.getArtistId())
                .map(albums -> {
                    // b minus a gives the newest year first: albums from 2010 and 2015 come out as
                    // 2015, 2010.
                    Collections.sort(albums, (a, b) -> b.getYear() - a.getYear());
                    return albums;
                });
    }

    @Override
    public Observable<Album> findAlbumById(long albumId) {
        // first() looks only at the current album list; when no album has the ID it completes
        // without emitting.
        return first(getAlbums(), album -> album.getAlbumId() == albumId);
    }

    @Override
    public Observable<Artist> findArtistById(long artistId) {
        return first(getArtists(), artist -> artist.getArtistId() == artistId);
    }

    @Override
    public Observable<Artist> findArtistByName(String artistName) {
        // The whole name must match, only case is ignored.
        return first(getArtists(), artist -> artist.getArtistName().equalsIgnoreCase(artistName));
    }

    @Override
    public Observable<List<Song>> searchForSongs(String query) {
        return filter(getSongs(), song -> contains(song.getSongName(), query));
    }

    @Override
    public Observable<List<Artist>> searchForArtists(String query) {
        return filter(getArtists(), artist -> contains(artist.getArtistName(), query));
    }

    @Override
    public Observable<List<Album>> searchForAlbums(String query) {
        return filter(getAlbums(), album -> contains(album.getAlbumName(), query));
    }

    @Override
    public Observable<List<Genre>> searchForGenres(String query) {
        return filter(getGenres(), genre -> contains(genre.getGenreName(), query));
    }

    static boolean contains(String name, String query) {
        // Lowercases both sides in the device locale, so the name "Beatles" matches the query
        // "BEAT".
        return name.toLowerCase(Locale.getDefault()).contains(query.toLowerCase(Locale.getDefault()));
    }

    /**
     * Builds a new list for each emission, so callers, LocalPlaylistStore included, can sort or
     * change the result without touching the list held by a subject.
     */
    static <T> Observable<List<T>> filter(Observable<List<T>> lists, Predicate<T> test) {
        return lists.map(list -> {
            List<T> result = new ArrayList<>();
            for (T item : list) {
                if (test.test(item)) {
                    result.add(item);
                }
            }
            return result;
        });
    }

    private static <T> Observable<T> first(Observable<List<T>> lists, Predicate<T> test) {
        // take(1) uses only the current list; the inner take(1) emits the first match, if any, and
        // completes.
        return lists.take(1).flatMap(list -> Observable.fromIterable(list).filter(test).take(1));
    }

    /**
     * Reads the whole library and hands it to the subscribers. Loads run one at a time.
     */
    private synchronized boolean load() {
        // Starts from empty lists so that, without permission, subscribers still get an emission
        // instead of waiting.
        List<Song> songs = new ArrayList<>();
        List<Album> albums = new ArrayList<>();
        List<Artist> artists = new ArrayList<>();
        List<Genre> genres = new ArrayList<>();
        if (isPermissionGranted()) {
            songs = readSongs();
            Set<Long> songIds = new HashSet<>();
            Set<Long> artistIds = new HashSet<>();
            // Each album maps to the artist of the last of its songs in sorted order, because
            // put() overwrites: an album with songs by artists 4 and 7 gets whichever comes later.
            Map<Long, Long> albumArtists = new HashMap<>();
            for (Song song : songs) {
                songIds.add(song.getSongId());
                artistIds.add(song.getArtistId());
                albumArtists.put(song.getAlbumId(), song.getArtistId());
            }
            // Only albums, artists and genres reached from the kept songs are read, so a folder
            // filter that hides every song of an artist hides the artist too.
            albums = readAlbums(albumArtists);
            artists = readArtists(artistIds);
            genres = readGenres(songIds);
        }
        // Emitted only after every read has finished, so the four lists come from the same scan.
        mSongs.onNext(songs);
        mAlbums.onNext(albums);
        mArtists.onNext(artists);
        mGenres.onNext(genres);
        return true;
    }

    private Cursor query(Uri uri, String[] columns, String selection) {
        // No selection arguments or sort order are passed; every caller sorts in memory.
        return mContext.getContentResolver().query(uri, columns, selection, null, null);
    }

    private List<Song> readSongs() {
        // The folder preferences are read on each load, so a change to them takes effect on the
        // next refresh().
        Set<String> included = mPreferenceStore.getIncludedDirectories();
        Set<String> excluded = mPreferenceStore.getExcludedDirectories();
        List<Song> songs = new ArrayList<>();
        try (Cursor cursor = query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, SONG_COLUMNS,
                MediaStore.Audio.Media.IS_MUSIC + " != 0")) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(5);
                // An empty included set means every folder; an excluded folder always wins, so a
                // folder that is both included and excluded is left out.
                if ((included.isEmpty() || isInside(path, included)) && !isInside(path, excluded)) {
                    songs.add(new Song(cursor.getLong(0), cursor.getString(1),
                            cursor.getString(2), cursor.getString(3), cursor.getLong(4), path,
                            cursor.getInt(6), cursor.getLong(7), cursor.getLong(8),
                            cursor.getLong(9), cursor.getInt(10)));
                }
            }
        }
        // Uses Song's own ordering, so the lists from load() come sorted that way.
        Collections.sort(songs);
        return songs;
    }

    private static boolean isInside(String path, Set<String> directories) {
        for (String directory : directories) {
            // Adds a trailing slash when it is missing, so the directory /Music does not match
            // /Music2/a.mp3 but does match /Music/a.mp3.
            if (path.startsWith(directory.endsWith("/") ? directory : directory + "/")) {
                return true;
            }
        }
        return false;
    }

    /**
     * @param albumArtists The artist ID of a song of each album of the library, by album ID
     */
    private List<Album> readAlbums(Map<Long, Long> albumArtists) {
        List<Album> albums = new ArrayList<>();
        try (Cursor cursor = query(MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI, new String[]{
                MediaStore.Audio.Albums._ID,
                MediaStore.Audio.Albums.ALBUM,
                MediaStore.Audio.Albums.ARTIST,
                MediaStore.Audio.Albums.LAST_YEAR,
                MediaStore.Audio.Albums.ALBUM_ART}, null)) {
            while (cursor.moveToNext()) {
                // Albums without a kept song get null and are dropped; the artist ID comes from
                // the songs, not from the album row.
                Long artistId = albumArtists.get(cursor.getLong(0));
                if (artistId != null) {
                    albums.add(new Album(cursor.getLong(0), cursor.getString(1), artistId,
                            cursor.getString(2), cursor.getInt(3), cursor.getString(4)));
                }
            }
        }
        Collections.sort(albums);
        return albums;
    }

    private List<Artist> readArtists(Set<Long> artistIds) {
        List<Artist> artists = new ArrayList<>();
        try (Cursor cursor = query(MediaStore.Audio.Artists.EXTERNAL_CONTENT_URI, new String[]{
                MediaStore.Audio.Artists._ID, MediaStore.Audio.Artists.ARTIST}, null)) {
            while (cursor.moveToNext()) {
                if (artistIds.contains(cursor.getLong(0))) {
                    artists.add(new Artist(cursor.getLong(0), cursor.getString(1)));
                }
            }
        }
        Collections.sort(artists);
        return artists;
    }

    private List<Genre> readGenres(Set<Long> songIds) {
        List<Genre> genres = new ArrayList<>();
        try (Cursor cursor = query(MediaStore.Audio.Genres.EXTERNAL_CONTENT_URI, new String[]{
                MediaStore.Audio.Genres._ID, MediaStore.Audio.Genres.NAME}, null)) {
            while (cursor.moveToNext()) {
                // One member query runs for each genre, and a genre is kept when at least one of
                // its members is a kept song.
                if (!Collections.disjoint(readGenreMembers(cursor.getLong(0)), songIds)) {
                    genres.add(new Genre(cursor.getLong(0), cursor.getString(1)));
                }
            }
        }
        Collections.sort(genres);
        return genres;
    }

    /**
     * Returns the audio IDs of the genre's members, whether or not those songs were kept by the
     * folder filters.
     */
    private Set<Long> readGenreMembers(long genreId) {
        Set<Long> members = new HashSet<>();
        try (Cursor cursor = query(MediaStore.Audio.Genres.Members.getContentUri("external", genreId),
                new String[]{MediaStore.Audio.Genres.Members.AUDIO_ID}, null)) {
            while (cursor.moveToNext()) {
                members.add(cursor.getLong(0));
            }
        }
        return members;
    }
}
