/*
 * Runs on every touch of a search row to prepare its long-press popup. It records where the finger
 * went down and, while the holder's menu is empty, builds the two menu items from the holder's
 * query. It never consumes the event.
 */
package unnamed;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

final class RowTouchListener implements View.OnTouchListener {

  private final DefaultDirectoryContactViewHolder holder;

  public RowTouchListener(DefaultDirectoryContactViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
      // Raw coordinates are relative to the screen, not to the row.
      holder.popupMenuAnchorPoint = AnchorPoint2.of((int) event.getRawX(), (int) event.getRawY());
    }

    // The menu items are built once and then reused, so they carry the query that was current at
    // the first touch after the list was last empty.
    if (holder.menuItems.isEmpty()) {
      ImmutableListBuilder menuItemsBuilder = new ImmutableListBuilder();

      ActionFactoryProvider interactionLogger = holder.interactionLogger;
      MessageBuilder shortcutBuilder = ShortcutPayload.DEFAULT_INSTANCE.n();
      String shortcutQuery = holder.query;
      if (shortcutBuilder.c) {
        shortcutBuilder.l();
        shortcutBuilder.c = false;
      }
      ShortcutPayload shortcutPayload = (ShortcutPayload) shortcutBuilder.b;
      // Throws NullPointerException if the holder's query is unset, before anything is written
      // into the payload.
      shortcutQuery.getClass();
      shortcutPayload.bitField0_ |= 1;
      shortcutPayload.phoneNumber = shortcutQuery;
      menuItemsBuilder.add(interactionLogger.createFactory((ShortcutPayload) shortcutBuilder.build()));

      Activity activity = holder.activity;
      MessageBuilder dialBuilder = DialPayload.DEFAULT_INSTANCE.n();
      String dialQuery = holder.query;
      if (dialBuilder.c) {
        dialBuilder.l();
        dialBuilder.c = false;
      }
      DialPayload dialPayload = (DialPayload) dialBuilder.b;
      dialQuery.getClass();
      dialPayload.bitField0_ |= 1;
      dialPayload.phoneNumber = dialQuery;
      menuItemsBuilder.add(MddUtils.newLogger(activity, (DialPayload) dialBuilder.build()));

      holder.menuItems = menuItemsBuilder.build();
    }

    // Returning false leaves the event unconsumed, so the row's click and long-click listeners
    // still fire.
    return false;
  }
}
