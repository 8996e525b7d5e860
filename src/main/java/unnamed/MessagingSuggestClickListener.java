/*
 * Click handler for the business messaging suggestion that logs the outcome event and then starts
 * the chat intent from the fetched properties.
 */
package unnamed;

import android.view.View;

final class MessagingSuggestClickListener implements View.OnClickListener {
    private final DialpadFragment fragment;
    private final CallButtonProperties properties;

    public MessagingSuggestClickListener(DialpadFragment fragment, CallButtonProperties properties) {
        this.fragment = fragment;
        this.properties = properties;
    }

    @Override
    public final void onClick(View view) {
        DialpadFragment fragment = this.fragment;
        CallButtonProperties properties = this.properties;
        LogBuilder logBuilder = (LogBuilder) DialpadFragment.LOGGER.atInfo();
        logBuilder.withInjectedLogSite("com/android/dialer/dialpadview/DialpadFragment", "lambda$showCallButtons$6", 1671, "DialpadFragment.java");
        logBuilder.log("BusinessMessagingSuggestOUtcome: INITIATED_MESSAGING");
        ContactEventLogger eventLogger = fragment.contactEventLogger;
        // The same copy-on-write guard as for the impression event: a builder that has already
        // built is copied before its fields change.
        MessageBuilder builder = CallerIdOptions.DEFAULT_INSTANCE.newBuilder();
        if (builder.built == true) {
            builder.copyOnWrite();
            builder.built = false;
        }

        CallerIdOptions options = (CallerIdOptions) builder.instance;
        // Level 2 with mode bit 1, where the impression uses level 1.
        options.level = 2;
        options.mode |= 1;
        eventLogger.logSuggestOutcome((CallerIdOptions) builder.build());
        // get() throws NoSuchElementException on an empty Optional; CallButtonsUpdateListener
        // creates this listener only after isPresent is true.
        fragment.getActivity().startActivity(((BusinessMessagingInfoHolder) properties.businessMessagingInfoHolder.get()).businessMessagingInfo.startChatWithBusinessIntent);
    }
}
