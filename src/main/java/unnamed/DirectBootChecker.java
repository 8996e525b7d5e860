package unnamed;

import android.content.Context;

/** Tells whether the device is still in direct boot, before the user first unlocks it. */
public final class DirectBootChecker {
  private final Context context;

  public DirectBootChecker(Context context) {
    this.context = context;
  }

  /** True while the user is locked, so credential-protected storage can't be read yet. */
  public boolean isDirectBoot() {
    return DirectBootUtils.isLocked(context);
  }
}
