/*
 * Stopwatch over SystemClock.elapsedRealtime cast to int. start opens a segment, pause adds the
 * segment to the total, reset clears both, and getElapsedTime gives the total plus any open
 * segment.
 */
package unnamed;

import android.os.SystemClock;

final class PlaybackTimer {
   private int startTime;
   private int accumulatedTime;

   public PlaybackTimer() {
   }

   private final int getCurrentSegment() {
      // startTime 0 means no open segment; a start at 5000 read at 8000 gives 3000.
      return this.startTime == 0?0:(int)SystemClock.elapsedRealtime() - this.startTime;
   }

   public final void start() {
      // A second start without pause drops the open segment's time.
      this.startTime = (int)SystemClock.elapsedRealtime();
   }

   public final void pause() {
      this.accumulatedTime += this.getCurrentSegment();
      this.startTime = 0;
   }

   public final void reset() {
      this.startTime = 0;
      this.accumulatedTime = 0;
   }

   public final int getElapsedTime() {
      return this.accumulatedTime + this.getCurrentSegment();
   }
}
