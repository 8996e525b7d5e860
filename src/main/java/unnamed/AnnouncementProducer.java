package unnamed;

import android.text.TextUtils;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

/**
 * The node of the call graph behind getAnnouncement: the caller announcer's text for a ringing
 * call, while the announcer should announce it. It reads whether to announce, the hang-up label
 * (not part of the announcement) and the text to speak (the display details).
 */
public final class AnnouncementProducer extends AbstractProducer {
  private final tyk displayState;
  private final tyk hangUpLabel;
  private final tyk displayDetails;

  public AnnouncementProducer(
      BindingProvider executorProvider,
      BindingProvider monitorProvider,
      tyk displayState,
      tyk hangUpLabel,
      tyk displayDetails) {
    super(monitorProvider, LogTags.forClass(AnnouncementProducer.class), executorProvider);
    this.displayState = Producers.c(displayState);
    this.hangUpLabel = Producers.c(hangUpLabel);
    this.displayDetails = Producers.c(displayDetails);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(displayState.d(), hangUpLabel.d(), displayDetails.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    List list = (List) input;
    CharSequence text = (CharSequence) list.get(2);
    if (!(Boolean) list.get(0) || TextUtils.isEmpty(text)) {
      return Futures.immediateFuture(Optional.empty());
    }
    // The id becomes the utterance id of the announcement's speech, one per announcement.
    return Futures.immediateFuture(
        Optional.of(new Announcement(UUID.randomUUID().toString(), text.toString())));
  }
}
