/*
 * Timestamps for one activity, where a null field means not yet recorded.
 */
package unnamed;

public final class ActivityTimings {
   volatile String activityName;
   public volatile Long createdTime;
   volatile Long startedTime;
   volatile Long resumedTime;
}
