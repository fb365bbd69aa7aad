/*
 * Lists the subjects of one class, fetched with Retrofit using the classid extra, and opens the
 * chapter screen for a tapped subject. While the screen is resumed, it watches connectivity on the
 * main thread to set hasInternet and to show or replace a no-internet snackbar. It keeps one
 * interstitial ad preloaded. A tap on an even position first shows that ad after a two-second
 * notice. When the ad is dismissed, the tap is replayed; the ad reference is null by then, so the
 * replay opens the chapter screen.
 */
package com.velnonex.class10notes;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.snackbar.Snackbar;
import com.velnonex.class10notes.adapter.SubListSer2Adapter;
import com.velnonex.class10notes.interfaces.APIInterface;
import com.velnonex.class10notes.listeners.SubItemClick;
import com.velnonex.class10notes.modals.SubSer2Data;
import com.velnonex.class10notes.modals.SubjectSer2;
import com.velnonex.class10notes.modals.SubjectSer2Pojo;
import com.velnonex.class10notes.utility.Prefrences;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SubjectServer2List extends AppCompatActivity implements SubItemClick {

    RecyclerView recyclerView;
    LoadingDialog loadingDialog;
    ActionBar actionBar;
    ArrayList<SubjectSer2> subList;
    SubListSer2Adapter subListAdapter;
    String classID;
    /**
     * Ring of 100 snackbar slots; snackCount is the active slot and wraps with modulo, so from
     * slot 99 the next is 0, which snackCreate overwrites with a new snackbar.
     */
    Snackbar snackbar[] = new Snackbar[100];
    Prefrences prefrences;
    private Disposable networkDisposable, internetDisposable;
    int snackCount = 0;
    boolean hasInternet;
    /**
     * Non-null only between a successful load and the moment the ad is shown; onClickSub checks it
     * to decide whether to show an ad.
     */
    InterstitialAd mInterstitialAd;
    AdRequest adRequest;
    LoadingDialog adLoadingDialog;
    /**
     * mId and mPos hold the last tap, so it can be replayed once the ad is dismissed.
     */
    String mId;
    int mPos;
    String title;


    void setAds() {
        try {
            // Built once and reused by every loadAds call, including the reload after each
            // dismissal.
            adRequest = new AdRequest.Builder().build();
            loadAds();
        } catch (Exception e) {

        }
    }

    void loadAds() {
        try {
            // The ad unit id is decrypted from the stored value on each load; a failure is only
            // printed, leaving mInterstitialAd as it was.
            InterstitialAd.load(this, MyApplication.decrypt(prefrences.getAds1()), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    super.onAdLoaded(interstitialAd);
                    mInterstitialAd = interstitialAd;
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            super.onAdShowedFullScreenContent();
                            // An interstitial can be shown only once, so the reference is dropped
                            // as soon as it appears; the replayed tap then takes the navigation
                            // branch.
                            mInterstitialAd = null;
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            // Replays the tap that triggered the ad; mInterstitialAd is null at
                            // this point, so onClickSub opens the chapter screen. loadAds then
                            // starts fetching the next ad.
                            onClickSub(mId,mPos);
                            loadAds();
                        }

                        @Override
                        public void onAdImpression() {
                            super.onAdImpression();
                        }
                    });

                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // With no ad loaded, every tap navigates directly until a later load succeeds.
                    mInterstitialAd = null;
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        checkNet();

    }


    void checkNet() {

        // The check runs on the io scheduler and results arrive on the main thread, so hasInternet
        // and the snackbar are changed on the UI thread; the subscription is disposed in onPause
        // and made again in onResume.
        internetDisposable = ReactiveNetwork.observeInternetConnectivity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        connected -> {
                            hasInternet = connected;
                            if (!connected && snackbar[snackCount] != null) {

                                snackbar[snackCount].show();

                            } else {
                                // When connected, the current snackbar is dismissed and a fresh
                                // one is made in the next slot, ready for the next loss of
                                // connection.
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
     * Skips null and already-disposed subscriptions, so calling it from Retry and again from
     * onPause does nothing the second time.
     */
    private void safelyDispose(Disposable... disposables) {
        for (Disposable subscription : disposables) {
            if (subscription != null && !subscription.isDisposed()) {
                subscription.dispose();
            }
        }
    }


    void snackCreate(int pos) {


        // Indefinite length keeps the message up until the code dismisses it; it is anchored to
        // recyclerView, which init must find before calling this.
        snackbar[pos] = Snackbar.make(recyclerView, "No internet Connection", Snackbar.LENGTH_INDEFINITE);
        snackbar[pos].setAction("Retry", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The old subscription is disposed before checkNet subscribes again, so only one
                // observer updates hasInternet and the slots.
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
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow()
                .setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_sublist);
        init();
    }


    void init() {
        try {
            prefrences=new Prefrences(this);
            setAds();
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setLoadingText("Wait Loading...");
            // Stays open until the request reaches onResponse or onFailure, or until the catch
            // below closes it.
            loadingDialog.show();
            adLoadingDialog = new LoadingDialog(this);
            subList = new ArrayList<>();
            classID = getIntent().getStringExtra("classid");
            title=getIntent().getStringExtra("title");
            actionBar = getSupportActionBar();
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(title);
            recyclerView = findViewById(R.id.recycleSubList);
            // Slot 0 is filled before onResume first calls checkNet, so the first result can show
            // or dismiss it.
            snackCreate(snackCount);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SubjectServer2List.this);
            recyclerView.setLayoutManager(linearLayoutManager);

            Retrofit retrofit = new Retrofit.Builder().baseUrl(MyApplication.decrypt("")).addConverterFactory(GsonConverterFactory.create()).build();
            APIInterface apiInterface = retrofit.create(APIInterface.class);
            Call<SubjectSer2Pojo> call = callSubjects(apiInterface);
            call.enqueue(new Callback<SubjectSer2Pojo>() {
                @Override
                public void onResponse(Call<SubjectSer2Pojo> call, Response<SubjectSer2Pojo> response) {
                    SubjectSer2Pojo subjectSer2Pojo = response.body();
                    // A response without a body is routed to onFailure with the HTTP message, so
                    // that case also closes the dialog and shows the error toast.
                    if (subjectSer2Pojo == null) {
                        onFailure(call, new Exception(response.message()));
                        return;
                    }

                    SubSer2Data subSer2Data = subjectSer2Pojo.getData();

                    subList = (ArrayList<SubjectSer2>) subSer2Data.getSubject();

                    // The adapter calls back into this activity through SubItemClick, with the
                    // subject id and the tapped position.
                    subListAdapter = new SubListSer2Adapter(subList, SubjectServer2List.this, SubjectServer2List.this);
                    recyclerView.setAdapter(subListAdapter);
                    loadingDialog.close();

                }

                @Override
                public void onFailure(Call<SubjectSer2Pojo> call, Throwable t) {
                    loadingDialog.close();
                    Toast.makeText(SubjectServer2List.this, "Error Occurred", Toast.LENGTH_SHORT).show();
                }
            });

        } catch (Exception e) {
            // Catches only errors thrown while building or enqueuing the request; errors inside
            // the callbacks do not reach this block.
            loadingDialog.close();
            Toast.makeText(SubjectServer2List.this, "Error Occurred", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * init gets its request only through this method, so a subclass can return a different call
     * without changing init.
     */
    Call<SubjectSer2Pojo> callSubjects(APIInterface apiInterface) {
        return apiInterface.getSubjectServer2(classID);
    }

    /**
     * onClickSub gets its target screen only through this method.
     */
    Class<?> chapterScreen() {
        return ChapterSer2List.class;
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


    @Override
    public void onClickSub(String id, int pos) {

        mId=id;
        mPos=pos;
        // Only even positions (0, 2, 4, and so on) with a loaded ad show it; a tap at position 3,
        // or any tap with no ad loaded, goes straight to the else branch.
        if (mInterstitialAd != null && pos % 2 == 0) {
            // Closes any dialog left open by an earlier tap before showing it again with the ad
            // notice.
            adLoadingDialog.close();
            adLoadingDialog.show();
            adLoadingDialog.setLoadingText("Ads Showing...");
            // A Handler made here uses the main looper, so after 2000 ms the ad is shown on the UI
            // thread; the chapter screen opens later, when the ad is dismissed.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mInterstitialAd.show(SubjectServer2List.this);
                    adLoadingDialog.close();

                }
            }, 2000);
        } else {
            // With no connection the tap only shows a toast; it is not stored for a retry.
            if (hasInternet) {
                Intent intent = new Intent(SubjectServer2List.this, chapterScreen());
                intent.putExtra("sid", id);
                // The title extra is the name of the subject at the tapped position in the list
                // loaded by the last successful response.
                intent.putExtra("title", subList.get(pos).getSName());
                startActivity(intent);
            } else {
                Toast.makeText(SubjectServer2List.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
            }
        }

    }
}
