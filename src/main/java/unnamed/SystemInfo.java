package unnamed;

import android.app.Application;
import android.os.Build;
import android.os.Process;

/** This process: its name, and (where the platform tells it) its index among the app's processes. */
public final class SystemInfo {
  public static final java.util.function.Supplier<SystemInfo> INSTANCE = SystemInfo::new;

  private SystemInfo() {}

  /** Whether the platform gives the process index; it does not, so the name is parsed instead. */
  public static boolean isSupported() {
    return false;
  }

  /** The process index; 0 for the main process. */
  public long processIndex() {
    return 0;
  }

  /** The process name, such as "com.example:remote". */
  public static String processName() {
    if (Build.VERSION.SDK_INT >= 28) {
      return Application.getProcessName();
    }
    String name = readCmdline();
    if (name != null) {
      return name;
    }
    return String.valueOf(Process.myPid());
  }

  /** Reads this process's name from /proc/self/cmdline, or null if it cannot be read. */
  private static String readCmdline() {
    try (java.io.FileInputStream in = new java.io.FileInputStream("/proc/self/cmdline")) {
      byte[] buf = new byte[512];
      int len = 0;
      int n;
      while (len < buf.length && (n = in.read(buf, len, buf.length - len)) > 0) {
        len += n;
      }
      int end = 0;
      while (end < len && buf[end] != 0) {
        end++;
      }
      return end > 0 ? new String(buf, 0, end, java.nio.charset.StandardCharsets.UTF_8) : null;
    } catch (java.io.IOException e) {
      return null;
    }
  }
}
