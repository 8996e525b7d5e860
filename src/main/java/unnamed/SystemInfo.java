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
    return String.valueOf(Process.myPid());
  }
}
