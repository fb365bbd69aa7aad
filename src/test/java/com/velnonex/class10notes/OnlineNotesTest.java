package com.velnonex.class10notes;

import static com.velnonex.class10notes.OfflineNotesTest.next;
import static com.velnonex.class10notes.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetSocketAddress;
import java.util.function.Supplier;

@RunWith(RobolectricTestRunner.class)
public class OnlineNotesTest {
    @After
    public void leave() {
        StandIn.leaveAll();
    }

    /**
     * Waits for the adapter, then measures and lays the list out at 1080 by 10000 pixels. Without
     * a layout, findViewHolderForAdapterPosition gives null for every row, and the tall height
     * gives each row of these short lists a holder.
     */
    static RecyclerView list(android.app.Activity screen, int id) throws InterruptedException {
        RecyclerView list = screen.findViewById(id);
        waitFor(() -> list.getAdapter() != null);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
        return list;
    }

    /**
     * Needs a row that list has already laid out; otherwise the holder is null and this throws
     * NullPointerException.
     */
    static String rowText(RecyclerView list, int row, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    /**
     * Turns the server and internet on, then waits until the app's own check sets the static
     * Activity_Main.hasInternet to true.
     */
    static Activity_Main onlineStart() throws Exception {
        StandIn.server(true);
        StandIn.internet(true);
        Activity_Main main = StartTest.launch();
        waitFor(() -> Activity_Main.hasInternet);
        return main;
    }

    /** From a tile to its subjects, then the first subject's chapters. */
    static ChapterSer2ListShobit chapters(Activity_Main main, int tile, Class<? extends SubjectServer2List> subjectScreen,
                                          Class<? extends ChapterSer2ListShobit> chapterScreen, String... subjects) throws Exception {
        main.findViewById(tile).performClick();
        SubjectServer2List subjectList = next(main, subjectScreen);
        RecyclerView rows = list(subjectList, R.id.recycleSubList);
        // The subjects must match in count and order, and each row shows its 1-based number: with
        // "Mathematics", "Science", "Social Science", row 1 reads "2" and "Science".
        assertEquals(subjects.length, rows.getAdapter().getItemCount());
        for (int i = 0; i < subjects.length; i++) {
            assertEquals(String.valueOf(i + 1), rowText(rows, i, R.id.txtClassNum));
            assertEquals(subjects[i], rowText(rows, i, R.id.txtClassName));
        }
        // A tap on a row shows only a toast and opens nothing until this screen's hasInternet is
        // set, as the offline test shows.
        waitFor(() -> subjectList.hasInternet);
        // Opens position 1, the second subject, so callers pass at least two subjects and the
        // title must equal subjects[1], such as "Science".
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        ChapterSer2ListShobit chapterList = next(subjectList, chapterScreen);
        assertEquals(subjects[1], chapterList.getSupportActionBar().getTitle());
        return chapterList;
    }

    @Test
    public void eachTileListsItsSubjectsAndASubjectItsChapters() throws Exception {
        Activity_Main main = onlineStart();
        // The NCERT tile lists three subjects; Science has two chapters, and the second one, at
        // position 1, is Electricity.
        RecyclerView science = list(chapters(main, R.id.llNCERTNew, SubjectServer2List.class, ChapterSer2List.class,
                "Mathematics", "Science", "Social Science"), R.id.recycleChapList);
        assertEquals(2, science.getAdapter().getItemCount());
        assertEquals("Electricity", rowText(science, 1, R.id.txtChapName));

        RecyclerView hindi = list(chapters(main, R.id.llNotesHindi, SubjectServer2List.class, ChapterSer2List.class,
                "हिंदी व्याकरण", "विज्ञान"), R.id.recycleChapList);
        assertEquals("विद्युत", rowText(hindi, 0, R.id.txtChapName));

        // The first Chemistry row is expected to read Open and show its status image because this
        // empty file is already in the files directory when the list is built.
        new File(main.getFilesDir(), "311Acids,BasesandSalts.pdf").createNewFile();
        RecyclerView chemistry = list(chapters(main, R.id.llNCERTShobit, SubjectServer2ListShobit.class,
                ChapterSer2ListShobit.class, "Physics", "Chemistry", "Biology"), R.id.recycleChapList);
        View row = chemistry.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Open", ((TextView) row.findViewById(R.id.btnDown)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.imgDownStatus).getVisibility());
    }

    @Test
    public void withNoInternetTheAppSaysSoAndOpensNothing() throws Exception {
        StandIn.server(true);
        StandIn.internet(false);
        // Setting the static flag to true first means the wait below passes only once the app's
        // own check has turned it false, not on a value left by an earlier test.
        Activity_Main.hasInternet = true;
        Activity_Main main = StartTest.launch();
        waitFor(() -> !Activity_Main.hasInternet);
        main.findViewById(R.id.llNCERTShobit).performClick();
        assertEquals("No internet Connection", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        // Opens the subject list directly with class id 1473, because the tile opens nothing
        // offline.
        SubjectServer2List subjects = StandIn.start(SubjectServer2List.class,
                new Intent().putExtra("classid", "1473"));
        RecyclerView rows = list(subjects, R.id.recycleSubList);
        // The screen keeps its snackbars in an array, and snackCount picks the current one.
        waitFor(() -> subjects.snackbar[subjects.snackCount].isShownOrQueued());
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(subjects).getNextStartedActivity());

        retryOften(() -> subjects.snackbar[subjects.snackCount]);
        // ChapterSer2List must extend ChapterSer2ListShobit for this assignment to compile, so its
        // snackbar fields are read through the parent type.
        ChapterSer2ListShobit chapters = StandIn.start(ChapterSer2List.class, new Intent().putExtra("sid", "11"));
        list(chapters, R.id.recycleChapList);
        retryOften(() -> chapters.snackbar[chapters.snackCount]);
    }

    /** Taps Retry each time the screen's snackbar comes back, a hundred times, and sees it back. */
    static void retryOften(Supplier<Snackbar> current) throws InterruptedException {
        // The supplier is read again each time, so the wait and the tap always use whichever
        // snackbar snackCount picks after the last Retry.
        for (int i = 0; i < 100; i++) {
            waitFor(() -> current.get().isShownOrQueued());
            current.get().getView().findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        }
        waitFor(() -> current.get().isShownOrQueued());
    }

    @Test
    public void aServerThatFailsGivesErrorOccurred() throws Exception {
        StandIn.server(false);
        StandIn.internet(true);
        // Port 0 lets the system pick a free port, and every request gets status 500 with no body,
        // since a length of -1 means no response body.
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        failing.createContext("/", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        // A server that is not there, then one that answers with an error status.
        for (String server : new String[] {System.getProperty("class10notes.server"),
                "http://127.0.0.1:" + failing.getAddress().getPort() + "/"}) {
            System.setProperty("class10notes.server", server);
            // Clearing the toasts first means the wait can pass only on a toast from this screen,
            // not on one left by the previous screen or pass.
            ShadowToast.reset();
            StandIn.start(SubjectServer2List.class, new Intent().putExtra("classid", "1473"));
            waitFor(() -> "Error Occurred".equals(ShadowToast.getTextOfLatestToast()));
            ShadowToast.reset();
            StandIn.start(ChapterSer2List.class, new Intent().putExtra("sid", "11"));
            waitFor(() -> "Error Occurred".equals(ShadowToast.getTextOfLatestToast()));
        }
        failing.stop(0);
    }

    @Test
    public void privacyLoadsThePolicyPage() throws Exception {
        StandIn.server(true);
        Privacy privacy = StandIn.start(Privacy.class, new Intent());
        String url = shadowOf(privacy.webview).getLastLoadedUrl();
        assertEquals(StandIn.root(), url);
        // The shadow WebView loads nothing, so the test calls the page callbacks itself: starting
        // a page must show a dialog, and finishing it must hide that dialog.
        shadowOf(privacy.webview).getWebViewClient().onPageStarted(privacy.webview, url, null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(privacy.webview).getWebViewClient().onPageFinished(privacy.webview, url);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(privacy).clickMenuItem(android.R.id.home);
        assertTrue(privacy.isFinishing());
    }
}
