/*
 * addSong fills the artists, albums, audio and genre tables and reuses an artist, album or genre
 * row of the same name through idOf. The query, insert, update and delete overrides map each
 * matched URI to one table or view, and scope a genre's or playlist's members URI to the id in its
 * path.
 */
package stubs.mediastore;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Stand-in for the device's MediaStore provider (authority "media"), which Robolectric does not
 * have. It answers the audio tables the app's stores read and write (media, albums, artists,
 * genres and their members, playlists and their members) from an in-memory SQLite database,
 * under MediaStore's URIs and column names. The app never registers it: a test or a run does,
 * with {@code Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY)},
 * and fills it with {@link #addSong}.
 */
public class MediaStoreProvider extends ContentProvider {

    private static final int AUDIO = 0;
    private static final int ALBUMS = 1;
    private static final int ARTISTS = 2;
    private static final int GENRES = 3;
    private static final int GENRE_MEMBERS = 4;
    private static final int PLAYLISTS = 5;
    private static final int PLAYLIST_MEMBERS = 6;

    /** The table or view of each URI, by its code. */
    private static final String[] TABLES = {"audio_media", "album_info", "artist_info", "genres",
            "genre_members", "playlists", "playlist_members"};

    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        String[] paths = {"audio/media", "audio/albums", "audio/artists", "audio/genres",
                "audio/genres/#/members", "audio/playlists", "audio/playlists/#/members"};
        for (int code = 0; code < paths.length; code++) {
            MATCHER.addURI(MediaStore.AUTHORITY, "*/" + paths[code], code);
        }
    }

    private static final String[] SCHEMA = {
            "CREATE TABLE artists (_id INTEGER PRIMARY KEY, artist TEXT)",
            "CREATE TABLE albums (_id INTEGER PRIMARY KEY, album TEXT, artist_id INTEGER)",
            "CREATE TABLE genres (_id INTEGER PRIMARY KEY, name TEXT)",
            "CREATE TABLE audio (_id INTEGER PRIMARY KEY, title TEXT, artist_id INTEGER,"
                    + " album_id INTEGER, duration INTEGER, _data TEXT, year INTEGER,"
                    + " date_added INTEGER, track INTEGER, is_music INTEGER DEFAULT 1)",
            "CREATE TABLE genre_members (_id INTEGER PRIMARY KEY, audio_id INTEGER,"
                    + " genre_id INTEGER)",
            "CREATE TABLE playlists (_id INTEGER PRIMARY KEY, name TEXT)",
            "CREATE TABLE playlist_members (_id INTEGER PRIMARY KEY, audio_id INTEGER,"
                    + " playlist_id INTEGER, play_order INTEGER)",
            "CREATE VIEW audio_media AS SELECT audio.*, artist, album FROM audio"
                    + " JOIN artists ON artists._id = audio.artist_id"
                    + " JOIN albums ON albums._id = audio.album_id",
            "CREATE VIEW album_info AS SELECT albums._id AS _id, album, artist,"
                    + " MAX(year) AS maxyear, NULL AS album_art FROM albums"
                    + " JOIN artists ON artists._id = albums.artist_id"
                    + " JOIN audio ON audio.album_id = albums._id GROUP BY albums._id",
            "CREATE VIEW artist_info AS SELECT artists._id AS _id, artists.artist AS artist"
                    + " FROM artists JOIN audio ON audio.artist_id = artists._id"
                    + " GROUP BY artists._id"};

    private SQLiteDatabase mDatabase;

    @Override
    public boolean onCreate() {
        mDatabase = SQLiteDatabase.create(null);
        for (String statement : SCHEMA) {
            mDatabase.execSQL(statement);
        }
        return true;
    }

    /**
     * Adds a song to the library, with its artist, album and genre (none when null).
     *
     * @param dateAdded In seconds since the epoch
     * @return The song's ID
     */
    public long addSong(String title, String artist, String album, String genre, long duration,
                        String path, int year, long dateAdded, int track) {
        ContentValues values = new ContentValues();
        values.put("artist", artist);
        long artistId = idOf("artists", "artist", values);
        values = new ContentValues();
        values.put("album", album);
        values.put("artist_id", artistId);
        long albumId = idOf("albums", "album", values);

        values = new ContentValues();
        values.put("title", title);
        values.put("artist_id", artistId);
        values.put("album_id", albumId);
        values.put("duration", duration);
        values.put("_data", path);
        values.put("year", year);
        values.put("date_added", dateAdded);
        values.put("track", track);
        long songId = mDatabase.insert("audio", null, values);

        if (genre != null) {
            values = new ContentValues();
            values.put("name", genre);
            long genreId = idOf("genres", "name", values);
            values = new ContentValues();
            values.put("audio_id", songId);
            values.put("genre_id", genreId);
            mDatabase.insert("genre_members", null, values);
        }
        return songId;
    }

    /**
     * @return The ID of the row of the table whose column has the value that values give it,
     *         inserted from values when there is none
     */
    private long idOf(String table, String column, ContentValues values) {
        try (Cursor cursor = mDatabase.query(table, new String[]{"_id"}, column + " = ?",
                new String[]{values.getAsString(column)}, null, null, null)) {
            if (cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        }
        return mDatabase.insert(table, null, values);
    }

    private static int match(Uri uri) {
        int code = MATCHER.match(uri);
        if (code == UriMatcher.NO_MATCH) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return code;
    }

    /**
     * @return The column that ties a members URI's rows to the genre or playlist of its path
     */
    private static String parentColumn(int code) {
        return code == GENRE_MEMBERS ? "genre_id" : code == PLAYLIST_MEMBERS ? "playlist_id" : null;
    }

    private static String scope(Uri uri, String selection) {
        String parent = parentColumn(match(uri));
        if (parent == null) {
            return selection;
        }
        return parent + " = ?" + (selection == null ? "" : " AND (" + selection + ")");
    }

    private static String[] scope(Uri uri, String[] selectionArgs) {
        if (parentColumn(match(uri)) == null) {
            return selectionArgs;
        }
        int count = selectionArgs == null ? 0 : selectionArgs.length;
        String[] args = new String[count + 1];
        args[0] = uri.getPathSegments().get(3);
        if (count > 0) {
            System.arraycopy(selectionArgs, 0, args, 1, count);
        }
        return args;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        return mDatabase.query(TABLES[match(uri)], projection, scope(uri, selection),
                scope(uri, selectionArgs), null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        int code = match(uri);
        values = new ContentValues(values);
        if (parentColumn(code) != null) {
            values.put(parentColumn(code), Long.parseLong(uri.getPathSegments().get(3)));
        }
        return ContentUris.withAppendedId(uri, mDatabase.insert(TABLES[code], null, values));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return mDatabase.update(TABLES[match(uri)], values, scope(uri, selection),
                scope(uri, selectionArgs));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = mDatabase.delete(TABLES[match(uri)], scope(uri, selection),
                scope(uri, selectionArgs));
        if (match(uri) == PLAYLISTS) {
            mDatabase.execSQL("DELETE FROM playlist_members"
                    + " WHERE playlist_id NOT IN (SELECT _id FROM playlists)");
        }
        return count;
    }

    @Override
    public String getType(Uri uri) {
        // Every URI gets null here, while the device's MediaStore provider gives a MIME type for
        // its audio URIs.
        return null;
    }
}
