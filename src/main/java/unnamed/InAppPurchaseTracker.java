/*
 * Reports in-app purchases and subscriptions made through the legacy Play billing service as
 * analytics events. initialize() probes the classpath for the billing service interface, clears
 * stored SKU details once a week, and on its first successful run registers activity callbacks and
 * binds to the service. logInAppPurchases() parses raw purchase JSON strings, takes SKU details
 * from SharedPreferences or from the bound service, then logs one Subscribe, StartTrial or
 * fb_mobile_purchase event per product. The static billingService field links the two: while it is
 * null, only cached SKU details are available.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.appevents.FlushReason;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public class InAppPurchaseTracker {
	public static final String TAG = "j95";
    /**
     * Guards the one-time register-and-bind step in initialize(); compareAndSet lets only one
     * caller perform it, even when several threads call at once.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public static Object billingService;
    public static Intent bindIntent;
    public static ServiceConnection serviceConnection;
    public static Application.ActivityLifecycleCallbacks activityCallbacks;

    /**
     * Tri-state flag: null means the classpath probe has not run yet, so initialize() repeats the
     * probe only while this is null.
     */
    public static Boolean iapServiceAvailable = null;
    /**
     * Assigned only after the billing service interface has been found; otherwise it stays null.
     */
    public static Boolean playBillingAvailable = null;

	/**
	 * Each element must be a purchase JSON string containing productId; elements that fail to
	 * parse are logged and skipped. isSubs selects the subs or inapp SKU type for the service
	 * query and enables the subscription-specific event path.
	 */
	public static void logInAppPurchases(Context context, ArrayList arrayList, boolean isSubs) {
        if (arrayList.isEmpty()) {
            return;
        }

        // map keys each product id to its purchase JSON. A repeated productId keeps the last
        // purchase, while arrayList2 lists the id twice; the id-keyed maps below collapse the
        // duplicate again.
        final HashMap map = new HashMap();
        final ArrayList<String> arrayList2 = new ArrayList<String>();

        for (final Object next : arrayList) {
            try {
                final String string = new JSONObject((String) next).getString("productId");
                map.put(string, next);
                arrayList2.add(string);
            } catch (JSONException ex) {
                Log.e(InAppPurchaseTracker.TAG, "Error parsing in-app purchase data.", (Throwable) ex);
            }
        }


        final Object billingService = InAppPurchaseTracker.billingService;
        final HashMap methodCache = BillingReflection.methodCache;
        final HashMap<Object, Object> m = (HashMap<Object, Object>) new HashMap();
        // Cached SKU details are reused for 12 hours
        final long n = System.currentTimeMillis() / 1000L;
        for (final String s2 : arrayList2) {
            // Cache entries have the form "<seconds>;<details json>", and a split limit of 2 keeps
            // any semicolons inside the JSON intact. Example: an entry saved at second 1000 and
            // read at 44000 is 43000 seconds old, under 43200, so it is reused; read at 44300 it
            // is fetched again.
            final String string3 = BillingReflection.prefs.getString(s2, (String) null);
            if (string3 != null) {
                final String[] split = string3.split(";", 2);
                if (n - Long.parseLong(split[0]) < 43200L) {
                    m.put(s2, split[1]);
                }
            }
        }
        // list2 holds only the ids with no fresh cached details, so only these are sent to the
        // service.
        final ArrayList list2 = new ArrayList();
        for (final String o2 : arrayList2) {
            if (!m.containsKey(o2)) {
                list2.add(o2);
            }
        }
        final HashMap<Object, Object> hashMap = new HashMap<Object, Object>();
        // The loop body runs at most once, and each failure leaves it with break. It is skipped
        // entirely when no service is bound or every id was cached.
        while (billingService != null) {
            if (list2.isEmpty()) {
                break;
            }
            final Bundle bundle = new Bundle();
            bundle.putStringArrayList("ITEM_ID_LIST", (ArrayList) list2);
            final String name = BillingReflection.packageName;
            String string2;
            if (isSubs) {
                string2 = "subs";
            } else {
                string2 = "inapp";
            }
            // getSkuDetails is called by reflection with API version 3, the package name, the SKU
            // type and the id list. A null result ends the lookup, leaving only cached details.
            final Object invokeMethod = BillingReflection.invokeMethod(context, "com.android.vending.billing.IInAppBillingService", "getSkuDetails", billingService, new Object[] { 3, name, string2, bundle });
            if (invokeMethod == null) {
                break;
            }
            final Bundle bundle2 = (Bundle)invokeMethod;
            // Any non-zero response code leaves hashMap empty, so nothing is cached or added.
            if (bundle2.getInt("RESPONSE_CODE") != 0) {
                break;
            }
            final ArrayList detailsList = bundle2.getStringArrayList("DETAILS_LIST");
            // Details are matched to ids by position, so they are used only when the service
            // returns exactly one entry for each requested id.
            if (detailsList != null && list2.size() == detailsList.size()) {
                for (int k = 0; k < list2.size(); ++k) {
                    hashMap.put(list2.get(k), detailsList.get(k));
                }
            }
            final long n2 = System.currentTimeMillis() / 1000L;
            final SharedPreferences.Editor edit = BillingReflection.prefs.edit();
            // Fresh details are stored with the current second as prefix, which is the format the
            // read loop above parses.
            for (final Map.Entry<Object, Object> entry : hashMap.entrySet()) {
                edit.putString((String) entry.getKey(), n2 + ";" + (String) entry.getValue());
            }
            edit.apply();
            break;
        }
        // m now maps every id that has cached or fresh details to its SKU JSON; an id with neither
        // gets no event.
        m.putAll(hashMap);
                    for (final Map.Entry<Object, Object> entry2 : m.entrySet()) {
                        final String s3 = (String)map.get(entry2.getKey());
                        final String s4 = (String)entry2.getValue();
                        // Nothing is built or logged unless SubscriptionLogger is enabled, and the
                        // check is repeated for each product.
                        if (!SubscriptionLogger.isEnabled()) {
                            continue;
                        }
                        final HashMap<String, CharSequence> extraParams = new HashMap<String, CharSequence>();
                        SubscriptionLogger.PurchaseDetails purchaseDetails2 = null;
                        // If a required field is missing (productId, purchaseTime, purchaseToken,
                        // price_amount_micros or price_currency_code), getString throws and the
                        // code jumps out of this block with null details, so that product is
                        // skipped. The optString fields fall back to empty strings.
                        Label_0565: {
                            SubscriptionLogger.PurchaseDetails purchaseDetails;
                            try {
                                final JSONObject jsonObject = new JSONObject(s3);
                                final JSONObject jsonObject2 = new JSONObject(s4);
                                final Bundle bundle3 = new Bundle(1);
                                bundle3.putCharSequence("fb_iap_product_id", (CharSequence)jsonObject.getString("productId"));
                                bundle3.putCharSequence("fb_iap_purchase_time", (CharSequence)jsonObject.getString("purchaseTime"));
                                bundle3.putCharSequence("fb_iap_purchase_token", (CharSequence)jsonObject.getString("purchaseToken"));
                                bundle3.putCharSequence("fb_iap_package_name", (CharSequence)jsonObject.optString("packageName"));
                                bundle3.putCharSequence("fb_iap_product_title", (CharSequence)jsonObject2.optString("title"));
                                bundle3.putCharSequence("fb_iap_product_description", (CharSequence)jsonObject2.optString("description"));
                                final String optString = jsonObject2.optString("type");
                                bundle3.putCharSequence("fb_iap_product_type", (CharSequence)optString);
                                if (optString.equals("subs")) {
                                    bundle3.putCharSequence("fb_iap_subs_auto_renewing", (CharSequence)Boolean.toString(jsonObject.optBoolean("autoRenewing", false)));
                                    bundle3.putCharSequence("fb_iap_subs_period", (CharSequence)jsonObject2.optString("subscriptionPeriod"));
                                    bundle3.putCharSequence("fb_free_trial_period", (CharSequence)jsonObject2.optString("freeTrialPeriod"));
                                    final String optString2 = jsonObject2.optString("introductoryPriceCycles");
                                    // Intro-price fields are added only when
                                    // introductoryPriceCycles is present and non-empty.
                                    if (!optString2.isEmpty()) {
                                        bundle3.putCharSequence("fb_intro_price_amount_micros", (CharSequence)jsonObject2.optString("introductoryPriceAmountMicros"));
                                        bundle3.putCharSequence("fb_intro_price_cycles", (CharSequence)optString2);
                                    }
                                }
                                for (final String s5 : extraParams.keySet()) {
                                    bundle3.putCharSequence(s5, (CharSequence)extraParams.get(s5));
                                }
                                // The price is converted from micros, so 1990000 micros becomes
                                // about 1.99.
                                purchaseDetails = new SubscriptionLogger.PurchaseDetails(new BigDecimal(jsonObject2.getLong("price_amount_micros") / 1.0E6), Currency.getInstance(jsonObject2.getString("price_currency_code")), bundle3);
                            }
                            catch (JSONException ex3) {
                                Log.e(SubscriptionLogger.TAG, "Error parsing in-app subscription data.", (Throwable)ex3);
                                purchaseDetails2 = null;
                                break Label_0565;
                            }
                            purchaseDetails2 = purchaseDetails;
                        }
                        if (purchaseDetails2 == null) {
                            continue;
                        }
                        boolean b2 = false;
                        // The subscription event path is taken only for subscriptions and only
                        // while the app_events_if_auto_log_subs flag is on; every other purchase
                        // goes to the fb_mobile_purchase branch.
                        if (isSubs) {
                            SdkValidation.ensureInitialized();
                            b2 = FeatureFlags2.isFeatureEnabled("app_events_if_auto_log_subs", q65.c, false);
                        }
                        if (b2) {
                            final HashMap<String, Method> methodCache2 = BillingReflection.methodCache;
                            boolean b3;
                            try {
                                // A non-empty freeTrialPeriod in the SKU details names the event
                                // StartTrial; an absent or empty period, or unparsable JSON, names
                                // it Subscribe.
                                final String optString3 = new JSONObject(s4).optString("freeTrialPeriod");
                                if (optString3 != null && !optString3.isEmpty()) {
                                    b3 = true;
                                }
                                else {
                                    b3 = false;
                                }
                            }
                            catch (JSONException ex2) {
                                b3 = false;
                            }
                            String s6;
                            if (b3) {
                                s6 = "StartTrial";
                            }
                            else {
                                s6 = "Subscribe";
                            }
                            final AnalyticsLogger analyticsLogger = SubscriptionLogger.analyticsLogger;
                            final BigDecimal price = purchaseDetails2.price;
                            final Currency currency = purchaseDetails2.currency;
                            final Bundle params = purchaseDetails2.params;
                            Objects.requireNonNull(analyticsLogger);
                            // Events on this path are logged only when q65.a() returns true.
                            if (q65.a()) {
                                final InternalEventLogger internalEventLogger = analyticsLogger.internalEventLogger;
                                Objects.requireNonNull(internalEventLogger);
                                // Without a price or currency, this product is skipped here
                                // without logging anything.
                                if (price == null || currency == null) {
                                    final HashSet<LoggingBehavior> loggingBehaviors = q65.a;
                                    continue;
                                }
                                Bundle bundle4 = params;
                                if (params == null) {
                                    bundle4 = new Bundle();
                                }
                                // bundle4 is the same object as params when params exists, so the
                                // currency code is written into the purchase details' own bundle.
                                bundle4.putString("fb_currency", currency.getCurrencyCode());
                                internalEventLogger.logEventImpl(s6, price.doubleValue(), bundle4, true, ContextUtils.getUuid());
                            }
                        }
                        else {
                            final AnalyticsLogger analyticsLogger2 = SubscriptionLogger.analyticsLogger;
                            final BigDecimal price2 = purchaseDetails2.price;
                            final Currency currency2 = purchaseDetails2.currency;
                            final Bundle params2 = purchaseDetails2.params;
                            Objects.requireNonNull(analyticsLogger2);
                            if (!q65.a()) {
                                continue;
                            }
                            final InternalEventLogger internalEventLogger2 = analyticsLogger2.internalEventLogger;
                            Objects.requireNonNull(internalEventLogger2);
                            // A missing price or currency is passed to q65.g with the
                            // developer-errors behavior, and the product is skipped.
                            if (price2 == null || currency2 == null) {
                                final LoggingBehavior behavior = LoggingBehavior.DEVELOPER_ERRORS;
                                final HashMap<String, String> replacements = SdkLogger.replacements;
                                q65.g(behavior);
                                continue;
                            }
                            Bundle bundle5 = params2;
                            if (params2 == null) {
                                bundle5 = new Bundle();
                            }
                            bundle5.putString("fb_currency", currency2.getCurrencyCode());
                            internalEventLogger2.logEventImpl("fb_mobile_purchase", price2.doubleValue(), bundle5, true, ContextUtils.getUuid());
                            // Unless flushing is explicit-only, each logged purchase queues an
                            // eager flush on the shared executor.
                            if (InternalEventLogger.getFlushBehavior() == AppEventsLogger.FlushBehavior.EXPLICIT_ONLY) {
                                continue;
                            }
                            ExecutorHolder.executor.execute(new FlushRunnable(FlushReason.EAGER_FLUSHING_EVENT));
                        }
                    }
    }

    /**
     * Later calls do little work: the classpath probe and cache housekeeping run only while
     * iapServiceAvailable is null, and the register-and-bind step runs at most once because of
     * initialized.
     */
    public static void initialize() {
        if (InAppPurchaseTracker.iapServiceAvailable == null) {
            try {
                Class.forName("com.android.vending.billing.IInAppBillingService$Stub");
                final Boolean get = Boolean.TRUE;
                InAppPurchaseTracker.iapServiceAvailable = get;
                try {
                    Class.forName("com.android.billingclient.api.ProxyBillingActivity");
                    InAppPurchaseTracker.playBillingAvailable = get;
                }
                catch (ClassNotFoundException ex2) {
                    InAppPurchaseTracker.playBillingAvailable = Boolean.FALSE;
                }
                final HashMap<String, Method> methodCache = BillingReflection.methodCache;
                // The SKU details cache is cleared once a week
                final long n = System.currentTimeMillis() / 1000L;
                final SharedPreferences prefs = BillingReflection.prefs;
                // A stored time of 0 marks the first run, so only the timestamp is recorded.
                // Example: stored 1000 and now 606000 gives 605000, which is over 604800, so the
                // whole preferences file is cleared and the time is reset.
                final long long1 = prefs.getLong("LAST_CLEARED_TIME", 0L);
                SharedPreferences.Editor editor;
                if (long1 == 0L) {
                    editor = prefs.edit();
                    editor.putLong("LAST_CLEARED_TIME", n).apply();
                }
                else if (n - long1 > 604800L) {
                    editor = prefs.edit().clear();
                    editor.putLong("LAST_CLEARED_TIME", n).apply();
                }
                // Setting the package limits the bind to the Play Store's billing service.
                InAppPurchaseTracker.bindIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
                InAppPurchaseTracker.serviceConnection = new BillingServiceConnection();
                InAppPurchaseTracker.activityCallbacks = new ActivityCallbacks();
            }
            catch (ClassNotFoundException ex3) {
                // Without the interface class, no callbacks or bind are ever set up.
                InAppPurchaseTracker.iapServiceAvailable = Boolean.FALSE;
            }
        }
        // The value is never null at this point, because both probe branches above assign it.
        if (!InAppPurchaseTracker.iapServiceAvailable) {
            return;
        }
        if (!SubscriptionLogger.isEnabled()) {
            return;
        }
        if (InAppPurchaseTracker.initialized.compareAndSet(false, true)) {
            final HashSet<LoggingBehavior> loggingBehaviors2 = q65.a;
            SdkValidation.ensureInitialized();
            // Registration and bind happen only when the stored context is an Application. In any
            // other case initialized is still set, so later calls do not try again.
            final Context applicationContext2 = q65.i;
            if (applicationContext2 instanceof Application) {
                ((Application)applicationContext2).registerActivityLifecycleCallbacks(InAppPurchaseTracker.activityCallbacks);
                // A flag value of 1 is Context.BIND_AUTO_CREATE.
                applicationContext2.bindService(InAppPurchaseTracker.bindIntent, InAppPurchaseTracker.serviceConnection, 1);
            }
        }
    }

}
