/*
 * Value holder for a group id and its name, with value equality: two rows with the same id and
 * name compare equal and hash alike. GroupsAdapter shows the name and tags each row with the id.
 */
package unnamed;

import java.util.Objects;

/**
 * One row of a query in DbGroupDao (the columns it reads, in order).
 */
public final class GroupName {
    public long groupId;
    public String name;

    public GroupName(long groupId, String name) {
        this.groupId = groupId;
        this.name = name;
    }

    public final long getGroupId() {
        return groupId;
    }

    public final String getName() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GroupName)) return false;
        GroupName that = (GroupName) other;
        // The name may be null; Objects.equals treats two null names as equal.
        return groupId == that.groupId
                && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(groupId, name);
    }

    @Override
    public String toString() {
        return "GroupName(" + "groupId=" + groupId + ", " + "name=" + name + ")";
    }
}
