/*
 * Opens AboutActivity with the player service bound in. It checks that the version text reads
 * exactly "Version 1.0" and that the licence list names RxJava.
 */
package com.fensabex.music.indianactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.fensabex.music.PlayerServiceHost;
import com.fensabex.music.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void showsTheVersionAndTheLicences() {
        // The service goes first, so any binding the activity makes during setup reaches a real
        // PlayerService.
        PlayerServiceHost.start();
        AboutActivity activity = Robolectric.setupActivity(AboutActivity.class);

        assertEquals("Version 1.0",
                ((TextView) activity.findViewById(R.id.about_version)).getText().toString());
        // The check is contains rather than equals, so other licence entries can sit around the
        // RxJava one.
        assertTrue(((TextView) activity.findViewById(R.id.about_licence_list)).getText()
                .toString().contains("RxJava"));
    }
}
