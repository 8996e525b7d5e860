/*
 * Gives a broadcast receiver its IntentHandler: the base is told the component type
 * HasCallDetails, and getHandler casts the component to that type and returns its intentHandler().
 */
package com.android.incallui;

import unnamed.HasCallDetails;
import unnamed.IntentHandler;
import unnamed.ReceiverInjectorBase;

public final class LegacyNotificationBroadcastReceiver_Receiver extends ReceiverInjectorBase
{
    public LegacyNotificationBroadcastReceiver_Receiver () {
        super(HasCallDetails.class);
    }

    @Override
    protected final IntentHandler getHandler (Object component) {
        return ((HasCallDetails) component).intentHandler();
    }
}
