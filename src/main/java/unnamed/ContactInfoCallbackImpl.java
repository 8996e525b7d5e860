/*
 * Receives contact-lookup and photo-load completions for a call and feeds them to
 * LegacyStatusBarNotifier. Each callback caches the display info on the notifier and then, if the
 * call id still resolves in the CallList singleton, rebuilds and sends that call's notification.
 * Only the contact-info path also copies the photo into the call's state before the rebuild.
 */
package unnamed;

import java.util.Optional;

final class ContactInfoCallbackImpl implements NotifierListener {
    final LegacyStatusBarNotifier notifier;

    public ContactInfoCallbackImpl(LegacyStatusBarNotifier notifier) {
        this.notifier = notifier;
    }

    @Override
    public final void onContactInfoComplete(String callId, CallDisplayInfo displayInfo) {
        ((LogBuilder) LegacyStatusBarNotifier.LOG.atInfo()).withInjectedLogSite("com/android/incallui/LegacyStatusBarNotifier$ContactInfoCacheCallbackImpl", "onContactInfoComplete", 1449, "LegacyStatusBarNotifier.java").log("onContactInfoComplete");
        DialerCall dialerCall = CallList.getInstance().getCallById(callId);
        // The info is cached even when the call is no longer in the list; in that case only the
        // rebuild below is skipped.
        this.notifier.callDisplayInfo = Optional.of(displayInfo);
        if (dialerCall != null) {
            dialerCall.callState.photo = displayInfo.photo;
            this.notifier.buildAndSendNotification(CallList.getInstance(), dialerCall);
        }

    }

    @Override
    public final void onImageLoadComplete(String callId, CallDisplayInfo callDisplayInfo) {
        LogBuilder logBuilder = ((LogBuilder) LegacyStatusBarNotifier.LOG.atInfo()).withInjectedLogSite("com/android/incallui/LegacyStatusBarNotifier$ContactInfoCacheCallbackImpl", "onImageLoadComplete", 1460, "LegacyStatusBarNotifier.java");
        logBuilder.log("onImageLoadComplete");
        DialerCall dialerCall = CallList.getInstance().getCallById(callId);
        this.notifier.callDisplayInfo = Optional.of(callDisplayInfo);
        if (dialerCall != null) {
            this.notifier.buildAndSendNotification(CallList.getInstance(), dialerCall);
        }
    }
}
