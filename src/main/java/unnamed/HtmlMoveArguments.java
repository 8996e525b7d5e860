package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

/** The argument of an accessibility move to the next or previous HTML element: its element type. */
public final class HtmlMoveArguments {
  private final Bundle bundle;

  public HtmlMoveArguments(Bundle bundle) {
    this.bundle = bundle;
  }

  public final String getHtmlElement() {
    return this.bundle.getString(AccessibilityNodeInfo.ACTION_ARGUMENT_HTML_ELEMENT_STRING);
  }
}
