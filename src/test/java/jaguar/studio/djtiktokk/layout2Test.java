/*
 * Robolectric tests that drive the launcher activity as a user would: each test starts from the
 * launch intent the package manager resolves, taps list rows and the play button, then reads the
 * player, label and button icon back through Robolectric shadows. The controller and screen fields
 * are rebuilt before every test, so tests share no player state.
 */
package jaguar.studio.djtiktokk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class layout2Test {
    /**
     * Raw resources in list order; row n must play TRACKS[n], so a row added to the activity needs
     * its resource here at the same index.
     */
    static final int[] TRACKS = {R.raw.djspongbob, R.raw.djpongpong, R.raw.djandaikanwaktubisakuputarkembali,
            R.raw.djmencarialasan, R.raw.dancemonkey, R.raw.djsakitpinggang,
            R.raw.djwalaupunterbentangjarakdiantarakita, R.raw.entahapaygmerasukimu, R.raw.djsungguhkumerasaresah,
            R.raw.djmemories, R.raw.djhaninglagudayak, R.raw.djakusukabodyaisyah, R.raw.djkekasihyangduluhilang};
    ActivityController<layout2> controller;
    layout2 screen;

    @Before
    public void startFromLauncher() {
        // Robolectric decodes no audio: every track is taken as one second long.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("jaguar.studio.djtiktokk");
        // Fails first if the launcher entry points at another activity, so the remaining tests
        // never run against the wrong screen.
        assertEquals(layout2.class.getName(), launch.getComponent().getClassName());
        // setup() takes the activity through create, start, resume and visible, so the list has
        // laid out its rows before any tap.
        controller = Robolectric.buildActivity(layout2.class, launch).setup();
        screen = controller.get();
    }

    void tap(int row) {
        // Scroll the row into view first, as a user would: only the rows on screen have views.
        screen.trackList.setSelection(row);
        // Idling the main looper lets the list lay out after setSelection, so the children read
        // next belong to the newly visible rows.
        shadowOf(Looper.getMainLooper()).idle();
        // Child indices count from the first visible row: with row 7 tapped and row 5 first on
        // screen, the view is child 2.
        View item = screen.trackList.getChildAt(row - screen.trackList.getFirstVisiblePosition());
        assertTrue(screen.trackList.performItemClick(item, row, row));
    }

    int icon() {
        // Icons are compared by the resource id the drawable was created from, not by its pixels.
        return shadowOf(screen.playButton.getDrawable()).getCreatedFromResId();
    }

    int track() {
        // The current player's source resource id, which the tests compare against TRACKS entries.
        return shadowOf(screen.mp).getSourceResId();
    }

    @Test
    public void startShowsTracksPlayButtonLabelAndBanner() {
        assertEquals(13, screen.trackList.getCount());
        assertEquals("1.Dj Spongbob", screen.trackList.getItemAtPosition(0).toString());
        assertEquals(R.drawable.playe, icon());
        // The label stays empty until a track is chosen.
        assertEquals("", screen.textplay.getText().toString());
        assertTrue(screen.ads.isShown());
    }

    @Test
    public void everyRowPlaysItsOwnTrack() {
        for (int row = 0; row < TRACKS.length; row++) {
            tap(row);
            assertEquals(screen.trackList.getItemAtPosition(row).toString(), screen.textplay.getText().toString());
            assertEquals(TRACKS[row], track());
            assertTrue(screen.mp.isPlaying());
            assertEquals(R.drawable.stop, icon());
        }
    }

    @Test
    public void switchingReleasesThePreviousTrack() {
        tap(0);
        MediaPlayer old = screen.mp;
        tap(4);
        assertNotSame(old, screen.mp);
        // END is the state a shadow player enters after release(), so this shows the old player
        // was released, not just stopped.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(old).getState());
        assertEquals(R.raw.dancemonkey, track());
        assertTrue(screen.mp.isPlaying());
        // A paused track is released too.
        screen.playButton.performClick();
        old = screen.mp;
        tap(5);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(old).getState());
    }

    @Test
    public void buttonPausesAndResumes() {
        tap(1);
        screen.playButton.performClick();
        assertFalse(screen.mp.isPlaying());
        assertEquals(R.drawable.playe, icon());
        screen.playButton.performClick();
        assertTrue(screen.mp.isPlaying());
        assertEquals(R.drawable.stop, icon());
    }

    @Test
    public void leavingReleasesTheCurrentTrack() {
        tap(2);
        // destroy() runs pause, stop and destroy in turn; the player left in screen.mp must be
        // released by the end.
        controller.destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(screen.mp).getState());
    }

    @Test
    public void playBeforeAnyTrackPlaysNothing() {
        // A device answers start() on a player with no source with an error, not a crash.
        shadowOf(screen.mp).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        screen.playButton.performClick();
        assertFalse(screen.mp.isPlaying());
    }
}
