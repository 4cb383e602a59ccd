/*
 * Shows a saved timetable image whose file path arrives in the PATH_KEY intent extra, with buttons
 * to go back, open MainActivity, print the image, share it through a FileProvider URI, or open the
 * system image viewer. initImageView stores the path in a field, and the print and share handlers
 * read that field when tapped. When the stored "ads" flag is true, onCreate also builds an
 * interstitial ad that calls back into this activity for both ad and media events. The ad is
 * loaded at once and shown only when the render-success callback arrives, and onDestroy releases
 * it.
 */
package com.braterex.classmaker.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.print.PrintHelper;

import com.bumptech.glide.Glide;
import com.braterex.classmaker.R;
import com.braterex.classmaker.databinding.ActivitySaveSuccessfulBinding;
import com.braterex.classmaker.utils.Share;
import com.braterex.classmaker.utils.SpUtils;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

import java.io.File;

import qiu.niorgai.StatusBarCompat;

public class SaveSuccessActivity extends AppCompatActivity implements
        UnifiedInterstitialMediaListener, UnifiedInterstitialADListener {


    private static final String TAG = "SaveSuccessActivity";
    /**
     * Intent extra key under which callers pass the file path of the saved image; it is read once,
     * in initImageView.
     */
    public static final String PATH_KEY = "image_path";
    private String imagePath;
    private ActivitySaveSuccessfulBinding binding;
    /**
     * Interstitial ad instance; it stays null when ads are off, and showAD and onDestroy both
     * check for that before use.
     */
    private UnifiedInterstitialAD iad;
    /**
     * Position id that the current iad was created with; getIAD compares it with the current id to
     * decide whether iad can be reused.
     */
    private String posId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySaveSuccessfulBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarCompat.setStatusBarColor(this, getColor(R.color.colorPrimary));
        // Sets imagePath, which the print and share handlers below read later when tapped.
        initImageView();
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.homeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts MainActivity without finishing this screen or adding intent flags, so
                // this screen stays on the back stack.
                Intent intent = new Intent(SaveSuccessActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });

        binding.printerAllView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrintHelper photoPrinter = new PrintHelper(SaveSuccessActivity.this);
                // SCALE_MODE_FIT scales the whole image into the printable area instead of
                // cropping it.
                photoPrinter.setScaleMode(PrintHelper.SCALE_MODE_FIT);
                // The full image file is decoded into memory on each tap, and the bitmap goes
                // straight into a print job titled with the printer_class string.
                Bitmap bit = BitmapFactory.decodeFile(imagePath);
                photoPrinter.printBitmap(SaveSuccessActivity.this.getString(R.string.printer_class), bit);
            }
        });

        binding.shareAllView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File file = new File(imagePath);
                // The authority is the package name plus ".provider", which must match a
                // FileProvider declared for this app, and the file must sit under one of its
                // configured paths, or getUriForFile throws IllegalArgumentException.
                Uri shareUri = FileProvider.getUriForFile(SaveSuccessActivity.this, getPackageName() + ".provider", file);
                new Share.Builder(SaveSuccessActivity.this)
                        .setContentType("image/*")
                        .setShareFileUri(shareUri)
                        .setTitle("Share")
                        .build()
                        .shareBySystem();
            }
        });

        binding.photoAllView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW with a directory-of-images type and no data URI asks the system for
                // an app that can browse images.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setType("vnd.android.cursor.dir/image");
                startActivity(intent);
            }
        });


        // Runs after all views are wired up; it returns immediately when ads are disabled.
        addInterstitialAd();

    }

    private void initImageView() {
        // Kept in a field so the button handlers can reuse the same path after onCreate.
        imagePath = getIntent().getStringExtra(PATH_KEY);
        Glide.with(this).load(imagePath).into(binding.imageView);
    }


    private String getPosID() {
        return "YOUR_INTERSTITIAL_POS_ID";
    }

    /**
     * Returns the cached ad when one exists for the same position id; otherwise it closes and
     * destroys any old ad and creates a new one. On the first call iad is null, so the posId
     * comparison is skipped and posId is assigned before construction.
     */
    private UnifiedInterstitialAD getIAD() {
        String posID = getPosID();
        if (iad != null) {
            if (posId.equals(posID)) {
                return iad;
            }
        }
        posId = posID;
        if (iad != null) {
            iad.close();
            iad.destroy();
            iad = null;
        }
        if (iad == null) {
            // This activity is passed as the ad listener here and as the media listener on the
            // next line, so every callback below lands in this class.
            iad = new UnifiedInterstitialAD(this, posID, this);
            iad.setMediaListener(this);

        }
        return iad;
    }

    private void showAD() {
        // Shows the ad only when it exists and the ad SDK reports it valid; onRenderSuccess is the
        // only caller.
        if (iad != null && iad.isValid()) {
            iad.show();
        }
    }

    private void addInterstitialAd() {
        // Flag that SplashActivity writes from the server-side switch; when it is false, ad setup
        // is skipped entirely and iad stays null.
        boolean isHasAds = SpUtils.getBoolean("ads");
        if (!isHasAds) {
            Log.d(TAG, "not show ads");
            return;
        }
        iad = getIAD();
        // Video options are applied before loadAD so that they take effect for this load.
        setVideoOption();
        iad.loadAD();
        Log.d(TAG, "show ad");
    }

    @Override
    protected void onDestroy() {
        // The ad holds this activity as its listener.
        if (iad != null) {
            iad.destroy();
        }
        super.onDestroy();
    }

    /**
     * Configures video playback: sound on during autoplay, autoplay policy 1, and a maximum video
     * duration of 20.
     */
    private void setVideoOption() {
        VideoOption videoOption = new VideoOption.Builder()
                .setAutoPlayMuted(false)
                .setAutoPlayPolicy(1)
                .build();
        iad.setVideoOption(videoOption);
        iad.setMaxVideoDuration(20);
        iad.setVideoOption(new VideoOption.Builder()
                .setAutoPlayMuted(false)
                .setAutoPlayPolicy(1)
                .build());
    }


    @Override
    public void onADReceive() {
        Log.d(TAG, "onADReceive");
    }

    @Override
    public void onVideoCached() {
        Log.d(TAG, "onVideoCached");
    }

    @Override
    public void onNoAD(AdError error) {
        // A failed load is only logged and not retried, so the screen simply works without an ad.
        Log.d(TAG, "onNoAD:" + error.getErrorMsg());
    }

    @Override
    public void onADOpened() {
        Log.i(TAG, "onADOpened");
    }

    @Override
    public void onADExposure() {
        Log.i(TAG, "onADExposure");
    }

    @Override
    public void onADClicked() {
        Log.i(TAG, "onADClicked");
    }

    @Override
    public void onADLeftApplication() {
        Log.i(TAG, "onADLeftApplication");
    }

    @Override
    public void onADClosed() {
        Log.i(TAG, "onADClosed");
    }

    @Override
    public void onRenderSuccess() {
        // The ad is shown from this callback rather than right after loadAD, because loadAD only
        // starts the load and the result arrives through these callbacks.
        showAD();
        Log.i(TAG, "onRenderSuccess，建议在此回调后再调用展示方法");
    }

    @Override
    public void onRenderFail() {
        // A failed render is only logged, so no ad appears on this visit.
        Log.i(TAG, "onRenderFail");
    }

    @Override
    public void onVideoInit() {
        Log.i(TAG, "onVideoInit");
    }

    @Override
    public void onVideoLoading() {
        Log.i(TAG, "onVideoLoading");
    }

    @Override
    public void onVideoReady(long videoDuration) {
        Log.i(TAG, "onVideoReady, duration = " + videoDuration);
    }

    @Override
    public void onVideoStart() {
        Log.i(TAG, "onVideoStart");
    }

    @Override
    public void onVideoPause() {
        Log.i(TAG, "onVideoPause");
    }

    @Override
    public void onVideoComplete() {
        Log.i(TAG, "onVideoComplete");
    }

    @Override
    public void onVideoError(AdError error) {
        Log.i(TAG, "onVideoError, code = " + error.getErrorCode() + ", msg = " + error.getErrorMsg());
    }

    @Override
    public void onVideoPageOpen() {
        Log.i(TAG, "onVideoPageOpen");
    }


    @Override
    public void onVideoPageClose() {
        Log.i(TAG, "onVideoPageClose");
    }
}
