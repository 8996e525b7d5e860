/*
 * Supplies the fetch-voicemail intent handler to a receiver base, taking it from the entry-point
 * module object.
 */
package com.android.voicemail.impl;

import unnamed.FetchVoicemailReceiverEntryPoint;
import unnamed.ReceiverInjectorBase;
import unnamed.IntentHandler;

public final class FetchVoicemailReceiver_Receiver extends ReceiverInjectorBase {

    public FetchVoicemailReceiver_Receiver() {
        super(FetchVoicemailReceiverEntryPoint.class);
    }

    @Override
    protected final IntentHandler getHandler(Object $module) {
        // A module that is not of the entry-point type throws ClassCastException here.
        return ((FetchVoicemailReceiverEntryPoint) $module).getFetchVoicemailReceiver();
    }
}
