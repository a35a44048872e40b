package com.welrelia.crafthouse;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The app's start, with Robolectric as the Android host: launches MainActivity, renders it to
 * target/screen-main.png and prints the rows' titles, then taps row -Darticle=N (default 0),
 * starts the intent that MainActivity sent, renders target/screen-article.png and prints the
 * article. Not a test; run it with: mvn -q -pl crafthouse test -Dtest=Launch -Darticle=2
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws IOException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        render(main, "target/screen-main.png");
        ListView list = (ListView) main.findViewById(R.id.listView);
        // getChildCount counts only rows laid out on screen, not every list item.
        for (int i = 0; i < list.getChildCount(); i++)
            System.out.println(((TextView) list.getChildAt(i).findViewById(R.id.txt)).getText());

        // Reads system property "article"; absent or not a number gives 0.
        int row = Integer.getInteger("article", 0);
        // The row must be laid out, since its view comes from getChildAt.
        list.performItemClick(list.getChildAt(row), row, list.getItemIdAtPosition(row));
        SecondActivity second = Robolectric.buildActivity(SecondActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().visible().get();
        render(second, "target/screen-article.png");
        System.out.println(((TextView) second.findViewById(R.id.textView2)).getText());
    }

    private static void render(Activity activity, String path) throws IOException {
        // Idles the main looper so pending layout and posted work finish before drawing.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // createBitmap throws on a zero width or height, so the window must be visible and laid
        // out first.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality value 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
