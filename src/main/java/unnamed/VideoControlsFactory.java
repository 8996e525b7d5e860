package unnamed;

import com.android.incallui.hold.OnHoldView;

/**
 * Makes the video call screen's controls when a build provides its own: given the call actions,
 * the call controller, the button host and the on-hold view, it wires the buttons that the video
 * call fragment would otherwise wire itself.
 */
public interface VideoControlsFactory {

  /** Creates the controls; the fragment keeps the result for as long as its view lives. */
  Object create(
      CallActions callActions,
      CallController callController,
      CallButtonHost callButtonHost,
      OnHoldView onHoldView);
}
