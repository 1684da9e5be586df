package unnamed

/** The background tint transition (BackgroundTintTransition) under the name the sign-in screen gives it. */
typealias ChangeDrawableTransition = BackgroundTintTransition
