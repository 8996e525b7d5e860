/*
 * Static helpers: an offset shift, a builder for a request that wraps two strings in a
 * ProtoPayload, and a map put. It also holds four volatile descriptor slots that this class never
 * assigns.
 */
package unnamed;

import java.util.Map;

public final class ProtoUtil {
    private ProtoUtil() {
    } // Disallows creating instances of ProtoUtil.

    /**
     * Subtracts 2 with no range check, e.g. 5 gives 3 and 0 gives -2; Integer.MIN_VALUE wraps
     * around to Integer.MAX_VALUE - 1.
     */
    public static int decodeOffset(final int unwrappedOrdinal) {
        return unwrappedOrdinal - 2;
    }

    public static RequestSpec buildRequest(String input1, String input2) {
        // The payload is wrapped in a PayloadSetter and set on a builder keyed to the ProtoPayload
        // class, with kind set to 1 before build.
        ProtoPayload byteArr = new ProtoPayload(input1, input2);
        RequestSpecBuilder classRef = RequestSpec.forClass(ProtoPayload.class);
        classRef.kind = 1;
        classRef.setPayload(new PayloadSetter(byteArr));
        return classRef.build();
    }

    public static volatile MethodDescriptor loggerA;
    public static volatile MethodDescriptor loggerB;
    public static volatile MethodDescriptor loggerC;
    public static volatile MethodDescriptor recordVcallEventMethod;

    public static void putEntry(String key, String value, Map map) {
        map.put(key, value);
    }
}
