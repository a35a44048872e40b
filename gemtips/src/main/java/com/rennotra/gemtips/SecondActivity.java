package com.rennotra.gemtips;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.ClipboardManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

/**
 * Article screen: shows the image and the raw text for the id received from MainActivity.
 */
public class SecondActivity extends AppCompatActivity {

    // --- 1 SecondActivity layout ---
    RelativeLayout relativeLayout;
    ImageView image;
    TextView content;
    Button copy;

    // --- 2 admob item ---
    InterstitialAd mInterstitialAd;

    // --- 3 helper pinter ---
    Helper helper;
    


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);

        initializer();
    }

    private void initializer() {
        //  --- 1 integrate banner AdMob ---
        loadBanner();

        // --- 2 new pinter to helper class and get value of activity from main activity ---
        helper = new Helper();
        Intent intent = getIntent();
        // Defaults to 0, so a missing extra shows the first article.
        int id = 0;
        if (intent != null)
            id = intent.getIntExtra("id", 0);


        // --- 3 get views ---
        relativeLayout = (RelativeLayout) findViewById(R.id.secRelative);
        // The image height is a third of the full display height in pixels. For example, 1920 px
        // gives 640 px.
        image = (ImageView) findViewById(R.id.imageView);

        // --- 3.1 image of each article fit in your device screen ---
        image.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                getScreenHeight() / 3)); // --- assign third size of screen to image ---
        // The id is used unchecked. A value outside 0..list.size()-1 throws from list.get below.
        relativeLayout.setBackgroundResource(helper.secBackgroundImage); // --- background image ---

        // --- 4 change image and text of each article ---
        image.setImageResource(helper.list.get(id).imageContent); // --- change image as the article title ---
        content = (TextView) findViewById(R.id.textView2);
        content.setTextColor(Helper.contentTextColor);

        // Only the alignment changes; text direction is left to the view.
        if (Helper.rightToLeft) {
            content.setGravity(Gravity.RIGHT); // --- right aligned for (right to left) languages ---
        } else content.setGravity(Gravity.LEFT);

        // The file is read synchronously on the UI thread while the activity is being created.
        content.setText(readFromFile(id)); // --- read the extracted text from the article text file! (most important thing) ---


        // --- 5 integrate copy button ---
        if (Helper.copyButton) {
            copy = (Button) findViewById(R.id.button);
            copy.setVisibility(View.VISIBLE);
            copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Below API 11 only the older android.text ClipboardManager exists; API 11 and
                    // later use ClipData.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {

                        // --# # -----> Copy to clipboard (API 8 < 11) version ---
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setText(content.getText().toString());

                    } else {
                        // --- # -----> Copy to clipboard (API >= 11) version ---
                        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("text label", content.getText().toString());
                        clipboard.setPrimaryClip(clip);
                    }

                    // --- # -----> copy successfully text show---
                    Toast.makeText(getApplicationContext(), "text copied successfully", Toast.LENGTH_SHORT).show();
                }
            });


        }
    }


    /*
    * ---------------------------------------------------------------------------------------------
    * --- 3 integrate adMob ---
    * --------------------------------------------------------------------------------------------
    * */
    private void loadBanner() {
        LinearLayout bannerLayout = (LinearLayout) findViewById(R.id.adView);
        AdView adView = new AdView(this);

        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(Helper.bannerCode);

        // send keywords describing the app with the ad request
        AdRequest request = new AdRequest.Builder().addKeyword(Helper.adKeywords).build();

        bannerLayout.addView(adView);
        adView.loadAd(request);
    }


    //  ---------------- 4 back to main activity ---------
    @Override
    public void onBackPressed() {
        // Ends this screen and returns to the MainActivity beneath it.
        finish();
    }


    /*
    * ---------------- 5 interstitial advertise Google Ads -----------------------------------------------------
    * */
    private void showInterstitial() {
        // Shows the ad only once it has finished loading; otherwise nothing happens.
        if (mInterstitialAd.isLoaded())
            mInterstitialAd.show();

    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                // only use this for testing and don't forget to delete it when uploading to google play.
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        mInterstitialAd.loadAd(adRequest);

    }

    /*
    * --------------- 6 get the screen size--------------
    * --- this method help you to fit image and text ---
    * --------------------------------------------------
    */
    public static int getScreenHeight() {
        // Uses system display metrics, so this is the full display height regardless of this
        // activity's window.
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /*
    * ---------------------------------------------------------------------------------------------------------
    * 7- read data from text file that is in raw folder
    * each article of your program has a text file almost like: a0.txt ( only issue here is you have to do this
    * carefully plz don't remove or add item in your list view item in main activity! )
    * ep: 4 item in your list: you should have : a0, a1, a2, a3 in your raw folder not more not less
    * ---------------------------------------------------------------------------------------------------------
    * */

    String readFromFile(int articleId) {

        BufferedReader reader = null;
        String ret = "";
        // The resource name is built from the article index with no extension. For example, 2
        // gives raw/a2.
        String res = "raw/a" + articleId;
        // getIdentifier returns 0 when no such resource exists, and openRawResource then throws.
        int resID = getResources().getIdentifier(res, null, getPackageName());
        Log.d("res", String.valueOf(resID));
        InputStream inputStream =
                getResources().openRawResource(resID);

        try {
            reader = new BufferedReader(new InputStreamReader(inputStream, "utf-8"));

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {

            StringBuilder sb = new StringBuilder();
            // A newline is appended after every line, so non-empty text always ends with one. An
            // empty file yields an empty string.
            String line = reader.readLine();

            while (line != null) {
                sb.append(line);
                sb.append("\n");
                line = reader.readLine();
            }

            ret = sb.toString();

        } catch (IOException e) {

            e.printStackTrace();

        } finally {

            try {
                reader.close();
            } catch (IOException e) {

                e.printStackTrace();

            }

        }

        // On a read error the partial text is dropped and an empty string is returned.
        return ret;
    }
}
