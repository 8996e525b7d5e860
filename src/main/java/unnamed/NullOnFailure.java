package unnamed;

final class NullOnFailure implements sqc {
    static final sqc INSTANCE = new NullOnFailure();

    private NullOnFailure() {
    }

    @Override
    public final sss a(Object e) {
        // The exception is discarded and the result is built from null.
        Exception unused = (Exception) e;
        return ssn.c((Object) null);
    }
}
