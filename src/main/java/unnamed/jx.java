package unnamed;

public class jx {
    private final WindowInsetsCompat a;

    public jx() {
        a = new WindowInsetsCompat((WindowInsetsCompat) null);
    }

    public void a(Insets listener) {
    }

    /**
     * Always the same instance made in the constructor.
     */
    public WindowInsetsCompat b() {
        return a;
    }

    public void c(Insets listener) {
    }
}
