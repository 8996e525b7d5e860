package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Shows the voicemail screen's modal alerts (such as voicemail errors) in a container above its
 * content; the container is empty while no alert shows.
 */
public final class ModalAlertManager {
  public final LayoutInflater inflater;
  public final ViewGroup container;
  public final Object listener;

  public ModalAlertManager(LayoutInflater inflater, ViewGroup container, Object listener) {
    this.inflater = inflater;
    this.container = container;
    this.listener = listener;
  }
}
