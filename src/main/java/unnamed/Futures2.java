/*
 * Static helpers centred on ListenableFuture2, starting with factories for futures whose result is
 * already set. transform, transformAsync and catching each build a result future that listens to
 * its input through an executor wrapped by wrapExecutor; withTimeout and addCallback attach their
 * own tasks instead. initializeKeyset fills the shared static keysetHandle once, and later calls
 * reuse it. The remaining helpers log ad load outcomes, read counters from the
 * offline_signal_statistics table, and build, hash and rank word shingles, with the hashes taken
 * modulo 1073807359.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzdqp;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.util.Objects;
import java.util.PriorityQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Static helpers for {@link ListenableFuture2} composition, keyset loading, ad load logging,
 * offline signal statistics and text shingles.
 */
public final class Futures2 {

  /**
   * Shared across calls: once initializeKeyset has set it, later calls return true at once without
   * reloading.
   */
  public static ByteArrayCipher keysetHandle;

  /** Returns a future that has already failed with the given throwable. */
  public static <V> ListenableFuture2<V> immediateFailedFuture(Throwable e) {
    Objects.requireNonNull(e);
    return new PresetFuture.Failed<>(e);
  }

  /**
   * Returns a future that delegates to {@code input} but is completed by a scheduled task once
   * the given time has passed.
   */
  public static <V> ListenableFuture2<V> withTimeout(
          ListenableFuture2<V> input, long time, TimeUnit unit, ScheduledExecutorService service) {
    // An input that is already done is returned as is, and no timer is scheduled.
    if (input.isDone()) {
      return input;
    }
    DeadlineFuture timeoutFuture = new DeadlineFuture<>(input);
    // The same task is handed to the scheduler for the deadline and to input as a completion
    // listener. The scheduled handle is stored on the result before that listener is added.
    TimeoutTask timeoutTask = new TimeoutTask<>(timeoutFuture);
    timeoutFuture.scheduledFuture = service.schedule(timeoutTask, time, unit);
    input.addListener(timeoutTask, zzdqp.INSTANCE);
    return timeoutFuture;
  }

  /** Wraps the executor so that failures are reported to {@code future}, unless it is the direct executor. */
  public static Executor wrapExecutor(Executor executor, BaseFuture<?> future) {
    Objects.requireNonNull(executor);
    // zzdqp.INSTANCE passes through unwrapped; any other executor is wrapped together with future.
    if (executor == zzdqp.INSTANCE) {
      return executor;
    }
    return new WrappingExecutor(executor, future);
  }

  /** Runs {@code callback} on {@code executor} once {@code input} completes. */
  public static <V> void addCallback(
          ListenableFuture2<V> input, ResultCallback14<? super V> callback, Executor executor) {
    Objects.requireNonNull(callback);
    // CallbackTask pairs input with the callback and is registered as input's listener, so the
    // callback runs on executor once input completes.
    input.addListener(
        new CallbackTask<>(input, callback), executor);
  }

  /** Returns a future holding the result of applying {@code function} to the result of {@code input}. */
  public static <I, O> ListenableFuture2<O> transform(
      ListenableFuture2<I> input, BitmapMapper<? super I, ? extends O> function, Executor executor) {
    final int flags = TransformFutureBase.flags;
    Objects.requireNonNull(function);
    // The result future is itself the listener on input, and the executor it runs on is wrapped
    // with that same future.
    TransformFuture future = new TransformFuture<>(input, function);
    input.addListener(future, wrapExecutor(executor, future));
    return future;
  }

  /** Like {@link #transform}, but {@code function} itself returns a future. */
  public static <I, O> ListenableFuture2<O> transformAsync(
      ListenableFuture2<I> input, RemoteCall<? super I, ? extends O> function, Executor executor) {
    final int flags = TransformFutureBase.flags;
    Objects.requireNonNull(executor);
    // Same wiring as transform, except that function returns a future instead of a value.
    AsyncFunctionTransform future = new AsyncFunctionTransform<>(input, function);
    input.addListener(future, wrapExecutor(executor, future));
    return future;
  }

