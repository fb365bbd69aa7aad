/*
 * Shows the chapters of one subject fetched from a web API, marks which chapter PDFs are already
 * stored in app-private storage, and downloads, opens or deletes them when a row is tapped. init
 * fetches the list with Retrofit and hands it to ChapterSer2ListAdapter, which calls back into
 * onClickDown, onClickView and onClickDelete through ChapItemClick. Downloads run through
 * FileDownloader and fall back across three base URLs held in baseD, baseD1 and baseD2. A
 * connectivity subscription, started in onResume and disposed in onPause, keeps hasInternet
 * current and drives a retry snackbar. Paths of unfinished downloads sit in runningList so
 * onBackPressed can delete the partial files.
 */
package com.velnonex.class10notes;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.snackbar.Snackbar;
import com.velnonex.class10notes.adapter.ChapterSer2ListAdapter;
import com.velnonex.class10notes.interfaces.APIInterface;
import com.velnonex.class10notes.listeners.ChapItemClick;
import com.velnonex.class10notes.modals.ChapSer2;
import com.velnonex.class10notes.modals.ChapSer2Data;
import com.velnonex.class10notes.modals.ChapterSer2Pojo;
import com.velnonex.class10notes.utility.Prefrences;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Activity that is also the row-click listener handed to the adapter, so every row action lands in
 * one of the three onClick methods below.
 */
public class ChapterSer2ListShobit extends AppCompatActivity implements ChapItemClick {

    /**
     * Preferences wrapper; it must exist before setAds runs, because setAds reads the ad unit id
     * from it.
     */
    Prefrences prefs;

    RecyclerView recyclerView;

    LoadingDialog loadingDialog;

    ActionBar actionBar;

    /**
     * Chapter rows in display order; a position passed back by the adapter indexes straight into
     * this list.
     */
    ArrayList<ChapSer2> chapSer2List;

    String subId;

    String title;

    /**
     * Relative paths of the form className/idName.pdf for downloads still in flight; an entry is
     * added on each tap and removed on success, on an error or when the file already exists.
     */
    ArrayList<String> runningList;

    /**
     * Subfolder under getFilesDir() that holds this screen's PDFs; it appears in every path built
     * below.
     */
    String className;

    ChapterSer2ListAdapter chapterListAdapter;

    /**
     * Base URL used for the next download; the error handlers swap it to baseD1 and then to
     * baseD2, and it is not reset afterwards.
     */
    String baseD;

    String baseD1;

    String baseD2;

    AdRequest adRequest;

    AdView mAdView;

    RelativeLayout rlContainer;

    /**
     * Ring of 100 snackbar slots; snackCount picks the live one, and a new snackbar is built in
     * the next slot each time the current one is dismissed.
     */
    Snackbar[] snackbar = new Snackbar[100];

    int snackCount=0;

    /**
     * Updated only by the connectivity subscription, so it stays false until the first emission
     * arrives and download taps are refused until then.
     */
    boolean hasInternet;

    private Disposable networkDisposable, internetDisposable;

    /**
     * Starts a new connectivity subscription on each resume; onPause disposes it, so only one
     * subscription is live while the screen is visible.
     */
    @Override
    protected void onResume() {
        super.onResume();
        checkNet();
    }

    /**
     * Builds a banner ad in code and adds it to the ad container; the ad unit id is stored
     * encrypted in preferences and is decrypted here.
     */
    void setAds() {
        try {
            adRequest = new AdRequest.Builder().build();
            mAdView = new AdView(this);
            mAdView.setAdUnitId(MyApplication.decrypt(prefs.getAds2()));
            mAdView.setAdSize(AdSize.SMART_BANNER);
            rlContainer = findViewById(R.id.rlAdContainer);
            rlContainer.addView(mAdView);
            mAdView.loadAd(adRequest);
        }catch (Exception r){

        }
    }

