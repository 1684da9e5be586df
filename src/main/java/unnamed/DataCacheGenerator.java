/*
 * Tries to start a load from disk-cached files. It walks the source keys in order and, for each
 * key that has a cache file, tries the model loaders registered for that file. startNext resumes
 * from the saved key and loader indexes, so each call moves on to the next candidate. A started
 * fetcher reports back to onDataReady or onLoadFailed, which forward the result to the callback
 * tagged as data-disk-cache.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.util.List;

/**
 * Generates {@link ModelLoader.LoadData}s from disk cache files of the source keys.
 */
public class DataCacheGenerator implements Generator, Fetcher.FetcherCallback<Object> {
  public final List<Key> sourceIds;
  public final LoadHelper<?> helper;
  public final Generator.GeneratorCallback callback;

  /**
   * Starts at -1 so the first increment in startNext selects key 0.
   */
  public int sourceIdIndex = -1;
  public Key sourceKey;
  public List<ModelLoader<File, ?>> modelLoaders;
  public int modelLoaderIndex;
  public volatile ModelLoader.LoadData<?> loadData;
  public File cacheFile;

  public DataCacheGenerator(List<Key> cacheKeys, LoadHelper<?> helper, Generator.GeneratorCallback cb) {
    this.sourceIds = cacheKeys;
    this.helper = helper;
    this.callback = cb;
  }

  public DataCacheGenerator(LoadHelper<?> helper, Generator.GeneratorCallback cb) {
    this(helper.getCacheKeys(), helper, cb);
  }

  /**
   * Returns {@code true} if a load was started, and false otherwise.
   */
  @Override
  public boolean startNext() {
    // Keeps advancing keys while there is no loader list or the current list is used up. A key
    // with no cache file leaves the old list unchanged, so the loop simply moves on to the next
    // key.
    while (modelLoaders == null || !hasNextModelLoader()) {
      sourceIdIndex++;
      if (sourceIdIndex >= sourceIds.size()) {
        return false;
      }

      Key sourceId = sourceIds.get(sourceIdIndex);
      DataCacheKey originalKey = new DataCacheKey(sourceId, helper.signature);
      cacheFile = helper.getDiskCache().get(originalKey);
      if (cacheFile != null) {
        this.sourceKey = sourceId;
        modelLoaders = helper.glideContext.registry.getModelLoaders(cacheFile);
        modelLoaderIndex = 0;
      }
    }

    loadData = null;
    boolean started = false;
    while (!started && hasNextModelLoader()) {
      ModelLoader<File, ?> modelLoader = modelLoaders.get(modelLoaderIndex++);
      loadData =
          modelLoader.buildLoadData(cacheFile, helper.width, helper.height, helper.options);
      // A loader is used only if it built load data whose fetcher's data class has a load path;
      // otherwise the next loader is tried.
      if (loadData != null && helper.hasLoadPath(loadData.fetcher.getDataClass())) {
        started = true;
        loadData.fetcher.loadData(helper.priority, this);
      }
    }
    return started;
  }

  private boolean hasNextModelLoader() {
    return modelLoaderIndex < modelLoaders.size();
  }

  @Override
  public void cancel() {
    ModelLoader.LoadData<?> local = loadData;
    if (local != null) {
      local.fetcher.cancel();
    }
  }

  @Override
  public void onDataReady(Object data) {
    callback.onDataFetcherReady(sourceKey, data, loadData.fetcher, DataSource.DATA_DISK_CACHE, sourceKey);
  }

  @Override
  public void onLoadFailed(Exception e) {
    callback.onDataFetcherFailed(sourceKey, e, loadData.fetcher, DataSource.DATA_DISK_CACHE);
  }
}