  /** Returns a future that replaces a failure of type {@code exceptionType} with the result of {@code fallback}. */
  public static <V, X extends Throwable> ListenableFuture2<V> catching(
      ListenableFuture2<? extends V> input,
      Class<X> exceptionType,
      RemoteCall<? super X, ? extends V> fallback,
      Executor executor) {
    final int flags = FallbackFutureBase.flags;
    // Same wiring again: the fallback future listens to input through an executor wrapped with
    // itself.
    FallbackFuture future = new FallbackFuture<>(input, exceptionType, fallback);
    input.addListener(future, wrapExecutor(executor, future));
    return future;
  }

  /**
   * Returns the result of a completed future; an {@link Error} cause is rethrown as
   * {@link FutureError}, any other cause as {@link UncheckedFutureException}.
   */
  public static <V> V getUnchecked(Future<V> future) {
    Objects.requireNonNull(future);
    try {
      // The future must already be done. An ExecutionException is unwrapped so that an Error cause
      // stays an error as FutureError, and every other cause becomes UncheckedFutureException.
      return AdsUtil.getDone(future);
    } catch (ExecutionException e) {
      Throwable cause = e.getCause();
      if (cause instanceof Error) {
        throw new FutureError((Error) cause);
      }
      throw new UncheckedFutureException(cause);
    }
  }

  /**
   * Loads the keyset from the flag store, or through the looked-up accessor when the flag is
   * empty, registers the extra catalogues and keeps the resulting cipher.
   */
  public static boolean initializeKeyset(ReflectionLookup lookup) throws IllegalAccessException, InvocationTargetException {
    // A keyset loaded earlier short-circuits everything below.
    if (keysetHandle != null) {
      return true;
    }

    PreferenceKey<String> preferenceKey = PrefKeys.SETTINGS_KEY;
    String keysetString = SettingsHolder.INSTANCE.flags.get(preferenceKey);
    // A null or empty flag value falls back to a method found through lookup and called with a
    // null receiver. Without lookup, without that method, or with a null result, the load returns
    // false.
    if (keysetString == null || keysetString.length() == 0) {
      keysetString = null;
      if (lookup != null) {
        Method accessorMethod = lookup.findMethod(
                "M2qSAa8M0FWknYOLhqt+/Fg7hndA+iGyFQHluQ13JM7VYcVOxfDpnSG4HdwfsR6f",
                "z17NkROhoKeGkbS2tgYHIJsoqSFhSwk9HYPzNbT9RcI="
        );
        if (accessorMethod != null) {
          keysetString = (String) accessorMethod.invoke(null);
        }
      }
      if (keysetString == null) {
        return false;
      }
    }
    byte[] keysetBytes;
    try {
      // Base64 that does not decode returns false instead of throwing.
      keysetBytes = AdsUtil.decodeBase64(keysetString, true);
    } catch (IllegalArgumentException e) {
      return false;
    }
    try {
      // The keyset is parsed before any template is registered. Each template from the registry
      // needs a non-empty type_url, primitive_name and catalogue_name; otherwise the
      // GeneralSecurityException ends the load with false.
      ProtoTextFormatter proto = AdsUtil.parseFrom(keysetBytes);
      for (KeyTemplateInfo template : KeyTemplateRegistry.INSTANCE.getKeyTemplates()) {
        if (template.getTypeUrl().isEmpty()) {
          throw new GeneralSecurityException("Missing type_url.");
        }
        if (template.getPrimitiveName().isEmpty()) {
          throw new GeneralSecurityException("Missing primitive_name.");
        }
        if (template.getCatalogueName().isEmpty()) {
          throw new GeneralSecurityException("Missing catalogue_name.");
        }
        // Templates whose catalogue is one of the eight listed names are skipped. Any other
        // catalogue is looked up, its key manager class is validated, and its template is
        // registered.
        if (!template.getCatalogueName().equals("TinkAead") &&
            !template.getCatalogueName().equals("TinkMac") &&
            !template.getCatalogueName().equals("TinkHybridDecrypt") &&
            !template.getCatalogueName().equals("TinkHybridEncrypt") &&
            !template.getCatalogueName().equals("TinkPublicKeySign") &&
            !template.getCatalogueName().equals("TinkPublicKeyVerify") &&
            !template.getCatalogueName().equals("TinkStreamingAead") &&
            !template.getCatalogueName().equals("TinkDeterministicAead")) {
          Catalogue<?> catalogue = KeyManagerRegistry.getCatalogue(template.getCatalogueName());
          KeyManagerRegistry.validate(catalogue.getKeyManagerClass());
          KeyManagerRegistry.registerKeyTemplate(catalogue.createKey(template.getTypeUrl(),
                  template.getPrimitiveName(), template.getParams()), template.isNewKeyAllowed());
        }
      }
      // The static is assigned even when readKeysetHandle yields null, and in that case false
      // follows.
      if ((keysetHandle = AdsUtil.readKeysetHandle(proto)) != null) {
        return true;
      }
    } catch (GeneralSecurityException e) {
      // an invalid keyset leaves no cipher
    }
    return false;
  }


