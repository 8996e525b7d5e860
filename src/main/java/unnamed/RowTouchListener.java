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
    // Records the touch-down point in screen coordinates so that a later long click can anchor its
    // popup menu there.
    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
      holder.popupMenuAnchorPoint = AnchorPoint.of((int) event.getRawX(), (int) event.getRawY());
    }

    // Menu items are built only on the first touch and reused while the holder keeps them.
    if (holder.menuItems.isEmpty()) {
      sbw menuItemsBuilder = new sbw();

      ActionFactoryProvider interactionLogger = holder.interactionLogger;
      tos shortcutBuilder = ShortcutPayload.DEFAULT_INSTANCE.n();
      String shortcutQuery = holder.query;
      if (shortcutBuilder.c) {
        shortcutBuilder.l();
        shortcutBuilder.c = false;
      }
      ShortcutPayload shortcutPayload = (ShortcutPayload) shortcutBuilder.b;
      // Throws NullPointerException here if query was never set.
      shortcutQuery.getClass();
      shortcutPayload.bitField0_ |= 1;
      shortcutPayload.phoneNumber_ = shortcutQuery;
      menuItemsBuilder.g(interactionLogger.createFactory((ShortcutPayload) shortcutBuilder.r()));

      Activity activity = holder.activity;
      tos dialBuilder = DialPayload.DEFAULT_INSTANCE.n();
      String dialQuery = holder.query;
      if (dialBuilder.c) {
        dialBuilder.l();
        dialBuilder.c = false;
      }
      DialPayload dialPayload = (DialPayload) dialBuilder.b;
      dialQuery.getClass();
      dialPayload.bitField0_ |= 1;
      dialPayload.phoneNumber_ = dialQuery;
      menuItemsBuilder.g(MddUtils.newLogger(activity, (DialPayload) dialBuilder.r()));

      holder.menuItems = menuItemsBuilder.f();
    }

    // Returns false so that the click and long-click listeners still get the event.
    return false;
  }
}
