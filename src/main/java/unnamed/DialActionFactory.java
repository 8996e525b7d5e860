/*
 * Offers a dial quick action: describe gives a fixed icon and label, and action wraps the held
 * activity and payload in a DialAction.
 */
package unnamed;

import android.app.Activity;

import java.util.Optional;

public final class DialActionFactory implements QuickActionOption {
  final Activity activity;
  final DialPayload dialProto;

  public DialActionFactory(Activity activity, DialPayload dialPayload) {
    this.activity = activity;
    this.dialProto = dialPayload;
  }

  @Override
  public final ShortcutDescriptor describe() {
    MessageBuilder builder = ShortcutDescriptor.DEFAULT_INSTANCE.newBuilder();
    if (builder.built) {
      builder.copyOnWrite();
      builder.built = false;
    }
    ShortcutDescriptor descriptor = (ShortcutDescriptor) builder.instance;
    // Bits 1 and 2 mark iconRes and labelRes as set; each bit is set together with its field.
    descriptor.bitField |= 1;
    descriptor.iconRes = 2131231097;
    descriptor.bitField |= 2;
    descriptor.labelRes = 2132017242;
    return (ShortcutDescriptor) builder.build();
  }

  @Override
  public final Optional action() {
    Activity currentActivity = this.activity;
    DialPayload dialPayload = this.dialProto;
    // Always present; each call returns a new DialAction, which reads the number only when it is
    // performed.
    return Optional.of(new DialAction(currentActivity, dialPayload));
  }
}
