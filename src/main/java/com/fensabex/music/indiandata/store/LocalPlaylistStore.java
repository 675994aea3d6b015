/*
 * Serves one BehaviorSubject of all playlists, filled on an io thread by readPlaylists(), which
 * merges MediaStore rows with the auto playlists held in memory. Each change method writes to
 * MediaStore or to the JSON file and then calls refresh(), so subscribers receive a new list.
 * getSongs() recomputes a playlist's songs whenever the library or the playlist list emits:
 * MediaStore members are matched to library songs by ID, while an auto playlist runs its rules
 * through isPicked() over every library song, using genre and playlist membership maps built only
 * when a rule needs them, and is then ordered and capped.
 */
package com.fensabex.music.indiandata.store;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore.Audio.Playlists;
import android.util.Log;

import com.fensabex.music.R;
import com.fensabex.music.indianmodel.AutoPlaylist;
import com.fensabex.music.indianmodel.AutoPlaylist.ChosenBy;
import com.fensabex.music.indianmodel.AutoPlaylistRule;
import com.fensabex.music.indianmodel.AutoPlaylistRule.Field;
import com.fensabex.music.indianmodel.AutoPlaylistRule.Match;
import com.fensabex.music.indianmodel.AutoPlaylistRule.Type;
import com.fensabex.music.indianmodel.Genre;
import com.fensabex.music.indianmodel.Playlist;
import com.fensabex.music.indianmodel.Song;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Playlists kept in MediaStore (Playlists and Playlists.Members through the ContentResolver), and
 * auto playlists kept in a JSON file of the app's files directory with negative IDs, so that the
 * two kinds never share an ID. An auto playlist's songs are the library's songs its rules pick.
 */
public class LocalPlaylistStore implements PlaylistStore {

    private static final String TAG = "LocalPlaylistStore";
    private static final String AUTO_PLAYLISTS_FILE = "auto_playlists.json";

    private final Context mContext;
    private final MusicStore mMusicStore;
    private final PlayCountStore mPlayCountStore;
    private final File mAutoPlaylistFile;
    private final Gson mGson = new Gson();
    /**
     * Loaded once in the constructor, then changed only in memory and written back whole; later
     * accesses lock on the list itself.
     */
    private final List<AutoPlaylist> mAutoPlaylists;

    private final BehaviorSubject<List<Playlist>> mPlaylists = BehaviorSubject.create();
    /**
     * Set by refresh(), so getPlaylists() starts a load only when none has been asked for.
     */
    private boolean mLoadStarted;

    public LocalPlaylistStore(Context context, MusicStore musicStore,
                              PlayCountStore playCountStore) {
        mContext = context;
        mMusicStore = musicStore;
        mPlayCountStore = playCountStore;
        mAutoPlaylistFile = new File(context.getFilesDir(), AUTO_PLAYLISTS_FILE);
        mAutoPlaylists = readAutoPlaylists();
    }

    @Override
    public Observable<Boolean> refresh() {
        mLoadStarted = true;
        // cache() makes this load run once, shared by the logging subscription below and by the
        // caller.
        Observable<Boolean> result = Observable.fromCallable(this::load)
                .subscribeOn(Schedulers.io())
                .cache();
        result.subscribe(done -> { }, e -> Log.e(TAG, "Could not read the playlists", e));
        return result;
    }

    private synchronized boolean load() {
        // synchronized, so overlapping refreshes emit their lists one at a time.
        mPlaylists.onNext(readPlaylists());
        return true;
    }

    @Override
    public Observable<List<Playlist>> getPlaylists() {
        if (!mLoadStarted) {
            refresh();
        }
        return mPlaylists;
    }

    @Override
    public Observable<List<Song>> getSongs(Playlist playlist) {
        // combineLatest waits until both the library and the playlist list have emitted, then runs
        // again on each new emission; only the songs are passed on, the playlist list only signals
        // a change. Member and rule queries run on an io thread, and distinctUntilChanged drops a
        // result equal by List.equals to the previous one.
        return Observable.combineLatest(mMusicStore.getSongs(), getPlaylists(),
                (songs, playlists) -> songs)
                .observeOn(Schedulers.io())
                .map(songs -> playlist instanceof AutoPlaylist
                        ? pickSongs(current((AutoPlaylist) playlist), songs)
                        : readMembers(playlist.getPlaylistId(), songs))
                .distinctUntilChanged();
    }

