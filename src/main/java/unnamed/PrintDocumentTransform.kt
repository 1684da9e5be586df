package unnamed

import io.reactivex.functions.Consumer
import java.io.FileInputStream
import java.io.FileOutputStream

/** Closes both ends of a print write (see PrintFileWriter) once the write has ended. */
object PrintDocumentTransform : Consumer<Pair<FileInputStream, FileOutputStream>> {
    override fun accept(streams: Pair<FileInputStream, FileOutputStream>) {
        streams.first.close()
        streams.second.close()
    }
}
