package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Broadcasts within this process: receivers registered here get the intents sent here, never the
 * system's. Receivers are called on the main thread after sendBroadcast returns, in the order
 * they registered.
 */
public final class LocalBroadcasts {
  private static LocalBroadcasts instance;

  private final Context appContext;
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private final List<Registration> registrations = new ArrayList<>();

  private static final class Registration {
    final BroadcastReceiver receiver;
    final IntentFilter filter;

    Registration(BroadcastReceiver receiver, IntentFilter filter) {
      this.receiver = receiver;
      this.filter = filter;
    }
  }

  private LocalBroadcasts(Context appContext) {
    this.appContext = appContext;
  }

  public static synchronized LocalBroadcasts getInstance(Context context) {
    if (instance == null) {
      Context appContext = context.getApplicationContext();
      instance = new LocalBroadcasts(appContext != null ? appContext : context);
    }
    return instance;
  }

  public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
    synchronized (registrations) {
      registrations.add(new Registration(receiver, filter));
    }
  }

  /** Removes every registration of this receiver. */
  public void unregisterReceiver(BroadcastReceiver receiver) {
    synchronized (registrations) {
      registrations.removeIf(registration -> registration.receiver == receiver);
    }
  }

  /** Whether any registered receiver takes this intent; those that do get it later. */
  public boolean sendBroadcast(Intent intent) {
    List<BroadcastReceiver> targets = new ArrayList<>();
    synchronized (registrations) {
      for (Registration registration : registrations) {
        if (registration.filter.match(
                intent.getAction(),
                intent.resolveTypeIfNeeded(appContext.getContentResolver()),
                intent.getScheme(),
                intent.getData(),
                intent.getCategories(),
                "LocalBroadcasts")
            >= 0) {
          targets.add(registration.receiver);
        }
      }
    }
    if (targets.isEmpty()) {
      return false;
    }
    mainHandler.post(
        () -> {
          for (BroadcastReceiver receiver : targets) {
            receiver.onReceive(appContext, intent);
          }
        });
    return true;
  }
}
