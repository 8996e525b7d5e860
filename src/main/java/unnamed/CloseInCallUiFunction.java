/*
 * A Function that ignores its input: applying it logs a message and asks the CallList to close the
 * in-call UI for the captured call and Context, then returns null.
 */
package unnamed;

import android.content.Context;

final class CloseInCallUiFunction implements Function {
    private final CallList callList;
    private final DialerCall call;
    private final Context context;

    public CloseInCallUiFunction(CallList callList, DialerCall call, Context context) {
        this.callList = callList;
        this.call = call;
        this.context = context;
    }

    @Override
    public final Object apply(Object obj) {
        CallList callList = this.callList;
        DialerCall call = this.call;
        Context context = this.context;
        LogBuilder atInfo = (LogBuilder) CallList.LOGGER.atInfo();
        atInfo.withInjectedLogSite("com/android/incallui/call/CallList", "lambda$updateCallInMap$8", 858, "CallList.java");
        atInfo.log("Closing the InCall UI from UIThread");
        // Closing is delegated entirely to CallList.closeInCallUi; this class keeps no state of
        // its own.
        callList.closeInCallUi(call, context);
        return null;
    }
}
