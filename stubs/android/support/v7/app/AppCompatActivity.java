/*
 * Stand-in for appcompat-v7's AppCompatActivity, which no registry reached here serves. The
 * activities call only members of android.app.Activity, so this is a plain Activity.
 */
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
