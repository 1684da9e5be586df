package unnamed

/**
 * Switches of the app's own features that are not bought. isRichTextEditorImprovementsV2Enabled: the
 * rich text editor hides the keyboard while a color picker is open and brings it back after.
 */
object FeatureFlags {
    @JvmStatic
    var isRichTextEditorImprovementsV2Enabled: Boolean = true
}
