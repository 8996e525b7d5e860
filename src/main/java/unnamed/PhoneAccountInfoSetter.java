/*
 * Consumer that, given a CallFeedbackComponent, fetches the feedback for its handle and stores it
 * in the builder's PhoneAccountInfo as accountHandle, setting bit 8.
 */
package unnamed;

import android.telecom.PhoneAccountHandle;

import java.util.function.Consumer;

final class PhoneAccountInfoSetter implements Consumer {
    private final MessageBuilder builder;
    private final PhoneAccountHandle handle;

    public PhoneAccountInfoSetter(MessageBuilder builder, PhoneAccountHandle handle) {
        this.builder = builder;
        this.handle = handle;
    }

    @Override
    public final void accept(Object component) {
        MessageBuilder builder = this.builder;
        PhoneAccountHandle handle = this.handle;
        // The argument must be a CallFeedbackComponent, or the cast throws ClassCastException.
        CallFeedbackInfo feedback = ((CallFeedbackComponent) component).getFeedback(handle);
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        PhoneAccountInfo info = (PhoneAccountInfo) builder.instance;
        PhoneAccountInfo defaultInstance = PhoneAccountInfo.DEFAULT_INSTANCE;
        // A null feedback throws NullPointerException here, after the copy check but before any
        // field changes.
        feedback.getClass();
        info.accountHandle = feedback;
        info.bitField0 |= 8;
    }
}
