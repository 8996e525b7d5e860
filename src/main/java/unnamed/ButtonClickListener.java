/*
 * Sends the button's pending intent if it has one, then collapses the expanded bubble. A click
 * closes the menu even when there is nothing to send or sending fails.
 */
package unnamed;

import android.app.PendingIntent;
import android.view.View;

/** A click on a button of the expanded bubble: sends its intent, then collapses the bubble. */
final class ButtonClickListener implements View.OnClickListener {
  private final BubbleImpl bubble;
  private final BubbleButtonConfig buttonConfig;

  public ButtonClickListener(BubbleImpl bubble, BubbleButtonConfig buttonConfig) {
    this.bubble = bubble;
    this.buttonConfig = buttonConfig;
  }

  @Override
  public final void onClick(View view) {
    if (buttonConfig.intent != null) {
      try {
        buttonConfig.intent.send();
      } catch (PendingIntent.CanceledException e) {
        LogBuilder logBuilder = BubbleImpl.logger.atWarning();
        logBuilder.withCause(e);
        logBuilder.withInjectedLogSite(
            "com/android/bubble/impl/BubbleImpl", "doAction", 0, "BubbleImpl.java");
        logBuilder.log("button intent canceled");
      }
    }
    bubble.collapse(0, true);
  }
}
