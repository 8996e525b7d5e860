/*
 * Supplies the intent handler for the base receiver injector by casting the given object to
 * NotificationReceiverProvider, the same class passed to the superclass constructor, and returning
 * its notification receiver.
 */
package com.android.dialer.incall.statusbarnotification.ui;

import unnamed.NotificationReceiverProvider;
import unnamed.ReceiverInjectorBase;
import unnamed.IntentHandler;

public final class NotificationBroadcastReceiver_Receiver
    extends ReceiverInjectorBase {
    @Override
    protected final IntentHandler getHandler(Object obj) {
        return ((NotificationReceiverProvider) obj).getNotificationReceiver();
    }

    public NotificationBroadcastReceiver_Receiver() {
        super(NotificationReceiverProvider.class);
    }
}
