/*
 * Contract for objects that check themselves and return a ValidationResult.
 */
package unnamed;

public interface Validatable {

    ValidationResult validate();

}
