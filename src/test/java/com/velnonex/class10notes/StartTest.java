/*
 * Checks that the app starts with MyApplication as its application and shows the four tiles. It
 * also supplies launch, which the online tests use to start the app from its launcher activity.
 */
package com.velnonex.class10notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @After
    public void leave() {
        StandIn.leaveAll();
    }

    /** Starts the manifest's launcher, as a phone does, and returns it resumed. */
    @SuppressWarnings("unchecked")
    static Activity_Main launch() throws Exception {
        // Takes the launcher intent from the package manager, so the manifest decides which
        // activity starts; the cast fails unless that activity is Activity_Main.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        return (Activity_Main) StandIn.start(screen, launcher);
    }

    @Test
    public void startShowsTheFourTiles() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        Activity_Main main = launch();
        for (int id : new int[]{R.id.llNCERTEnglish, R.id.llNCERTNew, R.id.llNCERTShobit, R.id.llNotesHindi}) {
            LinearLayout tile = main.findViewById(id);
            assertEquals(View.VISIBLE, tile.getVisibility());
            // Prints the text of each tile's first child instead of asserting it.
            System.out.println("tile: " + ((TextView) tile.getChildAt(0)).getText());
        }
    }
}
