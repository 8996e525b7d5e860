package unnamed;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Lists the messages of a saved RTT transcript, one row each: the local user's at the end of the
 * row, the other party's at its start.
 */
public final class RttTranscriptAdapter extends RecyclerAdapter {
  public static final Logger5 LOGGER =
      Logger5.forClassName("com/android/dialer/rtt/transcript/RttTranscriptAdapter");

  public RttTranscript transcript;
  /** Index of the last entry of the leading run of entries from one source. */
  public int lastGroupStart;

  /** Shows the rows of the current transcript. */
  public void refreshEntries() {
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return transcript == null ? 0 : transcript.entries.size();
  }

  @Override
  public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new RecyclerViewHolder(new TextView(parent.getContext()));
  }

  @Override
  public void onBindViewHolder(RecyclerViewHolder holder, int position) {
    RttTranscriptEntry entry = (RttTranscriptEntry) transcript.entries.get(position);
    TextView row = (TextView) holder.itemView;
    row.setText(entry.text);
    row.setGravity(RttTranscriptUtil.isLocal(entry) ? Gravity.END : Gravity.START);
  }
}