  /**
   * Logs the code and the error for every failure, then reports it through the ServiceLocator
   * preferences unless the code is 3.
   */
  public static void logAdLoadError(Throwable e, String adUnitId) {
    int errorCode = NamedEnum.getErrorCode(e);
    String message = "Ad failed to load : " + errorCode;
    AdsUtil.logInfo(message);
    AdsUtil.logError(adUnitId, e);

    // error code 3 is not reported further
    if (NamedEnum.getErrorCode(e) == 3) {
      return;
    }

    ReportingBase prefs = ServiceLocator.INSTANCE.preferences;
    prefs.reportError(e, adUnitId);
  }

  /**
   * Logs one of two fixed messages; for a device that is not a test device, the message embeds the
   * id from DeviceIdHelper.getTestDeviceId.
   */
  public static void logTestDeviceMessage(Context context, boolean isGoogleTestDevice) {
    String logMessage;

    if (isGoogleTestDevice) {
      logMessage = "This request is sent from a test device.";
    } else {
      DeviceIdHelper deviceIdHelper = SettingsHolder.INSTANCE.deviceIdHelper;
      String testDeviceId = DeviceIdHelper.getTestDeviceId(context);
      // String.valueOf keeps the capacity sum working for a null id, which then appends as "null";
      // the capacity only presizes the builder.
      logMessage = new StringBuilder(String.valueOf(testDeviceId).length() + 101)
              .append("Use RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList(\"")
              .append(testDeviceId)
              .append("\") to get test ads on this device.")
              .toString();
    }

    AdsUtil.logInfo(logMessage);
  }

  /**
   * Reads one counter row from offline_signal_statistics. Type 2 always gives 0 without a query,
   * and a missing row gives 0; otherwise the value column of the first row is returned. The cursor
   * is closed before returning.
   */
  public static int getStatisticValue(SQLiteDatabase database, int statisticType) {
    int value = 0;
    if (statisticType == 2) {
      return 0;
    }

    Cursor cursor = queryStatistic(database, statisticType);

    if (cursor.getCount() > 0) {
      cursor.moveToNext();
      value = cursor.getInt(cursor.getColumnIndexOrThrow("value"));
    }

    cursor.close();
    return value;
  }

  /** Computes {@code base^exponent} modulo 1073807359. */
  public static long modPow(long base, int exponent) {
    // Recursive squaring halves the exponent each step. E.g. base 3, exponent 5: odd, so modPow(9,
    // 2), which is even and calls modPow(81, 1) = 81, then 81 * 3 = 243. base * base fits in a
    // long while base is below the modulus, and exponent 1 returns base unreduced.
    if (exponent == 0) {
      return 1;
    }
    if (exponent == 1) {
      return base;
    }

    if (exponent % 2 == 0) {
      long message = modPow(base * base % 1073807359L, exponent / 2);
      return message % 1073807359L;
    }

    long message = modPow(base * base % 1073807359L, exponent / 2);
    return ((message % 1073807359L) * base) % 1073807359L;
  }

  /**
   * The CallableFuture is both the returned future and the task handed to executor, so the work
   * starts whenever executor runs it.
   */
  public static <O> ListenableFuture2<O> submitAsync(TaskCallable<O> callable, Executor executor) {
    CallableFuture<O> future = new CallableFuture<>(callable);
    executor.execute(future);
    return future;
  }

  /**
   * Unlike getUnchecked, a future that is not done raises IllegalStateException, and a failed one
   * still throws ExecutionException.
   */
  public static <V> V getDoneValue(Future<V> future) throws ExecutionException {
    if (!future.isDone()) {
      throw new IllegalStateException(AdsUtil.formatMessage("Future was expected to be done: %s", future));
    }
    return AdsUtil.getDone(future);
  }

