/*
 * On every run, sets the owner's ready flag to true when firstTimings has a recorded creation time
 * and to false otherwise.
 */
package unnamed;

public final class FlagUpdater implements Runnable {
   final ActivityTimingsOwner owner;

   public FlagUpdater(ActivityTimingsOwner owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      ActivityTimingsOwner timingsOwner = this.owner;
      boolean ready;
      if (timingsOwner.firstTimings.createdTime != null) {
         ready = true;
      } else {
         ready = false;
      }

      timingsOwner.ready = ready;
   }
}
