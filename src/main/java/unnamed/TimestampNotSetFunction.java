/*
 * Stateless function that yields true when bit 1 of a CallScreenState's bitField is clear, meaning
 * no timestamp is set.
 */
package unnamed;

final class TimestampNotSetFunction implements Function {
    static final Function INSTANCE = new TimestampNotSetFunction();

    private TimestampNotSetFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        return Boolean.valueOf((((CallScreenState) obj).bitField & 1) != 1);
    }
}
