/*
 * Runs a one-screen trigonometry calculator with a one-item ad-removal purchase. onCreate requests
 * a banner ad, starts the billing service connection and reports its outcome to a
 * BillingStateListener, then hooks the spinner, input field and unit group so that any change
 * recomputes the answer through updateResult. The remove_ads menu item calls launchPurchaseFlow,
 * which finds the item in skuDetailsList, builds the buy-intent extras and starts
 * ProxyBillingActivity. t acknowledges purchases that are neither acknowledged nor pending and
 * then calls refreshAdState. refreshAdState queries owned purchases, sets noAds, and then either
 * hides the banner or initializes the ads SDK and loads the banner.
 */
package com.melvalin.sincostancalculator;

import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import c.a.a.a.a0;
import c.a.a.a.c_2;
import c.a.a.a.d;
import c.a.a.a.d0;
import c.a.a.a.e0;
import c.a.a.a.f;
import c.a.a.a.g;
import c.a.a.a.j;
import c.a.a.a.k;
import c.a.a.a.q;
import c.a.a.a.r;
import c.a.a.a.u;
import c.a.a.a.v;
import c.a.a.a.z;
import c.b.b.a.a.e;
import c.b.b.a.e.a.an2;
import c.b.b.a.e.a.bn2;
import c.b.b.a.e.a.c0;
import c.b.b.a.e.a.cn2;
import c.b.b.a.e.a.dn2;
import c.b.b.a.e.a.ka;
import c.b.b.a.e.a.mk2;
import c.b.b.a.e.a.qa;
import c.b.b.a.e.a.tl2;
import c.b.b.a.e.a.yj;

import calculator.app.listeners.AdsInitListener;
import calculator.app.listeners.BillingStateListener;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is passed twice to the billing client constructor in onCreate. It implements the
 * interface whose t method, at the bottom of this class, receives a billing result together with a
 * purchase list.
 */
public class MainActivity extends AppCompatActivity implements c.a.a.a.h {

/**
 * Set in onCreateOptionsMenu and read by refreshAdState to enable or disable remove_ads, so it is
 * null until the options menu has been created.
 */
public Menu menu;
/**
 * Becomes true only when refreshAdState finds a purchase whose productId equals R.string.item_sku;
 * it is reassigned on every refresh.
 */
public boolean noAds = false;
/**
 * Holds the client created in onCreate; refreshAdState, launchPurchaseFlow and t cast it back to d
 * before use.
 */
public c_2 billingClient;
/**
 * Holds the single SKU string taken from R.string.item_sku in onCreate.
 */
public List skuList;
/**
 * launchPurchaseFlow searches this list for the entry whose a() equals the requested SKU; when
 * nothing matches, no flow starts and no callback is made.
 */
public List<SkuDetails> skuDetailsList;

/**
 * Steps run in a fixed order: ad request, billing connection, calculator listeners, and finally
 * one updateResult call so the output fields match the initial spinner and input state.
 */
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.activity_main);


// A VmPolicy built from an empty builder has no detections and no penalties, so this replaces any
// VM policy set earlier with one that checks nothing.
StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
StrictMode.setVmPolicy(builder.build());

// The banner always gets a first request here, whatever the purchase state; refreshAdState later
// hides it or loads it again.
AdView mAdView = findViewById(R.id.adView);
e.a_2 adRequestBuilder = new e.a_2();
adRequestBuilder.a.k = "android_studio:ad_template";
mAdView.a(new e(adRequestBuilder));

//setup in-app payment
Log.v("trace", "this is setup billing...");
skuList = new ArrayList();
skuList.add(getString(R.string.item_sku));
// The client is kept in a local for the setup block below and in billingClient for the other
// methods.
d mBillingClient = new d(null, this, this);
billingClient = mBillingClient;
// The listener gets a result right away on every path except a successful bind; in that case it is
// handed to the connection object created below instead.
BillingStateListener stateListener = new BillingStateListener(this);

