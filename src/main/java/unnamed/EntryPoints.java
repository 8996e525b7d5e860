package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;

/** Entry point lookups and thread helpers. */
public final class EntryPoints {

  /**
   * Created lazily. Two threads may race and each build one, but both post to the main looper, so
   * either instance works.
   */
  private static volatile Handler handler;

  /**
   * Returns the {@link CallScreenComponent3} for the given context.
   */
  public static CallScreenComponent3 getCallScreenComponent(Context context) {
    return ComponentLocator.get(context, CallScreenComponent3.class);
  }

  /**
   * Returns the {@link SpamEventLoggerEntryPoint} for the given context.
   */
  public static SpamEventLoggerEntryPoint getSpamEntryPoint(Context context) {
    return ComponentLocator.get(
            context,
            SpamEventLoggerEntryPoint.class);
  }

  /**
   * Returns the {@link EventLoggerEntryPoint} for the given context.
   */
  public static EventLoggerEntryPoint getEventEntryPoint(Context context) {
    return ComponentLocator.get(
            context,
            EventLoggerEntryPoint.class);
  }

  /**
   * Returns the {@link CallScreenComponent2} for the given context.
   */
  public static CallScreenComponent2 getSessionEntryPoint(Context context) {
    return ComponentLocator.get(context, CallScreenComponent2.class);
  }

  /**
   * Whether or not this ID belongs to an enterprise directory and not a remote directory.
   */
  public static boolean isEnterpriseDirectoryId(long directoryId) {
    return ContactsContract.Directory.isEnterpriseDirectoryId(directoryId)
        && !ContactsContract.Directory.isRemoteDirectoryId(directoryId);
  }

  /** Posts a {@linkplain Runnable task} to the main thread. */
  public static void postToMainThread(Runnable runnable) {
    getMainHandler().post(runnable);
  }

  /** Posts a {@linkplain Runnable task} on the main thread delayed. */
  public static void postToMainThreadDelayed(Runnable runnable, long delayMillis) {
    // The delay is counted from now; the task runs on the main thread no earlier than that.
    getMainHandler().postDelayed(runnable, delayMillis);
  }

  /**
   * Returns the process main thread handler instance.
   */
  public static Handler getMainHandler() {
    if (handler == null) {
      handler = new Handler(Looper.getMainLooper());
    }
    return handler;
  }

  /** Checks that the current thread is the high priority audio thread. */
  public static void checkAudioThread() {
    // Matches the thread name exactly, so a thread under any other name fails this check.
    Checks.checkState("Audio-HighPriority-Serial".equals(Thread.currentThread().getName()));
  }

  /**
   * Passes on any thread other than main, including threads with no looper, where myLooper is
   * null.
   */
  public static void checkBackgroundThread() {
    Checks.checkState(!Looper.getMainLooper().equals(Looper.myLooper()), "background thread expected",
        new Object[0]);
  }

  /**
   * Checks that current thread is the main thread.
   */
  public static void checkMainThread() {
    // Also fails on threads without a looper, since null never equals the main looper.
    Checks.checkState(Looper.getMainLooper().equals(Looper.myLooper()), "main thread expected",
        new Object[0]);
  }
}
