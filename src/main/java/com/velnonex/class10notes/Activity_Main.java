/*
 * Hosts the home fragment, tracks connectivity and loads packed text from assets for decodeString.
 * onCreate fills charData, indexBlocks and wordOffsets before anything can call decodeString, then
 * shows MainFrag with the connectivity flag as it stands at that moment. onResume subscribes to
 * connectivity and writes each result into the static hasInternet. onPause disposes that
 * subscription, so the flag follows the network only while this screen is resumed.
 */
package com.velnonex.class10notes;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;
import com.velnonex.class10notes.fragments.MainFrag;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class Activity_Main extends AppCompatActivity {

    /**
     * This is static, so other screens read the last value seen here; it starts false and keeps
     * its last value after onPause.
     */
    public static boolean hasInternet;

    private Disposable internetDisposable;

    String[] arrFiles;

    int[] arrName;

    /**
     * Two index blocks, read from the assets "nceb0" and "nceb1", each char mapping one text
     * position to an offset into charData.
     */
    String[] indexBlocks = new String[2];

    String[] charData = new String[1];

    /**
     * One string of word start offsets, two chars per word, read from "ncec0".
     */
    String[] wordOffsets = new String[1];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        readCharData();

        readIndexBlocks();

        readWordOffsets();

        for (int q = 267; q <= 295; q += 2) {
        }

        Bundle bundle = new Bundle();
        // onResume has not run yet, so a first launch passes false unless an earlier instance left
        // the static set.
        bundle.putBoolean("isnet", hasInternet);
        MainFrag mainFrag = new MainFrag();
        mainFrag.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.flMain, mainFrag).commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        internetDisposable = ReactiveNetwork.observeInternetConnectivity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(connected -> hasInternet = connected);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each resume and pause pair owns one subscription; the next resume subscribes anew.
        if (internetDisposable != null && !internetDisposable.isDisposed()) {
            internetDisposable.dispose();
        }
    }

    void readCharData() {
        try {


            InputStream in_s = getAssets().open("ncea0");// input stream in open

            byte[] buffer = new byte[8192];
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            for (; ; ) {
                int rsz = in_s.read(buffer);
                if (rsz < 0)
                    break;
                baos.write(buffer, 0, rsz);
            }
            // The bytes become a String in the default charset; if open or read fails, the
            // exception is printed and the slot stays null.
            charData[0] = new String(baos.toByteArray());

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    void readIndexBlocks() {

        for (int q = 0; q < indexBlocks.length; q++) {
            try {


                InputStream in_s = getAssets().open("nceb" + q);// input stream in open

                byte[] buffer = new byte[8192];
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                for (; ; ) {
                    int rsz = in_s.read(buffer);
                    if (rsz < 0)
                        break;
                    baos.write(buffer, 0, rsz);
                }
                indexBlocks[q] = new String(baos.toByteArray());

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    void readWordOffsets() {

        for (int q = 0; q < wordOffsets.length; q++) {
            try {

                InputStream in_s = getAssets().open("ncec" + q);// input stream in open

                byte[] buffer = new byte[8192];
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                for (; ; ) {
                    int rsz = in_s.read(buffer);
                    if (rsz < 0)
                        break;
                    baos.write(buffer, 0, rsz);
                }
                wordOffsets[q] = new String(baos.toByteArray());

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    // Each word's start offset is stored as two chars (low and high 16 bits);
    // every character position is then mapped through the index blocks into the character data.
    public String decodeString(int wordIndex) {
        // With 4096 words per offset string, word 5 reads its start from chars 10 and 11 of
        // wordOffsets[0] and its end from chars 12 and 13, which hold word 6's start.
        int offsetBlockStart = wordIndex / 4096;
        int offsetBlockEnd = (wordIndex + 1) / 4096;
        String start_offset_value = wordOffsets[offsetBlockStart];
        String end_offset_value = wordOffsets[offsetBlockEnd];

        int offsetOfWord = (wordIndex % 4096) * 2;
        int startOffset =
                (start_offset_value.charAt(offsetOfWord) & 0xFFFF) |
                        ((start_offset_value.charAt(offsetOfWord + 1) & 0xFFFF) << 16);
        int endOffsetOfWord = ((wordIndex + 1) % 4096) * 2;
        int endOffset =
                (end_offset_value.charAt(endOffsetOfWord)) |
                        ((end_offset_value.charAt(endOffsetOfWord + 1) << 16));
        // The end is the next word's start, so length counts the chars between them; equal offsets
        // give an empty word.
        int length = endOffset - startOffset;
        char[] wordInChars = new char[length];

        for (int i = 0; i < wordInChars.length; i++) {
            // Position p = 8200 reads char 8 of indexBlocks[1]; the value g found there selects
            // charData[g / 8192] at index g % 8192.
            int blockStart = (startOffset + i) / 8192;
            offsetOfWord = ((startOffset + i) % 8192);
            int globalOffSet =
                    (indexBlocks[blockStart].charAt(offsetOfWord) & 0xFFFF);
            char c = charData[globalOffSet / 8192].charAt
                    (globalOffSet %
                            8192);
            wordInChars[i] = c;
        }
        return new String(wordInChars);
    }


}
