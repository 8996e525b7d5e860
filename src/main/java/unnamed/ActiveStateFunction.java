/*
 * Stateless Function that maps an Integer state to true only when it equals 3. A null input throws
 * on unboxing.
 */
package unnamed;

final class ActiveStateFunction
        implements Function {
    static final Function INSTANCE = new ActiveStateFunction();

    private ActiveStateFunction() {
    }

    public final Object apply(Object paramObject) {
        Integer localInteger = (Integer) paramObject;
        Logger5 localLogger = DuoKitImpl.logger;
        return localInteger.intValue() == 3;
    }
}
