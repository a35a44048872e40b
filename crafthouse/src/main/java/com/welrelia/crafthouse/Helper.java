package com.welrelia.crafthouse;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings shared by both activities. Static members are read through the class; the rest come
 * from the new Helper instance that each activity creates.
 */
public class Helper {

    // --- 1 text contents ---
    public static int // --- 1.1 you can change text color in here ---
            contentTextColor = Color.WHITE,

    textColor = Color.WHITE; // --- 1.2 you can change title color in here ---

    /**
     * These are boxed Booleans, so they unbox when tested in an if. Assigning null here would
     * throw at that test.
     */
    public static Boolean
            copyButton = false, // --- 1.4 if you want to add a copy button in your article change it to true ---

    rightToLeft = false; // 1.3 -- set to true if you want to use rightToLeft language ( arabic, persian...)


    // --- 2 banner advertise ---
    public static String bannerCode = "ca-app-pub-0000000000000000/0000000000",

                        // --- 2.1 interstitial advertise unit id ---
    interstitialCode = "xxx";

    /**
     * Added whole, commas included, as a single keyword to every banner request.
     */
    public static String adKeywords = "game,online,rpg";

    // --- 3 this keyword is for Google Ads to understand what your app is about ---



    // -------------------------------------------------------------------------------------------------------------------------------------------

    // --- 4 pinter to resources ( two second activity) ---
    public int secBackgroundImage = R.drawable.background_2, // --- 4.1 change this image to your wanted background  for your second activity ---


    // --- 5 main (home) activity customization
                    mainBackgroundImage = R.drawable.background_2; // --- 5.1 change this image to your wanted background  for your main activity ---

    public boolean showMainActivityTitle = false; // --- 5.2 if you want main activity to show a title, change it to true ---

    public String mainActivityTitle = "Craft House Minecraft"; // --- 5.3 main activity title ---

    /*
    * -----------------------------------------------------------------------------------------------------------------------------------------
    * --- 6 customization of list view and contents ( {"couple article about building", R.drawable.p0, R.drawable.a0}, )
    * here you can add list item and assign three values to each item:
    * 1- article title
    * 2- small image assign to each article ( list item name )
    * 3- image for the second activity of your article
    * ----------------------------------------------------------------------------------------------------------------------------------------
    * */

    public List<ContentsList> list =
            new ArrayList<ContentsList>() {{
                // Position in this list is the article id. Row i shows drawable a{i} and reads raw
                // text a{i}, so order, count and raw files must match. For example, the fourth
                // row, index 3, reads raw/a3.
                add(new ContentsList("How to Make a House in Minecraft?", R.drawable.p0, R.drawable.a0));
                add(new ContentsList("How to Build a Modern House?", R.drawable.p1, R.drawable.a1));
                add(new ContentsList("Aesthetic Houses: What are they?", R.drawable.p2, R.drawable.a2));
                add(new ContentsList("9 Helpful House Building Tips", R.drawable.p3, R.drawable.a3));



            }

    };
}
