package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import java.util.List;

/**
 * Lets the user pick which of a speed dial favorite's channels to call, when it has more than
 * one; the picked channel is called with the dialog's call extras.
 */
public final class DisambigDialog extends BaseDialogFragment {
  public CallExtras callExtras;
  public RawContactId entry;
  public List channels;

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    List channels = this.channels;
    String[] items = new String[channels.size()];
    for (int i = 0; i < items.length; i++) {
      Channel channel = (Channel) channels.get(i);
      items[i] =
          channel.label == null || channel.label.isEmpty()
              ? channel.number
              : channel.label + " " + channel.number;
    }
    return new AlertDialog.Builder(getContext())
        .setTitle(entry == null ? null : entry.name)
        .setItems(items, (dialog, which) -> placeCall((Channel) channels.get(which)))
        .create();
  }

  private void placeCall(Channel channel) {
    CallLogBuilder callBuilder = CallIntent.newBuilder();
    callBuilder.setNumber(channel.number);
    callBuilder.setCallSpecificAppData(callExtras);
    if (channel.isVideoTechnology()) {
      callBuilder.setIsVideoCall(true);
      // A carrier video channel (3) places an IMS video call (2); a video channel (2) a Duo one (3).
      callBuilder.setVideoCallType(channel.technology == 3 ? 2 : 3);
    }
    CallStateUtil.startActivityFor(getContext(), callBuilder);
  }
}
