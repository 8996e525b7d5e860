package unnamed;

import android.content.Context;
import android.os.Process;

/**
 * Checks of arguments, state and nulls. A failed check throws IllegalArgumentException,
 * IllegalStateException or NullPointerException with the message given; a message template
 * takes its arguments in place of each {@code %s} or {@code %d}.
 */
public final class Preconditions {

  private Preconditions() {}

  public static void checkArgument(boolean expression) {
    if (!expression) {
      throw new IllegalArgumentException();
    }
  }

  public static void checkArgument(boolean expression, Object message) {
    if (!expression) {
      throw new IllegalArgumentException(String.valueOf(message));
    }
  }

  public static void checkArgument(boolean expression, String template, Object... args) {
    if (!expression) {
      throw new IllegalArgumentException(format(template, args));
    }
  }

  public static void checkState(boolean expression) {
    if (!expression) {
      throw new IllegalStateException();
    }
  }

  public static void checkState(boolean expression, Object message) {
    if (!expression) {
      throw new IllegalStateException(String.valueOf(message));
    }
  }

  public static void checkState(boolean expression, String template, Object... args) {
    if (!expression) {
      throw new IllegalStateException(format(template, args));
    }
  }

  public static <T> T checkNotNull(T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }

  public static <T> T checkNotNull(T reference, Object message) {
    if (reference == null) {
      throw new NullPointerException(String.valueOf(message));
    }
    return reference;
  }

  public static <T> T checkNotNull(T reference, String template, Object... args) {
    if (reference == null) {
      throw new NullPointerException(format(template, args));
    }
    return reference;
  }

  /** Returns 0 if this process holds {@code permission}, else -1. */
  public static int checkSelfPermission(Context context, String permission) {
    return context.checkPermission(permission, Process.myPid(), Process.myUid());
  }

  /**
   * Puts each argument in place of the next {@code %s} or {@code %d}; arguments left over are
   * added at the end in square brackets.
   */
  static String format(String template, Object... args) {
    String text = String.valueOf(template);
    if (args == null) {
      args = new Object[] {null};
    }
    StringBuilder builder = new StringBuilder(text.length() + 16 * args.length);
    int start = 0;
    int used = 0;
    while (used < args.length) {
      int at = nextPlaceholder(text, start);
      if (at < 0) {
        break;
      }
      builder.append(text, start, at).append(args[used++]);
      start = at + 2;
    }
    builder.append(text, start, text.length());
    if (used < args.length) {
      builder.append(" [").append(args[used++]);
      while (used < args.length) {
        builder.append(", ").append(args[used++]);
      }
      builder.append(']');
    }
    return builder.toString();
  }

  private static int nextPlaceholder(String text, int from) {
    for (int i = text.indexOf('%', from); i >= 0 && i + 1 < text.length();
        i = text.indexOf('%', i + 1)) {
      char kind = text.charAt(i + 1);
      if (kind == 's' || kind == 'd') {
        return i;
      }
    }
    return -1;
  }
}
