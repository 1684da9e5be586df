/*
 * Value type for an employee id, name and selection flag; equals, hashCode and toString all cover
 * the three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Employee
{
    public long employeeId;
    public String name;
    /**
     * This flag is part of equality and hashing, so an instance must be taken out of any
     * hash-based collection before the flag changes.
     */
    public boolean selected;

    public Employee(long employeeId, String name, boolean selected) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.employeeId = employeeId;
        this.name = name;
        this.selected = selected;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Employee)) {
            return false;
        } else {
            Employee c = (Employee) other;
            if (employeeId != c.employeeId) {
                return false;
            } else if (!Intrinsics.areEqual(name, c.name)) {
                return false;
            } else {
                return selected == c.selected;
            }
        }
    }

    @Override
    public int hashCode() {
        int n = StringUtils2.combineHash(name, Long.hashCode(employeeId) * 31, 31);
        // Adds 1 when selected, so two employees that differ only in selection have hashes one
        // apart.
        return (selected ? 1 : 0) + n;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(64);
        sb.append("Employee(employeeId=");
        sb.append(employeeId);
        sb.append(", name=");
        sb.append(name);
        sb.append(", selected=");
        sb.append(selected);
        sb.append(')');
        return sb.toString();
    }
}
