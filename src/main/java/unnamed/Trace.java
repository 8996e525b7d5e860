package unnamed;

import java.util.ArrayDeque;
import java.util.WeakHashMap;

/**
 * Trace sections of the current thread, shown in a system trace through {@link android.os.Trace}.
 * Sections nest: each begin is matched by one end, innermost first.
 */
public final class Trace {
  /** Section names are cut to the platform's limit. */
  private static final int MAX_NAME_LENGTH = 127;

  private static final ThreadLocal<ArrayDeque<String>> OPEN =
      ThreadLocal.withInitial(ArrayDeque::new);

  /** Spans kept by their owners, weakly. */
  public static final WeakHashMap<Object, TraceSection> spans = new WeakHashMap<>();

  private Trace() {}

  /** Opens a section with this name; closing the result ends it. */
  public static TraceSection begin(String name) {
    open(name);
    return new Section();
  }

  /** Opens a section named after the calling method, such as a fragment's lifecycle callback. */
  public static void begin() {
    StackTraceElement[] stack = new Throwable().getStackTrace();
    String name = "trace";
    if (stack.length > 1) {
      String className = stack[1].getClassName();
      name = className.substring(className.lastIndexOf('.') + 1) + "." + stack[1].getMethodName();
    }
    open(name);
  }

  /** Ends the innermost open section of this thread; does nothing when none is open. */
  public static void end() {
    if (OPEN.get().pollLast() != null) {
      android.os.Trace.endSection();
    }
  }

  private static void open(String name) {
    String section = name.length() > MAX_NAME_LENGTH ? name.substring(0, MAX_NAME_LENGTH) : name;
    OPEN.get().addLast(section);
    android.os.Trace.beginSection(section);
  }

  /** Ends its section once, however often it is closed. */
  private static final class Section implements TraceSection {
    private boolean closed;

    @Override
    public void close() {
      if (!closed) {
        closed = true;
        end();
      }
    }
  }
}
