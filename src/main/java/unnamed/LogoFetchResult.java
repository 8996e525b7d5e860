package unnamed;

import android.graphics.drawable.Drawable;

/**
 * A target that a verified business logo is loaded into at a fixed size: its future completes
 * with the loaded image, or fails when the load fails.
 */
public class LogoFetchResult extends SizedTarget {
  public final SettableFuture<Object> future = SettableFuture.create();

  public LogoFetchResult(int width, int height) {
    super(width, height);
  }

  @Override
  public void onLoadStarted(Drawable placeholder) {}

  @Override
  public void onLoadFailed(Drawable errorDrawable) {
    future.setException(new IllegalStateException("The logo could not be loaded"));
  }

  @Override
  public void onResourceReady(Object resource) {
    future.set(resource);
  }
}
