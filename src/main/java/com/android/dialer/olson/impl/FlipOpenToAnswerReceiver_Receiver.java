package com.android.dialer.olson.impl;

import unnamed.FlipOpenToAnswerReceiverComponent;
import unnamed.IntentHandler;
import unnamed.ReceiverInjectorBase;

/** Receives the lid state broadcasts and hands them to the flip-open-to-answer handler. */
public final class FlipOpenToAnswerReceiver_Receiver extends ReceiverInjectorBase {
  public FlipOpenToAnswerReceiver_Receiver() {
    super(FlipOpenToAnswerReceiverComponent.class);
  }

  @Override
  protected final IntentHandler getHandler(Object component) {
    return ((FlipOpenToAnswerReceiverComponent) component).getFlipOpenToAnswerReceiver();
  }
}
