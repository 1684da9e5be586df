/*
 * Scans a view for text and web content using the limits held by its fetcher, and adds the result
 * to the fetcher's queue when there is something to keep. Views carrying the fetcher's ignored tag
 * are skipped. Any exception is logged and reported rather than escaping run.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

public final class ContentFetchTask
    implements Runnable
{
    public final ContentFetcher fetcher;
    public final View view;

    @Override
    public final void run()
    {
        ContentFetcher fetcher = this.fetcher;
        View view = this.view;
        try {
            // Each run starts from a fresh FetchedContent built from the fetcher's current limits,
            // so settings changed between runs take effect on the next scan.
            FetchedContent content = new FetchedContent(fetcher.charLimit, fetcher.wordLimit, fetcher.lineLimit,
                    fetcher.minWordLength, fetcher.maxWordLength, fetcher.sampleSize, fetcher.maxDepth,
                    fetcher.scoreThreshold);
            Context context = AdsRuntime.instance.contextHolder.getContext();
            // Skip views already tagged with the ignored tag
            if (context != null && !TextUtils.isEmpty(fetcher.ignoredTag)) {
                Resources resources = context.getResources();
                Flag<String> flag = Flags.VIEW_TAG_ID_NAME;
                // The tag key is a resource id looked up in the app's own package, by the name
                // stored under VIEW_TAG_ID_NAME.
                String tag = (String) view.getTag(resources.getIdentifier(FlagStore.instance.values.get(flag), "id", context.getPackageName()));
                if (tag != null && tag.equals(fetcher.ignoredTag)) {
                    return;
                }
            }
            ScanResult result = fetcher.collectContent(view, content);
            // finish runs after collection and before score is read below.
            content.finish();
            if (result.textCount != 0 || result.webViewCount != 0) {
                int webViewCount = result.webViewCount;
                // Content with any web view is queued whatever its score. Text-only content needs
                // a nonzero score, and is dropped when an equal item is already pending.
                if (webViewCount != 0 || content.score != 0) {
                    if (webViewCount == 0) {
                        ContentQueue queue = fetcher.queue;
                        // The pending check holds the queue lock, but add runs after the lock is
                        // released.
                        synchronized (queue.lock) {
                            if (queue.pending.contains(content)) {
                                return;
                            }
                        }
                    }
                    fetcher.queue.add(content);
                }
            }
        } catch (Exception e) {
            LogUtil.logError("Exception in fetchContentOnUIThread", e);
            ClientInfo info = AdsRuntime.instance.clientInfo;
            CrashReporter.create(info.context, info.versionInfo).report(e, "ContentFetchTask.fetchContent");
        }
    }

    public ContentFetchTask(ContentFetcher fetcher, View view)
    {
        this.fetcher = fetcher;
        this.view = view;
    }
}
