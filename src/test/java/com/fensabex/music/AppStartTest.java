/*
 * Checks the launch path from start to finish. It grants read-storage permission, puts one song
 * into the MediaStoreProvider registered under MediaStore.AUTHORITY and binds the player service.
 * It then expects AppStart.launch to produce a SargamApplication and a MainActivity whose
 * described screen contains that song's row.
 */
package com.fensabex.music;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.provider.MediaStore;

import com.fensabex.music.indianactivity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.mediastore.MediaStoreProvider;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Each test needs its own rule, so that io-scheduled library queries finish before the
     * assertions read the screen.
     */
    @Rule
    public final RxSchedulersRule mSchedulers = new RxSchedulersRule();

    @Test
    public void launcherShowsTheLibrary() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The permission is granted before launch, so the activity takes its library path and not
        // its permission-request path.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY)
                .addSong("Morning Raga", "Tabla Tide", "First Light", null, 180_000,
                        "/music/morning.mp3", 2019, 0, 1);
        // The service is started ahead of launch, as PlayerServiceHost requires.
        PlayerServiceHost.start();

        Activity activity = AppStart.launch(app);

        assertTrue(app instanceof SargamApplication);
        assertTrue(activity instanceof MainActivity);
        String screen = AppStart.describe(activity);
        // The row joins the title, artist and album with " | " and " – ". Passing the whole
        // description as the message shows what was on screen if the text is missing.
        assertTrue(screen, screen.contains("Morning Raga | Tabla Tide – First Light"));
    }
}
