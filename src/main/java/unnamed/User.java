/*
 * Value type for a user id whose equality, hash and text form depend on uid alone; EMPTY holds a
 * null uid.
 */
package unnamed;

public final class User {
    public static final User EMPTY = new User(null);

    public final String uid;

    public User(String str) {
        this.uid = str;
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        // Equality needs the exact same class, so subclasses never compare equal.
        if (obj == null || User.class != obj.getClass()) {
            return false;
        }
        String str = this.uid;
        String str2 = ((User) obj).uid;
        // A null uid equals only another null uid.
        if (str != null) {
            z = str.equals(str2);
        } else if (str2 != null) {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        String str = this.uid;
        // A null uid hashes to 0, which keeps equal users with null uids hashing alike.
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return StringUtils2.appendAndBuild(StringUtils2.newBuilder("User(uid:"), this.uid, ")");
    }
}
