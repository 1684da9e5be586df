/*
 * Settings manager that does nothing. Setters are ignored, getters return fixed defaults (volume
 * 1.0, not muted, empty version string, no status entries), and only the listener is kept.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class StubMobileAdsSettingsManager extends SettingsManagerStub
{

    public CompletionCallback3 listener;

    @Override
    public final void setAppVolume(float volume)
    {
    }

    @Override
    public final void setAppMuted(boolean mute)
    {
    }

    @Override
    public final void setPlugin(String pluginName)
    {
    }

    @Override
    public final float getAppVolume()
    {
        return 1.0F;
    }

    @Override
    public final boolean getAppMuted()
    {
        return false;
    }

    @Override
    public final String getVersionString()
    {
        return "";
    }

    @Override
    public final void setListener(CompletionCallback3 listener)
    {
        // The listener is the only state this class holds.
        this.listener = listener;
    }

    @Override
    public final void initialize()
    {
        SdkUtils.log("The initialization is not processed because MobileAdsSettingsManager is not created successfully.");
        // Instead of finishing inline, initialize logs a message and posts a CompleteNotifier
        // built from this manager to the main-thread handler.
        MainThread.handler.post(new CompleteNotifier(this));
    }

    @Override
    public final void setSessionService(SessionService sessionService)
    {
    }

    @Override
    public final void handleWrapper(ObjectWrapper2 objectWrapper2, String str)
    {
    }

    @Override
    public final void setStringValue(String str)
    {
    }

    @Override
    public final void handleValue(String s, ObjectWrapper2 wrapper2)
    {
    }

    @Override
    public final List<StatusEntry> getStatusEntries()
    {
        return Collections.emptyList();
    }

    @Override
    public final void setSizePair(SizePair sizePair)
    {
    }
}
