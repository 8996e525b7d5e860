/*
 * Shows a list dialog of the call audio routes allowed by supportedRouteMask and reports the
 * user's answer through EventBus, with the dialog's list view as the event's view. A tap sets
 * picked before the route is sent, so the dismissal that follows sends no second event. A
 * dismissal without a tap sends the dismiss event instead.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.telecom.CallAudioState;

import java.util.ArrayList;
import java.util.List;

/**
 * The audio route selector: a list of the routes the call audio state supports. Picking one sends
 * an {@link AudioRouteSelectedEvent}; closing the list without a pick sends a
 * {@link DismissAudioRouteEvent}.
 */
public final class AudioRouteSelectorDialogFragment extends BaseDialogFragment {
  /**
   * Parallel to LABELS: entry i of each array describes the same route, so both must keep the same
   * order.
   */
  private static final int[] ROUTES = {
    CallAudioState.ROUTE_BLUETOOTH,
    CallAudioState.ROUTE_SPEAKER,
    CallAudioState.ROUTE_WIRED_HEADSET,
    CallAudioState.ROUTE_EARPIECE
  };
  private static final int[] LABELS = {
    R.string.audio_route_bluetooth,
    R.string.audio_route_speaker,
    R.string.audio_route_headset,
    R.string.audio_route_phone
  };

  int supportedRouteMask = CallAudioState.ROUTE_ALL;
  private boolean picked;

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    List<Integer> routes = new ArrayList<>();
    List<CharSequence> labels = new ArrayList<>();
    for (int i = 0; i < ROUTES.length; i++) {
      // For example, a mask of speaker plus earpiece gives two items, speaker then phone, and
      // tapping item 1 sends ROUTE_EARPIECE.
      if ((supportedRouteMask & ROUTES[i]) != 0) {
        routes.add(ROUTES[i]);
        labels.add(requireContext().getString(LABELS[i]));
      }
    }
    // A one-element array is used because the click lambda must read the dialog, and the dialog is
    // only assigned after the builder has made it.
    AlertDialog[] dialog = new AlertDialog[1];
    dialog[0] =
        new AlertDialog.Builder(requireContext())
            .setItems(
                labels.toArray(new CharSequence[0]),
                (DialogInterface unused, int which) -> {
                  picked = true;
                  EventBus.sendEvent(
                      new AudioRouteSelectedEvent(routes.get(which)), dialog[0].getListView());
                })
            .create();
    return dialog[0];
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    if (!picked && dialog instanceof AlertDialog && ((AlertDialog) dialog).getListView() != null) {
      EventBus.sendEvent(new DismissAudioRouteEvent(), ((AlertDialog) dialog).getListView());
    }
    super.onDismiss(dialog);
  }
}