    /**
     * Subscribes to internet reachability on an IO thread and handles each result on the main
     * thread, because it touches views.
     */
    void checkNet() {
        internetDisposable = ReactiveNetwork.observeInternetConnectivity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isConnected -> {
                    hasInternet = isConnected;
                    // Offline shows the snackbar in the current slot. Online dismisses it, moves
                    // to the next slot and builds a fresh snackbar there; for example snackCount
                    // 99 becomes (99 + 1) % 100 = 0, so the index never leaves the array.
                    if (!hasInternet && snackbar[snackCount] != null) {
                        snackbar[snackCount].show();
                    } else {
                        snackbar[snackCount].dismiss();
                        snackCount = (snackCount + 1) % snackbar.length;
                        snackCreate(snackCount);
                    }

                });

    }

    @Override
    protected void onPause() {
        super.onPause();
        safelyDispose(networkDisposable, internetDisposable);
    }

    /**
     * Disposes each subscription passed in; null entries and ones already disposed are skipped, so
     * this can be called before checkNet has ever run.
     */
    private void safelyDispose(Disposable... disposables) {
        for (Disposable subscription : disposables) {
            if (subscription != null && !subscription.isDisposed()) {
                subscription.dispose();
            }
        }
    }

    /**
     * Builds, but does not show, an indefinite "No internet" snackbar in the given slot, anchored
     * to recyclerView; recyclerView must already be assigned when this is called.
     */
    void snackCreate(int index){
        snackbar[index] = Snackbar.make(
                recyclerView, "No internet Connection",
                Snackbar.LENGTH_INDEFINITE
        );
        snackbar[index].setAction("Retry", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                safelyDispose(networkDisposable, internetDisposable);
                snackbar[snackCount].dismiss();
                snackCount = (snackCount + 1) % snackbar.length;
                snackCreate(snackCount);
                checkNet();
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature and the fullscreen flags are set before setContentView, since
        // window features must be requested before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_chapterlist);
        init();
    }


    /**
     * Order matters here: prefs comes before setAds, recyclerView is looked up before snackCreate
     * anchors a snackbar to it, and the loading dialog is shown before the request and closed in
     * both callbacks.
     */
    void init() {
        try{
        prefs = new Prefrences(this);
        setAds();
        baseD = MyApplication.decrypt("");
        baseD1 = MyApplication.decrypt("");
        baseD2 = MyApplication.decrypt("");
        className= "";
        runningList = new ArrayList<>();
        loadingDialog = new LoadingDialog(this);
//        setting loading text
        loadingDialog.setLoadingText("Wait Loading...");
//      show loading dialog
        loadingDialog.show();
        chapSer2List = new ArrayList<>();
        // The subject id and title come from the launching intent; subId is the only argument sent
        // to the API.
        subId = getIntent().getStringExtra("sid");
        title = getIntent().getStringExtra("title");
        actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(title);
        recyclerView = findViewById(R.id.recycleChapList);
        snackCreate(snackCount);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);


        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(MyApplication.decrypt(""))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        APIInterface apiInterface = retrofit.create(APIInterface.class);

        // The request runs asynchronously through enqueue; both callbacks below run on the main
        // thread, so they can update views directly.
        Call<ChapterSer2Pojo> chapterListCall = callChapters(apiInterface);
        chapterListCall.enqueue(new Callback<ChapterSer2Pojo>() {
            @Override
            public void onResponse(Call<ChapterSer2Pojo> call, Response<ChapterSer2Pojo> response) {
                ChapterSer2Pojo chapterListPojo = response.body();
                // A response with no parsable body is handled as a failure, using the HTTP status
                // message as the error.
                if (chapterListPojo == null) {
                    onFailure(call, new Exception(response.message()));
                    return;
                }
                ChapSer2Data chapterListData = chapterListPojo.getData();
                chapSer2List = (ArrayList<ChapSer2>) chapterListData.getChap();

                // Marks each chapter that already has a file on disk. The file name is the chapter
                // id followed by the chapter name with spaces, '*' and '&' removed; for id "7" and
                // name "Light & Heat" the file is 7LightHeat.pdf inside className.
                for (int i = 0; i < chapSer2List.size(); i++) {
                    String chapName = chapSer2List.get(i).getCName().replace(" ", "").replace("*", "").replace("&", "");
                    String cId = chapSer2List.get(i).getCId();
                    File file = new File(getFilesDir(), className + "/" + cId + chapName + ".pdf");
                    if (file.exists()) {
                        chapSer2List.get(i).setAvail(true);
                    }
                }
                // The adapter is created only after the availability flags are set, so the first
                // bind already shows the downloaded rows.
                chapterListAdapter = new ChapterSer2ListAdapter(chapSer2List, "", ChapterSer2ListShobit.this, ChapterSer2ListShobit.this,"");
                recyclerView.setAdapter(chapterListAdapter);
                loadingDialog.close();
            }

            @Override
            public void onFailure(Call<ChapterSer2Pojo> call, Throwable t) {
                loadingDialog.close();
                Toast.makeText(ChapterSer2ListShobit.this, "Error Occurred", Toast.LENGTH_SHORT).show();
            }
        });
        }catch (Exception e){
            loadingDialog.close();
            Toast.makeText(ChapterSer2ListShobit.this, "Error Occurred", Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Builds the chapter-list call for the current subId from the given API interface.
     */
    Call<ChapterSer2Pojo> callChapters(APIInterface apiInterface) {
        return apiInterface.getChapterShobit(subId);
    }

    /**
     * Download tap: opens the file through the external-viewer dialog if it is already present;
     * otherwise it downloads the file first and then shows the same dialog.
     */
    @Override
    public void onClickDown(String baseUrl, final int position, final NumberProgressBar bnp, Button btnView, final Button btnDown, Button btnDelete, final ImageView imgDownStatus) {
        if (hasInternet) {
        String chapName = chapSer2List.get(position).getCName().replace(" ", "").replace("*", "").replace("&", "");
        String chapId =chapSer2List.get(position).getCId();
        // The path is recorded before the existence check, so a back press during the download can
        // find the partial file and delete it.
        runningList.add(className + "/" + chapId + chapName + ".pdf");
        File folder = new File(getFilesDir(), className);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        final File file = new File(getFilesDir(), className + "/" + chapId + chapName + ".pdf");
        if (file.exists() && file.length() > 0) {
            runningList.remove(className + "/" + chapId + chapName + ".pdf");
            showAlertDialog(file.getAbsolutePath());
        } else {
            // A zero-length file counts as a failed earlier download; it is deleted so the
            // download below writes a fresh file.
            if (file.exists() && file.length() == 0) {
                file.delete();
            }

            // Only the progress bar stays visible while downloading; completed or error restores
            // the buttons.
            bnp.setVisibility(View.VISIBLE);
            btnDelete.setVisibility(View.GONE);
            btnDown.setVisibility(View.GONE);
            btnView.setVisibility(View.GONE);

            // The URL is baseD followed by the same idName.pdf used for the local file. Passing
            // false to setPath makes the path the target file rather than a folder. The library is
            // asked for up to 300 progress callbacks, with speed measured at least every 400 ms.
            FileDownloader.getImpl().create(baseD +chapId+ chapName + ".pdf")
                    .setPath(getFilesDir() + "/" + className + "/" + chapId + chapName + ".pdf", false)
                    .setCallbackProgressTimes(300)
                    .setMinIntervalUpdateSpeed(400)
                    .setTag(1)
                    .setListener(new FileDownloadSampleListener() {
                        @Override
                        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                            super.pending(task, soFarBytes, totalBytes);
                        }

                        @Override
                        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                            super.progress(task, soFarBytes, totalBytes);
                            // Percentage done; the 100L makes the product a long, so large files
                            // cannot overflow int. For example, 30,000,000 bytes times 100 is
                            // 3,000,000,000, which is above the int maximum of 2,147,483,647. For
                            // 512,000 of 2,048,000 bytes the result is 25.
                            int prog = (int) (soFarBytes * 100L / totalBytes);
                            bnp.setProgress(prog);
                        }

                        @Override
                        protected void error(BaseDownloadTask task, Throwable e) {
                            super.error(task, e);
                            runningList.remove(className + "/" + chapId + chapName + ".pdf");
                            // switch to the next mirror and retry; after the last one, give up
                            if (baseD.contains("primaryhost")){
                                baseD = baseD1;
                                onClickDown(baseUrl, position, bnp, btnView, btnDown, btnDelete, imgDownStatus);
                            }else if (!baseD.equals(baseD2)) {
                                baseD = baseD2;
                                onClickDown(baseUrl, position, bnp, btnView, btnDown, btnDelete, imgDownStatus);
                            }else {
                                // All mirrors have failed: the buttons come back and the adapter
                                // is told this row is no longer downloading.
                                bnp.setVisibility(View.GONE);
                                btnDown.setVisibility(View.VISIBLE);
                                btnView.setVisibility(View.VISIBLE);
                                chapterListAdapter.updateDownloading(false, position);
                                Toast.makeText(ChapterSer2ListShobit.this, "Error Occured", Toast.LENGTH_LONG).show();
                            }
                        }

                        @Override
                        protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                            super.connected(task, etag, isContinue, soFarBytes, totalBytes);
                        }

                        @Override
                        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                            super.paused(task, soFarBytes, totalBytes);
                        }

                        @Override
                        protected void completed(BaseDownloadTask task) {
                            super.completed(task);
                            // Success only when the task reports no error cause. The row then
                            // shows Delete and an "Open" label, and the adapter records the file
                            // as available.
                            if (task.getErrorCause() == null) {
                                runningList.remove(className + "/" + chapId + chapName + ".pdf");
                                btnDelete.setVisibility(View.VISIBLE);
                                btnDown.setVisibility(View.VISIBLE);
                                btnView.setVisibility(View.VISIBLE);
                                btnDown.setText("Open");
                                bnp.setVisibility(View.GONE);
                                imgDownStatus.setVisibility(View.VISIBLE);
                                chapterListAdapter.updateAvail(true, position);
                                chapterListAdapter.updateDownloading(false, position);
                                showAlertDialog(file.getAbsolutePath());
                            } else
                                Toast.makeText(ChapterSer2ListShobit.this, "Error Occured", Toast.LENGTH_LONG).show();
                        }

                        @Override
                        protected void warn(BaseDownloadTask task) {
                            super.warn(task);
                        }
                    }).start();
        }}else {
        Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
    }
    }

    /**
     * View tap: same download and mirror-fallback flow as onClickDown, but the file is opened in
     * the in-app PdfViewActivity instead of the external-viewer dialog.
     */
    @Override
    public void onClickView(String baseUrl, final int position, final NumberProgressBar bnp, final Button btnView, final Button btnDown, Button btnDelete, final ImageView imgDownStatus) {
        if (hasInternet) {
        String chapName = chapSer2List.get(position).getCName().replace(" ", "").replace("*", "").replace("&", "");
        String chapId =chapSer2List.get(position).getCId();
        runningList.add(className + "/" + chapId + chapName + ".pdf");
        File folder = new File(getFilesDir(), className);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        final File file = new File(getFilesDir(), className + "/" + chapId + chapName + ".pdf");
        if (file.exists() && file.length() > 0) {
            runningList.remove(className + "/" + chapId + chapName + ".pdf");
            // The in-app viewer receives the absolute file path and the cleaned chapter name as
            // extras.
            Intent intent = new Intent(ChapterSer2ListShobit.this, PdfViewActivity.class);
            intent.putExtra("filepath", file.getAbsolutePath());
            intent.putExtra("chapname", chapName);
            startActivity(intent);
        } else {
            if (file.exists() && file.length() == 0) {
                file.delete();
            }
            bnp.setVisibility(View.VISIBLE);
            btnDelete.setVisibility(View.GONE);
            btnDown.setVisibility(View.GONE);
            btnView.setVisibility(View.GONE);
            FileDownloader.getImpl().create(baseD +chapId+ chapName + ".pdf")
                    .setPath(getFilesDir() + "/" + className + "/" + chapId + chapName + ".pdf", false)
                    .setCallbackProgressTimes(300)
                    .setMinIntervalUpdateSpeed(400)
                    .setTag(1)
                    .setListener(new FileDownloadSampleListener() {
                        @Override
                        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                            super.pending(task, soFarBytes, totalBytes);
                        }

                        @Override
                        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                            super.progress(task, soFarBytes, totalBytes);
                            // Same overflow-free percentage as in onClickDown: soFarBytes * 100
                            // computed as a long, then divided by totalBytes.
                            int prog = (int) (soFarBytes * 100L / totalBytes);
                            bnp.setProgress(prog);
                        }

                        @Override
                        protected void error(BaseDownloadTask task, Throwable e) {
                            super.error(task, e);
                            runningList.remove(className + "/" + chapId + chapName + ".pdf");
                            // switch to the next mirror and retry; after the last one, give up
                            if (baseD.contains("primaryhost")){
                                baseD = baseD1;
                                onClickView(baseUrl, position, bnp, btnView, btnDown, btnDelete, imgDownStatus);
                            }else if (!baseD.equals(baseD2)) {
                                baseD = baseD2;
                                onClickView(baseUrl, position, bnp, btnView, btnDown, btnDelete, imgDownStatus);
                            }else {
                                bnp.setVisibility(View.GONE);
                                btnDown.setVisibility(View.VISIBLE);
                                btnView.setVisibility(View.VISIBLE);
                                chapterListAdapter.updateDownloading(false, position);
                                Toast.makeText(ChapterSer2ListShobit.this, "Error Occured", Toast.LENGTH_LONG).show();
                            }
                        }

                        @Override
                        protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                            super.connected(task, etag, isContinue, soFarBytes, totalBytes);
                        }

                        @Override
                        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                            super.paused(task, soFarBytes, totalBytes);
                        }

                        @Override
                        protected void completed(BaseDownloadTask task) {
                            super.completed(task);
                            if (task.getErrorCause() == null) {
                                runningList.remove(className + "/" + chapId + chapName + ".pdf");
                                btnDelete.setVisibility(View.VISIBLE);
                                btnDown.setVisibility(View.VISIBLE);
                                btnView.setVisibility(View.VISIBLE);
                                bnp.setVisibility(View.GONE);
                                btnDown.setText("Open");
                                imgDownStatus.setVisibility(View.VISIBLE);
                                chapterListAdapter.updateAvail(true, position);
                                chapterListAdapter.updateDownloading(false, position);
                                // After a successful download the viewer opens at once, with no
                                // confirmation dialog.
                                Intent intent = new Intent(ChapterSer2ListShobit.this, PdfViewActivity.class);
                                intent.putExtra("filepath", file.getAbsolutePath());
                                intent.putExtra("chapname", chapName);
                                startActivity(intent);
                            } else {
                                Toast.makeText(ChapterSer2ListShobit.this, "Error Occured", Toast.LENGTH_LONG).show();
                            }
                        }

                        @Override
                        protected void warn(BaseDownloadTask task) {
                            super.warn(task);
                        }
                    }).start();
        } }else {
        Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
    }
    }

    /**
     * Deletes the stored PDF for the row; no connection is needed, and the row's views change only
     * when a file was actually there.
     */
    @Override
    public void onClickDelete(String baseUrl, int position, NumberProgressBar bnp, Button btnView, Button btnDown, Button btnDelete, ImageView imgDownStatus) {

        String chapName = chapSer2List.get(position).getCName().replace(" ", "").replace("*", "").replace("&", "");
        String chapId = chapSer2List.get(position).getCId();
        File file = new File(getFilesDir(), className + "/" + chapId + chapName + ".pdf");
        if (file.exists()) {
            file.delete();
            Toast.makeText(this, "Deleted Successfully", Toast.LENGTH_SHORT).show();
            btnDelete.setVisibility(View.GONE);
            btnDown.setText("Download");
            imgDownStatus.setVisibility(View.GONE);
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow runs the same cleanup as the back key, then finishes the activity.
            case android.R.id.home:
                onBackPressed();
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * After the normal back handling, clears all FileDownloader task records and deletes every
     * file still listed in runningList, so no half-written PDF is later taken for a finished one
     * by the length checks.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        FileDownloader.getImpl().clearAllTaskData();
        for (int i = 0; i < runningList.size(); i++) {
            File file = new File(getFilesDir(), runningList.get(i));
            if (file.exists())
                file.delete();
        }
    }

    /**
     * Asks whether to open the PDF in another app; "yes" shares it through a FileProvider content
     * URI, because a raw file path in app-private storage is not readable by other apps.
     */
    void showAlertDialog(final String path) {
        new AlertDialog.Builder(this)
                .setTitle("  Open")
                .setIcon(R.mipmap.ic_open)
                .setMessage("View Downloaded PDF file ?")
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        File pdfFile = new File(path);
                        // The authority string must match the provider declared for this package,
                        // or getUriForFile throws.
                        Uri uri = FileProvider.getUriForFile(ChapterSer2ListShobit.this, "com.velnonex.class10notes.provider", pdfFile);
                        Intent downloadIntent = new Intent(Intent.ACTION_VIEW);
                        downloadIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // Grants URI access to every app that resolves the intent, then also sets
                        // the read flag on the intent itself.
                        grantAllPermision(uri, downloadIntent);
                        downloadIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        downloadIntent.setDataAndType(uri, "application/pdf");
                        try {
                            startActivity(downloadIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(ChapterSer2ListShobit.this, "No App found to open PDF file", Toast.LENGTH_LONG).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .show();
    }


    /**
     * Queries the activities that can handle the intent with MATCH_DEFAULT_ONLY and grants each
     * one's package read and write access to the URI.
     */
    void grantAllPermision(Uri uri, Intent intent) {
        List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo r : resInfoList) {
            grantUriPermission(r.activityInfo.packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
    }

}
