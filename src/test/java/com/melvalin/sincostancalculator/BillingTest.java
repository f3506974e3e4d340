/*
 * Drives billing against the in-memory store from Launcher.installStore: fetching details at
 * start, ads removed for an owned item, running with no store, buying through
 * ProxyBillingActivity, which purchases get acknowledged, and a refused buy intent. The store's d
 * both records a purchase and returns the purchase screen's result, and owned reads the store's
 * own record back so a test can check its acknowledged flag. Acknowledging runs on the client's
 * executor and posts back to the main looper, so tests call settle before they assert.
 */
package com.melvalin.sincostancalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import c.a.a.a.d;
import c.a.a.a.g;
import c.b.b.a.e.e.b;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    private static final String SKU = "remove_ads";

    /** Waits for the billing client's executor, then runs what it posted to the main thread. */
    private static void settle(MainActivity activity) throws Exception {
        ((d) activity.billingClient).k.submit(() -> null).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean adsRemoved(MainActivity activity) {
        // Both must hold: the banner hidden and the menu item disabled.
        return activity.findViewById(R.id.adView).getVisibility() == View.GONE
                && !activity.menu.findItem(R.id.remove_ads).isEnabled();
    }

    private static JSONObject owned(b store) throws Exception {
        // Index 0 is the one SKU these tests ever buy.
        return new JSONObject(store.g(3, "", "inapp", null).getStringArrayList("INAPP_PURCHASE_DATA_LIST").get(0));
    }

    @Test
    public void startFetchesSkuDetailsAndShowsTheBanner() throws Exception {
        Launcher.installStore();
        MainActivity activity = Launcher.launch();
        // No settle is needed here because the details query ran synchronously inside the setup
        // callback that launch drained.
        assertEquals(SKU, activity.skuDetailsList.get(0).a());
        TextView banner = activity.findViewById(R.id.adView);
        assertEquals("Ad", banner.getText().toString());
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(activity.menu.findItem(R.id.remove_ads).isEnabled());
    }

    @Test
    public void anItemOwnedBeforeStartRemovesAds() throws Exception {
        // The purchase is made before launch, so it already exists when the app starts.
        Launcher.installStore().d(SKU);
        assertTrue(adsRemoved(Launcher.launch()));
    }

    @Test
    public void withoutAStoreTheAppRunsAndRemoveAdsStartsNothing() {
        // Without installStore nothing answers the bind, so no SKU details are fetched.
        MainActivity activity = Launcher.launch();
        assertTrue(activity.skuDetailsList.isEmpty());
        shadowOf(activity).clickMenuItem(R.id.remove_ads);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void removeAdsBuysThroughProxyBillingActivityAndAcknowledges() throws Exception {
        b store = Launcher.installStore();
        MainActivity activity = Launcher.launch();
        shadowOf(activity).clickMenuItem(R.id.remove_ads);
        Intent proxy = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProxyBillingActivity.class.getName(), proxy.getComponent().getClassName());
        assertNotNull(proxy.getParcelableExtra("BUY_INTENT"));
        // Only the proxy is started; the activity does not itself launch the purchase screen in
        // BUY_INTENT.
        assertNull(shadowOf(activity).getNextStartedActivity());

        ProxyBillingActivity billing = Robolectric.buildActivity(ProxyBillingActivity.class, proxy).setup().get();
        // store.d(SKU) records the purchase and supplies the extras that the proxy passes on as a
        // purchases update.
        shadowOf(billing).callOnActivityResult(100, Activity.RESULT_OK, store.d(SKU));
        // The proxy's broadcast reaches the app on the main looper; the acknowledgement then runs
        // on the executor and posts its answer back, hence settle.
        shadowOf(Looper.getMainLooper()).idle();
        settle(activity);
        assertTrue(owned(store).getBoolean("acknowledged"));
        assertTrue(adsRemoved(activity));
    }

    @Test
    public void onlyPurchasedUnacknowledgedItemsAreAcknowledged() throws Exception {
        b store = Launcher.installStore();
        MainActivity activity = Launcher.launch();
        String purchase = store.d(SKU).getStringArrayListExtra("INAPP_PURCHASE_DATA_LIST").get(0);
        g ok = new g();
        // The result is OK but purchaseState is not the store's 0, so this purchase must not be
        // acknowledged.
        activity.t(ok, Collections.singletonList(new Purchase(
                new JSONObject(purchase).put("purchaseState", 4).toString(), "")));
        g cancelled = new g();
        // Code 1 (user cancelled) with a valid purchase must not be acknowledged either.
        cancelled.a = 1;
        activity.t(cancelled, Collections.singletonList(new Purchase(purchase, "")));
        settle(activity);
        assertFalse(owned(store).getBoolean("acknowledged"));
        assertFalse(adsRemoved(activity));
        // Only this call, with an OK result and state 0, acknowledges.
        activity.t(ok, Collections.singletonList(new Purchase(purchase, "")));
        settle(activity);
        assertTrue(owned(store).getBoolean("acknowledged"));
    }

    @Test
    public void aBuyIntentTheStoreRefusesReachesTWithItsCode() throws Exception {
        b store = Launcher.installStore();
        MainActivity activity = Launcher.launch();
        // Bought after launch, so the store answers the buy intent with 7 (already owned).
        store.d(SKU);
        List<Integer> codes = new ArrayList<>();
        ((d) activity.billingClient).d.b.a = (result, purchases) -> codes.add(result.a);
        activity.launchPurchaseFlow(SKU);
        assertEquals(Collections.singletonList(7), codes);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
