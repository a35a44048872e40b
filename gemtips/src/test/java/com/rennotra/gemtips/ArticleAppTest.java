/*
 * Runs the app under Robolectric along the user's path. launch shows MainActivity before every
 * test, and openArticle taps a home row, takes the intent that tap started and builds
 * SecondActivity from it. Images are matched by their source resource id, and article text is
 * matched against the raw resource that rawText reads. Static Helper flags set by a test are reset
 * in finally so that they do not leak into later tests.
 */
package com.rennotra.gemtips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

/** The app's jobs, run as the app joins them: MainActivity launched, a row tapped, its intent started. */
@RunWith(RobolectricTestRunner.class)
public class ArticleAppTest {

    /**
     * Expected titles in list order after HTML rendering, so the line break in the first title
     * appears as \n; the list count must equal this length.
     */
    private static final String[] TITLES = {"Introducing the Friendly\nChallenge!",
            "Best ways to spend Gems on", "How do I get more free gems?", "Top Tips You Need to Know"};

    private MainActivity main;

    @Before
    public void launch() {
        // setup() runs create, start and resume, and visible() attaches the window so the list
        // lays out rows for getChildAt.
        main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
    }

    @Test
    public void homeListsEachArticleWithItsImageAndTitle() {
        assertEquals(R.drawable.background_2, resIdOf(main.findViewById(R.id.mainRelative).getBackground()));
        ListView list = (ListView) main.findViewById(R.id.listView);
        assertEquals(TITLES.length, list.getCount());
        for (int i = 0; i < TITLES.length; i++) {
            // Child i matches position i only while every row is laid out and the list has not
            // scrolled.
            View row = list.getChildAt(i);
            TextView title = (TextView) row.findViewById(R.id.txt);
            assertEquals(TITLES[i], title.getText().toString());
            assertEquals(Helper.textColor, title.getCurrentTextColor());
            // A new Helper supplies the expected order: row i must show list entry i's image.
            assertEquals(new Helper().list.get(i).imageRes,
                    resIdOf(((ImageView) row.findViewById(R.id.img)).getDrawable()));
        }
    }

    @Test
    public void homeTitleShowsOnlyWhenEnabled() throws Exception {
        TextView title = (TextView) main.findViewById(R.id.textView);
        assertEquals(View.GONE, title.getVisibility());

        main.helper.showMainActivityTitle = true;
        // The private initialize is invoked by reflection to apply the changed per-instance flag
        // without rebuilding the activity.
        Method initialize = MainActivity.class.getDeclaredMethod("initialize");
        initialize.setAccessible(true);
        initialize.invoke(main);
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals(main.helper.mainActivityTitle, title.getText().toString());
        assertEquals(Helper.textColor, title.getCurrentTextColor());
    }

    @Test
    public void tappingARowOpensItsArticle() throws IOException {
        SecondActivity second = openArticle(2);

        ImageView image = (ImageView) second.findViewById(R.id.imageView);
        assertEquals(R.drawable.a2, resIdOf(image.getDrawable()));
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) image.getLayoutParams();
        // Integer division by three of the system display height: 1280 pixels gives 426.
        assertEquals(Resources.getSystem().getDisplayMetrics().heightPixels / 3, params.height);
        assertEquals(R.drawable.background_2, resIdOf(second.findViewById(R.id.secRelative).getBackground()));

        TextView content = (TextView) second.findViewById(R.id.textView2);
        assertEquals(rawText(R.raw.a2), content.getText().toString());
        assertEquals(Helper.contentTextColor, content.getCurrentTextColor());
        // Masking keeps only the horizontal gravity bits, so the vertical choice cannot affect the
        // comparison.
        assertEquals(Gravity.LEFT, content.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    }

    @Test
    public void articleWithoutIdShowsTheFirstAndRightToLeftAlignsRight() throws IOException {
        // No intent means no id extra, and the test expects article 0's image and text.
        SecondActivity first = Robolectric.buildActivity(SecondActivity.class).setup().get();
        assertEquals(R.drawable.a0, resIdOf(((ImageView) first.findViewById(R.id.imageView)).getDrawable()));
        assertEquals(rawText(R.raw.a0), ((TextView) first.findViewById(R.id.textView2)).getText().toString());

        // Must be set before openArticle, since the alignment is checked on an activity set up
        // under the flag.
        Helper.rightToLeft = true;
        try {
            TextView content = (TextView) openArticle(1).findViewById(R.id.textView2);
            assertEquals(Gravity.RIGHT, content.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        } finally {
            Helper.rightToLeft = false;
        }
    }

    @Test
    public void copyButtonShowsOnlyWhenEnabledAndCopiesTheArticle() throws IOException {
        assertEquals(View.GONE, openArticle(3).findViewById(R.id.button).getVisibility());

        Helper.copyButton = true;
        try {
            // Opened again because the earlier article was set up with the flag off and keeps its
            // button hidden.
            View copy = openArticle(3).findViewById(R.id.button);
            assertEquals(View.VISIBLE, copy.getVisibility());
            copy.performClick();
        } finally {
            Helper.copyButton = false;
        }
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(rawText(R.raw.a3), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("text copied successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backFinishesTheArticleAndReturnsToTheList() {
        SecondActivity second = openArticle(0);
        second.onBackPressed();
        assertTrue(second.isFinishing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void bothScreensCarryABanner() {
        assertBanner((ViewGroup) main.findViewById(R.id.admobView));
        assertBanner((ViewGroup) openArticle(1).findViewById(R.id.adView));
    }

    private static void assertBanner(ViewGroup holder) {
        // The holder must contain only the banner, with Helper's unit id, smart size and a
        // single-keyword request.
        assertEquals(1, holder.getChildCount());
        AdView banner = (AdView) holder.getChildAt(0);
        assertEquals(Helper.bannerCode, banner.getAdUnitId());
        assertEquals(AdSize.SMART_BANNER, banner.getAdSize());
        assertEquals(Collections.singleton(Helper.adKeywords), banner.getRequest().getKeywords());
    }

    /** Taps row i of the home list and starts the activity that the tap asked for. */
    private SecondActivity openArticle(int row) {
        ListView list = (ListView) main.findViewById(R.id.listView);
        // performItemClick goes through the list's item click listener like a real tap, with the
        // adapter's item id.
        list.performItemClick(list.getChildAt(row), row, list.getItemIdAtPosition(row));
        // Robolectric records started intents instead of launching them, and each call consumes
        // the next one.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SecondActivity.class.getName(), next.getComponent().getClassName());
        // A missing id extra returns -1, which no row matches.
        assertEquals(row, next.getIntExtra("id", -1));
        // The captured intent carries the id extra into the new SecondActivity, as a real launch
        // would.
        return Robolectric.buildActivity(SecondActivity.class, next).setup().visible().get();
    }

    private String rawText(int rawId) throws IOException {
        try (InputStream in = main.getResources().openRawResource(rawId)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static int resIdOf(android.graphics.drawable.Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }
}
