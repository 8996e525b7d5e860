/*
 * Stores its results on the shared BusinessMatchViewHolder, where BusinessLongClickListener reads
 * them to place and fill the popup; the touch itself is never consumed.
 */
package unnamed;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

/** Gets the touch coordinate to show the context menu at, and builds the menu items once. */
final class BusinessTouchListener implements View.OnTouchListener {
  private final BusinessMatchViewHolder holder;
  private final String number;
  private final Activity activity;

  public BusinessTouchListener(
      BusinessMatchViewHolder holder, String number, Activity activity) {
    this.holder = holder;
    this.number = number;
    this.activity = activity;
  }

  @Override
  public boolean onTouch(View unused, MotionEvent event) {
    BusinessMatchViewHolder businessMatchViewHolder = this.holder;
    String number2 = this.number;
    Activity activity2 = this.activity;

    // Only the press (ACTION_DOWN, value 0) sets the anchor, using raw screen coordinates
    // truncated to int; moves and releases keep the earlier point.
    if (event.getActionMasked() == 0) {
      businessMatchViewHolder.popupMenuAnchorPoint =
          AnchorPoint2.of((int) event.getRawX(), (int) event.getRawY());
    }

    // The entries are built only while the list is empty, so later touches reuse the same entries.
    if (businessMatchViewHolder.matches.isEmpty()) {
      ImmutableListBuilder builder = new ImmutableListBuilder();
      ActionFactoryProvider actionFactoryProvider = businessMatchViewHolder.businessLogger;
      MessageBuilder shortcutBuilder = ShortcutPayload.DEFAULT_INSTANCE.n();
      if (shortcutBuilder.c) {
        shortcutBuilder.l();
        shortcutBuilder.c = false;
      }
      ShortcutPayload shortcutPayload = (ShortcutPayload) shortcutBuilder.b;
      // Rejects a null number.
      number2.getClass();
      // The number goes into the shortcut payload together with bit 0 of bitField0_; the dial
      // payload below is filled the same way.
      shortcutPayload.bitField0_ |= 1;
      shortcutPayload.phoneNumber = number2;
      // The entry order is fixed: the shortcut action first, then the dial action.
      builder.add(actionFactoryProvider.createFactory((ShortcutPayload) shortcutBuilder.build()));
      MessageBuilder dialBuilder = DialPayload.DEFAULT_INSTANCE.n();
      if (dialBuilder.c) {
        dialBuilder.l();
        dialBuilder.c = false;
      }
      DialPayload dialPayload = (DialPayload) dialBuilder.b;
      number2.getClass();
      dialPayload.bitField0_ |= 1;
      dialPayload.phoneNumber = number2;
      builder.add(MddUtils.newLogger(activity2, (DialPayload) dialBuilder.build()));
      businessMatchViewHolder.matches = builder.build();
    }
    // Returning false leaves the event to the view, so click and long-press handling still run.
    return false;
  }
}
