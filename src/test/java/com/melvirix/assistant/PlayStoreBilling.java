package com.melvirix.assistant;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.IInterface;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Locale;

import org.robolectric.RuntimeEnvironment;

/**
 * A test's Play Store for the served Play Billing library: the in-app billing service that the
 * library binds to ("com.android.vending.billing.InAppBillingService.BIND"). It lists every product
 * the app asks for (a title and a price per SKU) and holds no purchase: the account has paid for
 * nothing, so every purchase check of the app stays unpaid.
 */
public final class PlayStoreBilling {
    private static final String PACKAGE = "com.android.vending";
    private static final String SERVICE = "com.android.vending.billing.InAppBillingService";
    private static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";
    /** The library's client-side interface of the service (its AIDL interface, named as the library ships it). */
    private static final String CLIENT_INTERFACE = "com.google.android.gms.internal.play_billing.zzd";

    private PlayStoreBilling() {
    }

    /** Makes the service resolvable and bindable in the running app (call before the app asks for products). */
    public static void install() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent(SERVICE + ".BIND").setPackage(PACKAGE);
        ResolveInfo resolveInfo = new ResolveInfo();
        resolveInfo.serviceInfo = new ServiceInfo();
        resolveInfo.serviceInfo.packageName = PACKAGE;
        resolveInfo.serviceInfo.name = SERVICE;
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(bind, resolveInfo);

        Binder binder = new Binder();
        Class<?> client = Class.forName(CLIENT_INTERFACE);
        IInterface service = (IInterface) Proxy.newProxyInstance(client.getClassLoader(), new Class<?>[] {client},
                (proxy, method, args) -> {
                    Class<?> type = method.getReturnType();
                    if (method.getName().equals("asBinder")) {
                        return binder;
                    } else if (type == int.class) {
                        return 0; // every feature and product type is supported
                    } else if (type == Bundle.class) {
                        return answer(args);
                    }
                    return null;
                });
        binder.attachInterface(service, DESCRIPTOR);
        ComponentName component = new ComponentName(PACKAGE, SERVICE);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(bind).setComponent(component),
                component, binder);
    }

    /** The answer to a product or purchase query: the asked SKUs' details, and no purchase. */
    private static Bundle answer(Object[] args) {
        String skuType = "inapp";
        ArrayList<String> skus = new ArrayList<>();
        for (Object arg : args) {
            if ("subs".equals(arg) || "inapp".equals(arg)) {
                skuType = (String) arg;
            } else if (arg instanceof Bundle && ((Bundle) arg).containsKey("ITEM_ID_LIST")) {
                skus = ((Bundle) arg).getStringArrayList("ITEM_ID_LIST");
            }
        }
        ArrayList<String> details = new ArrayList<>();
        for (String sku : skus) {
            details.add(String.format(Locale.US, "{\"productId\":\"%s\",\"type\":\"%s\",\"title\":\"%s\",\"description\":\"%s\","
                    + "\"price\":\"$2.99\",\"price_amount_micros\":2990000,\"price_currency_code\":\"USD\"%s}",
                    sku, skuType, sku, sku, !skuType.equals("subs") ? "" : sku.endsWith("_12_months") ? ",\"subscriptionPeriod\":\"P1Y\"" : ",\"subscriptionPeriod\":\"P1M\""));
        }
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 0);
        bundle.putString("DEBUG_MESSAGE", "");
        bundle.putStringArrayList("DETAILS_LIST", details);
        bundle.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<>());
        bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<>());
        bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>());
        return bundle;
    }
}
