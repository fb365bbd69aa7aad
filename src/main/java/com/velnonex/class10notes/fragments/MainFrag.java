/*
 * Home screen with four cards; each tap records a main id in Prefrences and then opens a subject
 * list screen. init runs once the view exists: it binds the cards, plays two entrance animations,
 * registers this fragment as their click listener and adds a medium-rectangle ad whose unit id is
 * read from Prefrences and passed through MyApplication.decrypt. Online destinations open only
 * when the static Activity_Main.hasInternet flag is true, while the first card opens
 * ActivitySubject without that check.
 */
package com.velnonex.class10notes.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.velnonex.class10notes.ActivitySubject;
import com.velnonex.class10notes.Activity_Main;
import com.velnonex.class10notes.ChapterDetails;
import com.velnonex.class10notes.MyApplication;
import com.velnonex.class10notes.R;
import com.velnonex.class10notes.SubjectServer2List;
import com.velnonex.class10notes.SubjectServer2ListShobit;
import com.velnonex.class10notes.utility.Prefrences;

public class MainFrag extends Fragment implements View.OnClickListener {
    LinearLayout llNCERTEnglish;
    LinearLayout llNCERTNew;
    LinearLayout llNCERTShobit;
    LinearLayout llNotesHindi;
    boolean isNet;
    AdRequest adRequest;
    RelativeLayout rlContainer;
    AdView mAdView;
    Prefrences prefrences;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bundle.getBoolean gives false when the isnet key is absent, but the arguments bundle
        // itself must be set when the fragment is created.
        isNet = getArguments().getBoolean("isnet");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragmain, container, false);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(view);
    }

    /**
     * Called from onViewCreated, so each findViewById searches the inflated fragmain view.
     */
    void init(View v) {
        llNCERTEnglish = v.findViewById(R.id.llNCERTEnglish);
        llNCERTNew = v.findViewById(R.id.llNCERTNew);
        llNotesHindi = v.findViewById(R.id.llNotesHindi);
        llNCERTShobit = v.findViewById(R.id.llNCERTShobit);
        // Created before the ad block and before any click can arrive, since both go through it.
        prefrences = new Prefrences(getActivity());
        // Two 500 ms entrance animations, one on ll1 and one on ll4, started together rather than
        // chained.
        YoYo.with(Techniques.RotateInDownLeft)
                .duration(500)
                .repeat(1)
                .playOn(v.findViewById(R.id.ll1));
        YoYo.with(Techniques.RotateInUpLeft)
                .duration(500)
                .repeat(1)
                .playOn(v.findViewById(R.id.ll4));
        llNCERTEnglish.setOnClickListener(this);
        llNCERTNew.setOnClickListener(this);
        llNotesHindi.setOnClickListener(this);
        llNCERTShobit.setOnClickListener(this);

        // Any exception while building, decrypting or attaching the ad is caught and ignored, so
        // the cards still work with no ad shown.
        try {
            adRequest = new AdRequest.Builder().build();
            mAdView = new AdView(getActivity());
            mAdView.setAdUnitId(MyApplication.decrypt(prefrences.getAds2()));
            mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
            rlContainer = v.findViewById(R.id.rlAdContainer);
            rlContainer.addView(mAdView);
            mAdView.loadAd(adRequest);
        } catch (Exception e) {

        }
    }

    @Override
    public void onClick(View v) {
        // Each case stores a main id first and then navigates; the stored id differs from the
        // class id passed on, e.g. the llNotesHindi card stores 3 but opens the list with class id
        // 2782.
        switch (v.getId()) {
            case R.id.llNCERTEnglish:
                prefrences.addMainId("1");
                callActivityPaperOffline("1");
                break;

            // llNCERTNew and llNotesHindi open the same list screen with the same title and differ
            // only in class id, 1473 versus 2782.
            case R.id.llNCERTNew:
                prefrences.addMainId("2");
                callNcertNew("1473", "Class 10 Notes");
                break;

            // Stores 43, then opens the separate SubjectServer2ListShobit screen.
            case R.id.llNCERTShobit:
                prefrences.addMainId("43");
                callNcertShobit();
                break;
            case R.id.llNotesHindi:
                prefrences.addMainId("3");
                callNcertNew("2782", "Class 10 Notes");
                break;


        }
    }


    void callActivity(String cid, String title) {

    }

    /**
     * Opens the list only when Activity_Main.hasInternet is true. Otherwise it shows a toast and stays
     * on this screen.
     */
    void callNcertNew(String cid, String title) {
        // This fragment does not test the network itself; it relies on the flag as Activity_Main
        // last set it.
        if (Activity_Main.hasInternet) {
            Intent intent = new Intent(getActivity(), SubjectServer2List.class);
            intent.putExtra("classid", cid);
            intent.putExtra("title", title);
            startActivity(intent);
        } else {
            Toast.makeText(getActivity(), "No internet Connection", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Uses the same Activity_Main.hasInternet gate. Only a title is passed, with no class id.
     */
    void callNcertShobit() {
        if (Activity_Main.hasInternet) {
            Intent intent = new Intent(getActivity(), SubjectServer2ListShobit.class);
            intent.putExtra("title", "Handwritten Notes");
            startActivity(intent);
        } else {
            Toast.makeText(getActivity(), "No internet Connection", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Starts ActivitySubject with no connection check; the only caller here passes type 1.
     */
    void callActivityPaperOffline(String from) {
        Intent intent = new Intent(getActivity(), ActivitySubject.class);
        intent.putExtra("type", from);
        startActivity(intent);
    }

    void callActivityPaperOnline() {
        if (Activity_Main.hasInternet) {
            Intent intent = new Intent(getActivity(), ChapterDetails.class);
            startActivity(intent);
        } else {
            Toast.makeText(getActivity(), "No internet Connection", Toast.LENGTH_SHORT).show();
        }

    }

}
