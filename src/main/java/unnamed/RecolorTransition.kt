package unnamed

/** The text colour transition (TextColorTransition) under the name the sign-in screen gives it. */
typealias RecolorTransition = TextColorTransition
