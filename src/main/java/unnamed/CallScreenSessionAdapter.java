/*
 * Binds each entry of a session transcript into a chat-style bubble list, aligning incoming
 * entries to the start and all others to the end. Callers set the public fields sessionModel,
 * historyClickHandler, currentIndex and terminatedSession, and the adapter reads them on every
 * bind. For each position it compares the entry's direction with its neighbours to merge runs of
 * same-direction entries: shared bubble backgrounds, a hidden avatar after the first incoming
 * entry, and one timestamp under the last entry of a run. A termination line is added under the
 * final entry when terminatedSession carries text.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

// Adapter for the entries of a call screen session.
public final class CallScreenSessionAdapter extends RecyclerAdapter {

  public static final Logger5 LOGGER =
      Logger5.forClassName("com/android/incallui/callscreen/impl/history/CallScreenSessionAdapter");

  /**
   * Source of the entries; while it is null the list reports zero items.
   */
  public Transcript sessionModel;
  public CallDetailsProto historyClickHandler;

  private final Context context;

  /**
   * Position whose timestamp is formatted with the date as well as the time; every other position
   * shows the time only.
   */
  public int currentIndex;
  public SodaOptions terminatedSession;

  public CallScreenSessionAdapter(Context context) {
    this.context = context;
  }

  /**
   * True only when the entry's flag value is 2; any other value, including 0, counts as not
   * incoming.
   */
  static boolean isIncoming(SodaOptions session) {
    int type = ServiceLocator.getFlagValue(session.channelCount);
    return type != 0 && type == 2;
  }

  private boolean isCurrentIndex(int index) {
    if (index == this.currentIndex) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public int getItemCount() {
    if (sessionModel == null) {
      return 0;
    }
    return sessionModel.conversation.configs.size();
  }

  @Override
  public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View root =
        LayoutInflater.from(context).inflate(R.layout.callscreen_session_entry, parent, false);
    return new SessionViewHolder(root);
  }

  @Override
  public void onBindViewHolder(RecyclerViewHolder holder, int position) {
    // The cast holds because onCreateViewHolder returns only SessionViewHolder instances.
    SessionViewHolder sessionViewHolder = (SessionViewHolder) holder;

    SodaOptions session =
        sessionModel.conversation.configs.get(position);

    // Holders are reused, so the termination, bubble text and time views are reset before this
    // entry's state is applied.
    sessionViewHolder.terminationText.setVisibility(View.GONE);
    sessionViewHolder.bubbleText.setText("");
    sessionViewHolder.timeText.setVisibility(View.GONE);

    // Neighbours match when they share the same direction; the first entry never matches a
    // previous one and the last never matches a next one.
    boolean matchPrev = position > 0 && isIncoming(session) ==
          isIncoming(sessionModel.conversation.configs.get(position - 1));

    int nextPosition = position + 1;
    boolean matchNext = nextPosition < getItemCount() && isIncoming(session) ==
            isIncoming(sessionModel.conversation.configs.get
                    (nextPosition));

    CallDetailsProto entryPoint = historyClickHandler;

    sessionViewHolder.bubbleText.setText(session.languageTag);

    LinearLayout.LayoutParams layoutParams =
              (LinearLayout.LayoutParams) sessionViewHolder.container.getLayoutParams();
      // For incoming, incoming, outgoing: entry 0 starts a run and gets the session margin, entry
      // 1 continues it and gets the entry margin, and entry 2 starts a new run aligned to the end.
      layoutParams.gravity =
              isIncoming(session) ? Gravity.START : Gravity.END;
      layoutParams.topMargin =
              matchPrev
                      ? sessionViewHolder.resources.getDimensionPixelSize(
                          R.dimen.callscreen_history_entry_vertical_margin)
                      : sessionViewHolder.resources.getDimensionPixelSize(
                          R.dimen.callscreen_history_session_vertical_margin);
      sessionViewHolder.container.setLayoutParams(layoutParams);

      if (isIncoming(session)) {
        sessionViewHolder.bubbleText.setTextColor(
                sessionViewHolder.incomingTextColor);
        sessionViewHolder.bubbleText.setBackgroundTintList(
              sessionViewHolder.incomingTintList);

        if (matchPrev) {
          // INVISIBLE rather than GONE keeps the avatar's space, so later bubbles of a run stay
          // lined up with the first one.
          sessionViewHolder.avatarView.setVisibility(View.INVISIBLE);
        } else {
          // If not a continuous bubble, show contact picture.
          sessionViewHolder.avatarView.setVisibility(View.VISIBLE);
          ContactPhotoBinder photoBinder =
                  ComponentLocator.get(sessionViewHolder.container.getContext(),
                          HistoryEntryPoint.class).getPhotoBinder();
          // The photo is bound from historyClickHandler, the same value for every entry.
          photoBinder.bindImageView(sessionViewHolder.avatarView, entryPoint);
        }

        // Backgrounds follow the place in the run: middle entries use match_both, the last uses
        // match_prev, the first uses match_next and a lone entry gets plain rounded corners.
        if (matchPrev) {
          int drawableId =
                  matchNext
                          ? R.drawable.bg_incoming_match_both
                          : R.drawable.bg_incoming_match_prev;
          sessionViewHolder.bubbleText.setBackgroundResource(drawableId);
        } else {
          // Show start of continuous bubble
          if (matchNext) {
            sessionViewHolder.bubbleText.setBackgroundResource(
                R.drawable.bg_incoming_match_next);
          } else {
            sessionViewHolder.bubbleText.setBackgroundResource(
                    R.drawable.bg_rounded_corners);
          }
        }
      } else {
        sessionViewHolder.bubbleText.setTextColor(
            sessionViewHolder.outgoingTextColor);
        sessionViewHolder.bubbleText.setBackgroundTintList(
                sessionViewHolder.outgoingTintList);
        sessionViewHolder.avatarView.setVisibility(View.GONE);

        if (matchPrev) {
          int drawableId =
                  matchNext
                      ? R.drawable.bg_outgoing_match_both
                      : R.drawable.bg_outgoing_match_prev;
          sessionViewHolder.bubbleText.setBackgroundResource(drawableId);
        } else {
          // Show start of continuous bubble
          if (matchNext) {
            sessionViewHolder.bubbleText.setBackgroundResource(
                    R.drawable.bg_outgoing_match_next);
          } else {
            sessionViewHolder.bubbleText.setBackgroundResource(
                    R.drawable.bg_rounded_corners);
          }
        }
      }

      if (matchNext) {
        sessionViewHolder.timeText.setVisibility(View.GONE);
      } else {
        // Show a timestamp under the last entry of a run of bubbles.
        long timestamp = session.timeoutMillis;
        boolean incoming = isIncoming(session);
        boolean isCurrentIndex = isCurrentIndex(position);
        // With currentIndex 4, the entry at position 4 shows date and time while other run ends
        // show the time only; the time sits on the same side as its bubble.
        sessionViewHolder.timeText.setVisibility(View.VISIBLE);
        sessionViewHolder.timeText.setText(
          SessionViewHolder.formatTimestamp(
            sessionViewHolder.timeText.getContext(), timestamp,
              isCurrentIndex));
        sessionViewHolder.timeText.setGravity(
              incoming ? Gravity.START : Gravity.END);
      }

    // Without a terminated session, or with empty text on it, no entry shows a termination line.
    if (terminatedSession == null || terminatedSession.languageTag.isEmpty()) {
      sessionViewHolder.terminationText.setVisibility(View.GONE);
      return;
    }

    // Only the final position gets the termination line, after its own bubble is already bound.
    if (nextPosition == this.getItemCount()) {
      LogBuilder logApi = (LogBuilder) LOGGER.atInfo();
      logApi.X("com/android/incallui/callscreen/impl/history/CallScreenSessionAdapter",
          "onBindViewHolder", 79, "CallScreenSessionAdapter.java");
      logApi.q("show termination message");
      SodaOptions terminated = terminatedSession;
      boolean isCurrentIndex = isCurrentIndex(position);
      int type = ServiceLocator.getFlagValue(terminated.channelCount);
      // The terminated session must carry flag value 4; any other value fails this precondition
      // and aborts the bind.
      Preconditions.checkArgument(type != 0 && type == 4);
      // Shows the session text, a bullet and its formatted time; the date is included when the
      // final position equals currentIndex.
      sessionViewHolder.terminationText.setText(
          String.format("%s \u2022 %s", terminated.languageTag,
              SessionViewHolder.formatTimestamp(
                      sessionViewHolder.terminationText.getContext(),
                      terminated.timeoutMillis, isCurrentIndex)));
      sessionViewHolder.terminationText.setVisibility(View.VISIBLE);
    }
  }
}
