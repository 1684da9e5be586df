/*
 * Translates Answers SessionEvent objects into Firebase Analytics events and logs them through a
 * lazily created FirebaseAnalyticsProxy. logEvent first makes sure the proxy exists, then
 * classifies the event as custom or predefined, copies its attributes into a Bundle under Firebase
 * parameter keys, picks a Firebase event name and logs the result. An event that is neither a
 * custom event with a customType nor a predefined event with a predefinedType is only written to
 * the debug log. The mapper supplies value conversion, attribute copying and fallback name
 * mapping, and the proxy field is state reused across calls.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.crashlytics.android.answers.SessionEvent;

import java.util.Map;
import java.util.Objects;

public class FirebaseEventLogger {
    public final FirebaseEventMapper mapper;
    public final Context context;
    public FirebaseAnalyticsProxy firebaseAnalytics;

    public FirebaseEventLogger(Context context) {
        this.context = context;
        mapper = new FirebaseEventMapper();
    }

    public void logEvent(SessionEvent sessionEvent) {
        FirebaseEvent firebaseEvent = null;
        // The proxy is created on the first call and kept afterwards; while create returns null
        // the field stays null, so creation is retried on every call.
        if (firebaseAnalytics == null) {
            firebaseAnalytics = FirebaseAnalyticsProxy.create(context);
        }
        // If the proxy is still unavailable the event is dropped, and a note is written only when
        // Answers logging at level 3 is enabled.
        if (firebaseAnalytics == null) {
            if (LoggerProvider.getLogger().isLoggable("Answers", 3)) {
                Log.d("Answers", "Firebase analytics logging was enabled, but not available...", null);
            }
            return;
        }
        Objects.requireNonNull(mapper);
        // An event qualifies only when its type and the matching name agree: CUSTOM needs
        // customType and PREDEFINED needs predefinedType. Any other combination leaves
        // firebaseEvent null and falls through to the unmappable-event log below.
        boolean isCustom = SessionEvent.Type.CUSTOM.equals(sessionEvent.type) && sessionEvent.customType != null;
        boolean isPredefined = SessionEvent.Type.PREDEFINED.equals(sessionEvent.type) && sessionEvent.predefinedType != null;
        if (isCustom || isPredefined) {
            // predefinedType is non-null whenever isPredefined holds, so the string switches below
            // never receive null.
            String predefinedType = sessionEvent.predefinedType;
            Bundle bundle = new Bundle();
            if (isPredefined) {
                // Each branch renames known Answers attribute keys to Firebase parameter keys. The
                // String casts throw ClassCastException if an attribute holds another type. An
                // unknown predefined type adds no mapped keys and keeps only its custom
                // attributes.
                if ("purchase".equals(predefinedType)) {
                    mapper.putString(bundle, "item_id", (String) sessionEvent.predefinedAttributes.get("itemId"));
                    mapper.putString(bundle, "item_name", (String) sessionEvent.predefinedAttributes.get("itemName"));
                    mapper.putString(bundle, "item_category", (String) sessionEvent.predefinedAttributes.get("itemType"));
                    mapper.putDouble(bundle, "value", mapper.toDouble(sessionEvent.predefinedAttributes.get("itemPrice")));
                    mapper.putString(bundle, "currency", (String) sessionEvent.predefinedAttributes.get("currency"));
                } else if ("addToCart".equals(predefinedType)) {
                    mapper.putString(bundle, "item_id", (String) sessionEvent.predefinedAttributes.get("itemId"));
                    mapper.putString(bundle, "item_name", (String) sessionEvent.predefinedAttributes.get("itemName"));
                    mapper.putString(bundle, "item_category", (String) sessionEvent.predefinedAttributes.get("itemType"));
                    // itemPrice is written twice, as both price and value.
                    mapper.putDouble(bundle, "price", mapper.toDouble(sessionEvent.predefinedAttributes.get("itemPrice")));
                    mapper.putDouble(bundle, "value", mapper.toDouble(sessionEvent.predefinedAttributes.get("itemPrice")));
                    mapper.putString(bundle, "currency", (String) sessionEvent.predefinedAttributes.get("currency"));
                    // A cart addition always records quantity 1, whatever its attributes say.
                    bundle.putLong("quantity", 1L);
                } else if ("startCheckout".equals(predefinedType)) {
                    Integer itemCount = (Integer) sessionEvent.predefinedAttributes.get("itemCount");
                    // itemCount is widened to long, so an itemCount of 3 gives quantity 3L; when
                    // itemCount is absent, no quantity key is written.
                    Long quantity = itemCount == null ? null : Long.valueOf(itemCount.intValue());
                    if (quantity != null) {
                        bundle.putLong("quantity", quantity);
                    }
                    mapper.putDouble(bundle, "value", mapper.toDouble(sessionEvent.predefinedAttributes.get("totalPrice")));
                    mapper.putString(bundle, "currency", (String) sessionEvent.predefinedAttributes.get("currency"));
                } else if ("contentView".equals(predefinedType)) {
                    mapper.putString(bundle, "content_type", (String) sessionEvent.predefinedAttributes.get("contentType"));
                    mapper.putString(bundle, "item_id", (String) sessionEvent.predefinedAttributes.get("contentId"));
                    mapper.putString(bundle, "item_name", (String) sessionEvent.predefinedAttributes.get("contentName"));
                } else if ("search".equals(predefinedType)) {
                    mapper.putString(bundle, "search_term", (String) sessionEvent.predefinedAttributes.get("query"));
                } else if ("share".equals(predefinedType)) {
                    mapper.putString(bundle, "method", (String) sessionEvent.predefinedAttributes.get("method"));
                    mapper.putString(bundle, "content_type", (String) sessionEvent.predefinedAttributes.get("contentType"));
                    mapper.putString(bundle, "item_id", (String) sessionEvent.predefinedAttributes.get("contentId"));
                    mapper.putString(bundle, "item_name", (String) sessionEvent.predefinedAttributes.get("contentName"));
                } else if ("rating".equals(predefinedType)) {
                    // String.valueOf accepts any attribute type: a numeric rating of 4 becomes
                    // "4", and a missing rating becomes the string "null".
                    mapper.putString(bundle, "rating", String.valueOf(sessionEvent.predefinedAttributes.get("rating")));
                    mapper.putString(bundle, "content_type", (String) sessionEvent.predefinedAttributes.get("contentType"));
                    mapper.putString(bundle, "item_id", (String) sessionEvent.predefinedAttributes.get("contentId"));
                    mapper.putString(bundle, "item_name", (String) sessionEvent.predefinedAttributes.get("contentName"));
                } else if ("signUp".equals(predefinedType) || "login".equals(predefinedType) || "invite".equals(predefinedType)) {
                    mapper.putString(bundle, "method", (String) sessionEvent.predefinedAttributes.get("method"));
                } else if ("levelStart".equals(predefinedType)) {
                    mapper.putString(bundle, "level_name", (String) sessionEvent.predefinedAttributes.get("levelName"));
                } else if ("levelEnd".equals(predefinedType)) {
                    Object score = sessionEvent.predefinedAttributes.get("score");
                    if (score != null) {
                        // The score is converted through its string form, so 12 and "12" both
                        // store 12.0; a non-numeric score makes Double.valueOf throw
                        // NumberFormatException.
                        mapper.putDouble(bundle, "score", Double.valueOf(String.valueOf(score)));
                    }
                    mapper.putString(bundle, "level_name", (String) sessionEvent.predefinedAttributes.get("levelName"));
                    String success = (String) sessionEvent.predefinedAttributes.get("success");
                    // Only the exact string "true" maps to 1. Any other present value, such as
                    // "false" or "yes", maps to 0, and a missing value writes no success key.
                    Integer successValue = success == null ? null : (success.equals("true") ? 1 : 0);
                    if (successValue != null) {
                        bundle.putInt("success", successValue);
                    }
                }
                // For every predefined type, custom attributes are copied after the mapped keys.
                mapper.putAttributes(bundle, sessionEvent.customAttributes);
            } else {
                Map<String, Object> customAttributes = sessionEvent.customAttributes;
                // A custom event without attributes is logged with an empty bundle.
                if (customAttributes != null) {
                    mapper.putAttributes(bundle, customAttributes);
                }
            }
            String eventName = null;
            if (isPredefined) {
                String success = (String) sessionEvent.predefinedAttributes.get("success");
                // failed is true only when success is present and does not parse as true, so a
                // missing success value never selects a failure event name.
                boolean failed = success != null && !Boolean.parseBoolean(success);
                // Failed sign-ups, logins and purchases have their own Firebase events
                if (failed) {
                    // Only signUp, login and purchase have failure names; any other failed type
                    // falls through to the normal naming below.
                    switch (predefinedType) {
                        case "signUp":
                            eventName = "failed_sign_up";
                            break;
                        case "login":
                            eventName = "failed_login";
                            break;
                        case "purchase":
                            eventName = "failed_ecommerce_purchase";
                            break;
                        default:
                            break;
                    }
                }
                if (eventName == null) {
                    switch (predefinedType) {
                        case "levelEnd":
                            eventName = "level_end";
                            break;
                        case "invite":
                            eventName = "invite";
                            break;
                        case "rating":
                            eventName = "rate_content";
                            break;
                        case "search":
                            eventName = "search";
                            break;
                        case "signUp":
                            eventName = "sign_up";
                            break;
                        case "contentView":
                            eventName = "select_content";
                            break;
                        case "addToCart":
                            eventName = "add_to_cart";
                            break;
                        case "login":
                            eventName = "login";
                            break;
                        case "share":
                            eventName = "share";
                            break;
                        case "levelStart":
                            eventName = "level_start";
                            break;
                        case "startCheckout":
                            eventName = "begin_checkout";
                            break;
                        case "purchase":
                            eventName = "ecommerce_purchase";
                            break;
                        default:
                            // Predefined types not listed above get their name from
                            // mapper.mapEventName, the same conversion used for custom event
                            // names.
                            eventName = mapper.mapEventName(predefinedType);
                            break;
                    }
                }
            } else {
                eventName = mapper.mapEventName(sessionEvent.customType);
            }
            if (LoggerProvider.getLogger().isLoggable("Answers", 3)) {
                Log.d("Answers", "Logging event into firebase...", null);
            }
            firebaseEvent = new FirebaseEvent(eventName, bundle);
        }
        // This is reached only when the event failed the custom or predefined check; the whole
        // SessionEvent is written to the debug log through its toString.
        if (firebaseEvent == null) {
            FabricLogger logger = LoggerProvider.getLogger();
            StringBuilder sb = new StringBuilder();
            sb.append("Fabric event was not mappable to Firebase event: ");
            sb.append(sessionEvent);
            if (logger.isLoggable("Answers", 3)) {
                Log.d("Answers", sb.toString(), null);
            }
            return;
        }
        firebaseAnalytics.logEvent("", firebaseEvent.name, firebaseEvent.params);
        // A levelEnd event is logged a second time, as post_score, with the same bundle right
        // after the level_end event.
        if ("levelEnd".equals(sessionEvent.predefinedType)) {
            firebaseAnalytics.logEvent("", "post_score", firebaseEvent.params);
        }
    }
}
