/*
 * An immutable customer entry that Gson maps between JSON and the four fields, using the
 * snake_case keys in the SerializedName annotations. equals, hashCode and toString all cover every
 * field, and the three string fields may be null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SpecificPriceCustomerDto {

    @SerializedName("customer_id")
    private final long customerId;

    @SerializedName("email")
    private final String email;

    @SerializedName("first_name")
    private final String firstName;

    @SerializedName("last_name")
    private final String lastName;

    /**
     * The arguments run customerId, firstName, lastName, email, which differs from the field order
     * above, so positional calls must follow this order.
     */
    public SpecificPriceCustomerDto(long customerId, String firstName, String lastName, String email) {
        this.customerId = customerId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
    }

    public final long getCustomerId() {
        return this.customerId;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpecificPriceCustomerDto)) {
            return false;
        }
        SpecificPriceCustomerDto customerDto = (SpecificPriceCustomerDto) other;
        if (this.customerId != customerDto.customerId) {
            return false;
        }
        // Names and email are compared with Intrinsics.areEqual, so two nulls count as equal.
        if (!Intrinsics.areEqual(this.firstName, customerDto.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, customerDto.lastName)) {
            return false;
        }
        return Intrinsics.areEqual(this.email, customerDto.email);
    }

    @Override
    public int hashCode() {
        // Each field is folded in as the running hash times 31 plus the next field's hash, with
        // null counting as 0; for example, customerId 1 with all strings null gives ((1*31)*31)*31
        // = 29791.
        int customerIdHash = Long.hashCode(this.customerId) * 31;
        String firstName = this.firstName;
        int withFirstName = (customerIdHash + (firstName == null ? 0 : firstName.hashCode())) * 31;
        String lastName = this.lastName;
        int withLastName = (withFirstName + (lastName == null ? 0 : lastName.hashCode())) * 31;
        String email = this.email;
        return withLastName + (email != null ? email.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The printed label is CustomerDto, not the class name.
        StringBuilder builder = StringUtils2.startBuilder("CustomerDto(customerId=");
        builder.append(this.customerId);
        builder.append(", firstName=");
        builder.append(this.firstName);
        builder.append(", lastName=");
        builder.append(this.lastName);
        builder.append(", email=");
        return StringUtils2.appendClose(builder, this.email, ')');
    }
}
