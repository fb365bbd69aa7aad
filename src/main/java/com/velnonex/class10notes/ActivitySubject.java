/*
 * Shows the fixed list of offline books and sends a tap on to the chapter screen. onCreate turns
 * BOOKS into PaperModel rows whose id is the book's index as text. It hands them with COVERS to
 * PaperListAdapter, which reports taps back through onClickPaperItem. The tap sends the row
 * position as the "book" extra, so the order of BOOKS must match ChapterDetails.FOLDERS and its
 * switch.
 */
package com.velnonex.class10notes;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velnonex.class10notes.adapter.PaperListAdapter;
import com.velnonex.class10notes.listeners.PaperItemClick;
import com.velnonex.class10notes.modals.PaperModel;

import java.util.ArrayList;

/**
 * The offline books, one per DataandArry method, each with its cover. A tap opens the book's
 * chapters in ChapterDetails.
 */
public class ActivitySubject extends AppCompatActivity implements PaperItemClick {

    /**
     * The order is the book number sent to ChapterDetails: index 1, Mathematics, selects
     * FOLDERS[1], "math", and the math chapters there.
     */
    static final String[] BOOKS = {"English Prose", "Mathematics", "Science", "English Literature",
            "English Poems", "The Diary of Young Girl Notes", "The Story of My Life Notes", "Geography",
            "Economics", "History", "Political Science", "Hindi Prose", "Hindi Poems",
            "Hindi Supplementary", "Hindi Short Stories"};

    /**
     * Runs parallel to BOOKS: COVERS[i] is the cover of BOOKS[i], so both arrays need the same
     * length and order.
     */
    static final int[] COVERS = {R.drawable.cover_english_prose, R.drawable.cover_math,
            R.drawable.cover_science, R.drawable.cover_english_literature, R.drawable.cover_english_poem,
            R.drawable.cover_diary_notes, R.drawable.cover_story_notes, R.drawable.cover_geography,
            R.drawable.cover_economics, R.drawable.cover_history, R.drawable.cover_political_science,
            R.drawable.cover_hindi_prose, R.drawable.cover_hindi_poem,
            R.drawable.cover_hindi_supplementary, R.drawable.cover_hindi_short_story};

    ArrayList<PaperModel> bookList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sublist);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("NCERT Notes");
        bookList = new ArrayList<>();
        for (int i = 0; i < BOOKS.length; i++) {
            // The id is only the index, so book 0 gets id "0"; the tap handler works from the
            // position and ignores the id.
            bookList.add(new PaperModel(String.valueOf(i), BOOKS[i]));
        }
        RecyclerView recyclerView = findViewById(R.id.recycleSubList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new PaperListAdapter(bookList, COVERS, this, this));
    }

    @Override
    public void onClickPaperItem(String itemId, int position) {
        Intent intent = new Intent(this, ChapterDetails.class);
        intent.putExtra("book", position);
        // The name is read back from bookList by position, so the next screen's title is the BOOKS
        // entry of the tapped row.
        intent.putExtra("title", bookList.get(position).getpName());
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
