/*
 * Sets up process-wide services once, when the app starts. These are the ad test devices and ad
 * initialization, the file downloader's connection timeouts, and a key handed to native code. The
 * static block loads the native library before any of the native methods declared at the bottom
 * can run. onCreate gets a string from native getdummy, keeps it in mainKey and passes it to
 * setAESKey; other screens later call the static decrypt through this class.
 */
package com.velnonex.class10notes;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class MyApplication extends Application {

    public static String key="j8nXPHWyHC0DKkvaLkPrZ1bm2qsfbqfCJBlMK8u9+LM=";
    /**
     * Set in onCreate from getdummy; stays null if that call throws, because the exception is
     * caught there.
     */
    public static String mainKey;
    public static String mainV0;

    boolean hasInternet;
    private Disposable networkDisposable, internetDisposable;



    @Override
    public void onCreate() {
        super.onCreate();

        // Ad requests made on devices whose IDs are in this list are served as test requests.
        List<String> testDeviceIds = Arrays.asList("6E704A811C76A484AA63F88170E90C04",
                "FF893BF84F8E5075BCC32C473D5DA5B7","03EB58973B2739C402047B2BBF7A23F5");
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        // The configuration is applied before initialize, so it holds from the first ad request
        // onward.
        MobileAds.setRequestConfiguration(configuration);

        // The completion listener is empty, so no code waits for ad initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Registers the downloader with this application and gives it a URL-connection factory
        // with 5000 ms connect and read timeouts, so a stalled server fails a download after five
        // seconds.
        FileDownloader.setupOnApplicationOnCreate(this)
                .connectionCreator(new FileDownloadUrlConnection
                        .Creator(new FileDownloadUrlConnection.Configuration()
                        .connectTimeout(5000) // set connection timeout.
                        .readTimeout(5000)
                )).commit();


        // getdummy must run first because its result is the argument to setAESKey; if it throws,
        // setAESKey is skipped, the trace is printed and startup continues.
        try {
            mainKey=getdummy(this);
            setAESKey(mainKey);

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }


    static {
        // Runs once when the class is loaded, before onCreate, so every native method declared
        // below is bound before first use.
        System.loadLibrary("native-lib");
    }

    public native String stringFromJNI();
    private native String getdummy(Context context);
    private native String zippass(Context context, String password);
    public native String showApplicationId();
    public static native String encrypt(String text) throws UnsupportedEncodingException, IllegalBlockSizeException, InvalidKeyException, BadPaddingException, NoSuchAlgorithmException, NoSuchPaddingException;
    public static native String string2Base64(byte[] data) throws UnsupportedEncodingException;
    /**
     * Called once from onCreate at startup, before any activity in this app can reach encrypt or
     * decrypt.
     */
    public static native void setAESKey(String key);
    public static native String getAESKey();
    public static native String decrypt(String text) throws IOException, IllegalBlockSizeException, InvalidKeyException, BadPaddingException, NoSuchAlgorithmException, NoSuchPaddingException;
    public static native byte[] base642Byte(String text);


}
