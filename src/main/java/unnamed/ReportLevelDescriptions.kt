/*
 * Flattens report-level settings into strings: the global level first, then an optional
 * "under-migration" entry, then one "@name:level" entry per annotation, in map iteration order.
 */
package unnamed

internal class ReportLevelDescriptions(private val settings: ReportLevelSettings) : () -> Array<String> {
    override fun invoke(): Array<String> {
        val result = mutableListOf<String>()

        result.add(settings.globalLevel.description)

        settings.migrationLevel?.let {
            result.add("under-migration:${it.description}")
        }

        settings.annotationLevels.forEach { (fqName, level) ->
            result.add("@$fqName:${level.description}")
        }

        return result.toTypedArray()
    }
}