// connect to the billing service
setup: {
    g setupResult;
    // An already valid connection reports r.k at once and never rebinds.
    if (mBillingClient.a()) {
        c.b.b.a.e.e.a_2.a("BillingClient", "Service connection is valid. No need to re-initialize.");
        setupResult = r.k;
    } else {
        // Going by the log messages, state 1 means connecting and 3 means closed; any other value
        // starts a new connection.
        int clientState = mBillingClient.a;
        if (clientState == 1) {
            c.b.b.a.e.e.a_2.b("BillingClient",
                    "Client is already in the process of connecting to billing service.");
            setupResult = r.d;
        } else if (clientState == 3) {
            c.b.b.a.e.e.a_2.b("BillingClient",
                    "Client was already closed and can't be reused. Please create another instance.");
            setupResult = r.l;
        } else {
            // The state is set to 1 before binding, so a second setup attempt made meanwhile takes
            // the state-1 branch instead of binding twice.
            mBillingClient.a = 1;
            v broadcastManager = mBillingClient.d;
            u purchasesReceiver = broadcastManager.b;
            Context receiverContext = broadcastManager.a;
            IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
            // The b flag makes the receiver register only once, even if setup runs again after an
            // earlier attempt fell back to state 0.
            if (!purchasesReceiver.b) {
                receiverContext.registerReceiver(purchasesReceiver.c_4.b, filter);
                purchasesReceiver.b = true;
            }
            c.b.b.a.e.e.a_2.a("BillingClient", "Starting in-app billing setup.");
            // Must exist before bindService, because it is the connection object passed to it.
            mBillingClient.h = new q(mBillingClient, stateListener);
            Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            serviceIntent.setPackage("com.android.vending");
            // Resolves the implicit bind action within the Play Store package; only the first
            // resolved service is used.
            List<ResolveInfo> services = mBillingClient.f.getPackageManager().queryIntentServices(serviceIntent, 0);
            // An empty result, a null serviceInfo, a different package or a refused bind all reach
            // the unavailable path below, where the state is reset.
            if (services != null && !services.isEmpty()) {
                ServiceInfo serviceInfo = services.get(0).serviceInfo;
                if (serviceInfo != null) {
                    String packageName = serviceInfo.packageName;
                    String className = serviceInfo.name;
                    String message;
                    if ("com.android.vending".equals(packageName) && className != null) {
                        ComponentName component = new ComponentName(packageName, className);
                        // bindService needs an explicit component on current Android, so the
                        // resolved class is copied onto a new intent. The package check above
                        // keeps the bind limited to the Play Store package.
                        Intent explicitIntent = new Intent(serviceIntent);
                        explicitIntent.setComponent(component);
                        explicitIntent.putExtra("playBillingLibraryVersion", mBillingClient.b);
                        // A true return only means the bind was requested; the connection itself
                        // is reported later to mBillingClient.h.
                        if (mBillingClient.f.bindService(explicitIntent, mBillingClient.h, Context.BIND_AUTO_CREATE)) {
                            c.b.b.a.e.e.a_2.a("BillingClient", "Service was bonded successfully.");
                            break setup;
                        }
                        message = "Connection to Billing service is blocked.";
                    } else {
                        message = "The device doesn't have valid Play Store.";
                    }
                    c.b.b.a.e.e.a_2.b("BillingClient", message);
                }
            }
            // Putting the state back to 0 lets a later setup attempt start over instead of staying
            // in the connecting state.
            mBillingClient.a = 0;
            c.b.b.a.e.e.a_2.a("BillingClient", "Billing service unavailable on device.");
            setupResult = r.c;
        }
    }
    // Reached with r.k, r.d, r.l or r.c, depending on the branch taken above.
    stateListener.a(setupResult);
}

//setup calculator
Spinner spinner = findViewById(R.id.spinFunction);
// updateResult compares the selected item text with names such as SIN and ASIN, so the strings in
// R.array.function_array must match those names exactly.
ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,R.array.function_array, android.R.layout.simple_spinner_item);
adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
spinner.setAdapter(adapter);
// Each change of function re-runs the calculation, because it changes both the formula and which
// output fields are shown.
spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
    @Override
    public void onItemSelected(AdapterView<?>parent, View view, int pos, long id) {
        updateResult();
    }
    public void onNothingSelected(AdapterView<?>parent){}
});

EditText editText = findViewById(R.id.inputValue);
// Recomputes after every edit, including partial entries such as "-" that updateResult treats as
// empty.
editText.addTextChangedListener(new TextWatcher(){
    @Override
    public void afterTextChanged(Editable editable){
        updateResult();
    }
    public void beforeTextChanged(CharSequence s, int start, int count, int after){}
    public void onTextChanged(CharSequence s, int start, int before, int count){}
});

((RadioGroup) findViewById(R.id.rgUnit)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
    // Switching units only changes results for forward functions, since the group is hidden while
    // an arc function is selected.
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        updateResult();
    }});

//update result
updateResult();
}

/**
 * Reads all view state on each call instead of caching it, so any listener can call it in any
 * order. Steps: classify the function, toggle field visibility, reject empty or partial input,
 * parse, convert degrees for forward functions, then compute and format.
 */
