/*
 * Logs "ads have initialised" under the tag trace when the ads SDK reports it has started, and
 * does nothing else; AdsTest counts that line.
 */
package calculator.app.listeners;

import android.util.Log;

import c.b.b.a.a.y.c;
import c.b.b.a.e.a.cn2;

import com.melvalin.sincostancalculator.MainActivity;

/** Told by the Mobile Ads SDK once it has initialised. */
public class AdsInitListener implements c {
    public AdsInitListener(MainActivity activity) {
    }

    @Override
    public void a(cn2 status) {
        Log.v("trace", "ads have initialised");
    }
}
