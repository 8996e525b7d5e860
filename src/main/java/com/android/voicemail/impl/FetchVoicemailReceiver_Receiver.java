package com.android.voicemail.impl;

import unnamed.FetchVoicemailReceiverEntryPoint;
import unnamed.GeneratedReceiver;
import unnamed.InjectedReceiver;

public final class FetchVoicemailReceiver_Receiver extends GeneratedReceiver {

    public FetchVoicemailReceiver_Receiver() {
        super(FetchVoicemailReceiverEntryPoint.class);
    }

    @Override
    protected final InjectedReceiver receiverFrom(Object $module) {
        // The module is the entry point class passed to super; its getReceiver() supplies the
        // injected receiver.
        return ((FetchVoicemailReceiverEntryPoint) $module).getReceiver();
    }
}
