/*
 * Rebuilds the activity's skuDetailsList from the billing setup result: on code 0 it queries the
 * connected store service on the calling thread for the SKUs in activity.skuList, wraps each
 * returned JSON in SkuDetails, and then posts MainActivity.refreshAdState to the decor view.
 */
package calculator.app.listeners;

import android.os.Bundle;
import android.util.Log;

import c.a.a.a.d;
import c.a.a.a.e;
import c.a.a.a.g;

import com.android.billingclient.api.SkuDetails;
import com.melvalin.sincostancalculator.MainActivity;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * Told the result of the billing setup. On OK it fetches the store's details of the activity's
 * skuList and has refreshAdState run once the options menu exists; otherwise skuDetailsList stays
 * empty, so "Remove ads" launches nothing.
 */
public class BillingStateListener implements e {
    private final MainActivity activity;

    public BillingStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(g result) {
        // Replaced on every call, so a failed setup leaves an empty list rather than null or
        // details from an earlier setup.
        activity.skuDetailsList = new ArrayList<>();
        if (result.a != 0) {
            Log.w("trace", "billing setup failed with code " + result.a);
            return;
        }
        Bundle query = new Bundle();
        query.putStringArrayList("ITEM_ID_LIST", new ArrayList<String>(activity.skuList));
        // Goes straight to the service object at API level 3 with type inapp, on this thread
        // rather than the client's executor, so it relies on n being set before a code-0 result
        // arrives.
        Bundle details = ((d) activity.billingClient).n.f(3, activity.getPackageName(), "inapp", query);
        try {
            for (String json : details.getStringArrayList("DETAILS_LIST")) {
                // A JSONException ends the loop, so the details parsed before the bad entry are
                // kept.
                activity.skuDetailsList.add(new SkuDetails(json));
            }
        } catch (JSONException ex) {
            Log.w("trace", "unreadable SKU details: " + ex);
        }
        // The store answers before the options menu is made; a post on the decor view runs after it.
        activity.getWindow().getDecorView().post(() -> MainActivity.refreshAdState(activity));
    }
}
