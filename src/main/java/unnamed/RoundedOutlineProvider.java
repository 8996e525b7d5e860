package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/** Outlines a view as a rectangle with rounded corners of the given radius. */
public final class RoundedOutlineProvider extends ViewOutlineProvider {
  private final int cornerRadius;

  public RoundedOutlineProvider(int cornerRadius) {
    this.cornerRadius = cornerRadius;
  }

  @Override
  public void getOutline(View view, Outline outline) {
    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
  }
}
