/*
 * Turns a PinEvent into state changes on an ImapClient. handleEvent picks one of four handlers by
 * the event's eventType; each handler switches on the enum ordinal, sets the configuration,
 * notification-channel and data-channel states that the event implies, then calls apply() once. An
 * event whose type or ordinal has no branch is only logged as severe, with no state set and no
 * apply(). The GreetingsClient matters for only one notification-channel event.
 */
package unnamed;

public final class DefaultOmtpEventHandler {
    private static final Logger5 LOG = Logger5.forClassName("com/android/voicemail/impl/DefaultOmtpEventHandler");

    /**
     * Only ordinal 33 is handled here; it sets all three states to 1 and applies them together.
     */
    private static void handleOtherEvent(GreetingsClient greetingsClient, ImapClient imapClient, PinEvent pinEvent) {
        // Switching on ordinal() ties each case to the declaration position of the PinEvent
        // constant. Reordering or inserting constants in PinEvent therefore changes which branch
        // an event takes.
        switch (pinEvent.ordinal()) {
            case 33:
                imapClient.setConfigurationState(1);
                imapClient.setNotificationChannelState(1);
                imapClient.setDataChannelState(1);
                imapClient.apply();
                return;
            default:
                ((LogBuilder) ((LogBuilder) LOG.atSevere()).with(PersistentLoggerFlags.enablePersistentLogger, true)).withInjectedLogSite("com/android/voicemail/impl/DefaultOmtpEventHandler", "handleOtherEvent", 195, "DefaultOmtpEventHandler.java").log("invalid other event %s", pinEvent);
                return;
        }
    }

    /**
     * Ordinal 31 sets the notification and data channels to 0. Ordinal 32 sets the notification
     * channel to 1 and changes the data channel only when cellular data is required.
     */
    private static void handleNotificationChannelEvent(GreetingsClient greetingsClient, ImapClient imapClient, PinEvent pinEvent) {
        switch (pinEvent.ordinal()) {
            case 31:
                imapClient.setNotificationChannelState(0);
                imapClient.setDataChannelState(0);
                imapClient.apply();
                return;
            case 32:
                imapClient.setNotificationChannelState(1);
                // When cellular data is not required, the data channel keeps its previous state,
                // but apply() still runs for the notification change.
                if (greetingsClient.isCellularDataRequired()) {
                    imapClient.setDataChannelState(2);
                }
                imapClient.apply();
                return;
            default:
                ((LogBuilder) ((LogBuilder) LOG.atSevere()).with(PersistentLoggerFlags.enablePersistentLogger, true)).withInjectedLogSite("com/android/voicemail/impl/DefaultOmtpEventHandler", "handleNotificationChannelEvent", 181, "DefaultOmtpEventHandler.java").log("invalid notification channel event %s", pinEvent);
                return;
        }
    }

    /**
     * Maps each data-channel ordinal to one data-channel state and touches nothing else. Several
     * ordinals share a value; for example, 10 and 17 through 24 all give 3. A new ordinal must
     * join the group that has the intended state.
     */
    private static void handleDataChannelEvent(GreetingsClient greetingsClient, ImapClient imapClient, PinEvent pinEvent) {
        switch (pinEvent.ordinal()) {
            case 8:
            case 9:
                imapClient.setDataChannelState(0);
                imapClient.apply();
                return;
            case 10:
                imapClient.setDataChannelState(3);
                imapClient.apply();
                return;
            case 11:
                imapClient.setDataChannelState(2);
                imapClient.apply();
                return;
            case 12:
                imapClient.setDataChannelState(1);
                imapClient.apply();
                return;
            case 13:
                imapClient.setDataChannelState(6);
                imapClient.apply();
                return;
            case 14:
            case 25:
            case 26:
            case 28:
            case 30:
                imapClient.setDataChannelState(5);
                imapClient.apply();
                return;
            case 15:
            case 16:
            case 27:
            case 29:
                imapClient.setDataChannelState(4);
                imapClient.apply();
                return;
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
                imapClient.setDataChannelState(3);
                imapClient.apply();
                return;
            default:
                ((LogBuilder) ((LogBuilder) LOG.atSevere()).with(PersistentLoggerFlags.enablePersistentLogger, true)).withInjectedLogSite("com/android/voicemail/impl/DefaultOmtpEventHandler", "handleDataChannelEvent", 155, "DefaultOmtpEventHandler.java").log("invalid data channel event %s", pinEvent);
                return;
        }
    }

    /**
     * Ordinals 0 to 2 reset configuration and notification to 0 but keep the data channel, while 4
     * also resets the data channel. Ordinal 3 sets configuration 3 and clears both channels.
     * Ordinals 5 and 7 give configuration 4, and 6 gives 5, leaving the channels as they are.
     */
    private static void handleConfigurationEvent(GreetingsClient greetingsClient, ImapClient imapClient, PinEvent pinEvent) {
        switch (pinEvent.ordinal()) {
            case 0:
            case 1:
            case 2:
                imapClient.setConfigurationState(0);
                imapClient.setNotificationChannelState(0);
                imapClient.apply();
                return;
            case 3:
                imapClient.setConfigurationState(3);
                imapClient.setNotificationChannelState(0);
                imapClient.setDataChannelState(0);
                imapClient.apply();
                return;
            case 4:
                imapClient.setConfigurationState(0);
                imapClient.setNotificationChannelState(0);
                imapClient.setDataChannelState(0);
                imapClient.apply();
                return;
            case 5:
            case 7:
                imapClient.setConfigurationState(4);
                imapClient.apply();
                return;
            case 6:
                imapClient.setConfigurationState(5);
                imapClient.apply();
                return;
            default:
                ((LogBuilder) ((LogBuilder) LOG.atSevere()).with(PersistentLoggerFlags.enablePersistentLogger, true)).withInjectedLogSite("com/android/voicemail/impl/DefaultOmtpEventHandler", "handleConfigurationEvent", 92, "DefaultOmtpEventHandler.java").log("invalid configuration event %s", pinEvent);
                return;
        }
    }

    /**
     * The eventType field, not the ordinal, selects the handler. For example, an event with
     * eventType 2 and ordinal 13 reaches handleDataChannelEvent and sets the data channel to 6.
     */
    public static void handleEvent(GreetingsClient greetingsClient, ImapClient imapClient, PinEvent pinEvent) {
        switch (pinEvent.eventType) {
            case 1:
                handleConfigurationEvent(greetingsClient, imapClient, pinEvent);
                return;
            case 2:
                handleDataChannelEvent(greetingsClient, imapClient, pinEvent);
                return;
            case 3:
                handleNotificationChannelEvent(greetingsClient, imapClient, pinEvent);
                return;
            case 4:
                handleOtherEvent(greetingsClient, imapClient, pinEvent);
                return;
            // An unknown eventType logs both the type and the event and changes no state.
            default:
                ((LogBuilder) ((LogBuilder) LOG.atSevere()).with(PersistentLoggerFlags.enablePersistentLogger, true)).withInjectedLogSite("com/android/voicemail/impl/DefaultOmtpEventHandler", "handleEvent", 53, "DefaultOmtpEventHandler.java").log("invalid event type %s for %s", pinEvent.eventType, pinEvent);
                return;
        }
    }
}
