/*
 * Exercises the calculator screen and its share and rate menu items on an activity launched with
 * the store installed. Choosing a function in spinFunction and typing into inputValue updates
 * result at once, so each assertion reads the views straight after enter. Inverse functions put
 * radians in result and degrees in result2 and hide the unit choice.
 */
package com.melvalin.sincostancalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        Launcher.installStore();
        activity = Launcher.launch();
    }

    private void enter(int function, String value) {
        ((Spinner) activity.findViewById(R.id.spinFunction)).setSelection(function);
        ((EditText) activity.findViewById(R.id.inputValue)).setText(value);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void forwardFunctionInDegreeAndRadian() {
        RadioGroup unit = activity.findViewById(R.id.rgUnit);
        // Child 1 selects degrees and function 0 is sine, so 30 gives 0.5; after switching to
        // child 0 (radians) the same input gives sin 30 ≈ -0.9880316241.
        unit.getChildAt(1).performClick();
        enter(0, "30");
        assertEquals("0.5000000000", text(R.id.result));
        unit.getChildAt(0).performClick();
        assertEquals("-0.9880316241", text(R.id.result));
        // Function 5 is cotangent, still in radians: cot 1 = cos 1 / sin 1 ≈ 0.6420926159.
        enter(5, "1");
        assertEquals("0.6420926159", text(R.id.result));
    }

    @Test
    public void inverseFunctionShowsRadiansAndDegrees() {
        // Function 6 is arcsine: asin 0.5 = π/6 appears unrounded in result, while result2 shows
        // 30 degrees to ten decimals.
        enter(6, "0.5");
        assertEquals("0.5235987755982989", text(R.id.result));
        assertEquals("30.0000000000", text(R.id.result2));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.rgUnit).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.result2).getVisibility());
    }

    @Test
    public void incompleteInputClearsBothResults() {
        // Each string is an unfinished number that cannot be parsed yet; function 8 (arctangent,
        // atan 1 = π/4) first sets a result so that the clearing can be seen.
        for (String value : new String[] {"", ".", "-", "-."}) {
            enter(8, "1");
            assertEquals("0.7853981633974483", text(R.id.result));
            enter(8, value);
            assertEquals("", text(R.id.result));
            assertEquals("", text(R.id.result2));
        }
    }

    @Test
    public void shareOffersTheStoreLink() {
        shadowOf(activity).clickMenuItem(R.id.share_app);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=com.melvalin.sincostancalculator"));
    }

    @Test
    public void rateOpensTheMarketLink() {
        shadowOf(activity).clickMenuItem(R.id.rate_app);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.melvalin.sincostancalculator", rate.getDataString());
    }

    @Test
    public void rateFallsBackToTheWebWhereNothingHandlesMarketLinks() {
        Application app = RuntimeEnvironment.getApplication();
        // A made-up browser registered only for http VIEW intents.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);
        // Makes started intents resolve against the package manager, so the market link finds no
        // handler and the app has to retry with the http link that the added filter matches.
        shadowOf(app).checkActivities(true);
        shadowOf(activity).clickMenuItem(R.id.rate_app);
        assertEquals("http://play.google.com/store/apps/details?id=com.melvalin.sincostancalculator",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
