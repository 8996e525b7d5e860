package unnamed;

import android.content.Context;

import java.util.Optional;

/** Describes the change of a call's video state, from one state to another, for the user. */
public interface VideoTransitionDescriber {
  Description describeTransition(Context context, int previousVideoState, int videoState);

  /** The description of one change: a message to show, or empty when there is nothing to say. */
  final class Description {
    public final Optional<String> message;

    public Description(Optional<String> message) {
      this.message = message;
    }
  }
}
