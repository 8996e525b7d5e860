package unnamed;

final class ActiveStateFunction
        implements ValueFunction {
    static final ValueFunction INSTANCE = new ActiveStateFunction();

    private ActiveStateFunction() {
    }

    /**
     * True only when the state equals 3; any other value gives false.
     */
    public final Object apply(Object paramObject) {
        Integer localInteger = (Integer) paramObject;
        ClassLogger localLogger = DuoKitImpl.logger;
        return localInteger.intValue() == 3;
    }
}
