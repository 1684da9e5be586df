/*
 * Value object for a name, a description and a unit. Equality, hashing and the text form all use
 * these three strings. Description and unit are rejected when null, while name is stored without a
 * check.
 */
package unnamed;

public final class MeasureDoubleValue extends MeasureHolder.Base {

    public final String name;
    public final String description;
    public final String unit;

    public MeasureDoubleValue(String name, String description, String unit) {

        this.name = name;

        // The checks run in order, so when both description and unit are null, the thrown message
        // names the description.
        if (description == null) {

            throw new NullPointerException("Null description");
        } else {

            this.description = description;
            if (unit == null) {

                throw  new NullPointerException("Null unit");
            } else {

                this.unit = unit;
            }
        }
    }

    @Override
    public String getDescription() {

        return this.description;
    }

    @Override
    public String getName() {

        return this.name;
    }

    @Override
    public String getUnit() {

        return this.unit;
    }

    @Override
    public boolean equals(Object o) {

        // Compares through the getters of any MeasureHolder.Base, so an instance of another Base
        // subclass with equal strings counts as equal to this one.
        return (boolean)(o == this ? true
            : (o instanceof MeasureHolder.Base ? this.name.equals(((MeasureHolder.Base) o).getName()) && this.description.equals(((MeasureHolder.Base) o).getDescription()) && this.unit.equals(((MeasureHolder.Base) o).getUnit()) : false)) ? true : false;
    }

    @Override
    public int hashCode() {

        // Each field's hash is folded in turn, XOR and then multiply by 1000003, in the order
        // name, description, unit. Swapping two field values therefore usually changes the hash.
        return ((this.name.hashCode() ^ 1000003) * 1000003 ^ this.description.hashCode()) * 1000003 ^ this.unit.hashCode();
    }

    @Override
    public String toString() {

        // The prefix, name and description are appended here, and the unit and closing brace are
        // handed to appendAndToString.
        return StringHelper.appendAndToString(StringHelper.newBuilder("MeasureDouble{name=").append(this.name).append(", description=").append(this.description).append(", unit="), this.unit, "}");
    }
}
