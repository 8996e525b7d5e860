package unnamed;

final class DefaultStateMapper implements ValueFunction {
    static final ValueFunction INSTANCE = new DefaultStateMapper();

    private DefaultStateMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        CallScreenState callScreenState = (CallScreenState) obj;
        return CallScreenState.DEFAULT_INSTANCE;
    }
}