public void updateResult() {
EditText inputText;
EditText result;
EditText result2;

inputText = findViewById(R.id.inputValue);
result = findViewById(R.id.result);
result2 = findViewById(R.id.result2);
RadioGroup rgUnit = findViewById(R.id.rgUnit);
Spinner spinner = findViewById(R.id.spinFunction);

// spinner item selected and check if the unit(rad/deg) need to be shown
final String item = spinner.getSelectedItem().toString();
Boolean isArc = false;

// Arc functions return an angle, so the unit choice does not apply; they show the radian value in
// result and the degree value in result2.
if(item.equals("ASIN") || item.equals("ACOS") || item.equals("ATAN"))
{
    isArc = true;
}

TextView textDeg = findViewById(R.id.textDeg);
TextView textRad = findViewById(R.id.textRad);

// show result2 or not
if(isArc)
{
    // INVISIBLE keeps the hidden views' space in the layout, so switching functions does not shift
    // the other fields.
    rgUnit.setVisibility(View.INVISIBLE);
    result2.setVisibility(View.VISIBLE);
    textRad.setText("RADIAN");
    textDeg.setVisibility(View.VISIBLE);
}
else
{
    rgUnit.setVisibility(View.VISIBLE);
    textRad.setText("RESULT");
    result2.setVisibility(View.INVISIBLE);
    textDeg.setVisibility(View.INVISIBLE);
}

//get current value
final String value = inputText.getText().toString();
// These three strings are the usual incomplete entries; they clear both outputs before parseDouble
// can reject them.
if (value.equals("")||value.equals(".")||value.equals("-"))
{
    result.setText("");
    result2.setText("");
    return;
}

// Needs a checked button in rgUnit, since its label text, "DEGREE" or not, decides whether the
// input gets converted.
RadioButton selectedRadioButton = findViewById(rgUnit.getCheckedRadioButtonId());
final String selectedtext = selectedRadioButton.getText().toString();
Log.d("test",selectedtext);

//convert deg to rad if needed
Double number;
// Any string Double.parseDouble accepts is used as typed, for example "1." parses to 1.0.
try {
    number = Double.parseDouble(value);
} catch (NumberFormatException ex) {
    // incomplete input such as "-." has no value yet
    result.setText("");
    result2.setText("");
    return;
}

// Arc functions take a ratio rather than an angle, so DEGREE is ignored for them. Example: 90 with
// DEGREE becomes about 1.5707963268, and SIN then shows 1.0000000000.
if (!isArc && selectedtext.equals("DEGREE"))
{
    number = Math.toRadians(number);
}

//calculate
Double angleRad = null;
String formatResult = null;

// String.format without a locale uses the device's default locale, so the decimal separator
// follows the system setting; ten decimal places are always shown.
if(item.equals("SIN")){
    formatResult = String.format("%.10f", Math.sin(number));
    result.setText(formatResult);
}else if(item.equals("COS")){
    formatResult = String.format("%.10f", Math.cos(number));
    result.setText(formatResult);
}else if(item.equals("TAN")){
    formatResult = String.format("%.10f", Math.tan(number));
    result.setText(formatResult);
}else if(item.equals("CSC")){
    // The reciprocal functions divide 1 by a double, so an exact zero gives Infinity, which %.10f
    // prints as "Infinity". sin(Math.PI) is about 1.2246e-16 rather than zero, so CSC of 180
    // degrees shows a very large finite number.
    formatResult = String.format("%.10f", 1/Math.sin(number));
    result.setText(formatResult);
}else if(item.equals("SEC")){
    formatResult = String.format("%.10f", 1/Math.cos(number));
    result.setText(formatResult);
}else if(item.equals("COT")){
    formatResult = String.format("%.10f", 1/Math.tan(number));
    result.setText(formatResult);
}else if(item.equals("ASIN")){
    // result gets the unrounded Double.toString of the radian angle, while result2 gets degrees to
    // ten places. Example: ASIN of 0.5 shows 0.5235987755982989 and 30.0000000000. An input
    // outside -1 to 1 makes Math.asin return NaN, shown as NaN in both fields.
    angleRad = Math.asin(number);
    result.setText(angleRad.toString());
    formatResult = String.format("%.10f", Math.toDegrees(angleRad));
    result2.setText(formatResult);
}else if(item.equals("ACOS")){
    // Math.acos also returns NaN outside -1 to 1. Example: ACOS of 0 gives 1.5707963267948966 and
    // 90.0000000000.
    angleRad = Math.acos(number);
    result.setText(angleRad.toString());
    formatResult = String.format("%.10f", Math.toDegrees(angleRad));
    result2.setText(formatResult);
}else if(item.equals("ATAN")){
    // Math.atan accepts any input. Example: 1 gives 0.7853981633974483 and 45.0000000000.
    angleRad = Math.atan(number);
    result.setText(angleRad.toString());
    formatResult = String.format("%.10f", Math.toDegrees(angleRad));
    result2.setText(formatResult);

}

}

