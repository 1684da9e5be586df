package unnamed

import io.reactivex.functions.Function

/** Turns the byte count of a print write (-1 when cancelled, see PrintCancelHandler) into whether the invoice went to the printer. */
object PrintDataMapper : Function<Long, Boolean> {
    override fun apply(written: Long): Boolean = written >= 0
}
