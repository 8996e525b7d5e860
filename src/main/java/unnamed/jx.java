package unnamed;

public class jx {
    private final ke a;

    public jx() {
        a = new ke(null);
    }

    public void a(gz listener) {
    }

    /**
     * Always the same instance made in the constructor.
     */
    public ke b() {
        return a;
    }

    public void c(gz listener) {
    }
}
