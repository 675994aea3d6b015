package com.fensabex.music.indiandata.store;

import com.fensabex.music.indianmodel.AutoPlaylist;
import com.fensabex.music.indianmodel.Playlist;
import com.fensabex.music.indianmodel.Song;

import java.util.List;

import io.reactivex.Observable;

/**
 * The user's playlists, and the auto playlists whose rules pick their songs. Both kinds are kept
 * so that they survive a restart.
 */
public interface PlaylistStore {

    /**
     * Reads the playlists again.
     *
     * @return Emits true once the new contents are out, then completes
     */
    Observable<Boolean> refresh();

    /**
     * @return Every playlist and auto playlist, sorted by name; emits again after each change
     */
    Observable<List<Playlist>> getPlaylists();

    /**
     * @return The songs of a playlist in its order, or the songs an auto playlist's rules pick;
     *         emits again after each change to the playlist
     */
    Observable<List<Song>> getSongs(Playlist playlist);

    Observable<List<Playlist>> searchForPlaylists(String query);

    /**
     * @return Null when {@code playlistName} may name a new playlist, else why not (it is empty,
     *         or another playlist has it)
     */
    String verifyPlaylistName(String playlistName);

    Playlist makePlaylist(String name);

    Playlist makePlaylist(String name, List<Song> songs);

    /**
     * Saves a new auto playlist, whose ID is then assigned.
     */
    AutoPlaylist makePlaylist(AutoPlaylist model);

    /**
     * Replaces the songs of the playlist, as after a reorder or a removal.
     */
    void editPlaylist(Playlist playlist, List<Song> newSongs);

    /**
     * Saves new rules, or a new name, for an existing auto playlist.
     */
    void editPlaylist(AutoPlaylist replacementModel);

    void addToPlaylist(Playlist playlist, Song song);

    void addToPlaylist(Playlist playlist, List<Song> songs);

    void removePlaylist(Playlist playlist);
}
