package unnamed

import io.reactivex.functions.Consumer

/** Logs how a print write of the invoice ended; the print framework has already been told (PrintCancelHandler). */
object PrintResultConsumer : Consumer<Boolean> {
    override fun accept(printed: Boolean) {
        Logger2.d.debug(if (printed) "invoice written to the printer" else "invoice print cancelled")
    }
}
