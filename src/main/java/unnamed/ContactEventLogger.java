/*
 * Defines logging calls for two event families, DialerEventType and CallEventType, plus typed
 * payloads such as settings and call quality reports. Implementers supply the abstract methods;
 * the default methods are aliases that forward their arguments unchanged, so each alias logs
 * exactly what its target does.
 */
package unnamed;

import android.widget.QuickContactBadge;

import java.util.Collection;

public interface ContactEventLogger {

    /**
     * Target of log, logEvent and logImpression when given a DialerEventType.
     */
    void logPrimaryEvent(DialerEventType eventType);

    /** {@link #logPrimaryEvent} under the name that the suggestion and speed dial code uses. */
    default void log(DialerEventType eventType) {
        logPrimaryEvent(eventType);
    }

    /**
     * Target of logImpression, logEvent, logCallEvent and record when given a CallEventType.
     */
    void logSecondaryEvent(CallEventType eventType);

    void logPrimaryEventWithDetails(DialerEventType eventType, String eventDetails, long deltaSinceCreation);

    /**
     * Reached from the three-argument logEvent, which passes its details and delta through
     * unchanged.
     */
    void logSecondaryEventWithDetails(CallEventType eventType, String eventDetails, long deltaSinceCreation);

    void logLabel(String label);

    void logCollection(Collection list);

    void logTimeoutConfig(TimeoutConfig timeoutConfig);

    void logCallQualityReport(CallQualityReport callQualityReport);

    void logCallerIdSettings(CallerIdSettings callerIdSettings);

    void logCallerIdOptions(CallerIdOptions callerIdOptions);

    void logCount(int i);

    void logBadgeAction(QuickContactBadge quickContactBadge, int i, boolean z);

    void logPosition(int i);

    // The names under which callers log the same events as the methods above.

    /** {@link #logBadgeAction} under the name the contacts list uses. */
    default void log(QuickContactBadge quickContactBadge, int i, boolean z) {
        logBadgeAction(quickContactBadge, i, z);
    }

    /**
     * Overloads of logEvent and logImpression resolve by argument type: a DialerEventType goes to
     * logPrimaryEvent, a CallEventType to logSecondaryEvent.
     */
    default void logEvent(DialerEventType eventType) {
        logPrimaryEvent(eventType);
    }

    default void logImpression(DialerEventType eventType) {
        logPrimaryEvent(eventType);
    }

    default void logImpression(CallEventType eventType) {
        logSecondaryEvent(eventType);
    }

    default void logEvent(CallEventType eventType) {
        logSecondaryEvent(eventType);
    }

    default void logCallEvent(CallEventType eventType) {
        logSecondaryEvent(eventType);
    }

    default void record(CallEventType eventType) {
        logSecondaryEvent(eventType);
    }

    default void logEvent(CallEventType eventType, String eventDetails, long deltaSinceCreation) {
        logSecondaryEventWithDetails(eventType, eventDetails, deltaSinceCreation);
    }

    /**
     * Forwards to logTimeoutConfig; the two suggest methods below likewise forward to the caller
     * ID methods.
     */
    default void logEvent(TimeoutConfig timeoutConfig) {
        logTimeoutConfig(timeoutConfig);
    }

    default void logSuggestImpression(CallerIdSettings callerIdSettings) {
        logCallerIdSettings(callerIdSettings);
    }

    default void logSuggestOutcome(CallerIdOptions callerIdOptions) {
        logCallerIdOptions(callerIdOptions);
    }
}
