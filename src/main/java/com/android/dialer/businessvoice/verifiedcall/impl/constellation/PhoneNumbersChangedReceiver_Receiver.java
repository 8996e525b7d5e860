/*
 * Connects the injector base to PhoneNumbersChangedReceiverComponent: the constructor passes that
 * interface's class up, and getHandler casts the supplied component to it and returns
 * getReceiver().
 */
package com.android.dialer.businessvoice.verifiedcall.impl.constellation;

import unnamed.IntentHandler;
import unnamed.PhoneNumbersChangedReceiverComponent;
import unnamed.ReceiverInjectorBase;

public final class PhoneNumbersChangedReceiver_Receiver extends ReceiverInjectorBase {
  public PhoneNumbersChangedReceiver_Receiver() {
    super(PhoneNumbersChangedReceiverComponent.class);
  }

  @Override
  protected final IntentHandler getHandler(Object componentObject) {
    // The cast throws ClassCastException if the object does not implement
    // PhoneNumbersChangedReceiverComponent.
    PhoneNumbersChangedReceiverComponent component =
        (PhoneNumbersChangedReceiverComponent) componentObject;
    return component.getReceiver();
  }
}
