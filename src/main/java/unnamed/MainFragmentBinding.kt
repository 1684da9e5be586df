package unnamed

/** The main screen's binding (MainActivityBinding) under the name the list screens give it. */
typealias MainFragmentBinding = MainActivityBinding
