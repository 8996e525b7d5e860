package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Moves an RTT transcript between its stored form (entries that say who wrote them) and chat
 * messages, and adds text that came in at the end of a call.
 */
public final class RttTranscriptUtil {
  /** The source of an entry that the local user wrote; other entries are the remote party's. */
  private static final int SOURCE_LOCAL = 1;
  private static final int SOURCE_REMOTE = 2;

  private RttTranscriptUtil() {}

  /** Whether the local user wrote this entry. */
  public static boolean isLocal(RttTranscriptEntry entry) {
    return entry.source == SOURCE_LOCAL;
  }

  /** The transcript's messages, in order, each finished. */
  public static List toMessageList(RttTranscript transcript) {
    List<ChatItem> messages = new ArrayList<>();
    for (Object entry : transcript.entries) {
      ChatItem item =
          new ChatItem(((RttTranscriptEntry) entry).text, ((RttTranscriptEntry) entry).source == SOURCE_LOCAL);
      item.finish();
      messages.add(item);
    }
    return messages;
  }

  /**
   * Adds text from the remote party: it continues their last message while that one is not
   * finished, and starts a new message otherwise. A new line ends their message, as sending ends
   * the local user's.
   */
  public static void appendRemoteText(List messages, String text) {
    int lineEnd = text.indexOf('\n');
    String line = lineEnd < 0 ? text : text.substring(0, lineEnd);
    ChatItem open = null;
    for (int i = messages.size() - 1; i >= 0 && open == null; i--) {
      ChatItem item = (ChatItem) messages.get(i);
      if (!item.isLocal) {
        if (item.isFinished) {
          break;
        }
        open = item;
      }
    }
    if (open == null && !line.isEmpty()) {
      open = new ChatItem("", false);
      messages.add(open);
    }
    if (open != null) {
      open.append(line);
      if (lineEnd >= 0) {
        open.finish();
      }
    }
    if (lineEnd >= 0 && lineEnd + 1 < text.length()) {
      appendRemoteText(messages, text.substring(lineEnd + 1));
    }
  }

  /** The entries that store the messages. */
  public static List toProtoMessages(List messages) {
    List<RttTranscriptEntry> entries = new ArrayList<>();
    for (Object message : messages) {
      MessageBuilder builder = RttTranscriptEntry.DEFAULT_INSTANCE.newBuilder();
      ((RttTranscriptEntry) builder.instance).source =
          ((ChatItem) message).isLocal ? SOURCE_LOCAL : SOURCE_REMOTE;
      ((RttTranscriptEntry) builder.instance).text = ((ChatItem) message).getContent();
      entries.add((RttTranscriptEntry) builder.build());
    }
    return entries;
  }
}
