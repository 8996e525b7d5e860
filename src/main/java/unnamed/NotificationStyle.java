/*
 * Base for notification styles: addCompatExtras stores the getTemplate name under a compat key,
 * and stores nothing when the name is null.
 */
package unnamed;

import android.os.Bundle;

public class NotificationStyle {
  /**
   * Set by CompatNotificationBuilder.setStyle to the builder that uses this style.
   */
  protected CompatNotificationBuilder builder;

  protected String getTemplate() {
    throw null;
  }

  public void apply(BuilderAccessor builder) {
    throw null;
  }

  public void addCompatExtras(Bundle extras) {
    String template = getTemplate();
    if (template != null) {
      extras.putString("android.support.v4.app.extra.COMPAT_TEMPLATE", template);
    }
  }
}
