/*
 * Lists the chapters of one offline book and opens a chapter in PdfViewActivity. onCreate reads
 * the "book" index sent by ActivitySubject and picks the book's folder from FOLDERS. It fills
 * chapList through fillChapters, which asks DataandArry for that book's chapters. A tap sends the
 * folder, the row's item id as the file name, and the row's title to the reader.
 */
package com.velnonex.class10notes;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velnonex.class10notes.adapter.PaperListAdapterChap;
import com.velnonex.class10notes.listeners.PaperItemClick;
import com.velnonex.class10notes.modals.NoteItem;
import com.velnonex.class10notes.utility.DataandArry;

import java.util.ArrayList;

/**
 * The chapters of one offline book, in the book order of ActivitySubject. A tap opens the
 * chapter's PDF from assets/<folder>/<file name>.
 */
public class ChapterDetails extends AppCompatActivity implements PaperItemClick {

    // The English literature book and its two single notes share the eng_ series and its folder.
    static final String[] FOLDERS = {"englishprose", "math", "science", "englishliterature",
            "englishpoem", "englishliterature", "englishliterature", "geography", "economics",
            "history", "politicalscience", "hindiprose", "hindipoem", "hindisupplementary",
            "hindishortstory"};

    ArrayList<NoteItem> chapList;
    String foldName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chapterlist);
        // A missing extra gives book 0, English Prose; the index must be below 15, the length of
        // FOLDERS.
        int book = getIntent().getIntExtra("book", 0);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(getIntent().getStringExtra("title"));
        foldName = FOLDERS[book];
        chapList = new ArrayList<>();
        // chapList is both the adapter's data and the list the tap handler reads by position, so
        // both always see the same rows.
        fillChapters(book, chapList);
        RecyclerView recyclerView = findViewById(R.id.recycleChapList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new PaperListAdapterChap(chapList, this, this));
    }

    /**
     * Maps the book index to a DataandArry method in BOOKS order; 0 and any index without a case
     * fall to English Prose. For example, book 5 adds the Diary notes, whose files FOLDERS[5]
     * places in englishliterature.
     */
    static void fillChapters(int book, ArrayList<NoteItem> list) {
        DataandArry data = new DataandArry();
        switch (book) {
            case 1: data.addMathChapters(list); break;
            case 2: data.addScienceChapters(list); break;
            case 3: data.addEnglishLiteratureChapters(list); break;
            case 4: data.addEnglishPoemChapters(list); break;
            case 5: data.addDiaryOfYoungGirlNotes(list); break;
            case 6: data.addStoryOfMyLifeNotes(list); break;
            case 7: data.addGeographyChapters(list); break;
            case 8: data.addEconomicsChapters(list); break;
            case 9: data.addHistoryChapters(list); break;
            case 10: data.addPoliticalScienceChapters(list); break;
            case 11: data.addHindiProseChapters(list); break;
            case 12: data.addHindiPoemChapters(list); break;
            case 13: data.addHindiSupplementaryChapters(list); break;
            case 14: data.addHindiShortStoryChapters(list); break;
            default: data.addEnglishProseChapters(list);
        }
    }

    @Override
    public void onClickPaperItem(String itemId, int position) {
        Intent intent = new Intent(this, PdfViewActivity.class);
        intent.putExtra("foldname", foldName);
        // The item id serves as the file name: as OfflineNotesTest shows, book 1's sixth chapter
        // loads math/ch6.pdf.
        intent.putExtra("filename", itemId);
        intent.putExtra("chapname", chapList.get(position).getTitle());
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
