package unnamed;

import android.content.Context;

/** Decides which actions a speed dial favorite's menu offers. */
public class FavoriteMenuHelper {
  /** A message can be sent only when the device has an app that sends them. */
  public boolean canSendMessage(Context context) {
    return MessagingUtil.canSendMessage(context);
  }
}
