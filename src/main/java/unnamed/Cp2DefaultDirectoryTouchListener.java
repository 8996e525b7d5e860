/*
 * Watches every touch on a row without consuming it. On a press it records the raw screen position
 * that the long-click listener uses as the popup anchor. On any touch while the holder has no
 * actions, it builds two from payloads carrying the lookup key: a shortcut action from the factory
 * provider and a dial action for the activity.
 */
package unnamed;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

final class Cp2DefaultDirectoryTouchListener implements View.OnTouchListener {
    private final Cp2DefaultDirectoryContactViewHolder viewHolder;

    public Cp2DefaultDirectoryTouchListener(Cp2DefaultDirectoryContactViewHolder cp2DefaultDirectoryContactViewHolder) {
        this.viewHolder = cp2DefaultDirectoryContactViewHolder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Cp2DefaultDirectoryContactViewHolder cp2DefaultDirectoryContactViewHolder = this.viewHolder;
        // Action code 0 is MotionEvent.ACTION_DOWN. Raw coordinates are truncated to whole pixels,
        // so (120.7, 433.2) becomes (120, 433).
        if (motionEvent.getActionMasked() == 0) {
            cp2DefaultDirectoryContactViewHolder.popupMenuAnchor = AnchorPoint2.of((int) motionEvent.getRawX(), (int) motionEvent.getRawY());
        }
        if (cp2DefaultDirectoryContactViewHolder.contacts.isEmpty()) {
            ImmutableListBuilder immutableListBuilder = new ImmutableListBuilder();
            ActionFactoryProvider actionFactoryProvider = cp2DefaultDirectoryContactViewHolder.eventLogger;
            MessageBuilder newBuilder = ShortcutPayload.DEFAULT_INSTANCE.newBuilder();
            String lookupKey = cp2DefaultDirectoryContactViewHolder.lookupKey;
            // A builder whose message was already built copies its instance before the field is
            // set, then clears the flag.
            if (newBuilder.built) {
                newBuilder.copyOnWrite();
                newBuilder.built = false;
            }
            ShortcutPayload shortcutPayload = (ShortcutPayload) newBuilder.instance;
            // Throws NullPointerException when lookupKey is null, so the key must be set before
            // the row's first touch.
            lookupKey.getClass();
            // Bit 1 marks phoneNumber as set; the lookup key is the value stored there.
            shortcutPayload.bitField0_ |= 1;
            shortcutPayload.phoneNumber = lookupKey;
            immutableListBuilder.add(actionFactoryProvider.createFactory((ShortcutPayload) newBuilder.build()));
            Activity activity = cp2DefaultDirectoryContactViewHolder.activity;
            MessageBuilder newBuilder2 = DialPayload.DEFAULT_INSTANCE.newBuilder();
            String dialLookupKey = cp2DefaultDirectoryContactViewHolder.lookupKey;
            if (newBuilder2.built) {
                newBuilder2.copyOnWrite();
                newBuilder2.built = false;
            }
            DialPayload dialPayload = (DialPayload) newBuilder2.instance;
            dialLookupKey.getClass();
            dialPayload.bitField0_ |= 1;
            dialPayload.phoneNumber = dialLookupKey;
            immutableListBuilder.add(MddUtils.newLogger(activity, (DialPayload) newBuilder2.build()));
            cp2DefaultDirectoryContactViewHolder.contacts = immutableListBuilder.build();
        }
        // Returning false leaves the event unconsumed, so the view still performs its click and
        // long-click detection.
        return false;
    }
}
