package com.android.voicemail.impl;

import unnamed.GeneratedReceiver;
import unnamed.InjectedReceiver;
import unnamed.PackageReplacedReceiverEntryPoint;

public final class PackageReplacedReceiver_Receiver extends GeneratedReceiver {

    public PackageReplacedReceiver_Receiver() {
        super(PackageReplacedReceiverEntryPoint.class);
    }

    @Override
    protected final InjectedReceiver receiverFrom(Object $module) {
        // The module is the entry point class passed to super; its getSettings() supplies the
        // receiver.
        return ((PackageReplacedReceiverEntryPoint) $module).getSettings();
    }
}
