/*
 * Flags shared across threads, where volatile makes each write visible to readers.
 */
package unnamed;

public final class TimingFlags {
   public volatile boolean isEnabled;
   public volatile boolean isActive;
   public volatile boolean isReady;

   volatile boolean isFirstDrawn;
   volatile boolean isRecorded;
}
