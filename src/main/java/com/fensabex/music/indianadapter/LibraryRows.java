/*
 * Each factory method returns a RowFactory. For every new row it inflates that kind's binding
 * unattached, gives it a new view model for the activity, and wraps both in a BindingViewHolder.
 * ItemAdapter reaches the holder's binder on every bind. Album, artist, genre and playlist rows
 * hand the view model only their item; song rows hand it the adapter's whole list and the row's
 * position. A view model lives with its holder, so a recycled row reuses it for its next item.
 */
package com.fensabex.music.indianadapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fensabex.music.databinding.InstanceAlbumBinding;
import com.fensabex.music.databinding.InstanceArtistBinding;
import com.fensabex.music.databinding.InstanceGenreBinding;
import com.fensabex.music.databinding.InstancePlaylistBinding;
import com.fensabex.music.databinding.InstanceSongBinding;
import com.fensabex.music.indianactivity.BaseActivity;
import com.fensabex.music.indianmodel.Album;
import com.fensabex.music.indianmodel.Artist;
import com.fensabex.music.indianmodel.Genre;
import com.fensabex.music.indianmodel.Playlist;
import com.fensabex.music.indianmodel.Song;
import com.fensabex.music.indianviewmodel.AlbumViewModel;
import com.fensabex.music.indianviewmodel.ArtistViewModel;
import com.fensabex.music.indianviewmodel.GenreViewModel;
import com.fensabex.music.indianviewmodel.PlaylistViewModel;
import com.fensabex.music.indianviewmodel.SongViewModel;

/**
 * The rows of the library's lists for an {@link ItemAdapter}, as in
 * {@code new ItemAdapter<>(LibraryRows.songs(activity))}. A song row plays the adapter's list from
 * its song.
 */
public final class LibraryRows {

    /**
     * Holds only static factories and is never instantiated.
     */
    private LibraryRows() {
    }

    /**
     * Uses the parent's context, so rows inflate with that context's theme.
     */
    private static LayoutInflater inflater(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext());
    }

    public static ItemAdapter.RowFactory<Song> songs(BaseActivity activity) {
        return (adapter, parent) -> {
            // Not attached, because RecyclerView adds the row view itself.
            InstanceSongBinding binding = InstanceSongBinding.inflate(inflater(parent), parent, false);
            SongViewModel viewModel = new SongViewModel(activity);
            binding.setViewModel(viewModel);
            // The song argument is ignored; the view model gets the list and the index, for
            // example position 2 of a five-song list, and finds the song there.
            return new BindingViewHolder<>(binding,
                    (song, position) -> viewModel.setSong(adapter.getItems(), position));
        };
    }

    public static ItemAdapter.RowFactory<Album> albums(BaseActivity activity) {
        return (adapter, parent) -> {
            InstanceAlbumBinding binding = InstanceAlbumBinding.inflate(inflater(parent), parent, false);
            AlbumViewModel viewModel = new AlbumViewModel(activity);
            binding.setViewModel(viewModel);
            // Only the album reaches the view model, so the row knows nothing of its neighbours.
            return new BindingViewHolder<>(binding, (album, position) -> viewModel.setAlbum(album));
        };
    }

    public static ItemAdapter.RowFactory<Artist> artists(BaseActivity activity) {
        return (adapter, parent) -> {
            InstanceArtistBinding binding = InstanceArtistBinding.inflate(inflater(parent), parent, false);
            ArtistViewModel viewModel = new ArtistViewModel(activity);
            binding.setViewModel(viewModel);
            // As with albums, only the artist is passed and the position is ignored.
            return new BindingViewHolder<>(binding, (artist, position) -> viewModel.setArtist(artist));
        };
    }

    public static ItemAdapter.RowFactory<Genre> genres(BaseActivity activity) {
        return (adapter, parent) -> {
            InstanceGenreBinding binding = InstanceGenreBinding.inflate(inflater(parent), parent, false);
            GenreViewModel viewModel = new GenreViewModel(activity);
            binding.setViewModel(viewModel);
            // Only the genre is passed; the position is ignored.
            return new BindingViewHolder<>(binding, (genre, position) -> viewModel.setGenre(genre));
        };
    }

    public static ItemAdapter.RowFactory<Playlist> playlists(BaseActivity activity) {
        return (adapter, parent) -> {
            InstancePlaylistBinding binding = InstancePlaylistBinding.inflate(inflater(parent), parent, false);
            PlaylistViewModel viewModel = new PlaylistViewModel(activity);
            binding.setViewModel(viewModel);
            // Only the playlist is passed; the position is ignored.
            return new BindingViewHolder<>(binding,
                    (playlist, position) -> viewModel.setPlaylist(playlist));
        };
    }
}
