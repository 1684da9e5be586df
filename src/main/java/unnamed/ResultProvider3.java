/*
 * NameHolder that can also supply an OptionsHolder through provideResult.
 */
package unnamed;

public interface ResultProvider3 extends NameHolder {

    OptionsHolder provideResult();
}
