/*
 * Continuation for a task whose result is a DiagnosticsRequest. On success it builds the stored
 * message, creates an event from it, sets the event code to the stored value and sends it,
 * returning true. On failure it returns false.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbm$zza;

public final class FlagSettingTask implements TaskContinuation {
    public final zzbm$zza.a builder;
    public final int value;

    @Override
    public final Object continueWith(Task2 task2) {
        AdFormat.GeneratedMessageBuilder messageBuilder = this.builder;
        int i = this.value;
        // A failed task sends nothing and never builds the message.
        if (task2.isSuccessful()) {
            DiagnosticsEvent event = ((DiagnosticsRequest) task2.getResult())
                    .createEvent(((zzbm$zza) messageBuilder.build()).f());
            event.eventCode = i;
            event.send();
            return true;
        }
        return false;
    }

    public FlagSettingTask(zzbm$zza.a builder, int value) {
        this.builder = builder;
        this.value = value;
    }
}
