/*
 * Single-method interface that supplies a ConfigStore when getResult is called.
 */
package unnamed;

public interface ResultProvider2 {
    ConfigStore getResult();
}
