/*
 * FrameLayout base whose every constructor injects the view right after the super call. It injects
 * through a component whose manager is created lazily on first use.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.android.dialer.videofab.impl.VideoFabSearchBarView;

/** Base class that injects VideoFabSearchBarView when it is constructed. */
public class VideoFabSearchBarBase extends FrameLayout
    implements GeneratedComponentManager {

  private ViewComponentManager componentManager;

  public VideoFabSearchBarBase(Context context) {
    super(context);
    initView();
  }

  public VideoFabSearchBarBase(
      Context context,
      AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public VideoFabSearchBarBase(
      Context context,
      AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  public VideoFabSearchBarBase(
      Context context,
      AttributeSet attrs,
      int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initView();
  }

  /**
   * Runs inside the superclass constructor, before any subclass field initializers. The cast
   * throws ClassCastException unless this is a VideoFabSearchBarView.
   */
  protected final void initView() {
    Object component = generatedComponent();
    VideoFabSearchBarView view = (VideoFabSearchBarView)
        (Object) this;
    ((SearchBarComponent) component).inject();
  }

  @Override
  public final Object generatedComponent() {
    // Plain lazy creation without locking, unlike the activity and fragment bases. The manager is
    // created once and bound to this view.
    if (componentManager == null) {
      componentManager = new ViewComponentManager(this);
    }
    return componentManager.generatedComponent();
  }
}
