/*
 * Action that reports the caller as spam; create builds it only for SPAM, BUSINESS and UNKNOWN
 * calls. On the main thread, start has two branches. When spamLoggingEnabled is true, it fills a
 * SpamReportEvent builder with a SpamNumberRecord and hands the builder to the blocked-numbers
 * helper's logReport. Otherwise it calls reportSpamFromNotification with the call's name and
 * country ISO. Either way it then sets the call's isWaiting flag, has the controller send the
 * unknown-number text, logs, and records a RUN event; stop records a PRESENTED event.
 */
package unnamed;

import java.util.Optional;

public final class ReportSpamAction implements RecordingFlags {
    /**
     * These are the categories for which create returns an action; any other CallScreenType gives
     * an empty Optional.
     */
    private static final ImmutableSet SPAM_CATEGORIES = ImmutableSet.of(CallScreenType.SPAM, CallScreenType.BUSINESS, CallScreenType.UNKNOWN);
    private final CallScreenStateController controller;
    private final ContactEventLogger logger;
    private final String actionId;
    private final long callId;
    private final boolean isAlternate;

    private ReportSpamAction(CallScreenStateController controller, ContactEventLogger logger, String actionId, long callId, boolean isAlternate) {
        super();
        Preconditions.checkNotNull(controller);
        this.controller = controller;
        Preconditions.checkNotNull(logger);
        this.logger = logger;
        Preconditions.checkNotNull(actionId);
        this.actionId = actionId;
        Long callIdValue = callId;
        Preconditions.checkNotNull(callIdValue);
        this.callId = callIdValue.longValue();
        this.isAlternate = isAlternate;
    }

    /**
     * Null object arguments throw from checkNotNull before the category test, and callId is
     * autoboxed, so its check never fails. E.g. CallScreenType.SPAM gives a present Optional,
     * while FAVORITE gives an empty one.
     */
    public static Optional create(CallScreenStateController controller, CallScreenType callScreenType, ContactEventLogger logger, String actionId, long callId, boolean isAlternate) {
        Preconditions.checkNotNull(controller);
        Preconditions.checkNotNull(callScreenType);
        Preconditions.checkNotNull(logger);
        Preconditions.checkNotNull(actionId);
        Preconditions.checkNotNull(callId);
        if(!ReportSpamAction.SPAM_CATEGORIES.contains(callScreenType)) {
            return Optional.empty();
        }
        return Optional.of(new ReportSpamAction(controller, logger, actionId, callId, isAlternate));
    }

    @Override  // unnamed.RecordingFlags
    public final boolean isRecording() {
        return true;
    }

    /**
     * Of the actions shown here, only this one returns true from isListening as well as from
     * isRecording.
     */
    @Override  // unnamed.RecordingFlags
    public final boolean isListening() {
        return true;
    }

    @Override  // unnamed.RecordingFlags
    public final int getState() {
        if(isAlternate) {
            return R.string.action_report_as_spam_short_alternate;
        }
        return R.string.action_report_as_spam_short_default;
    }

