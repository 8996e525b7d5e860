package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The menu that a long press on a speed dial favorite opens: a row to call each of its channels,
 * one to send it a message (when messages can be sent) and one to remove it. Picking a row tells
 * the listener and closes the menu.
 */
public final class FavoriteMenu extends PopupWindow {
  private final Context context;
  private final FavoriteMenuListener listener;
  private final LinearLayout rows;

  public FavoriteMenu(
      Context context,
      FavoriteMenuListener listener,
      RawContactId entry,
      CallExtras callExtras,
      CalleeIdMessage calleeId,
      FavoriteMenuHelper helper) {
    super(context);
    this.context = context;
    this.listener = listener;
    this.rows = new LinearLayout(context);
    rows.setOrientation(LinearLayout.VERTICAL);
    for (Object item : entry.channels) {
      Channel channel = (Channel) item;
      String label =
          channel.label == null || channel.label.isEmpty()
              ? channel.number
              : channel.label + " " + channel.number;
      addRow(label, () -> listener.placeCall(channel, callExtras, calleeId));
    }
    Channel messageChannel = entry.defaultChannel != null ? entry.defaultChannel : entry.guessDefaultChannel();
    if (messageChannel != null && helper.canSendMessage(context)) {
      addRow(
          context.getString(R.string.description_send_message),
          () -> listener.openSmsConversation(messageChannel.number));
    }
    addRow(context.getString(R.string.speed_dial_remove_favorite), () -> listener.removeFavorite(entry));
    setContentView(rows);
    setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
    setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    setFocusable(true);
    setOutsideTouchable(true);
  }

  private void addRow(String text, Runnable action) {
    TextView row = new TextView(context);
    row.setText(text);
    int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
    row.setPadding(padding, padding / 2, padding, padding / 2);
    row.setOnClickListener(
        view -> {
          action.run();
          dismiss();
        });
    rows.addView(row);
  }
}
