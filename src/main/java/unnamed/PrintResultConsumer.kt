package unnamed

import io.reactivex.functions.Consumer
import timber.log.Timber

/** Logs how a print write of the invoice ended; the print framework has already been told (PrintCancelHandler). */
object PrintResultConsumer : Consumer<Boolean> {
    override fun accept(printed: Boolean) {
        Timber.d(if (printed) "invoice written to the printer" else "invoice print cancelled")
    }
}
