package unnamed;

import java.util.function.Function;

final class CallScreenEntryCastFunction implements Function {
    static final Function INSTANCE = new CallScreenEntryCastFunction();

    private CallScreenEntryCastFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        Transcript transcript = (Transcript) obj;
        return transcript;
    }
}
