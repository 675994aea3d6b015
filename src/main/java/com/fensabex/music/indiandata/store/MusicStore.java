package com.fensabex.music.indiandata.store;

import com.fensabex.music.indianmodel.Album;
import com.fensabex.music.indianmodel.Artist;
import com.fensabex.music.indianmodel.Genre;
import com.fensabex.music.indianmodel.Song;

import java.util.List;

import io.reactivex.Observable;

/**
 * The device's music library, read from MediaStore and limited to the music folders the settings
 * allow. The list streams emit the current contents to each new subscriber and again after every
 * refresh.
 */
public interface MusicStore {

    /**
     * @return Whether the library can be read, that is whether storage may be read
     */
    boolean isPermissionGranted();

    /**
     * Reads the library again, for instance after a change of the music folders.
     *
     * @return Emits true once the new contents are out, then completes
     */
    Observable<Boolean> refresh();

    Observable<List<Song>> getSongs();

    Observable<List<Album>> getAlbums();

    Observable<List<Artist>> getArtists();

    Observable<List<Genre>> getGenres();

    /**
     * @return The songs of the artist, sorted by title
     */
    Observable<List<Song>> getSongs(Artist artist);

    /**
     * @return The songs of the album, in track order
     */
    Observable<List<Song>> getSongs(Album album);

    /**
     * @return The songs of the genre, sorted by title
     */
    Observable<List<Song>> getSongs(Genre genre);

    /**
     * @return The albums of the artist, newest first
     */
    Observable<List<Album>> getAlbums(Artist artist);

    /**
     * Emits nothing and completes when no album has the ID.
     */
    Observable<Album> findAlbumById(long albumId);

    /**
     * Emits nothing and completes when no artist has the ID.
     */
    Observable<Artist> findArtistById(long artistId);

    /**
     * Emits nothing and completes when no artist has the name.
     */
    Observable<Artist> findArtistByName(String artistName);

    /**
     * The search methods match the query against names without regard to case.
     */
    Observable<List<Song>> searchForSongs(String query);

    Observable<List<Artist>> searchForArtists(String query);

    Observable<List<Album>> searchForAlbums(String query);

    Observable<List<Genre>> searchForGenres(String query);
}
