/*
 * Shows one PDF full screen with the fling, fit-to-width, first-page and scroll-handle options on
 * every load. The document comes either from bundled assets or from a file path, and the stored
 * main id picks between them. The night-mode preference decides whether the first load is dark.
 * The night menu action reloads the same document with the opposite setting and then stores the
 * flipped preference, so the preference always matches what is on screen after a toggle. Any load
 * error reported by the viewer shows a toast and closes the screen.
 */
package com.velnonex.class10notes;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.velnonex.class10notes.utility.Prefrences;

import java.io.File;

public class PdfViewActivity extends AppCompatActivity implements OnErrorListener {
    PDFView pdfView;

    /**
     * The asset path uses foldName and fileName, the file path uses filePath, and chapName is the
     * title in both modes; all come from intent extras.
     */
    String chapName, filePath, fileName, foldName, passs;
    /**
     * Read for the night-mode flag and the main id, and written on each night toggle.
     */
    Prefrences prefrences;
    ActionBar actionBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow()
                .setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_pdfview);
        init();
    }

    void init() {
        try {
            prefrences = new Prefrences(this);
            // The same password is passed to every load below, for asset and file documents alike.
            passs = "YOUR_PDF_PASSWORD";
            actionBar = getSupportActionBar();
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            pdfView = findViewById(R.id.pdfView);


            // The four branches differ only in source (asset or file) and in whether
            // nightMode(true) is added; a change to the shared viewer options has to be made in
            // each of them and again in onOptionsItemSelected.
            if(prefrences.getNightMode()) {


                // A main id of "1", compared without case, selects bundled assets; any other value
                // reads a file from the filepath extra.
                if (prefrences.getMainId().equalsIgnoreCase("1")) {
                    foldName = getIntent().getStringExtra("foldname");
                    fileName = getIntent().getStringExtra("filename");
                    chapName = getIntent().getStringExtra("chapname");
                    actionBar.setTitle(chapName);
                    // The asset path joins folder and file with a slash, so foldname "physics" and
                    // filename "ch1.pdf" open the asset "physics/ch1.pdf".
                    pdfView.fromAsset(foldName + "/" + fileName)
                            .pageFling(true)
                            .pageFitPolicy(FitPolicy.WIDTH)
                            .defaultPage(0)
                            .password(passs)
                            .nightMode(true)
                            .scrollHandle(new DefaultScrollHandle(this))
                            .onError(PdfViewActivity.this)
                            .load();
                } else {
                    // If the filepath extra is missing, new File throws on the null path; the
                    // catch below prints it and the viewer stays empty.
                    filePath = getIntent().getStringExtra("filepath");
                    chapName = getIntent().getStringExtra("chapname");
                    File file = new File(filePath);
                    pdfView.fromFile(file)
                            .pageFling(true)
                            .pageFitPolicy(FitPolicy.WIDTH)
                            .defaultPage(0)
                            .password(passs)
                            .nightMode(true)
                            .scrollHandle(new DefaultScrollHandle(this))
                            .onError(PdfViewActivity.this)
                            .load();
                    actionBar.setTitle(chapName);

                }

            }
            else
            {


                if (prefrences.getMainId().equalsIgnoreCase("1")) {
                    foldName = getIntent().getStringExtra("foldname");
                    fileName = getIntent().getStringExtra("filename");
                    chapName = getIntent().getStringExtra("chapname");
                    actionBar.setTitle(chapName);
                    pdfView.fromAsset(foldName + "/" + fileName)
                            .pageFling(true)
                            .pageFitPolicy(FitPolicy.WIDTH)
                            .defaultPage(0)
                            .password(passs)
                            .scrollHandle(new DefaultScrollHandle(this))
                            .onError(PdfViewActivity.this)
                            .load();
                } else {
                    filePath = getIntent().getStringExtra("filepath");
                    chapName = getIntent().getStringExtra("chapname");
                    File file = new File(filePath);
                    pdfView.fromFile(file)
                            .pageFling(true)
                            .pageFitPolicy(FitPolicy.WIDTH)
                            .defaultPage(0)
                            .password(passs)
                            .scrollHandle(new DefaultScrollHandle(this))
                            .onError(PdfViewActivity.this)
                            .load();
                    actionBar.setTitle(chapName);

                }
            }
        }
        catch (Exception e)
        {
            // Any exception from setup is printed and swallowed, so the activity stays open
            // instead of finishing.
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.nightmodemenu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        // Toggles night mode; unlike init, this path has no try/catch, so a null filepath extra
        // throws out of the menu handler.
        if (id == R.id.action_night) {
            // Night mode is currently on, so this branch reloads without nightMode, giving the
            // light view, and then stores false.
            if(prefrences.getNightMode())
            {
                if (prefrences.getMainId().equalsIgnoreCase("1")) {
                    foldName = getIntent().getStringExtra("foldname");
                    fileName = getIntent().getStringExtra("filename");
                    chapName = getIntent().getStringExtra("chapname");
                    actionBar.setTitle(chapName);
                    pdfView.fromAsset(foldName + "/" + fileName)
                            .pageFling(true)
                            .pageFitPolicy(FitPolicy.WIDTH)
                            .defaultPage(0)
                            .password(passs)
                            .scrollHandle(new DefaultScrollHandle(this))
                            .onError(PdfViewActivity.this)
                            .load();
                } else {
                    filePath = getIntent().getStringExtra("filepath");
                    chapName = getIntent().getStringExtra("chapname");
                    File file = new File(filePath);
                    pdfView.fromFile(file)
                            .pageFling(true)
                            .pageFitPolicy(FitPolicy.WIDTH)
                            .defaultPage(0)
                            .password(passs)
                            .scrollHandle(new DefaultScrollHandle(this))
                            .onError(PdfViewActivity.this)
                            .load();
                    actionBar.setTitle(chapName);

                }
                // The preference is written only after load() has been called, so it records the
                // mode that was just requested.
                prefrences.setNightMode(false);
            }
            else {
                // Night mode is currently off, so this branch reloads with nightMode(true) and
                // then stores true.
                if (prefrences.getMainId().equalsIgnoreCase("1")) {
                    foldName = getIntent().getStringExtra("foldname");
                    fileName = getIntent().getStringExtra("filename");
                    chapName = getIntent().getStringExtra("chapname");
                    actionBar.setTitle(chapName);
                    pdfView.fromAsset(foldName + "/" + fileName)
                            .pageFling(true)
                            .pageFitPolicy(FitPolicy.WIDTH)
                            .defaultPage(0)
                            .password(passs)
                            .nightMode(true)
                            .scrollHandle(new DefaultScrollHandle(this))
                            .onError(PdfViewActivity.this)
                            .load();
                } else {
                    filePath = getIntent().getStringExtra("filepath");
                    chapName = getIntent().getStringExtra("chapname");
                    File file = new File(filePath);
                    pdfView.fromFile(file)
                            .pageFling(true)
                            .pageFitPolicy(FitPolicy.WIDTH)
                            .defaultPage(0)
                            .password(passs)
                            .nightMode(true)
                            .scrollHandle(new DefaultScrollHandle(this))
                            .onError(PdfViewActivity.this)
                            .load();
                    actionBar.setTitle(chapName);

                }
                prefrences.setNightMode(true);
            }
        }
        // After a night toggle the method does not return true; it returns whatever the superclass
        // gives for the item.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Every load above registers this activity as its error listener, so any document the viewer
     * cannot open ends here and closes the screen.
     */
    @Override
    public void onError(Throwable t) {
        Toast.makeText(this, "Please Download Again PDF Corrupted", Toast.LENGTH_SHORT).show();
        finish();
    }
}
