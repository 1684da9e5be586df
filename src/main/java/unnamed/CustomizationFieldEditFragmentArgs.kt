package unnamed

/**
 * The customization field editor's argument (nav_graph: customizationFieldId; a value below 1 opens a new field).
 */
class CustomizationFieldEditFragmentArgs(val customizationFieldId: Long)
