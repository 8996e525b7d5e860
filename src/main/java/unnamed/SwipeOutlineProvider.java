/*
 * Outline provider for a swiping row's content container that rounds the corners in proportion to
 * how far the content is translated. The radius is the translation over half the view width,
 * capped at 1, times maxSwipeDistance: with a width of 1000 and a translation of 250 it is half of
 * maxSwipeDistance, and anything under 1 pixel gives square corners.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

final class SwipeOutlineProvider extends ViewOutlineProvider {
  final ConversationHistoryViewHolder2 holder;

  public SwipeOutlineProvider(ConversationHistoryViewHolder2 holder) {
    this.holder = holder;
  }

  @Override
  public void getOutline(View view, Outline outline) {
    ConversationHistoryViewHolder2 conversationHistoryViewHolder = this.holder;
    float cornerRadius =
        Math.min(
                1.0f,
                Math.abs(conversationHistoryViewHolder.contentContainer.getTranslationX())
                    / ((float) view.getWidth() / 2.0f))
            * this.holder.maxSwipeDistance;
    if (cornerRadius < 1.0f) {
      cornerRadius = 0.0f;
    }
    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
  }
}
