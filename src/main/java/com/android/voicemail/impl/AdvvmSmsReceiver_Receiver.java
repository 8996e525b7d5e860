/*
 * Gives the receiver base class SmsReceiverProvider, and getHandler casts the object it is handed
 * to that provider and returns the provider's SMS receiver.
 */
package com.android.voicemail.impl;

import unnamed.IntentHandler;
import unnamed.ReceiverInjectorBase;
import unnamed.SmsReceiverProvider;

/** {@link ReceiverInjectorBase} subclass for AdvvmSmsReceiver. */
public final class AdvvmSmsReceiver_Receiver extends ReceiverInjectorBase {
  public AdvvmSmsReceiver_Receiver() {
    super(SmsReceiverProvider.class);
  }

  @Override
  protected final IntentHandler getHandler(Object object) {
    return ((SmsReceiverProvider) object).getSmsReceiver();
  }
}
