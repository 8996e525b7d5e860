/*
 * Reads a CallRecordingStatusInfo's enabled flag and returns it boxed as a Boolean.
 */
package unnamed;

public final class GetEnabledFunction
    implements Function {
    public static final Function INSTANCE = new GetEnabledFunction();

    private GetEnabledFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        return Boolean.valueOf(((CallRecordingStatusInfo) obj).enabled);
    }
}
