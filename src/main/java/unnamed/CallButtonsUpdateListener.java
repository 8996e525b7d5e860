/*
 * Success callback for the call button properties fetch that chooses one of three layouts for the
 * call button area. With the RTT button requested it shows the wifi icon beside RTT. Otherwise,
 * when business messaging info is present, it shows the messaging suggestion with its hint and
 * click handler, and may log an impression. Otherwise it applies the wifi icon configuration
 * alone. Each branch returns, so exactly one layout is applied per result.
 */
package unnamed;

import java.util.Optional;

final class CallButtonsUpdateListener implements SuccessCallback {
    private final DialpadFragment fragment;

    public CallButtonsUpdateListener(DialpadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object result) {
        DialpadFragment fragment = this.fragment;
        CallButtonProperties properties = (CallButtonProperties) result;
        LogBuilder logBuilder = (LogBuilder) DialpadFragment.LOGGER.atInfo();
        logBuilder.withInjectedLogSite("com/android/dialer/dialpadview/DialpadFragment", "lambda$showCallButtons$7", 1643, "DialpadFragment.java");
        logBuilder.log("successfully fetched CallButtonProperties. showRttVisible: %b, wifiCallingIconsConfig: %s", properties.showRttVisibleCallButton, properties.wifiCallingIconsConfig);
        // A false flag leads to the messaging or plain wifi branch; true falls through to the RTT
        // layout at the end.
        if (properties.showRttVisibleCallButton != true) {
            if (properties.businessMessagingInfoHolder.isPresent()) {
                // Captures the dialed digits at the moment the suggestion is shown.
                fragment.businessMessageText = Optional.of(fragment.digits.getText().toString());
                // The impression is logged only for dial intent launches, but the suggestion is
                // shown either way.
                if (fragment.launchedFromDialIntent == true) {
                    LogBuilder impressionLog = (LogBuilder) DialpadFragment.LOGGER.atInfo();
                    impressionLog.withInjectedLogSite("com/android/dialer/dialpadview/DialpadFragment", "lambda$showCallButtons$7", 1655, "DialpadFragment.java");
                    impressionLog.log("BusinessMessagingSuggestImpression: LAUNCHED_FROM_ACTION_DIAL_INTENT");
                    ContactEventLogger eventLogger = fragment.contactEventLogger;
                    MessageBuilder builder = CallerIdSettings.DEFAULT_INSTANCE.newBuilder();
                    // copyOnWrite runs only when the builder has already built, so setting fields
                    // never alters an instance already handed out.
                    if (builder.built == true) {
                        builder.copyOnWrite();
                        builder.built = false;
                    }

                    CallerIdSettings settings = (CallerIdSettings) builder.instance;
                    settings.level = 1;
                    settings.mode |= 1;
                    // The identity value is made from the latency, in milliseconds, of fetching
                    // the business messaging info; mode gets bit 2 with it, as it got bit 1 with
                    // level.
                    DurationMessage subconfig = Durations.b(((BusinessMessagingInfoHolder) properties.businessMessagingInfoHolder.get()).fetchBusinessMessagingInfoLatencyMillis);
                    if (builder.built == true) {
                        builder.copyOnWrite();
                        builder.built = false;
                    }

                    CallerIdSettings settingsWithSubconfig = (CallerIdSettings) builder.instance;
                    // getClass throws NullPointerException when subconfig is null, before it is
                    // stored.
                    subconfig.getClass();
                    settingsWithSubconfig.identity = subconfig;
                    settingsWithSubconfig.mode |= 2;
                    eventLogger.logSuggestImpression((CallerIdSettings) builder.build());
                }

                // The click listener keeps these properties, so a click uses the business
                // messaging info from this fetch.
                fragment.messagingSuggestView.setOnClickListener(new MessagingSuggestClickListener(fragment, properties));
                fragment.callButtonsPlaceholder.reset();
                fragment.wifiIconView.show();
                fragment.rttButton.hide();
                fragment.messagingSuggestView.show();
                fragment.messagingSuggestView.setEnabled(true);
                fragment.messagingSuggestHint.show();
                return;
            }
            fragment.applyWifiIconsConfig(properties.wifiCallingIconsConfig);
            return;
        }

        // This is the RTT path. The wifi icon, with its icon and description, shows beside the RTT button.
        WifiCallingIconsConfig iconsConfig = properties.wifiCallingIconsConfig;
        fragment.messagingSuggestView.hide();
        fragment.messagingSuggestHint.hide();
        fragment.callButtonsPlaceholder.reset();
        fragment.wifiIconView.show();
        fragment.wifiIconView.setIcon(fragment.getWifiIconDrawable(iconsConfig));
        fragment.wifiIconView.setContentDescription(fragment.getWifiIconDescription(iconsConfig));
        fragment.rttButton.show();
    }
}
