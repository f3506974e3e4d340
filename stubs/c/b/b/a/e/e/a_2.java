// Stand-in for the billing library's helper: logging and reading the store's Bundles.
package c.b.b.a.e.e;

import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public final class a_2 {

    public static void a(String tag, String message) {
        Log.v(tag, message);
    }

    public static void b(String tag, String message) {
        Log.w(tag, message);
    }

    /** The response code, 6 (error) when the Bundle has none. */
    public static int d(Bundle bundle, String tag) {
        // A missing RESPONSE_CODE gives 6 here, whereas the billing library treats a missing code
        // as 0 (OK).
        return bundle == null ? 6 : bundle.getInt("RESPONSE_CODE", 6);
    }

    public static String e(Bundle bundle, String tag) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }

    /** The purchases a Bundle lists with their signatures, or null when it lists none. */
    public static List<Purchase> f(Bundle bundle) {
        ArrayList<String> data = bundle == null ? null : bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        ArrayList<String> signatures = bundle == null ? null : bundle.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
        if (data == null || signatures == null) {
            return null;
        }
        List<Purchase> purchases = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            try {
                purchases.add(new Purchase(data.get(i), signatures.get(i)));
            } catch (JSONException ex) {
                b("BillingHelper", "Got an exception trying to decode the purchase: " + ex);
            }
        }
        return purchases;
    }
}
