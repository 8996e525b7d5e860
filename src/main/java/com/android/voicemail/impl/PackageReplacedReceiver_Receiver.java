/*
 * Supplies the voicemail package-replaced intent handler to a receiver base, taking it from the
 * entry-point module object.
 */
package com.android.voicemail.impl;

import unnamed.ReceiverInjectorBase;
import unnamed.IntentHandler;
import unnamed.PackageReplacedReceiverEntryPoint;

public final class PackageReplacedReceiver_Receiver extends ReceiverInjectorBase {

    public PackageReplacedReceiver_Receiver() {
        super(PackageReplacedReceiverEntryPoint.class);
    }

    @Override
    protected final IntentHandler getHandler(Object $module) {
        // The cast relies on the module matching the entry-point class passed to the superclass
        // constructor.
        return ((PackageReplacedReceiverEntryPoint) $module).getVoicemailPackageReplacedHandler();
    }
}
