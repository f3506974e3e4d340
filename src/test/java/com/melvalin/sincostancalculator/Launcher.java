/*
 * Shared start-up for the Robolectric tests: installStore registers an in-memory billing service
 * under the Play Store's package and bind action, and launch builds MainActivity and drains the
 * main looper so that callbacks posted at start-up have already run. Tests that need billing call
 * installStore before launch; the start test also renders the window to a PNG file.
 */
package com.melvalin.sincostancalculator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import c.b.b.a.e.e.b;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app the way its host does: the Play Store stand-in installed with item_sku listed
 * and nothing owned, then MainActivity, whose window is rendered to target/screen.png.
 * Run it with: mvn test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    /** Installs the Play Store stand-in as the package com.android.vending with its billing service. */
    public static b installStore() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        b store = new b(app);
        // Lists the SKU from the item_sku string, so a details query for it finds a product.
        store.a(app.getString(R.string.item_sku));
        ServiceInfo service = new ServiceInfo();
        service.packageName = "com.android.vending";
        service.name = "com.android.vending.billing.InAppBillingService";
        ComponentName name = new ComponentName(service.packageName, service.name);
        shadowOf(app.getPackageManager()).addOrUpdateService(service);
        // The filter lets an implicit bind with this action resolve to the component.
        shadowOf(app.getPackageManager()).addIntentFilterForService(name,
                new IntentFilter("com.android.vending.billing.InAppBillingService.BIND"));
        // Binding to that component hands the store object itself to onServiceConnected, which is
        // why the client can cast its binder to b in-process.
        shadowOf(app).setComponentNameAndServiceForBindService(name, store);
        return store;
    }

    /** Starts MainActivity as the host does and lets its start-up posts run. */
    public static MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the posts left after setup, such as the service connection and
        // BillingStateListener's refreshAdState post, so tests see the finished start-up state.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void start() throws Exception {
        installStore();
        MainActivity activity = launch();
        View window = activity.getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screen));
        // The path is relative to the working directory, so target must already exist there.
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
