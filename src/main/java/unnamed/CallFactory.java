/*
 * Abstract ad request provider whose subclasses create ad calls and supply the loader state and
 * timer.
 */
package unnamed;

public abstract class CallFactory implements AdRequestProvider<AdData> {

    public abstract AdCall createCall(AdConfig adConfig, AdCallback callback);

    @Override
    public abstract AdLoaderState<AdData> getAdLoaderState();

    public abstract AdTimer getTimer();

}
