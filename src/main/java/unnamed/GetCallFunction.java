/*
 * Given a SafetyHubAutoAssistedEmergencyCallDataParser, parses the captured DialerCall's intent
 * extras and returns the parser's result unchanged.
 */
package unnamed;

import java.util.function.Function;

final class GetCallFunction implements Function {
    private final DialerCall call;

    public GetCallFunction(DialerCall dialerCall) {
        this.call = dialerCall;
    }

    @Override
    public final Object apply(Object obj) {
        DialerCall dialerCall = this.call;
        SafetyHubAutoAssistedEmergencyCallDataParser parser = (SafetyHubAutoAssistedEmergencyCallDataParser) obj;
        Logger5 logger5 = InCallPresenter.logger;
        return parser.parse(dialerCall.getIntentExtras2());
    }
}
