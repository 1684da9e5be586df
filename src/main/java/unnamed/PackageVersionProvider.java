/*
 * Builds the asynchronous result for one package. It requests the signature digest for packageName
 * and packageInfo from the repository and wraps that digest in an AdIdJsonInserter. On any
 * Throwable it hands the failure to ErrorResultMapper, which receives this provider. Both steps
 * run on the given executor, and each getFlow call starts a new request.
 */
package unnamed;

import android.content.pm.PackageInfo;

import java.util.concurrent.Executor;

public final class PackageVersionProvider implements FlowProvider<AdIdJsonInserter> {
  public final AdvertisingInfoProvider packageRepository;
  public final Executor executor;
  public final String packageName;
  public final PackageInfo packageInfo;

  public PackageVersionProvider(
          AdvertisingInfoProvider packageRepository,
          Executor executor,
          String packageName,
          PackageInfo packageInfo) {
    this.packageRepository = packageRepository;
    this.executor = executor;
    this.packageName = packageName;
    this.packageInfo = packageInfo;
  }

  @Override
  public final ListenableFuture2<AdIdJsonInserter> getFlow() {
    return Futures2.catching(
            Futures2.transform(
                    packageRepository.getSignatureDigest(packageName, packageInfo),
                    AdIdJsonInserter::new,
                    executor),
            Throwable.class,
            new ErrorResultMapper(this),
            executor);
  }
}
