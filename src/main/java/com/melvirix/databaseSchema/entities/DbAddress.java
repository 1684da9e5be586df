/*
 * Holds one customer address for a connection as a value object: names, company, two address
 * lines, VAT number, post code, city, country, state and two phone numbers. The constructor
 * rejects null for connectionId, firstName, lastName, address1, postCode, city and country, and
 * accepts null for the other strings. equals, hashCode and toString cover the sixteen fields the
 * constructor sets, in declaration order.
 */
package com.melvirix.databaseSchema.entities;

import kotlin.jvm.internal.Intrinsics;

public final class DbAddress {
    public String connectionId;
    /**
     * Every field from addressId to mobilePhone is final, so only connectionId and id can change
     * after construction.
     */
    public final long addressId;
    public final long customerId;
    public final String firstName;
    public final String lastName;
    public final String company;
    public final String address1;
    public final String address2;
    public final String vatNumber;
    public final String postCode;
    public final String city;
    public final String country;
    public final String state;
    public final String homePhone;
    public final String mobilePhone;
    public long id;
    public String reserved;

    /**
     * There is no defaults mask here, so every argument, including id, is stored as given.
     * Example: a null company is accepted, but a null city throws NullPointerException naming city
     * before any field is assigned.
     */
    public DbAddress(String connectionId, long addressId, long customerId, String firstName,
                     String lastName, String company, String address1, String address2,
                     String vatNumber, String postCode, String city, String country,
                     String state, String homePhone, String mobilePhone, long id) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(address1, "address1");
        Intrinsics.checkNotNullParameter(postCode, "postCode");
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(country, "country");

        this.connectionId = connectionId;
        this.addressId = addressId;
        this.customerId = customerId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.company = company;
        this.address1 = address1;
        this.address2 = address2;
        this.vatNumber = vatNumber;
        this.postCode = postCode;
        this.city = city;
        this.country = country;
        this.state = state;
        this.homePhone = homePhone;
        this.mobilePhone = mobilePhone;
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DbAddress)) return false;
        DbAddress address = (DbAddress) other;

        // areEqual compares null-safely. For the seven required fields it behaves like a plain
        // String.equals, because they are never null.
        if (!Intrinsics.areEqual(connectionId, address.connectionId)) return false;
        if (addressId != address.addressId) return false;
        if (customerId != address.customerId) return false;
        if (!Intrinsics.areEqual(firstName, address.firstName)) return false;
        if (!Intrinsics.areEqual(lastName, address.lastName)) return false;
        if (!Intrinsics.areEqual(company, address.company)) return false;
        if (!Intrinsics.areEqual(address1, address.address1)) return false;
        if (!Intrinsics.areEqual(address2, address.address2)) return false;
        if (!Intrinsics.areEqual(vatNumber, address.vatNumber)) return false;
        if (!Intrinsics.areEqual(postCode, address.postCode)) return false;
        if (!Intrinsics.areEqual(city, address.city)) return false;
        if (!Intrinsics.areEqual(country, address.country)) return false;
        if (!Intrinsics.areEqual(state, address.state)) return false;
        if (!Intrinsics.areEqual(homePhone, address.homePhone)) return false;
        if (!Intrinsics.areEqual(mobilePhone, address.mobilePhone)) return false;
        if (id != address.id) return false;

        return true;
    }

    /**
     * Required fields are hashed directly and optional ones through a null-to-0 guard, matching
     * the constructor checks. The required address fields are final, so they stay non-null.
     * connectionId is mutable and unguarded, so it must not be set to null later.
     */
    @Override
    public int hashCode() {
        int result = connectionId.hashCode();
        result = 31 * result + Long.hashCode(addressId);
        result = 31 * result + Long.hashCode(customerId);
        result = 31 * result + firstName.hashCode();
        result = 31 * result + lastName.hashCode();
        result = 31 * result + (company == null ? 0 : company.hashCode());
        result = 31 * result + address1.hashCode();
        result = 31 * result + (address2 == null ? 0 : address2.hashCode());
        result = 31 * result + (vatNumber == null ? 0 : vatNumber.hashCode());
        result = 31 * result + postCode.hashCode();
        result = 31 * result + city.hashCode();
        result = 31 * result + country.hashCode();
        result = 31 * result + (state == null ? 0 : state.hashCode());
        result = 31 * result + (homePhone == null ? 0 : homePhone.hashCode());
        result = 31 * result + (mobilePhone == null ? 0 : mobilePhone.hashCode());
        result = 31 * result + Long.hashCode(id);

        return result;
    }

    /**
     * Prints every address, VAT and phone field in full, with missing optional values shown as
     * null.
     */
    @Override
    public String toString() {
        return "DbAddress(" +
                "connectionId=" + connectionId + ", " +
                "addressId=" + addressId + ", " +
                "customerId=" + customerId + ", " +
                "firstName=" + firstName + ", " +
                "lastName=" + lastName + ", " +
                "company=" + company + ", " +
                "address1=" + address1 + ", " +
                "address2=" + address2 + ", " +
                "vatNumber=" + vatNumber + ", " +
                "postCode=" + postCode + ", " +
                "city=" + city + ", " +
                "country=" + country + ", " +
                "state=" + state + ", " +
                "homePhone=" + homePhone + ", " +
                "mobilePhone=" + mobilePhone + ", " +
                "id=" + id +
                ")";
    }
}
