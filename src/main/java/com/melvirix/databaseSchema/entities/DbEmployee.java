/*
 * Holds one employee record, an employee id with first and last name, for one connection. The
 * constructor copies its arguments, with one bit of a defaults mask able to force rowId to 0.
 * Equality, hashing and the text form cover the same five fields in declaration order.
 */
package com.melvirix.databaseSchema.entities;

import unnamed.StringUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class DbEmployee {

    public String connectionId;

    public long employeeId;

    public String firstName;

    public String lastName;

    public long rowId;

    /**
     * Only bit 0x10 of defaultsMask is read; a mask of 0x08 keeps the given rowId, while 0x18
     * stores 0.
     */
    public DbEmployee(
            String connectionId,
            long employeeId,
            String firstName,
            String lastName,
            long rowId,
            int defaultsMask
    ) {
        this.connectionId = connectionId;
        this.employeeId = employeeId;
        this.firstName = firstName;
        this.lastName = lastName;
        // bit 0x10 of the mask makes rowId fall back to 0
        this.rowId = (defaultsMask & 0x10) != 0 ? 0L : rowId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DbEmployee)) return false;
        DbEmployee dbEmployee = (DbEmployee) o;
        if (!Intrinsics.areEqual(connectionId, dbEmployee.connectionId)) return false;
        if (employeeId != dbEmployee.employeeId) return false;
        if (!Intrinsics.areEqual(firstName, dbEmployee.firstName)) return false;
        if (!Intrinsics.areEqual(lastName, dbEmployee.lastName)) return false;
        return rowId == dbEmployee.rowId;
    }

    @Override
    public int hashCode() {
        // Worked start: a connectionId of "a" hashes to 97, giving 3007 here; an employeeId of 1
        // then gives (1 + 3007) * 31 = 93248 before the names are mixed in.
        int result = connectionId.hashCode() * 31;
        result = (Long.hashCode(employeeId) + result) * 31;
        result = StringUtils2.mixStringHash(firstName, result, 31);
        result = StringUtils2.mixStringHash(lastName, result, 31);
        return Long.hashCode(rowId) + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringUtils2.builderOf("DbEmployee(connectionId=").append(connectionId);
        sb.append(", employeeId=").append(employeeId);
        sb.append(", firstName=").append(firstName);
        sb.append(", lastName=").append(lastName);
        // rowId is printed under the label id.
        sb.append(", id=");
        return StringUtils2.appendAndToString(sb, rowId, ')');
    }
}