    @Override
    public Observable<List<Playlist>> searchForPlaylists(String query) {
        return LocalMusicStore.filter(getPlaylists(),
                playlist -> LocalMusicStore.contains(playlist.getPlaylistName(), query));
    }

    @Override
    public String verifyPlaylistName(String playlistName) {
        // Null, empty and blank names are rejected; null is returned only for a usable name.
        if (playlistName == null || playlistName.trim().isEmpty()) {
            return mContext.getString(R.string.error_hint_empty_playlist);
        }
        // Compares trimmed names without regard to case against every stored playlist, auto
        // playlists included, so " Rock" and "rock" clash.
        for (Playlist playlist : readPlaylists()) {
            if (playlist.getPlaylistName().trim().equalsIgnoreCase(playlistName.trim())) {
                return mContext.getString(R.string.error_duplicate_playlist);
            }
        }
        return null;
    }

    @Override
    public Playlist makePlaylist(String name) {
        return makePlaylist(name, Collections.emptyList());
    }

    @Override
    public Playlist makePlaylist(String name, List<Song> songs) {
        ContentValues values = new ContentValues();
        values.put(Playlists.NAME, name);
        // The new playlist's ID is parsed from the URI of the inserted row; its members then get
        // play orders from 0.
        Uri uri = resolver().insert(Playlists.EXTERNAL_CONTENT_URI, values);
        Playlist playlist = new Playlist(ContentUris.parseId(uri), name);
        insertMembers(playlist.getPlaylistId(), songs, 0);
        refresh();
        return playlist;
    }

    @Override
    public AutoPlaylist makePlaylist(AutoPlaylist model) {
        AutoPlaylist playlist;
        synchronized (mAutoPlaylists) {
            // The new ID is one below the lowest saved ID: with -1 and -3 saved it becomes -4, and
            // with none it is -1, so auto playlist IDs stay negative and are not reused among
            // those saved.
            long id = -1;
            for (AutoPlaylist other : mAutoPlaylists) {
                id = Math.min(id, other.getPlaylistId() - 1);
            }
            // Copies the model's fields under the new ID, so any ID the model carries is ignored.
            playlist = new AutoPlaylist(id, model.getPlaylistName(), model.getMaximumEntries(),
                    model.getChosenBy(), model.isMatchAllRules(), model.getRules());
            mAutoPlaylists.add(playlist);
            saveAutoPlaylists();
        }
        refresh();
        return playlist;
    }

    @Override
    public void editPlaylist(Playlist playlist, List<Song> newSongs) {
        // Replaces all members: every row is deleted, then the new list is inserted with play
        // orders from 0.
        resolver().delete(membersUri(playlist.getPlaylistId()), null, null);
        insertMembers(playlist.getPlaylistId(), newSongs, 0);
        refresh();
    }

    @Override
    public void editPlaylist(AutoPlaylist replacementModel) {
        synchronized (mAutoPlaylists) {
            // remove() finds the saved entry by equals(); the replacement goes to the end, and
            // readPlaylists() sorts by name anyway.
            mAutoPlaylists.remove(replacementModel);
            mAutoPlaylists.add(replacementModel);
            saveAutoPlaylists();
        }
        refresh();
    }

    @Override
    public void addToPlaylist(Playlist playlist, Song song) {
        addToPlaylist(playlist, Collections.singletonList(song));
    }

    @Override
    public void addToPlaylist(Playlist playlist, List<Song> songs) {
        int count;
        // New songs are numbered after the existing members: with 3 members they get play orders
        // 3, 4 and so on.
        try (Cursor cursor = resolver().query(membersUri(playlist.getPlaylistId()),
                new String[]{Playlists.Members.AUDIO_ID}, null, null, null)) {
            count = cursor.getCount();
        }
        insertMembers(playlist.getPlaylistId(), songs, count);
        refresh();
    }

    @Override
    public void removePlaylist(Playlist playlist) {
        if (playlist instanceof AutoPlaylist) {
            synchronized (mAutoPlaylists) {
                mAutoPlaylists.remove(playlist);
                saveAutoPlaylists();
            }
        } else {
            resolver().delete(Playlists.EXTERNAL_CONTENT_URI, Playlists._ID + " = ?",
                    new String[]{Long.toString(playlist.getPlaylistId())});
        }
        refresh();
    }

