/*
 * Drives the online chapter list through download, open, view, delete, failure and back.
 * openScienceChapters gives the download library a working service binder and free storage, then
 * navigates from the home screen to the chapters and waits for a connection. Row 0 saves to
 * 111LifeProcesses.pdf and row 1 to 112Electricity.pdf in the app's files folder. The tests read
 * those files to tell when a download has ended, and check row state through the buttons' text and
 * visibility.
 */
package com.velnonex.class10notes;

import static com.velnonex.class10notes.OnlineNotesTest.list;
import static com.velnonex.class10notes.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ChapterActionsTest {
    ChapterSer2ListShobit screen;
    RecyclerView rows;
    File lifeProcesses;
    File electricity;

    static IBinder downloadService;

    /**
     * The host's part: Android creates FileDownloader's service once, in its own process, and
     * hands its binder on; the device's storage has free space.
     */
    @Before
    public void openScienceChapters() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowStatFs.registerStats(app.getFilesDir(), 1000, 1000, 1000);
        if (downloadService == null) {
            // Kept in a static field, so later tests bind to the same service instead of building
            // another.
            downloadService = Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get().onBind(new Intent());
        }
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, FileDownloadService.SeparateProcessService.class), downloadService);
        // Returns the chapter screen typed as ChapterSer2ListShobit, the parent that
        // ChapterSer2List extends.
        screen = OnlineNotesTest.chapters(OnlineNotesTest.onlineStart(), R.id.llNCERTNew, SubjectServer2List.class,
                ChapterSer2List.class, "Mathematics", "Science", "Social Science");
        rows = list(screen, R.id.recycleChapList);
        // Waits for the screen's hasInternet flag to turn true before any row is tapped.
        waitFor(() -> screen.hasInternet);
        lifeProcesses = new File(app.getFilesDir(), "111LifeProcesses.pdf");
        electricity = new File(app.getFilesDir(), "112Electricity.pdf");
    }

    @After
    public void leave() {
        StandIn.leaveAll();
    }

    /**
     * Lays the list out at 1080 by 10000 pixels first, so view holders exist for every row;
     * without a layout, findViewHolderForAdapterPosition returns null.
     */
    View row(int position, int id) {
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 10000);
        return rows.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /**
     * Checks the Down button's text and that Delete and the tick share one visibility, for example
     * "Open" with VISIBLE after a finished download.
     */
    void assertRow(int position, String down, int deleteAndTick) {
        assertEquals(down, ((TextView) row(position, R.id.btnDown)).getText().toString());
        assertEquals(deleteAndTick, row(position, R.id.btnDelete).getVisibility());
        assertEquals(deleteAndTick, row(position, R.id.imgDownStatus).getVisibility());
    }

    @Test
    public void downloadThenOpenTheFileWithAPdfApp() throws Exception {
        row(0, R.id.btnDown).performClick();
        // Right after the tap only the progress bar shows, before the download ends.
        assertEquals(View.VISIBLE, row(0, R.id.progressChap).getVisibility());
        assertEquals(View.GONE, row(0, R.id.btnDown).getVisibility());
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("View Downloaded PDF file ?", shadowOf(dialog).getMessage().toString());
        assertTrue(lifeProcesses.length() > 0);
        // A rebind draws the row from the chapter's stored flags, so this checks that the state
        // was recorded, not only drawn.
        rows.getAdapter().notifyDataSetChanged();
        assertRow(0, "Open", View.VISIBLE);

        // With checkActivities on, starting an activity that nothing handles throws, and the
        // screen answers with the toast below.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("No App found to open PDF file", ShadowToast.getTextOfLatestToast());

        // Registers an app for ACTION_VIEW of application/pdf, so the same tap now hands the file
        // on.
        ComponentName viewer = new ComponentName("org.example.reader", "org.example.reader.Reader");
        IntentFilter pdfs = new IntentFilter(Intent.ACTION_VIEW);
        pdfs.addCategory(Intent.CATEGORY_DEFAULT);
        pdfs.addDataType("application/pdf");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(viewer);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(viewer, pdfs);
        row(0, R.id.btnDown).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent handed = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, handed.getAction());
        // The file goes out as a content URI of the app's own provider, not as a file path.
        assertEquals("content", handed.getData().getScheme());
        assertEquals("com.velnonex.class10notes.provider", handed.getData().getAuthority());
        assertEquals("application/pdf", handed.getType());
    }

    @Test
    public void viewDownloadsFirstThenOpensAndDeleteResetsTheRow() throws Exception {
        row(1, R.id.btnView).performClick();
        // View first downloads the missing file and then starts the reader; both must happen
        // before the test goes on.
        waitFor(() -> electricity.length() > 0 && shadowOf(screen).peekNextStartedActivity() != null);
        Intent open = shadowOf(screen).getNextStartedActivity();
        PdfViewActivity reader = StandIn.start(PdfViewActivity.class, open);
        assertEquals(electricity.getPath(), new File(((PDFView) reader.findViewById(R.id.pdfView)).getLoaded()).getPath());
        assertEquals("Electricity", reader.getSupportActionBar().getTitle());
        rows.getAdapter().notifyDataSetChanged();
        assertRow(1, "Open", View.VISIBLE);

        row(1, R.id.btnView).performClick();
        // A second View of a downloaded chapter starts the reader with the same file path.
        assertEquals(open.getStringExtra("filepath"), shadowOf(screen).getNextStartedActivity().getStringExtra("filepath"));

        row(1, R.id.btnDelete).performClick();
        assertEquals("Deleted Successfully", ShadowToast.getTextOfLatestToast());
        assertFalse(electricity.exists());
        // Delete resets the row at once, and the stored flags agree after the rebind.
        assertRow(1, "Download", View.GONE);
        rows.getAdapter().notifyDataSetChanged();
        assertRow(1, "Download", View.GONE);
    }

    @Test
    public void aChapterThatNoMirrorHoldsGivesErrorAndItsRowBack() throws Exception {
        // The first chapter of subject id 13 cannot be downloaded, so both buttons end in the
        // error toast.
        screen = StandIn.start(ChapterSer2List.class, new Intent().putExtra("sid", "13"));
        rows = list(screen, R.id.recycleChapList);
        waitFor(() -> screen.hasInternet);
        for (int button : new int[] {R.id.btnDown, R.id.btnView}) {
            // The reset makes the wait match this tap's toast, not the one from the previous
            // button.
            ShadowToast.reset();
            row(0, button).performClick();
            waitFor(() -> "Error Occured".equals(ShadowToast.getTextOfLatestToast()));
            rows.getAdapter().notifyDataSetChanged();
            assertEquals(View.GONE, row(0, R.id.progressChap).getVisibility());
            assertEquals(View.VISIBLE, row(0, R.id.btnView).getVisibility());
            assertRow(0, "Download", View.GONE);
        }
    }

    @Test
    public void backClearsTheDownloadsAndRemovesUnfinishedFiles() throws Exception {
        // Row 1 downloads fully first; its dialog shows that it finished.
        row(1, R.id.btnDown).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        row(0, R.id.btnDown).performClick();
        // The file is on disk before the screen hears that its download completed.
        for (int i = 0; i < 100 && !lifeProcesses.exists(); i++) {
            Thread.sleep(50);
        }
        assertTrue(lifeProcesses.exists());
        // Back must remove row 0's partly downloaded file but keep row 1's finished one.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        assertFalse(lifeProcesses.exists());
        assertTrue(electricity.exists());
    }
}
