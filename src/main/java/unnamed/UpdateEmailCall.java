/*
 * A t4b call named updateEmail that holds an email string; the constructor checks that string with
 * o16.i, passing a message about null or empty input.
 */
package unnamed;

public final class UpdateEmailCall extends t4b<Void, z4b> {
    public final String email;

    public UpdateEmailCall(String email) {
        super(2);
        o16.i(email, "email cannot be null or empty");
        this.email = email;
    }

    @Override
    public final k76<j4b, Void> a() {
        k76.a builder = k76.a();
        builder.b = false;
        builder.c = (this.o || this.p) ? null : new e66[]{yv9.b};
        // d4b receives this call object, which gives it access to the stored email.
        builder.a = new d4b(this);
        return builder.a();
    }

    @Override
    public final String zza() {
        return "updateEmail";
    }

    @Override
    public final void h() {
        this.e.a(this.i, i2b.e(this.c, this.j));
        g(null);
    }
}
