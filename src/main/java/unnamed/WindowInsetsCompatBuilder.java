/*
 * Builds window insets from nothing: a and c ignore the insets passed in, and b returns the one
 * instance the constructor made.
 */
package unnamed;

public class WindowInsetsCompatBuilder {
    private final WindowInsetsCompat a;

    public WindowInsetsCompatBuilder() {
        a = new WindowInsetsCompat((WindowInsetsCompat) null);
    }

    public void a(Insets listener) {
    }

    public WindowInsetsCompat b() {
        return a;
    }

    public void c(Insets listener) {
    }
}
