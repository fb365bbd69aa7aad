/*
 * Walks the offline path from the home screen through ActivitySubject and ChapterDetails to
 * PdfViewActivity. It checks which bundled PDF and title each chapter loads, night mode, and how
 * the reader handles a missing or broken file. The helpers start each next screen from the intent
 * the previous one fired, so every step also checks the target class.
 */
package com.velnonex.class10notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.velnonex.class10notes.utility.Prefrences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class OfflineNotesTest {
    @After
    public void leave() {
        StandIn.leaveAll();
    }

    /** Starts the screen that the activity asked for, as Android would. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return StandIn.start(screen, intent);
    }

    static void tapRow(Activity screen, int recyclerId, int row, int viewId) {
        // The main looper is idled first, so work posted to the main thread has run before the
        // list is laid out and a row is found.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = screen.findViewById(recyclerId);
        list.measure(0, 0);
        // Without this layout no view holders exist, and findViewHolderForAdapterPosition returns
        // null.
        list.layout(0, 0, 1080, 10000);
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(viewId).performClick();
    }

    /**
     * Indices are 0-based: book 1 is Mathematics, and chapter 5 is its sixth row, which loads
     * math/ch6.pdf.
     */
    static PdfViewActivity openChapter(Activity_Main main, int book, int chapter) {
        main.findViewById(R.id.llNCERTEnglish).performClick();
        ActivitySubject books = next(main, ActivitySubject.class);
        tapRow(books, R.id.recycleSubList, book, R.id.cardBook);
        ChapterDetails chapters = next(books, ChapterDetails.class);
        tapRow(chapters, R.id.recycleChapList, chapter, R.id.llSub);
        return next(chapters, PdfViewActivity.class);
    }

    static PDFView pdf(Activity reader) {
        return reader.findViewById(R.id.pdfView);
    }

    @Test
    public void booksAndChaptersOpenTheirBundledPdf() throws Exception {
        Activity_Main main = StartTest.launch();
        PdfViewActivity triangles = openChapter(main, 1, 5);
        assertEquals("math/ch6.pdf", pdf(triangles).getLoaded());
        assertEquals("Triangles", triangles.getSupportActionBar().getTitle());

        // Book 3 uses the englishliterature folder and its eng_ files, so row 11 loads eng_12.pdf.
        PdfViewActivity snake = openChapter(main, 3, 11);
        assertEquals("englishliterature/eng_12.pdf", pdf(snake).getLoaded());
        assertEquals("Snake", snake.getSupportActionBar().getTitle());
        assertFalse(snake.isFinishing());
    }

    @Test
    public void nightModeFlipsReloadsAndIsRemembered() throws Exception {
        Activity_Main main = StartTest.launch();
        // Book 6, the Story of My Life notes, shares that folder and starts at eng_19.pdf.
        PdfViewActivity reader = openChapter(main, 6, 0);
        assertEquals("englishliterature/eng_19.pdf", pdf(reader).getLoaded());
        assertFalse(pdf(reader).isNightMode());

        shadowOf(reader).clickMenuItem(R.id.action_night);
        assertTrue(pdf(reader).isNightMode());
        assertTrue(new Prefrences(reader).getNightMode());

        // A reader opened after the switch starts in night mode, read from the saved setting.
        assertTrue(pdf(openChapter(main, 6, 0)).isNightMode());
        shadowOf(reader).clickMenuItem(R.id.action_night);
        assertFalse(pdf(reader).isNightMode());
        assertFalse(new Prefrences(reader).getNightMode());

        shadowOf(reader).clickMenuItem(android.R.id.home);
        assertTrue(reader.isFinishing());
    }

    @Test
    public void aMissingOrBrokenPdfSaysSoAndCloses() throws Exception {
        new Prefrences(RuntimeEnvironment.getApplication()).addMainId("1");
        // A folder and file name that no asset matches, sent the way ChapterDetails sends them.
        Intent missing = new Intent().putExtra("foldname", "math").putExtra("filename", "ch99.pdf");
        assertClosesWithToast(missing);

        new Prefrences(RuntimeEnvironment.getApplication()).addMainId("2");
        File broken = File.createTempFile("broken", ".pdf");
        // A saved file holding HTML instead of PDF, loaded through the filepath extra rather than
        // from assets.
        Files.write(broken.toPath(), "<html>not found</html>".getBytes());
        assertClosesWithToast(new Intent().putExtra("filepath", broken.getPath()));
    }

    /**
     * Both failures must end the same way, with the corrupted PDF toast and the reader finishing.
     */
    static void assertClosesWithToast(Intent intent) {
        AppCompatActivity reader = StandIn.start(PdfViewActivity.class, intent);
        assertEquals("Please Download Again PDF Corrupted", ShadowToast.getTextOfLatestToast());
        assertTrue(reader.isFinishing());
    }
}