  /** Joins {@code size} words starting at {@code start} with single spaces. */
  public static String buildShingle(String[] words, int start, int size) {
    // Too few words from start gives an empty string after a warning; e.g. 4 words with start 3
    // and size 2 fail because 5 > 4.
    if (words.length < start + size) {
      AdsUtil.logWarning("Unable to construct shingle");
      return "";
    }

    StringBuilder message = new StringBuilder();

    // E.g. words a b c d, start 1, size 2: end is 2, the loop adds "b ", and the last word
    // completes "b c" with no trailing space.
    int end = start + size - 1;
    for (int i = start; i < end; i++) {
      message.append(words[i]).append(' ');
    }

    return message.append(words[end]).toString();
  }

  /** Keeps at most {@code k} distinct candidates in the queue, evicting the head when it grows beyond that. */
  public static void offerTopK(int k, long hash, String shingle, int position, PriorityQueue<ShingleCandidate> candidates) {
    // When the queue is full, a candidate whose position or hash is smaller than the head's is
    // dropped before the duplicate check.
    ShingleCandidate candidate = new ShingleCandidate(hash, shingle, position);

    if (candidates.size() == k) {
      ShingleCandidate topCandidate = candidates.peek();

      if (topCandidate.position > position || topCandidate.hash > hash) {
        return;
      }
    }

    // Duplicates are detected by contains, that is by ShingleCandidate's equals, and are never
    // added twice.
    if (candidates.contains(candidate)) {
      return;
    }

    candidates.add(candidate);
    // Adding past k removes the head, so a full queue returns to k.
    if (candidates.size() > k) {
      candidates.poll();
    }
  }

  public static <T> void callRemoteIfPresent(AtomicReference<T> reference, ValueSink<T> consumer) {
    // An empty reference skips the call. Only RemoteException is caught and logged; other
    // exceptions from consumer propagate.
    T target = reference.get();
    if (target == null) {
      return;
    }

    try {
      // lets the compiler accept the RemoteException catch below
      if (false) {
        throw (RemoteException) null;
      }
      consumer.accept(target);
    } catch (RemoteException e) {
      AdsUtil.logRemoteError("#007 Could not call remote method.", e);
    }
  }

  public static <V> ListenableFuture2<V> immediateFuture(V value) {
    // Null always maps to the shared NULL_FUTURE; any other value gets a new PresetFuture.
    if (value == null) {
      return (ListenableFuture2<V>) PresetFuture.NULL_FUTURE;
    }
    return new PresetFuture<>(value);
  }

  /** Rolling hash over the first {@code count} shingles, modulo 1073807359. */
  public static long hashShingles(String[] shingles, int count) {
    // shingles[0] is read unconditionally, so the array must be non-empty even for count 0 or 1.
    // Each shingle's hash is shifted by 2147483647 and reduced to a term t, then folded in as prev
    // * 16785407 + t modulo 1073807359. With count 2 the result is (t0 * 16785407 + t1) mod
    // 1073807359.
    long message = AdsUtil.hashString(shingles[0]);
    long start = message + 2147483647L;
    long previousMessage = start % 1073807359L;

    for (int i = 1; i < count; i++) {
      // prev stays below the modulus, so prev * 16785407 stays well inside a long.
      long times = previousMessage * 16785407L;
      previousMessage = times % 1073807359L;
      message = AdsUtil.hashString(shingles[i]);
      start = message + 2147483647L;
      long finalTimes = start % 1073807359L;

      previousMessage += finalTimes;
      previousMessage %= 1073807359L;
    }

    return previousMessage;
  }

  public static Cursor queryStatistic(SQLiteDatabase database, int statisticType) {
    String[] columns = {"value"};
    String statisticName;

    // A type outside 0 to 2 leaves the name null, which is then passed as the selection argument.
    switch (statisticType) {
      case 0:
        statisticName = "failed_requests";
        break;
      case 1:
        statisticName = "total_requests";
        break;
      case 2:
        statisticName = "last_successful_request_time";
        break;
      default:
        statisticName = null;
        break;
    }

    String selection = "statistic_name = ?";
    String[] arguments = {statisticName};
    return database.query("offline_signal_statistics", columns, selection, arguments, null, null, null);
  }

  public static <V> FutureGroup<V> allAsList(Iterable<? extends ListenableFuture2<? extends V>> futures) {
    return new FutureGroup<>(true, ImmutableList2.copyOf(futures), null);
  }

}
