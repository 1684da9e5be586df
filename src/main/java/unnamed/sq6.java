package unnamed;

/**
 * Two callbacks that take a throwable and a message; the second also takes a float rate.
 */
public interface sq6 {
    void a(Throwable throwable, String message);

    void b(Throwable throwable, String message, float rate);
}
