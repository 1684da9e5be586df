package unnamed;

/**
 * The application-wide component (see AppComponent) under the name most holders use.
 */
public interface AppComponent2 extends AppComponent {
}
