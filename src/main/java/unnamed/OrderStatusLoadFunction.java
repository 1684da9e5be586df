/*
 * Rx function that turns a wrapped connection set into a widget-data Single. Without a connection
 * it yields a failing Single. Otherwise it builds a GetWidgetDataRequest from the stored
 * order_statuses string and the start and end times of the widget's period. It then sends that
 * request through the owner's rest client mediator with token retry.
 */
package unnamed;

import com.melvirix.assistant.core.components.exceptions.ExpectedException;
import com.melvirix.databaseSchema.types.DateRange;

import io.reactivex.internal.functions.Functions;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.operators.single.SingleError;
import io.reactivex.Single;

public final class OrderStatusLoadFunction implements ThrowingFunction {
   public final WidgetDataSource widgetPreferences;
   public final WidgetDataLoader owner;

   public OrderStatusLoadFunction(WidgetDataSource widgetPreferences, WidgetDataLoader owner) {
      this.widgetPreferences = widgetPreferences;
      this.owner = owner;
   }

   @Override
   public final Object apply(Object input) {
      WidgetDataSource widgetPreferences = this.widgetPreferences;
      WidgetDataLoader owner = this.owner;
      BundleWrapper wrapper = (BundleWrapper)input;
      Intrinsics.checkNotNullParameter(widgetPreferences, "$widgetPreferences");
      Intrinsics.checkNotNullParameter(owner, "this$0");
      Intrinsics.checkNotNullParameter(wrapper, "$dstr$connectionSet");
      // The wrapper may hold null, which is how a missing connection reaches this function.
      ConnectionSet connectionSet = (ConnectionSet) wrapper.value;
      Single result;
      if (connectionSet == null) {
         ExpectedException.ErrorCode errorCode = ExpectedException.ErrorCode.FAILED_TO_LOAD_DATA;
         // Failing with ExpectedException rather than throwing keeps the error inside the Single,
         // so downstream onError handling sees it.
         result = Single.error(new ExpectedException(errorCode, null, 2));
         Intrinsics.checkNotNullExpressionValue(result, "{\n                    Single.error(ExpectedException(ExpectedException.ErrorCode.FAILED_TO_LOAD_DATA))\n                }");
      } else {
         // Read on each call, so a changed preference applies to the next load.
         String string = PreferenceStore.getStringWithDefaults(widgetPreferences, "order_statuses", null, 2, null);
         DateRange.Period period = widgetPreferences.getPeriod();
         Intrinsics.checkNotNullParameter(period, "period");
         DateRange.Period period2 = DateRange.Period.CUSTOM;
         // A custom period sends 0 for both bounds
         long startTime;
         if (period != period2) {
            startTime = DateRange.Companion.startMillis(DateRange.Companion, period, false, 2);
         } else {
            startTime = 0L;
         }

         // The end time uses a second read of the period; for a non-custom period both times come
         // from the DateRange helpers with the same flag.
         DateRange.Period period3 = widgetPreferences.getPeriod();
         Intrinsics.checkNotNullParameter(period3, "period");
         long endTime;
         if (period3 != period2) {
            endTime = DateRange.Companion.endMillis(DateRange.Companion, period3, false, 2);
         } else {
            endTime = 0L;
         }

         GetWidgetDataRequest widgetDataRequest = new GetWidgetDataRequest(string, startTime, endTime);
         // GetWidgetDataCall carries the same request object that is passed to the retry helper.
         result = RestCallWithTokenRetry.callWithTokenRetry$default(owner.restClientMediator, connectionSet , widgetDataRequest, null, null, new GetWidgetDataCall(widgetDataRequest), 12);
      }

      return result;
   }
}