@Override
public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.menu_main, menu);
    // Keeping the menu lets refreshAdState toggle remove_ads later.
    this.menu = menu;
    return true;
}



@Override
public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();

    switch (id) {
        case R.id.share_app:
            try {
                // Builds a plain-text share message whose body ends with a store link made from
                // this app's package name.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                String shareSub = "Image Converter";
                intent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                String shareBody = "\nLet me recommend you this application\n\n";
                shareBody = shareBody + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
                intent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(intent, "Share with"));
            } catch (Exception e) {
            }
            // Any exception from building or starting the chooser is swallowed, so a failed share
            // does nothing visible.
            return true;
        case R.id.rate_app:
            // Tries the market: scheme first; if no app handles it, ActivityNotFoundException
            // sends the user to the web store page instead.
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            // NO_HISTORY keeps the store out of this task's back stack, and NEW_DOCUMENT with
            // MULTIPLE_TASK opens it as a separate task.
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }
            return true;
        case R.id.remove_ads:
            // Starts the purchase for the same SKU that refreshAdState checks ownership against.
            launchPurchaseFlow(getString(R.string.item_sku));
            return true;

    }

    return super.onOptionsItemSelected(item);
}

/* in-app payment */

public static void refreshAdState(MainActivity activity) {
// Queries owned in-app purchases synchronously, sets noAds, and updates the menu item and banner
// to match. The log runs before the query, so it prints the previous value of noAds.
Log.v("trace", "no ads is " + activity.noAds);
final String sku = activity.getString(R.string.item_sku);
d mBillingClient = (d) activity.billingClient;
Purchase.a_2 purchasesResult;
// Each failure branch pairs a result constant with null; the purchase loop below runs only when
// the result's b.a is 0.
if(!mBillingClient.a()) {
    purchasesResult = new Purchase.a_2(r.l, null);

} else if (TextUtils.isEmpty("inapp")) {
    c.b.b.a.e.e.a_2.b("BillingClient", "Please provide a valid SKU type.");
    purchasesResult = new Purchase.a_2(r.f, null);

} else {
    // The query goes through mBillingClient.e with a 5000 ms value, and get then waits up to 5000
    // ms, so the calling thread can block for about five seconds.
    Future queryTask = mBillingClient.e(new k(mBillingClient, "inapp"), 5000L, null);
    try{
        purchasesResult = (Purchase.a_2) queryTask.get(5000L, TimeUnit.MILLISECONDS);
    } catch (TimeoutException | CancellationException ex) {
        purchasesResult = new Purchase.a_2(r.m, null);
    } catch (Exception ex){
        purchasesResult = new Purchase.a_2(r.j, null);
    }

}

boolean hasHoldFeatureItem = false;
// Ownership is decided by the productId in each purchase's JSON alone; the purchase state is not
// read here, and other owned items are ignored.
if(purchasesResult.b.a == 0) {
    List<Purchase> purchasesList = purchasesResult.a;
    if (!purchasesList.isEmpty()) {
        for(int i = 0; i < purchasesList.size(); ++i) {
            if(purchasesList.get(i).c.optString("productId").equals(sku)) {
                hasHoldFeatureItem = true;
                break;
            }
        }
    }
}

activity.noAds = hasHoldFeatureItem;

AdView mAdView = activity.findViewById(R.id.adView);
e.a_2 adRequestBuilder = new e.a_2();
// A fresh request from an empty builder, unlike the one in onCreate, which sets a field first.
e adRequest = new e(adRequestBuilder);


// menu must already be set by onCreateOptionsMenu. GONE removes the banner from the layout
// entirely, unlike INVISIBLE.
if(activity.noAds){
    activity.menu.findItem(R.id.remove_ads).setEnabled(false);

    //hide ads
    mAdView.setVisibility(View.GONE);
}
else{
    activity.menu.findItem(R.id.remove_ads).setEnabled(true);

    // initialize the mobile ads SDK before loading the banner
    AdsInitListener initListener = new AdsInitListener(activity);
    bn2 adsSettings = bn2.e();
    // Under the lock exactly one branch runs. If d_3 is set, the listener is only added to list a.
    // Else if e is set, the listener is called at once with adsSettings.a(). Otherwise d_3 is set
    // and the listener is queued before the setup steps, so a later call in that state takes the
    // first branch.
    synchronized (adsSettings.b_4) {
        if (adsSettings.d_3) {
            bn2.e().a.add(initListener);
        } else if (adsSettings.e) {
            initListener.a(adsSettings.a());
        } else {
            adsSettings.d_3 = true;
            bn2.e().a.add(initListener);
            try {
                // ka.b is created lazily, so later passes reuse the same instance.
                if (ka.b == null) {
                    ka.b = new ka();
                }
                ka.b.a(activity, null);
                adsSettings.d(activity);
                adsSettings.c_4.f2(adsSettings.new a_2(null));
                adsSettings.c_4.b6(new qa());
                adsSettings.c_4.v0();
                tl2 settingManager = adsSettings.c_4;
                an2 initTask = new an2(adsSettings, activity);
                settingManager.v6(null, new c.b.b.a.c.b_2<>(initTask));
                c0.a(activity);
                c.b.b.a.e.a.r<Boolean> initFlag = c0.M2;
                // When the flag read from c0.M2 is false and b() does not end in "0", the message
                // is logged, h is replaced, and dn2 is posted to yj.b to run later with the
                // listener.
                if (!mk2.j.f.a(initFlag).booleanValue() && !adsSettings.b().endsWith("0")) {
                    c.b.b.a.b.k.d.x1("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                    adsSettings.h = new cn2(adsSettings);
                    yj.b.post(new dn2(adsSettings, initListener));
                }
            } catch (RemoteException ex) {
                c.b.b.a.b.k.d.n1("MobileAdsSettingManager initialization failed", ex);
            }
        }
    }
    // The banner request is sent after the lock block whichever branch ran, without waiting for
    // the init listener.
    mAdView.a(adRequest);
}

}

/**
 * For the first skuDetailsList entry matching sku, builds flow parameters, checks client
 * capabilities, assembles buy-intent extras, runs the buy-intent call with a 5 second wait and
 * starts ProxyBillingActivity. Apart from the argument checks, failures go to
 * mBillingClient.d.b.a.t with a result and null instead of being thrown.
 */
public void launchPurchaseFlow(String sku) {
Log.v("trace", "start purchase...");
SkuDetails skuDetails;
// The break after the shared report call stops at the first match, so at most one flow starts per
// call.
for(int i = 0;i<skuDetailsList.size();i++){
    if(skuDetailsList.get(i).a().equals(sku)){
        skuDetails = skuDetailsList.get(i);
        ArrayList<SkuDetails> skuDetailsParamsList = new ArrayList<>();
        skuDetailsParamsList.add(skuDetails);

        // build the billing flow parameters
        if(skuDetailsParamsList.isEmpty()) {
            throw new IllegalArgumentException("SkuDetails must be provided.");
        }

        for(int index=0;index<skuDetailsParamsList.size();index++){
            if(skuDetailsParamsList.get(index) == null){
                throw new IllegalArgumentException("SKU cannot be null.");
            }
        }

        if(skuDetailsParamsList.size() > 1) {
            SkuDetails paramsForFirstSku = skuDetailsParamsList.get(0);
            String skuType = paramsForFirstSku.b();

            for(int index=0;index<skuDetailsParamsList.size();index++){
                if(!skuType.equals(skuDetailsParamsList.get(index).b())) {
                    throw new IllegalArgumentException("SKUs should have the same type.");
                }
            }

            String firstSkuPackageName = paramsForFirstSku.c();
            for(int index=0;index<skuDetailsParamsList.size();index++){
                if(!firstSkuPackageName.equals(skuDetailsParamsList.get(index).c())) {
                    throw new IllegalArgumentException("All SKUs must have the same package name.");
                }
            }
        }
        f params = new f();
        // Only a depends on the SKU: it is true when c() is non-empty, which then makes
        // isExtraParamsNeeded true below. The remaining options stay null, zero or false.
        params.a = !skuDetailsParamsList.get(0).c().isEmpty();
        params.b = null;
        params.e = null;
        params.c = null;
        params.d = null;
        params.f = 0;
        params.g = skuDetailsParamsList;
        params.h = false;

        // launch the billing flow
        d mBillingClient = (d)billingClient;
        g executeBillingFlow;
        // When the client is not ready, r.l is reported through the shared call after the
        // capability checks.
        if (!mBillingClient.a()) {
            executeBillingFlow = r.l;
        } else {
            ArrayList flowSkuDetails = new ArrayList();
            flowSkuDetails.addAll(params.g);
            SkuDetails firstSkuDetails = (SkuDetails) flowSkuDetails.get(0);
            String itemType = firstSkuDetails.b();
            // A "subs" item needs the client's i flag; otherwise r.n is reported and no buy intent
            // is requested.
            if (itemType.equals("subs") && !mBillingClient.i) {
                c.b.b.a.e.e.a_2.b("BillingClient", "Current client doesn't support subscriptions.");
                executeBillingFlow = r.n;
            } else {
                String oldSku = params.c;
                if (oldSku != null && !mBillingClient.j) {
                    c.b.b.a.e.e.a_2.b("BillingClient", "Current client doesn't support subscriptions update.");
                    executeBillingFlow = r.o;
                } else {
                    // Example: a SKU with a non-empty c() sets params.a, so the client must have
                    // flag l or r.g is reported.
                    boolean isExtraParamsNeeded = params.h || params.b != null || params.e != null || params.f != 0 || params.a;
                    if (isExtraParamsNeeded && !mBillingClient.l) {
                        c.b.b.a.e.e.a_2.b("BillingClient", "Current client doesn't support extra params for buy intent.");
                        executeBillingFlow = r.g;
                    } else if (flowSkuDetails.size() > 1 && !mBillingClient.o) {
                        c.b.b.a.e.e.a_2.b("BillingClient", "Current client doesn't support multi-item purchases.");
                        executeBillingFlow = r.p;
                    } else {
                        String skusString = "";
                        // Joins String.valueOf of each SKU with ", " between items, so one item
                        // produces no separator. The string is used only in log messages.
                        for(int index = 0; index < flowSkuDetails.size(); ++index) {
                            String skuDetailsString = String.valueOf(flowSkuDetails.get(index));
                            skusString = (new StringBuilder(skusString.length() + skuDetailsString.length())).append(skusString).append(skuDetailsString).toString();
                            if (index < flowSkuDetails.size() - 1) {
                                skusString = skusString.concat(", ");
                            }
                        }
                        c.b.b.a.e.e.a_2.a("BillingClient", "Constructing buy intent for " + skusString + ", item type: " + itemType);
                        Callable startPurchaseCall;
                        // Three request paths: with flag l, d0 gets a full extras bundle;
                        // otherwise e0 is used when an old SKU is set, and j for a plain purchase.
                        if (mBillingClient.l) {
                            boolean pendingPurchasesSupported = mBillingClient.m;
                            boolean pendingPurchasesEnabled = mBillingClient.q;
                            String libraryVersion = mBillingClient.b;
                            // Each extra is added only when its value is set, non-empty or
                            // non-zero, so the request carries only options actually in use.
                            Bundle buyIntentExtraParams = new Bundle();
                            buyIntentExtraParams.putString("playBillingLibraryVersion", libraryVersion);
                            int prorationMode = params.f;
                            if (prorationMode != 0) {
                                buyIntentExtraParams.putInt("prorationMode", prorationMode);
                            }

                            if (!TextUtils.isEmpty(params.b)) {
                                buyIntentExtraParams.putString("accountId", params.b);
                            }

                            if (!TextUtils.isEmpty(params.e)) {
                                buyIntentExtraParams.putString("obfuscatedProfileId", params.e);
                            }

                            if (params.h) {
                                buyIntentExtraParams.putBoolean("vr", true);
                            }

                            if (!TextUtils.isEmpty(params.c)) {
                                buyIntentExtraParams.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{params.c})));
                            }

                            if (!TextUtils.isEmpty(params.d)) {
                                buyIntentExtraParams.putString("oldSkuPurchaseToken", params.d);
                            }

                            String oldSkuPurchaseId = null;
                            if (!TextUtils.isEmpty(oldSkuPurchaseId)) {
                                buyIntentExtraParams.putString("oldSkuPurchaseId", oldSkuPurchaseId);
                            }

                            String paymentsSessionData = null;
                            if (!TextUtils.isEmpty(paymentsSessionData)) {
                                buyIntentExtraParams.putString("paymentsSessionData", paymentsSessionData);
                            }

                            // Pending purchases are requested only when the client supports them
                            // (m) and they are enabled on it (q).
                            if (pendingPurchasesSupported && pendingPurchasesEnabled) {
                                buyIntentExtraParams.putBoolean("enablePendingPurchases", true);
                            }

                            ArrayList<String> skuDetailsTokens = new ArrayList<>();
                            ArrayList<String> offerIdTokens = new ArrayList<>();
                            ArrayList<String> offerIds = new ArrayList<>();
                            ArrayList<Integer> offerTypes = new ArrayList<>();
                            boolean hasOfferIdToken = false;
                            boolean hasOfferId = false;
                            boolean hasOfferType = false;

                            // The offer lists stay parallel, one entry per SKU, empty values
                            // included, so index i always refers to SKU i; the has flags decide
                            // whether a list is sent at all. Example: two SKUs where only the
                            // second has offer_id "x" give SKU_OFFER_ID_LIST ["", "x"].
                            for(int index = 0; index < flowSkuDetails.size(); ++index) {
                                SkuDetails itemSkuDetails = (SkuDetails)flowSkuDetails.get(index);
                                if(!itemSkuDetails.b.optString("skuDetailsToken").isEmpty()) {
                                    skuDetailsTokens.add(itemSkuDetails.b.optString("skuDetailsToken"));
                                }

                                String offerIdToken = "";
                                try {
                                    // The offer token is read by parsing the a string as JSON
                                    // again, while the other fields come from the already parsed
                                    // b; a parse failure leaves the token "".
                                    offerIdToken = (new JSONObject(itemSkuDetails.a)).optString("offer_id_token");
                                } catch (JSONException ex) {
                                }

                                String offerId = itemSkuDetails.b.optString("offer_id");
                                int offerType = itemSkuDetails.b.optInt("offer_type");
                                offerIdTokens.add(offerIdToken);
                                hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                                offerIds.add(offerId);
                                hasOfferId |= !TextUtils.isEmpty(offerId);
                                offerTypes.add(Integer.valueOf(offerType));
                                hasOfferType |= offerType != 0;
                            }

                            if(!skuDetailsTokens.isEmpty()) {
                                buyIntentExtraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                            }

                            if(hasOfferIdToken) {
                                // Offer tokens need flag o; without it r.h is reported and the
                                // method returns before any buy intent is requested.
                                if(!mBillingClient.o) {
                                    g featureNotSupported = r.h;
                                    mBillingClient.d.b.a.t(featureNotSupported, null);
                                    return;
                                }

                                buyIntentExtraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                            }

                            if(hasOfferId) {
                                buyIntentExtraParams.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                            }

                            if(hasOfferType) {
                                buyIntentExtraParams.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                            }

                            boolean hasSkuPackageName = false;
                            if(!TextUtils.isEmpty(firstSkuDetails.c())) {
                                buyIntentExtraParams.putString("skuPackageName", firstSkuDetails.c());
                                hasSkuPackageName = true;
                            }

                            String accountName = null;
                            if(!TextUtils.isEmpty(accountName)) {
                                buyIntentExtraParams.putString("accountName", accountName);
                            }

                            // additionalSkus lists the SKUs after the first, and so holds size
                            // minus one entries.
                            if(flowSkuDetails.size() > 1) {
                                ArrayList<String> additionalSkus = new ArrayList<>(flowSkuDetails.size() - 1);

                                for(int index = 1; index < flowSkuDetails.size(); ++index) {
                                    additionalSkus.add(((SkuDetails)flowSkuDetails.get(index)).a());
                                }

                                buyIntentExtraParams.putStringArrayList("additionalSkus", additionalSkus);
                            }

                            // PROXY_PACKAGE comes from the intent that launched this activity;
                            // when that package is not installed, its version is sent as "package
                            // not found".
                            if(!TextUtils.isEmpty(getIntent().getStringExtra("PROXY_PACKAGE"))) {
                                String proxyPackage = getIntent().getStringExtra("PROXY_PACKAGE");
                                buyIntentExtraParams.putString("proxyPackage", proxyPackage);

                                try {
                                    buyIntentExtraParams.putString("proxyPackageVersion",
                                            mBillingClient.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                } catch (PackageManager.NameNotFoundException ex) {
                                    buyIntentExtraParams.putString("proxyPackageVersion", "package not found");
                                }
                            }

                            // Picks the first condition that holds: p together with a package name
                            // gives 15, else m gives 9, else params.h gives 7, else 6. Example: p
                            // false and m true gives 9.
                            int apiVersion = mBillingClient.p && hasSkuPackageName ? 15 : (mBillingClient.m ? 9 : (params.h ? 7 : 6));
                            startPurchaseCall = new d0(mBillingClient, apiVersion, firstSkuDetails, itemType, params, buyIntentExtraParams);
                        } else if(oldSku != null) {
                            startPurchaseCall = new e0(mBillingClient, params, firstSkuDetails);
                        } else {
                            startPurchaseCall = new j(mBillingClient, firstSkuDetails, itemType);
                        }

                        // Same pattern as the purchase query: a 5000 ms value to e, then a get
                        // that waits up to 5000 ms.
                        Future startPurchaseTask = mBillingClient.e(startPurchaseCall, 5000L, null);

                        try {
                            Bundle buyIntentBundle = (Bundle)startPurchaseTask.get(5000L, TimeUnit.MILLISECONDS);
                            // A non-zero code read from the bundle builds a g with that code,
                            // passes it to mBillingClient.d and returns without starting any
                            // activity.
                            int responseCode = c.b.b.a.e.e.a_2.d(buyIntentBundle, "BillingClient");
                            c.b.b.a.e.e.a_2.e(buyIntentBundle, "BillingClient");
                            if(responseCode != 0) {
                                c.b.b.a.e.e.a_2.b("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                g errorResult = new g();
                                errorResult.a = responseCode;
                                mBillingClient.d(errorResult);
                                return;
                            }
                            // The PendingIntent under BUY_INTENT is forwarded to
                            // ProxyBillingActivity, which this activity starts.
                            Intent proxyIntent = new Intent(MainActivity.this, ProxyBillingActivity.class);
                            proxyIntent.putExtra("BUY_INTENT", (PendingIntent)buyIntentBundle.getParcelable("BUY_INTENT"));
                            MainActivity.this.startActivity(proxyIntent);
                            return;
                        } catch (TimeoutException | CancellationException ex) {
                            // A timeout or cancellation reports r.m, while any other exception
                            // reports r.l; both return right away.
                            c.b.b.a.e.e.a_2.b("BillingClient", "Time out while launching billing flow: ; for sku: " + skusString + "; try to reconnect");
                            g timeoutResult = r.m;
                            mBillingClient.d.b.a.t(timeoutResult, null);
                            return;
                        } catch (Exception ex) {
                            c.b.b.a.e.e.a_2.b("BillingClient", "Exception while launching billing flow: ; for sku: " + skusString + "; try to reconnect");
                            g disconnectedResult = r.l;
                            mBillingClient.d.b.a.t(disconnectedResult, null);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a capability check above picked a result without returning; it reports
        // that result with null.
        mBillingClient.d.b.a.t(executeBillingFlow, null);
        break;
    }
}
}

/**
 * Acts only when the code is 0 and the list is non-null. Each purchase that is not pending and
 * whose acknowledged field is false gets an acknowledge request, followed by a refreshAdState
 * call. A missing acknowledged key counts as acknowledged, so such purchases cause no refresh.
 */
public void t(g billingResult, List<Purchase> purchases) {
if(billingResult.a == 0 && purchases != null) {
    for(int i = 0; i < purchases.size(); ++i) {
Purchase purchase = purchases.get(i);
//purchase state 4 is pending, everything else counts as purchased (1)
int purchaseState = purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2;
if(purchaseState == 1 && !purchase.c.optBoolean("acknowledged", true)) {

    // Prefers "token" and falls back to "purchaseToken". If both are absent the result is "",
    // which the empty-token branch below handles.
    String token = purchase.c.optString("token", purchase.c.optString("purchaseToken"));
    if (token == null) {
        throw new IllegalArgumentException("Purchase token must be set");
    }
    c.a.a.a.a_2 acknowledgeParams = new c.a.a.a.a_2();
acknowledgeParams.a = token;
// Refreshes ad state when the acknowledge call finishes, whatever result it carries.
class AcknowledgeListener implements c.a.a.a.b_2 {
    @Override
    public void a(g result) {
        refreshAdState(MainActivity.this);
    }
}
AcknowledgeListener listener = new AcknowledgeListener();
d mBillingClient = (d) billingClient;
// Every branch that cannot start an acknowledgement still calls refreshAdState, so the banner and
// menu update either way.
if (!mBillingClient.a()) {
    refreshAdState(MainActivity.this);
} else if (TextUtils.isEmpty(acknowledgeParams.a)) {
    c.b.b.a.e.e.a_2.b("BillingClient", "Please provide a valid purchase token.");
    refreshAdState(MainActivity.this);
} else if (!mBillingClient.m) {
    refreshAdState(MainActivity.this);
} else if (mBillingClient.e(new z(mBillingClient, acknowledgeParams, listener), 30000L, new a0(listener)) == null) {
    mBillingClient.b();
    refreshAdState(MainActivity.this);
}
    }
    }
}
}
}
