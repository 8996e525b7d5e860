package unnamed;

import java.util.List;

/**
 * One message of a real-time text chat: its text so far, whether it is the local user's, and
 * whether it is finished. The user can still edit the last message of their own that is not
 * finished.
 */
public final class ChatItem {
  private final StringBuilder content = new StringBuilder();
  public final boolean isLocal;
  public boolean isFinished;
  /** Whether the user can still change this message. */
  public boolean isEditable;

  public ChatItem(String text, boolean isLocal) {
    this.isLocal = isLocal;
    this.isEditable = isLocal;
    content.append(text);
  }

  public String getContent() {
    return content.toString();
  }

  public void append(String text) {
    content.append(text);
  }

  /** The text that a new message continues from: this message's text. */
  public String getPrefix() {
    return getContent();
  }

  public static String withPrefix(String prefix, String text) {
    return prefix + text;
  }

  public void finish() {
    isFinished = true;
    isEditable = false;
  }

  /** Opens a finished local message for editing again. */
  public void unfinish() {
    isFinished = false;
    isEditable = isLocal;
  }

  /** The index of the last message the user can edit (their own), or -1. */
  public static int findLastEditableIndex(List items) {
    for (int i = items.size() - 1; i >= 0; i--) {
      if (((ChatItem) items.get(i)).isLocal) {
        return i;
      }
    }
    return -1;
  }
}
