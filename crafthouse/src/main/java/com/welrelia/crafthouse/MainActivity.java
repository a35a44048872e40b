package com.welrelia.crafthouse;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Home screen: banner, optional title and the article list. Tapping a row opens SecondActivity for
 * that row.
 */
public class MainActivity extends AppCompatActivity {

    // --- 1 first activity layout ---
    ListView listView;
    RelativeLayout relativeLayout;
    LinearLayout topLayout;
    Intent intent;
    TextView title;

    // --- 2 admob item ---
    private AdView mAdView;

    // --- 3 pinter to Helper class ---
    public Helper helper;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Must be created before initialize(), which reads its list and background fields.
        helper = new Helper();
        initialize();
    }


    private void initialize() {
        // --- 1 admob integrate method ---
        loadBanner();

        // --- 2 get views ---
        relativeLayout = (RelativeLayout) findViewById(R.id.mainRelative);
        topLayout = (LinearLayout) findViewById(R.id.home_layout);
        // change background or custom image ---
        relativeLayout.setBackgroundResource(helper.mainBackgroundImage);

        // The title view is looked up and shown only when enabled. Otherwise it keeps whatever
        // visibility the layout gives it.
        if (helper.showMainActivityTitle) {
            // --- 2 -- set TextView ---
            title = (TextView) findViewById(R.id.textView);
            title.setVisibility(View.VISIBLE);
            // set title text and title color from helper pinter
            title.setText(helper.mainActivityTitle);
            title.setTextColor(Helper.textColor);
        }

        // --- 3 Generate ListView ---

        // --- 3.1 extract title and image reference to two seperate list ---
        String[] titleList = new String[helper.list.size()];
        // Both arrays are filled from the same list indexes, so titles and images are passed to
        // CustomList index for index.
        Integer[] imageList = new Integer[helper.list.size()];

        for (int i = 0; i < helper.list.size(); i++)
            titleList[i] = helper.list.get(i).title;

        for (int i = 0; i < helper.list.size(); i++)
            imageList[i] = helper.list.get(i).imageRes;

        // --- 3.2 send this lists to our custom list ---
        CustomList adapter =
                new CustomList(MainActivity.this, titleList, imageList);

        // --- 3.3 list view set our list ---
        listView = (ListView) findViewById(R.id.listView);
        listView.setAdapter(adapter);

        // --- 3.4 set onClickListener for each item ---
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the row position is passed on. SecondActivity uses it both as the list
                // index and as the raw file suffix.
                nextActivity(position);
            }
        });


    }


    /*
    * ------------------------------------------------------------------------------------------------------
    * --- 4 integrate adMob ---
    * ------------------------------------------------------------------------------------------------------
    */
    private void loadBanner() {
        LinearLayout bannerLayout = (LinearLayout) findViewById(R.id.admobView);
        // A new local AdView is built on each call; the mAdView field is not assigned.
        AdView adView = new AdView(this);

        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(Helper.bannerCode); // --- set admob add item unit id ---

        // send keywords describing the app with the ad request
        AdRequest request = new AdRequest.Builder().addKeyword(Helper.adKeywords).build();

        bannerLayout.addView(adView);
        adView.loadAd(request);
    }



    /**
     * The position travels as the int extra "id", which SecondActivity reads with a default of 0.
     */
    private void nextActivity(int pos){
        intent = new Intent(MainActivity.this, SecondActivity.class);
        intent.putExtra("id", pos);
        startActivity(intent);
    }

}
