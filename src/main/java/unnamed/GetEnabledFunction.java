package unnamed;

public final class GetEnabledFunction
    implements Function2 {
    public static final Function2 INSTANCE = new GetEnabledFunction();

    private GetEnabledFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        return Boolean.valueOf(((CallRecordingStatusInfo) obj).enabled);
    }
}
