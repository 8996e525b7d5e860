package unnamed;

import android.view.View;

/** The flip-camera button of a video call: switches between the front and back cameras. */
public final class SwapButtonState extends AbstractCallButton {
  public SwapButtonState(CallButtonHost host) {
    super(
        host,
        ButtonType.BUTTON_FLIP_CAMERA,
        R.string.incall_description_flip_camera,
        R.string.incall_label_flip_camera,
        R.drawable.ic_flip_camera);
    Preconditions.checkNotNull(host);
  }

  @Override
  public final void onClick(View view) {
    host.swapCamera();
  }
}
