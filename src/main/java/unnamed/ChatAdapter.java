package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of an RTT chat, the local user's on the right. The message being typed is the
 * selected one: typing replaces its text, and sending finishes it.
 */
public final class ChatAdapter extends RecyclerAdapter {

  public final Context context;
  public final RttChatFragmentPeer peer;
  /** The messages, oldest first. */
  public final List items = new ArrayList();
  /** The message being typed, or -1. */
  public int selectedIndex = -1;
  /** The remote party's picture, shown beside their messages. */
  public Drawable avatar;
  /** Whether the call timer shows above the chat. */
  public boolean timerActive;

  public ChatAdapter(Context context, RttChatFragmentPeer peer) {
    this.context = context;
    this.peer = peer;
  }

  /** Selects the message at {@code position}; a position past the messages selects none. */
  public void setSelectedPosition(int position) {
    selectedIndex = position < items.size() ? position : -1;
  }

  /** Makes {@code text} the whole text of the message being typed, starting one if needed. */
  public void addText(String text) {
    ChatItem typed = new ChatItem(text, true);
    if (selectedIndex >= 0 && selectedIndex < items.size()
        && ((ChatItem) items.get(selectedIndex)).isEditable) {
      items.set(selectedIndex, typed);
      notifyItemChanged(selectedIndex);
    } else {
      items.add(typed);
      selectedIndex = items.size() - 1;
      notifyItemInserted(selectedIndex);
    }
  }

  /** Sends the message being typed: it can no longer change. */
  public void submitLocalMessage() {
    if (selectedIndex >= 0 && selectedIndex < items.size()) {
      ((ChatItem) items.get(selectedIndex)).finish();
      notifyItemChanged(selectedIndex);
    }
    selectedIndex = -1;
  }

  public void refresh() {
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new RecyclerViewHolder(new TextView(parent.getContext()));
  }

  @Override
  public void onBindViewHolder(RecyclerViewHolder holder, int position) {
    ChatItem item = (ChatItem) items.get(position);
    TextView view = (TextView) holder.itemView;
    view.setText(item.getContent());
    view.setGravity(item.isLocal ? Gravity.END : Gravity.START);
  }
}
