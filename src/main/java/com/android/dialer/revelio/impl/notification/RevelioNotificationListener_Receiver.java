/*
 * Supplies a broadcast receiver whose intent handler comes from the RevelioComponent: the base
 * class is given that component class, and getHandler casts the component it receives and returns
 * its intent handler.
 */
package com.android.dialer.revelio.impl.notification;

import unnamed.IntentHandler;
import unnamed.ReceiverInjectorBase;
import unnamed.RevelioComponent;

/** Receiver that takes its handler from the {@link RevelioComponent}. */
public final class RevelioNotificationListener_Receiver extends ReceiverInjectorBase {

  public RevelioNotificationListener_Receiver() {
    super(RevelioComponent.class);
  }

  @Override
  protected final IntentHandler getHandler(Object component) {
    return ((RevelioComponent) component).getIntentHandler();
  }
}
