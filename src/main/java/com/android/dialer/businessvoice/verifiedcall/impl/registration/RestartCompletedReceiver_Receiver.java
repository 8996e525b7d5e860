/*
 * Connects the injector base to RestartReceiverProvider: the constructor passes that class up, and
 * getHandler casts the supplied component to it and returns getRestartCompletedReceiver().
 */
package com.android.dialer.businessvoice.verifiedcall.impl.registration;

import unnamed.IntentHandler;
import unnamed.ReceiverInjectorBase;
import unnamed.RestartReceiverProvider;

public final class RestartCompletedReceiver_Receiver extends ReceiverInjectorBase {
  public RestartCompletedReceiver_Receiver() {
    super(RestartReceiverProvider.class);
  }

  @Override
  protected final IntentHandler getHandler(Object componentObject) {
    RestartReceiverProvider component = (RestartReceiverProvider) componentObject;
    return component.getRestartCompletedReceiver();
  }
}
