/*
 * Animation callback that sets the sheet's height to the animated value, truncated to int, keeping
 * its current width. Each call installs new LinearLayout params, so margins or weight set on the
 * old ones are dropped.
 */
package unnamed;

import android.widget.LinearLayout;

import com.android.dialer.searchfragment.enhancedsearch.menu.DialerExpandedSheetView;

/** Updates the height of the sheet layout while animating. */
public final class SheetLayoutHeightUpdater implements FloatConsumer {
  private final DialerExpandedSheetView sheet;

  public SheetLayoutHeightUpdater(DialerExpandedSheetView sheet) {
    this.sheet = sheet;
  }

  @Override
  public void accept(float f) {

    LinearLayout view = this.sheet;

    view.setLayoutParams(new LinearLayout.LayoutParams(sheet.getLayoutParams().width, (int) f));
  }
}
