// Stand-in for the billing library's purchase: a is the store's JSON, b its signature.
package com.android.billingclient.api;

import c.a.a.a.g;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    public final String a;
    public final String b;
    public final JSONObject c;

    public Purchase(String a, String b) throws JSONException {
        this.a = a;
        this.b = b;
        c = new JSONObject(a);
    }

    /** The owned purchases (a) with the query's result (b). */
    public static class a_2 {
        public final List<Purchase> a;
        public final g b;

        public a_2(g b, List<Purchase> a) {
            this.a = a;
            this.b = b;
        }
    }
}
