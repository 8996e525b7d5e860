/*
 * Times how long telecom callbacks wait for the main thread. reportEvent starts a timer and posts
 * a TelecomEventTimerTask that stops it, so the measured span ends when the main thread runs the
 * task. pendingEvents, shared with that task, suppresses repeats until it runs.
 */
package unnamed;

import android.util.ArraySet;

import java.util.Set;

public final class InCallEventLogger
{
  public static final Logger5 LOG = Logger5.forClassName("com/android/incallui/TelecomEventUiThreadBlockedTimer");
  public final Set<NetworkUrlSanitizer> pendingEvents = new ArraySet<>();
  public final MetricEvents eventType;
  public final Clock clock;
  
  public InCallEventLogger(MetricEvents eventType, Clock clock)
  {
    this.eventType = eventType;
    this.clock = clock;
  }
  
  public final void reportEvent(NetworkUrlSanitizer metricEvent)
  {
    // Every event other than the umbrella one first reports the umbrella event. The recursive call
    // stops after one level because its argument equals the umbrella event.
    if (!MetricEvents.telecomEventBlockedUiThread.equals(metricEvent)) {
      reportEvent(MetricEvents.telecomEventBlockedUiThread);
    }
    // For example, two state changes before the main thread runs give one timer; the second
    // returns here.
    if (pendingEvents.contains(metricEvent)) {
      return;
    }
    pendingEvents.add(metricEvent);
    eventType.startTimer(metricEvent);
    
    long startTimeMs = clock.getNowMillis();
    EntryPoints.postToMainThread(new TelecomEventTimerTask(this, metricEvent, startTimeMs));
  }
}
