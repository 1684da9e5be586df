/*
 * Concrete SignInCallbacksStub subclass that adds no members or overrides of its own.
 */
package unnamed;

public class BaseExtension extends SignInCallbacksStub {
}