    @Override  // unnamed.RecordingFlags
    public final void start() {
        CallScreenStateController controller = this.controller;
        EntryPoints.checkMainThread();
        CallScreenState2 callScreenState = (CallScreenState2) controller.callSession;
        if(((Boolean) callScreenState.spamLoggingEnabled.get()).booleanValue()) {
            MessageBuilder eventBuilder = SpamReportEvent.DEFAULT_INSTANCE.n();
            if(eventBuilder.c) {
                eventBuilder.l();
                eventBuilder.c = false;
            }
            SpamReportEvent event = (SpamReportEvent) eventBuilder.b;
            // Each field write is paired with OR-ing a bit into bitField, in write order: type
            // with 4 and, through eventBits, countryIso with 2, so an empty event's mask becomes
            // 6. Later, callId adds 8 and record adds 1.
            int eventBits = event.bitField |= 4;
            event.type = 1;
            DialerCall call = callScreenState.dialerCall;
            String countryIso = call.countryIso;
            // getClass() throws NullPointerException when countryIso is null, so a missing ISO
            // stops the report before the value is stored on the event.
            countryIso.getClass();
            event.bitField = eventBits | 2;
            event.countryIso = countryIso;
            long id = call.getId();
            if(eventBuilder.c) {
                eventBuilder.l();
                eventBuilder.c = false;
            }
            SpamReportEvent eventWithId = (SpamReportEvent) eventBuilder.b;
            eventWithId.bitField |= 8;
            eventWithId.callId = id;
            MessageBuilder recordBuilder = SpamNumberRecord.DEFAULT_INSTANCE.n();
            // The call's name, passed through nullToEmpty, is what fills normalizedNumber.
            String normalizedNumber = StringUtil.nullToEmpty(callScreenState.dialerCall.getName());
            if(recordBuilder.c) {
                recordBuilder.l();
                recordBuilder.c = false;
            }
            SpamNumberRecord record = (SpamNumberRecord) recordBuilder.b;
            normalizedNumber.getClass();
            // On this record object the mask gains 0x8, 0x20 and 0x1000 for normalizedNumber,
            // numberType and callType, which gives 0x1028 from an empty record. Later,
            // contactSource, sourceType, clientName and spamType add 0x4000, 0x8000, 0x1 and 0x4.
            int recordBits = record.bitField |= 8;
            record.normalizedNumber = normalizedNumber;
            record.numberType = 1;
            int recordBitsWithNumberType = record.bitField = recordBits | 0x20;
            record.callType = 5;
            record.bitField = recordBitsWithNumberType | 0x1000;
            ContactSource2 lookupResultType = ContactSource2.UNKNOWN_LOOKUP_RESULT_TYPE;
            if(recordBuilder.c) {
                recordBuilder.l();
                recordBuilder.c = false;
            }
            SpamNumberRecord recordWithSource = (SpamNumberRecord) recordBuilder.b;
            recordWithSource.contactSource = lookupResultType.number;
            recordWithSource.bitField |= 0x4000;
            SourceType sourceType = SourceType.UNKNOWN_SOURCE_TYPE;
            if(recordBuilder.c) {
                recordBuilder.l();
                recordBuilder.c = false;
            }
            SpamNumberRecord recordWithSourceType = (SpamNumberRecord) recordBuilder.b;
            recordWithSourceType.sourceType = sourceType.value;
            int sourceTypeBits = recordWithSourceType.bitField |= 0x8000;
            recordWithSourceType.bitField = sourceTypeBits | 1;
            recordWithSourceType.clientName = "dialer";
            SpamType spamType = SpamType.SPAM;
            if(recordBuilder.c) {
                recordBuilder.l();
                recordBuilder.c = false;
            }
            SpamNumberRecord recordWithSpamType = (SpamNumberRecord) recordBuilder.b;
            recordWithSpamType.spamType = spamType.value;
            recordWithSpamType.bitField |= 4;
            if(eventBuilder.c) {
                eventBuilder.l();
                eventBuilder.c = false;
            }
            SpamReportEvent eventWithRecord = (SpamReportEvent) eventBuilder.b;
            // The record is built and attached before logReport, so the builder passed on already
            // carries it; logReport's future goes only to logOnFailure.
            SpamNumberRecord spamNumberRecord = (SpamNumberRecord) recordBuilder.build();
            spamNumberRecord.getClass();
            eventWithRecord.record = spamNumberRecord;
            eventWithRecord.bitField |= 1;
            FutureErrors.logOnFailure(callScreenState.blockedNumbersHelper.logReport(eventBuilder), "Report and logging failed.");
        }
        else {
            // Without spam logging, only the call's name and country ISO are passed on, and no
            // event is built.
            callScreenState.blockedNumbersHelper.reportSpamFromNotification(callScreenState.dialerCall.getName(), callScreenState.dialerCall.countryIso);
        }

        // This runs after either branch and does not wait on logReport's future, so the message is
        // sent even if that report later fails.
        callScreenState.dialerCall.isWaiting = true;
        controller.sendMessage(controller.actionTextProvider.getUnknownNumberText());
        LogBuilder logApi = (LogBuilder) CallScreenStateController.logger.atInfo();
        logApi.X("com/android/incallui/callscreen/impl/actions/CallScreenStateController", "reportSpam", 191,
                "CallScreenStateController.java");
        logApi.q("requested mark as spam");
        this.logger.logSecondaryEventWithDetails(CallEventType.SPEAK_EASY_ACTION_REPORT_AS_SPAM_RUN, this.actionId, this.callId);
    }

    @Override  // unnamed.RecordingFlags
    public final void stop() {
        this.logger.logSecondaryEventWithDetails(CallEventType.SPEAK_EASY_ACTION_REPORT_AS_SPAM_PRESENTED, this.actionId, this.callId);
    }
}
