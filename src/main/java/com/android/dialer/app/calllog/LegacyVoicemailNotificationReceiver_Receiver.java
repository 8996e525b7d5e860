package com.android.dialer.app.calllog;

import unnamed.IntentHandler;
import unnamed.LegacyVoicemailNotificationReceiver;
import unnamed.LegacyVoicemailNotificationReceiverComponent;
import unnamed.ReceiverInjectorBase;

/**
 * The manifest's receiver of the platform's voicemail notification broadcast
 * (SHOW_VOICEMAIL_NOTIFICATION, for carriers without visual voicemail): hands it to the app
 * component's {@link LegacyVoicemailNotificationReceiver}.
 */
public final class LegacyVoicemailNotificationReceiver_Receiver extends ReceiverInjectorBase {

  public LegacyVoicemailNotificationReceiver_Receiver() {
    super(LegacyVoicemailNotificationReceiverComponent.class);
  }

  @Override
  protected IntentHandler getHandler(Object component) {
    return ((LegacyVoicemailNotificationReceiverComponent) component)
        .getLegacyVoicemailNotificationReceiver();
  }
}
