// Stand-in for the Play Store's in-app billing service (a host program, not rebuilt): one Binder,
// in memory, that the billing stand-ins call in-process. The host lists its products with a();
// nothing is owned until a test's own call to d() buys.
package c.b.b.a.e.e;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class b extends Binder {
    /** The highest billing API level the store serves. */
    public int h = 15;
    private final Context i;
    private final List<String> j = new ArrayList<>();
    private final Map<String, JSONObject> k = new LinkedHashMap<>();
    private final KeyPair l;

    public b(Context context) throws GeneralSecurityException {
        i = context;
        l = KeyPairGenerator.getInstance("RSA").generateKeyPair();
    }

    /** Lists a product for sale. */
    public synchronized void a(String sku) {
        j.add(sku);
    }

    /** 0 when the API level is served, else 3 (billing unavailable). */
    public int b(int api, String pkg, String type) {
        // The package and type are ignored, so every type gets the same answer; the Play Store can
        // support in-app items but not subscriptions.
        return api <= h ? 0 : 3;
    }

    /** A buy intent for the purchase screen: 4 for an unlisted SKU, 7 when it is owned already. */
    public synchronized Bundle c(int api, String pkg, String sku, String type, Bundle extras) {
        int code = b(api, pkg, type) != 0 ? 3 : !j.contains(sku) ? 4 : k.containsKey(sku) ? 7 : 0;
        Bundle answer = m(code);
        if (code == 0) {
            Intent screen = new Intent("com.android.vending.billing.PURCHASE").setPackage("com.android.vending")
                    .putExtra("sku", sku).putExtra("packageName", pkg);
            answer.putParcelable("BUY_INTENT", PendingIntent.getActivity(i, 0, screen, PendingIntent.FLAG_IMMUTABLE));
        }
        return answer;
    }

    /** Buys sku, unacknowledged, and returns the purchase screen's result. Only tests call it. */
    public synchronized Intent d(String sku) throws JSONException, GeneralSecurityException {
        JSONObject purchase = new JSONObject().put("productId", sku).put("purchaseToken", UUID.randomUUID().toString())
                .put("purchaseState", 0).put("acknowledged", false);
        k.put(sku, purchase);
        return new Intent().putExtras(n(Collections.singletonList(purchase)));
    }

    /** Acknowledges the purchase with the token; 8 (not owned) when none has it. */
    public synchronized Bundle e(int api, String pkg, String token, Bundle extras) {
        for (JSONObject purchase : k.values()) {
            if (purchase.optString("purchaseToken").equals(token)) {
                try {
                    purchase.put("acknowledged", true);
                } catch (JSONException ex) {
                    return m(6);
                }
                return m(0);
            }
        }
        return m(8);
    }

    /** The details of the listed products among the query's ITEM_ID_LIST. */
    public synchronized Bundle f(int api, String pkg, String type, Bundle query) {
        Bundle answer = m(b(api, pkg, type));
        ArrayList<String> details = new ArrayList<>();
        for (String sku : query.getStringArrayList("ITEM_ID_LIST")) {
            if (j.contains(sku)) {
                // Details carry only productId, type and packageName, whereas the Play Store's
                // also include price, title and description.
                details.add("{\"productId\":" + JSONObject.quote(sku) + ",\"type\":\"inapp\",\"packageName\":"
                        + JSONObject.quote(pkg) + "}");
            }
        }
        answer.putStringArrayList("DETAILS_LIST", details);
        return answer;
    }

    /** The owned purchases of the type, with their signatures. */
    public synchronized Bundle g(int api, String pkg, String type, String continuationToken) {
        try {
            // continuationToken is ignored and everything comes back at once, without the
            // INAPP_CONTINUATION_TOKEN the Play Store may add.
            return n("inapp".equals(type) ? k.values() : Collections.emptyList());
        } catch (GeneralSecurityException ex) {
            return m(6);
        }
    }

    private static Bundle m(int code) {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", code);
        return answer;
    }

    private Bundle n(Collection<JSONObject> purchases) throws GeneralSecurityException {
        ArrayList<String> data = new ArrayList<>();
        ArrayList<String> signatures = new ArrayList<>();
        Signature signer = Signature.getInstance("SHA1withRSA");
        // Signs with a key pair made for each instance, not with the app's licence key that the
        // Play Store uses.
        signer.initSign(l.getPrivate());
        for (JSONObject purchase : purchases) {
            String json = purchase.toString();
            signer.update(json.getBytes(StandardCharsets.UTF_8));
            data.add(json);
            signatures.add(Base64.getEncoder().encodeToString(signer.sign()));
        }
        Bundle answer = m(0);
        answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
        answer.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        return answer;
    }
}
