/*
 * Shows the privacy policy in a full-screen WebView. The URL comes from MyApplication.decrypt. The
 * inner client opens a loading dialog when a page starts and closes it when the page finishes. It
 * also stops the WebView from following any link inside the page.
 */
package com.velnonex.class10notes;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

public class Privacy extends AppCompatActivity {

    String pUrl;
    WebView webview;
    LoadingDialog loadingDialog;
    ActionBar actionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow()
                .setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.privacy);

        try {
            // If decrypt throws, the exception is dropped and pUrl stays null.
            pUrl = MyApplication.decrypt("");
        } catch (Exception e) {
        }

        loadingDialog = new LoadingDialog(this);
        loadingDialog.setLoadingText("Loading....");
        actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("Privacy Policy");


        webview = findViewById(R.id.webPrivacy);
        webview.loadUrl(pUrl);
        // The client is attached after loadUrl is called; its page-start and page-finish callbacks
        // drive loadingDialog.
        webview.setWebViewClient(new myWebClient());
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    class myWebClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            loadingDialog.show();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true tells the WebView the app has handled the navigation, so a tapped
            // link loads nothing and the policy page stays shown.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            loadingDialog.close();
        }
    }
}