    private ContentResolver resolver() {
        return mContext.getContentResolver();
    }

    private static Uri membersUri(long playlistId) {
        return Playlists.Members.getContentUri("external", playlistId);
    }

    private void insertMembers(long playlistId, List<Song> songs, int firstPlayOrder) {
        // One row per song, in list order, inserted in a single bulkInsert call.
        ContentValues[] rows = new ContentValues[songs.size()];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = new ContentValues();
            rows[i].put(Playlists.Members.AUDIO_ID, songs.get(i).getSongId());
            rows[i].put(Playlists.Members.PLAY_ORDER, firstPlayOrder + i);
        }
        resolver().bulkInsert(membersUri(playlistId), rows);
    }

    /**
     * @return Every playlist of MediaStore and every auto playlist, sorted by name
     */
    private List<Playlist> readPlaylists() {
        List<Playlist> playlists = new ArrayList<>();
        try (Cursor cursor = resolver().query(Playlists.EXTERNAL_CONTENT_URI,
                new String[]{Playlists._ID, Playlists.NAME}, null, null, null)) {
            while (cursor.moveToNext()) {
                playlists.add(new Playlist(cursor.getLong(0), cursor.getString(1)));
            }
        }
        synchronized (mAutoPlaylists) {
            // Auto playlists join the MediaStore rows before sorting, so both kinds come out in
            // one order.
            playlists.addAll(mAutoPlaylists);
        }
        Collections.sort(playlists);
        return playlists;
    }

    /**
     * @return The songs of the library that the playlist holds, in its order
     */
    private List<Song> readMembers(long playlistId, List<Song> library) {
        // Indexes the library by ID, so member rows whose song is not in the library, such as
        // songs in excluded folders, are skipped.
        Map<Long, Song> songsById = new HashMap<>();
        for (Song song : library) {
            songsById.put(song.getSongId(), song);
        }
        List<Song> songs = new ArrayList<>();
        try (Cursor cursor = resolver().query(membersUri(playlistId),
                new String[]{Playlists.Members.AUDIO_ID}, null, null,
                Playlists.Members.PLAY_ORDER)) {
            while (cursor.moveToNext()) {
                Song song = songsById.get(cursor.getLong(0));
                if (song != null) {
                    songs.add(song);
                }
            }
        }
        return songs;
    }

    private List<AutoPlaylist> readAutoPlaylists() {
        if (mAutoPlaylistFile.exists()) {
            try (Reader reader = new FileReader(mAutoPlaylistFile)) {
                List<AutoPlaylist> playlists = mGson.fromJson(reader,
                        new TypeToken<ArrayList<AutoPlaylist>>() {}.getType());
                // Gson returns null for an empty file, which falls through to an empty list.
                if (playlists != null) {
                    return playlists;
                }
            } catch (IOException e) {
                Log.e(TAG, "Could not read the auto playlists", e);
            }
        }
        return new ArrayList<>();
    }

    private void saveAutoPlaylists() {
        // Rewrites the whole file each time; every caller holds the list lock, so the list cannot
        // change while it is written.
        try (Writer writer = new FileWriter(mAutoPlaylistFile)) {
            mGson.toJson(mAutoPlaylists, writer);
        } catch (IOException e) {
            Log.e(TAG, "Could not save the auto playlists", e);
        }
    }

    /**
     * @return The saved version of the auto playlist, which may have new rules, or the playlist
     *         itself once it is removed
     */
    private AutoPlaylist current(AutoPlaylist playlist) {
        // Looks up by equals(), so a copy held by a subscriber picks up rules saved later by
        // editPlaylist(); a removed playlist falls back to the given object.
        synchronized (mAutoPlaylists) {
            int index = mAutoPlaylists.indexOf(playlist);
            return index < 0 ? playlist : mAutoPlaylists.get(index);
        }
    }

    /**
     * @return The songs of the library that the auto playlist's rules pick, capped to its most
     *         songs in the order that chooses them
     */
    private List<Song> pickSongs(AutoPlaylist playlist, List<Song> library) {
        Map<Long, List<Genre>> genres = new HashMap<>();
        Map<Long, List<Playlist>> playlists = new HashMap<>();
        // Each membership map is built when a rule of its type is met and the map is still empty,
        // and is then shared by later rules of that type.
        for (AutoPlaylistRule rule : playlist.getRules()) {
            if (rule.getType() == Type.GENRE && genres.isEmpty()) {
                // blockingFirst() waits on this io thread for the current genre list and then for
                // each genre's songs.
                for (Genre genre : mMusicStore.getGenres().blockingFirst()) {
                    for (Song song : mMusicStore.getSongs(genre).blockingFirst()) {
                        add(genres, song.getSongId(), genre);
                    }
                }
            } else if (rule.getType() == Type.PLAYLIST && playlists.isEmpty()) {
                for (Playlist other : readPlaylists()) {
                    // Only MediaStore playlists take part in playlist rules, so an auto playlist
                    // never matches on auto playlists, itself included.
                    if (!(other instanceof AutoPlaylist)) {
                        for (Song song : readMembers(other.getPlaylistId(), library)) {
                            add(playlists, song.getSongId(), other);
                        }
                    }
                }
            }
        }
        List<Song> picked = new ArrayList<>();
        for (Song song : library) {
            if (isPicked(playlist, song, genres, playlists)) {
                picked.add(song);
            }
        }
        // Songs are ordered only when capped: with a maximum of 25 chosen by most played, the 25
        // highest play counts are kept; unlimited keeps library order.
        int maximum = playlist.getMaximumEntries();
        if (maximum != AutoPlaylist.UNLIMITED_ENTRIES) {
            order(picked, playlist.getChosenBy());
            // Copying the sublist detaches the result from the full list of picked songs.
            picked = new ArrayList<>(picked.subList(0, Math.min(maximum, picked.size())));
        }
        return picked;
    }

    private static <T> void add(Map<Long, List<T>> map, long songId, T value) {
        List<T> values = map.get(songId);
        if (values == null) {
            values = new ArrayList<>();
            map.put(songId, values);
        }
        values.add(value);
    }

    private boolean isPicked(AutoPlaylist playlist, Song song, Map<Long, List<Genre>> genres,
                             Map<Long, List<Playlist>> playlists) {
        // Stops at the first rule that decides: under match-all the first failing rule returns
        // false, under match-any the first matching rule returns true. When no rule decides, the
        // result is the match-all flag, so an empty rule list picks every song under match-all and
        // none under match-any.
        for (AutoPlaylistRule rule : playlist.getRules()) {
            boolean matches = matches(rule, values(rule, song, genres, playlists));
            if (matches != playlist.isMatchAllRules()) {
                return matches;
            }
        }
        return playlist.isMatchAllRules();
    }

    /**
     * @return What the rule compares for the song: one value, or one for each of its genres or
     *         playlists
     */
    private List<Object> values(AutoPlaylistRule rule, Song song,
                                Map<Long, List<Genre>> genres, Map<Long, List<Playlist>> playlists) {
        List<Object> values = new ArrayList<>();
        int field = rule.getField();
        // Fields other than ID and name read a number of the song itself, whatever the rule's
        // type.
        if (field != Field.ID && field != Field.NAME) {
            values.add(number(song, field));
            return values;
        }
        boolean byId = field == Field.ID;
        switch (rule.getType()) {
            case Type.ARTIST:
                values.add(byId ? song.getArtistId() : song.getArtistName());
                break;
            case Type.ALBUM:
                values.add(byId ? song.getAlbumId() : song.getAlbumName());
                break;
            case Type.GENRE:
                List<Genre> songGenres = genres.get(song.getSongId());
                // A song with no genre yields no values, so a positive rule fails and a negated
                // one holds.
                for (Genre genre : songGenres == null ? Collections.<Genre>emptyList() : songGenres) {
                    values.add(byId ? genre.getGenreId() : genre.getGenreName());
                }
                break;
            case Type.PLAYLIST:
                List<Playlist> songPlaylists = playlists.get(song.getSongId());
                for (Playlist playlist : songPlaylists == null
                        ? Collections.<Playlist>emptyList() : songPlaylists) {
                    values.add(byId ? playlist.getPlaylistId() : playlist.getPlaylistName());
                }
                break;
            default:
                // Any other rule type compares the song's own ID or title.
                values.add(byId ? song.getSongId() : song.getSongName());
        }
        return values;
    }

    /**
     * @return A count, a year, or a date in milliseconds since the epoch
     */
    private long number(Song song, @Field int field) {
        switch (field) {
            case Field.PLAY_COUNT:
                return mPlayCountStore.getPlayCount(song);
            case Field.SKIP_COUNT:
                return mPlayCountStore.getSkipCount(song);
            case Field.YEAR:
                return song.getYear();
            case Field.DATE_ADDED:
                // DATE_ADDED is kept in seconds; times 1000 gives milliseconds like play dates, so
                // 1000 seconds becomes 1000000.
                return song.getDateAdded() * 1000;
            default:
                // Any other field, including the one order() uses for play dates, reads the last
                // play date.
                return mPlayCountStore.getPlayDate(song);
        }
    }

    /**
     * A negated match holds when no value matches its positive form.
     */
    private static boolean matches(AutoPlaylistRule rule, List<Object> values) {
        int match = rule.getMatch();
        // NOT_EQUALS and NOT_CONTAINS are tested as EQUALS and CONTAINS and then inverted over all
        // values: for genres Rock and Pop, "not equals Rock" fails because one value equals Rock.
        boolean negated = match == Match.NOT_EQUALS || match == Match.NOT_CONTAINS;
        int test = match == Match.NOT_EQUALS ? Match.EQUALS
                : match == Match.NOT_CONTAINS ? Match.CONTAINS : match;
        // A null rule value is compared as an empty text; surrounding spaces are dropped.
        String wanted = rule.getValue() == null ? "" : rule.getValue().trim();
        for (Object value : values) {
            if (compare(test, value, wanted)) {
                return !negated;
            }
        }
        return negated;
    }

    /**
     * Numbers compare as numbers (a value that is no number matches none), texts without regard
     * to case.
     */
    private static boolean compare(@Match int test, Object actual, String wanted) {
        if (test == Match.CONTAINS) {
            // Contains compares text even for numbers: a play count of 12 contains "1".
            return String.valueOf(actual).toLowerCase().contains(wanted.toLowerCase());
        }
        int order;
        // Long values compare as numbers, so the wanted text must parse as a whole number; "3.5"
        // or "abc" makes the test false.
        if (actual instanceof Long) {
            try {
                order = Long.signum((Long) actual - Long.parseLong(wanted));
            } catch (NumberFormatException e) {
                return false;
            }
        } else {
            // Other values compare as text without regard to case, so "Abba" is less than "M".
            order = String.valueOf(actual).compareToIgnoreCase(wanted);
        }
        // Any test other than equals and less than is treated as greater than.
        return test == Match.EQUALS ? order == 0 : test == Match.LESS_THAN ? order < 0 : order > 0;
    }

    /**
     * Sorts in place by the number that the choice names; RANDOM shuffles instead.
     */
    private void order(List<Song> songs, @ChosenBy int chosenBy) {
        int field;
        switch (chosenBy) {
            case ChosenBy.RANDOM:
                Collections.shuffle(songs);
                return;
            case ChosenBy.MOST_PLAYED:
            case ChosenBy.LEAST_PLAYED:
                field = Field.PLAY_COUNT;
                break;
            case ChosenBy.MOST_SKIPPED:
            case ChosenBy.LEAST_SKIPPED:
                field = Field.SKIP_COUNT;
                break;
            case ChosenBy.RECENTLY_ADDED:
            case ChosenBy.LEAST_RECENTLY_ADDED:
                field = Field.DATE_ADDED;
                break;
            default:
                field = Field.DATE_PLAYED;
        }
        // -1 puts the largest number first for the most and most recent choices; the others go
        // from smallest up.
        int direction = chosenBy == ChosenBy.MOST_PLAYED || chosenBy == ChosenBy.MOST_SKIPPED
                || chosenBy == ChosenBy.RECENTLY_ADDED || chosenBy == ChosenBy.RECENTLY_PLAYED
                ? -1 : 1;
        // Long.signum turns the long difference into -1, 0 or 1, so it fits the int the comparator
        // returns.
        Collections.sort(songs, (a, b) ->
                direction * Long.signum(number(a, field) - number(b, field)));
    }
}
