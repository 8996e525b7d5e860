package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Adds what the call's speech session reported (the caller's words, the messages the assistant
 * plays) to the call screen's conversation, on the main thread it is posted to.
 */
final class EventListRunnable implements Runnable {
  /** The ids of the conversation's messages, unique in the app's run. */
  private static final AtomicInteger nextId = new AtomicInteger(1);

  private final CallScreenState2 state;
  private final List conversations;

  public EventListRunnable(CallScreenState2 state, List conversations) {
    this.state = state;
    this.conversations = conversations;
  }

  @Override
  public final void run() {
    for (Object event : this.conversations) {
      CallerEvent callerEvent = (CallerEvent) event;
      // A played sound file (the ringing, the beep) has no words for the conversation.
      if (callerEvent.getSequenceNumber() != 1
          && !callerEvent.getPlayedMessageArgs().message.messageText.isPresent()) {
        continue;
      }
      this.state.addEvent(toMessage(callerEvent));
    }
  }

  /**
   * One conversation message: a transcript is the caller's (sender 2), in progress until it is
   * final; a played message is the user's (sender 3), in progress until its playback ends, and
   * later events of one playback replace its message (same path).
   */
  static SodaOptions toMessage(CallerEvent event) {
    MessageBuilder builder = SodaOptions.DEFAULT_INSTANCE.newBuilder();
    SodaOptions message = (SodaOptions) builder.instance;
    message.bufferSize = nextId.getAndIncrement();
    if (event.getSequenceNumber() == 1) {
      CallerTranscriptArgs transcript = event.getTranscriptArgs();
      message.channelCount = 1;
      message.encoding = transcript.isFinal ? 2 : 1;
      message.languageTag = transcript.transcript;
      message.sampleRate |= 2 | 4 | 8 | 16;
    } else {
      PlayedMessageArgs played = event.getPlayedMessageArgs();
      message.channelCount = 2;
      message.encoding = played.playStatus >= 3 ? 2 : 1;
      message.languageTag = (String) played.message.messageText.orElse("");
      message.modelPath = played.playbackId;
      message.sampleRate |= 2 | 4 | 8 | 16 | 32;
      if (played.progress.isPresent()) {
        message.maxResults = (Integer) played.progress.get();
        message.sampleRate |= 64;
      }
    }
    return (SodaOptions) builder.build();
  }
}
