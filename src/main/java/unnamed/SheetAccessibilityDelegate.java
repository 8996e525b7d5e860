/*
 * Gives the sheet's click action an accessibility label that says what the next click will do.
 */
package unnamed;

import android.view.View;

import com.android.dialer.searchfragment.enhancedsearch.menu.ExpandableSheetView;

/** Accessibility delegate that labels the click action as expanding or collapsing the sheet. */
public final class SheetAccessibilityDelegate extends AccessibilityDelegateCompat {

  final ExpandableSheetView sheetView;

  public SheetAccessibilityDelegate(ExpandableSheetView sheetView) {
    this.sheetView = sheetView;
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(
      View host, AccessibilityNodeInfoCompat accessibilityNodeInfo) {
    super.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo);
    // A VISIBLE expanded sheet means the click collapses; INVISIBLE or GONE means it expands. The
    // label is chosen again each time the node info is built.
    if ((sheetView).expandedSheet.getVisibility() == View.VISIBLE) {
      accessibilityNodeInfo.addAction(
          new AccessibilityActionWrapper(
              AccessibilityNodeInfoCompat.ACTION_CLICK,
              ((ExpandableSheetView) sheetView).getResources().getText(R.string.collapse_expanded_sheet)));
    } else {
      accessibilityNodeInfo.addAction(
          new AccessibilityActionWrapper(
              AccessibilityNodeInfoCompat.ACTION_CLICK,
              ((ExpandableSheetView) sheetView).getResources().getText(R.string.expand_expanded_sheet)));
    }
  }
}
