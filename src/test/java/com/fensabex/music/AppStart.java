package com.fensabex.music;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fensabex.music.indianlastfm.data.inject.LastFmModule;
import com.fensabex.music.indiansaavn.data.inject.SaavnModule;

import org.jaudiotagger.audio.AudioFile;
import org.jaudiotagger.audio.AudioFileIO;
import org.jaudiotagger.tag.FieldKey;
import org.jaudiotagger.tag.Tag;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import stubs.lastfm.LastFmServer;
import stubs.mediastore.MediaStoreProvider;
import stubs.saavn.SaavnServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android does, under Robolectric (the host here): Robolectric creates the
 * Application the manifest names; this class does the rest of the host's part — the storage
 * permission granted, the MediaStore stand-in registered and filled from a folder of audio files
 * (read as a device's media scanner reads them), the replacement servers of stubs/ started with
 * the app's base-URL settings pointed at them, the player service reachable — then starts the
 * launcher activity the manifest names and prints what its first screen shows.
 *
 * <p>Run: {@code mvn -q test-compile exec:exec@start -Dmusic=<folder of audio files>}
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    private static final String MUSIC_PROPERTY = "sargam.music";

    public static void main(String[] args) {
        System.setProperty(MUSIC_PROPERTY, args.length > 0 ? args[0] : "");
        Result result = new JUnitCore().run(AppStart.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        MediaStoreProvider library =
                Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        File folder = new File(System.getProperty(MUSIC_PROPERTY));
        int songs = addMusic(library, folder);

        LastFmServer lastFm = new LastFmServer();
        lastFm.start();
        SaavnServer saavn = new SaavnServer();
        saavn.start();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(LastFmModule.KEY_BASE_URL, lastFm.getUrl())
                .putString(SaavnModule.KEY_BASE_URL, saavn.getUrl())
                .apply();
        for (File file : audioFiles(new File("stubs/data/saavn"))) {
            addMediaInfo(saavn.getUrl() + "files/" + file.getName(), file);
        }
        PlayerServiceHost.start();

        System.out.println("Library: " + songs + " songs from " + folder.getAbsolutePath());
        System.out.println(describe(launch(app)));
    }

    /**
     * Starts the launcher activity of the manifest, as a launcher does.
     */
    public static Activity launch(Application app) throws ClassNotFoundException {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        Activity started = Robolectric.buildActivity(activity, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return started;
    }

    /**
     * Puts every audio file under the folder into the MediaStore stand-in, with the tags and the
     * length a media scanner reads from it, and gives the host's media player its length.
     *
     * @return How many songs were added
     */
    static int addMusic(MediaStoreProvider library, File folder) throws Exception {
        Logger.getLogger("org.jaudiotagger").setLevel(Level.OFF);
        int count = 0;
        for (File file : audioFiles(folder)) {
            AudioFile audio = AudioFileIO.read(file);
            Tag tag = audio.getTag();
            String name = file.getName().replaceFirst("\\.[^.]*$", "");
            long duration = addMediaInfo(file.getAbsolutePath(), file);
            library.addSong(field(tag, FieldKey.TITLE, name), field(tag, FieldKey.ARTIST, "Unknown artist"),
                    field(tag, FieldKey.ALBUM, "Unknown album"), field(tag, FieldKey.GENRE, null),
                    duration, file.getAbsolutePath(), number(field(tag, FieldKey.YEAR, null)),
                    file.lastModified() / 1000, number(field(tag, FieldKey.TRACK, null)));
            count++;
        }
        return count;
    }

    private static long addMediaInfo(String location, File file) throws Exception {
        long duration = Math.round(AudioFileIO.read(file).getAudioHeader().getPreciseTrackLength() * 1000);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(location),
                new ShadowMediaPlayer.MediaInfo((int) duration, 0));
        return duration;
    }

    private static List<File> audioFiles(File folder) {
        List<File> files = new ArrayList<>();
        File[] children = folder.listFiles();
        if (children == null) {
            return files;
        }
        Arrays.sort(children);
        for (File child : children) {
            if (child.isDirectory()) {
                files.addAll(audioFiles(child));
            } else if (child.getName().matches("(?i).*\\.(mp3|m4a|flac|ogg|wav)")) {
                files.add(child);
            }
        }
        return files;
    }

    private static String field(Tag tag, FieldKey key, String fallback) {
        String value = tag == null ? "" : tag.getFirst(key).trim();
        return value.isEmpty() ? fallback : value;
    }

    private static int number(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.replaceFirst("/.*", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * @return The screen's title, its tabs, and the rows of the list it shows, one per line
     */
    public static String describe(Activity activity) {
        View root = activity.getWindow().getDecorView();
        StringBuilder text = new StringBuilder();
        Toolbar toolbar = find(root, Toolbar.class);
        text.append("Title: ").append(toolbar != null ? toolbar.getTitle() : activity.getTitle());
        TabLayout tabs = find(root, TabLayout.class);
        if (tabs != null) {
            text.append("\nTabs:");
            for (int i = 0; i < tabs.getTabCount(); i++) {
                TabLayout.Tab tab = tabs.getTabAt(i);
                text.append(tab.isSelected() ? " [" + tab.getText() + "]" : " " + tab.getText());
            }
        }
        RecyclerView list = find(root, RecyclerView.class);
        if (list != null) {
            text.append("\nRows:");
            for (int i = 0; i < list.getChildCount(); i++) {
                text.append("\n  ").append(String.join(" | ", texts(list.getChildAt(i))));
            }
            int below = list.getAdapter().getItemCount() - list.getChildCount();
            if (below > 0) {
                text.append("\n  (").append(below).append(" more below)");
            }
        }
        return text.toString();
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /**
     * @return The first shown view of the type in the tree, depth first
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
