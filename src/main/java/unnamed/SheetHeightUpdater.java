/*
 * Animation callback for the sheet rows padding: the first padding stays at peekHeight while the
 * second follows the animated value, truncated to int. ExpandAnimationRunnable and
 * CollapseRunnable later set both paddings to their final values.
 */
package unnamed;

import android.view.animation.Interpolator;

import com.android.dialer.searchfragment.enhancedsearch.menu.DialerExpandedSheetView;

/** Updates the sheet rows padding while animating. */
public final class SheetHeightUpdater implements FloatConsumer {
  private final DialerExpandedSheetView sheet;
  private final int peekHeight;

  public SheetHeightUpdater(DialerExpandedSheetView sheet, int peekHeight) {
    this.sheet = sheet;
    this.peekHeight = peekHeight;
  }

  @Override
  public void accept(float f) {

    DialerExpandedSheetView view = this.sheet;

    Interpolator interpolator = ExpandedSheetParams.interpolator;
    view.setRowsPadding(peekHeight, (int) f);
  }
}
