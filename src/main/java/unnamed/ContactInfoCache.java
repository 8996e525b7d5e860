package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The contact information of the numbers that the call log shows. Numbers asked for are looked up
 * on a query thread, which starts shortly after it is asked for (message {@link #START_THREAD});
 * found information goes into the expirable cache and the listener is told to redraw (message
 * {@link #REDRAW}). Entries from an older cache generation are looked up again.
 */
public final class ContactInfoCache {
  /** Redraws the list with the information found. */
  public static final int REDRAW = 1;
  /** Starts the query thread. */
  public static final int START_THREAD = 2;

  /** Looks up the contact information of one number. */
  public interface NumberLookup {
    Object lookup(String number);
  }

  /** Hears that new contact information arrived. */
  public interface Listener {
    void onContactInfoChanged();
  }

  /** The cached information, kept across recreations of the list; a new generation expires it. */
  public static final class ExpirableCache {
    public final AtomicInteger generation = new AtomicInteger();
    final Map<String, Object> values = new HashMap<>();
    final Map<String, Integer> generations = new HashMap<>();
  }

  public final ExpirableCache expirableCache;
  private final NumberLookup lookup;
  private final Listener listener;
  private final LinkedList<String> requests = new LinkedList<>();
  public volatile Thread queryThread;
  /** Caller ID for voicemails, when it is on. */
  public CallerIdManager callerIdManager;

  public final Handler handler =
      new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
          if (message.what == REDRAW) {
            listener.onContactInfoChanged();
          } else if (message.what == START_THREAD) {
            startQueryThread();
          }
        }
      };

  public ContactInfoCache(ExpirableCache expirableCache, NumberLookup lookup, Listener listener) {
    this.expirableCache = expirableCache;
    this.lookup = lookup;
    this.listener = listener;
  }

  /**
   * The cached information of {@code number}; when it is missing or expired, the number is queued
   * for a lookup and whatever was cached (or null) is returned for now.
   */
  public Object getValue(String number) {
    synchronized (expirableCache) {
      Integer generation = expirableCache.generations.get(number);
      if (generation != null && generation == expirableCache.generation.get()) {
        return expirableCache.values.get(number);
      }
    }
    synchronized (requests) {
      if (!requests.contains(number)) {
        requests.add(number);
        requests.notifyAll();
      }
    }
    if (queryThread == null) {
      handler.sendEmptyMessageDelayed(START_THREAD, 1000L);
    }
    synchronized (expirableCache) {
      return expirableCache.values.get(number);
    }
  }

  private synchronized void startQueryThread() {
    if (queryThread != null) {
      return;
    }
    Thread thread = new Thread(this::processRequests, "ContactInfoCache.QueryThread");
    queryThread = thread;
    thread.setPriority(Thread.MIN_PRIORITY);
    thread.start();
  }

  private void processRequests() {
    Thread self = Thread.currentThread();
    while (queryThread == self) {
      String number;
      synchronized (requests) {
        while (requests.isEmpty()) {
          try {
            requests.wait();
          } catch (InterruptedException e) {
            return;
          }
          if (queryThread != self) {
            return;
          }
        }
        number = requests.removeFirst();
      }
      Object info = lookup.lookup(number);
      synchronized (expirableCache) {
        expirableCache.values.put(number, info);
        expirableCache.generations.put(number, expirableCache.generation.get());
      }
      handler.sendEmptyMessage(REDRAW);
    }
  }

  /** Stops the query thread and drops the pending lookups and messages. */
  public synchronized void stop() {
    handler.removeMessages(START_THREAD);
    handler.removeMessages(REDRAW);
    Thread thread = queryThread;
    queryThread = null;
    synchronized (requests) {
      requests.clear();
    }
    if (thread != null) {
      thread.interrupt();
    }
  }
}
