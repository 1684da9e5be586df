/*
 * gRPC channel provider backed by OkHttp; it always reports itself available and ranks at 8 on
 * Android but 3 elsewhere.
 */
package unnamed;

import io.grpc.internal.GrpcUtil;
import io.grpc.okhttp.OkHttpChannelBuilder;

/**
 * {@link ChannelProvider} for {@link OkHttpChannelBuilder}.
 */
public final class OkHttpChannelProvider extends ChannelProvider {

  static final int PRIORITY = 8;

  @Override
  public boolean isAvailable() {
    return true;
  }

  @Override
  public int priority() {
    // When GrpcUtil.b is true the platform probe is skipped and 8 is returned outright.
    if (!GrpcUtil.b) {
      ClassLoader classLoader = OkHttpChannelProvider.class.getClassLoader();
      boolean isAndroid = false;
      try {
        // Loads the class without initializing it; any failure counts as not Android.
        Class.forName("android.app.Application", false, classLoader);
        isAndroid = true;
      } catch (Exception e) {
      }
      // Lower priority when not running on Android
      if (!isAndroid) {
        return 3;
      }
    }
    return PRIORITY;
  }

  @Override
  public ChannelBuilder newChannelBuilder(String target) {
    return OkHttpChannelBuilder.forTarget(target);
  }
}
