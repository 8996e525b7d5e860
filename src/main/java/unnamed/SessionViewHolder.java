/*
 * Holds the views of one session entry and the theme colours the adapter needs to style incoming
 * and outgoing bubbles, resolving them once at construction so that binding does no theme lookups.
 * formatTimestamp turns an entry's time in milliseconds into display text.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.text.format.DateUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

// ViewHolder for SpeakEasy history log entries.
public final class SessionViewHolder extends RecyclerViewHolder {

  public final View container;

  public final TextView bubbleText;
  public final ImageView avatarView;
  public final TextView timeText;
  public final TextView terminationText;

  public final Resources resources;

  public final int incomingTextColor;
  public final int outgoingTextColor;
  public final ColorStateList incomingTintList;
  public final ColorStateList outgoingTintList;

  public SessionViewHolder(View itemView) {
    super(itemView);
    this.container = itemView.findViewById(R.id.session_entry_container);
    this.bubbleText = itemView.findViewById(R.id.session_entry_bubble_text);
    this.avatarView = itemView.findViewById(R.id.session_entry_avatar);
    this.timeText = itemView.findViewById(R.id.session_entry_time_text);
    this.terminationText =
            itemView.findViewById(R.id.session_entry_termination_text);
    this.resources = itemView.getResources();
    // Colours come from the theme of the item view's context, so they follow whichever theme
    // inflated the row.
    this.incomingTextColor = resolveThemeColor(
        R.attr.session_entry_incoming_text_color);
    this.outgoingTextColor = resolveThemeColor(
        R.attr.session_entry_outgoing_text_color);
    // Each tint list wraps a single colour, applying it in every view state.
    this.incomingTintList = ColorStateList.valueOf(
        resolveThemeColor(R.attr.session_entry_incoming_tint_color));
    this.outgoingTintList = ColorStateList.valueOf(
        resolveThemeColor(R.attr.session_entry_outgoing_tint_color));
  }

  public static String formatTimestamp(
      Context context, long timestamp, boolean isCurrentIndex) {
    // With isCurrentIndex the text includes both date and time; otherwise only the time.
    return DateUtils.formatDateTime(context, timestamp,
        isCurrentIndex
            ? DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME
            : DateUtils.FORMAT_SHOW_TIME);
  }

  private int resolveThemeColor(int attrResId) {
    TypedValue typedValue = new TypedValue();
    // Passing true follows attribute references down to the final value, whose data field then
    // holds the colour.
    itemView.getContext().getTheme().resolveAttribute(
        attrResId, typedValue, true);
    return typedValue.data;
  }
}
