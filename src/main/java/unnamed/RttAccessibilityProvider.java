/*
 * Platform accessibility node provider that forwards node creation and actions to a CompatHelper.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

class RttAccessibilityProvider extends AccessibilityNodeProvider {
   final CompatHelper compatHelper;

   public RttAccessibilityProvider(CompatHelper compatHelper) {
      this.compatHelper = compatHelper;
   }

   @Override
   public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
      // A null holder from the helper becomes a null node, which tells the framework that the
      // virtual view does not exist.
      AccessibilityNodeInfoCompat nodeHolder = this.compatHelper.getNodeProvider(virtualViewId);
      return nodeHolder == null ? null : nodeHolder.info;
   }

   @Override
   public final List findAccessibilityNodeInfosByText(String text, int virtualViewId) {
      // Text search is not supported and returns null rather than an empty list.
      return null;
   }

   @Override
   public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
      // Whether the action was handled is whatever the helper reports.
      return this.compatHelper.performAction(virtualViewId, action, arguments);
   }
}
