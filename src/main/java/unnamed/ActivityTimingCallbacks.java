/*
 * Records activity startup timestamps from lifecycle callbacks into the shared
 * ActivityTimingsOwner. Creation fills firstTimings until its createdTime is set, and
 * subsequentTimings after that. Start and resume write to whichever of the two was created more
 * recently. Each resume attaches a PreDrawListener to the content view.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

public final class ActivityTimingCallbacks implements Application.ActivityLifecycleCallbacks {
   final ActivityTimingsOwner timings;
   public final Application application;

   public ActivityTimingCallbacks(ActivityTimingsOwner timings, Application application) {
      this.timings = timings;
      this.application = application;
   }

   @Override
   public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      long now = SystemClock.elapsedRealtime();
      ActivityTimings activityTimings;
      // The first onCreate fills firstTimings, and every later onCreate overwrites the name and
      // createdTime in subsequentTimings. For example, activities A, B and C leave B's data
      // replaced by C's.
      if (this.timings.firstTimings.createdTime == null) {
         activityTimings = this.timings.firstTimings;
      } else {
         activityTimings = this.timings.subsequentTimings;
      }

      activityTimings.activityName = activity.getClass().getSimpleName();
      activityTimings.createdTime = now;
   }

   @Override
   public final void onActivityDestroyed(Activity activity) {
   }

   @Override
   public final void onActivityPaused(Activity activity) {
   }

   @Override
   public final void onActivityResumed(Activity activity) {
      ActivityTimings activityTimings;
      // Keyed on subsequentTimings, so until a second activity is created these times go to
      // firstTimings.
      if (this.timings.subsequentTimings.createdTime == null) {
         activityTimings = this.timings.firstTimings;
      } else {
         activityTimings = this.timings.subsequentTimings;
      }

      // Later resumes keep the first recorded time.
      if (activityTimings.resumedTime == null) {
         activityTimings.resumedTime = SystemClock.elapsedRealtime();
      }

      // A null content view or a failing observer call throws a RuntimeException, which is
      // swallowed so the callback still returns.
      try {
         View view = activity.findViewById(android.R.id.content);
         view.getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(this, view));
      } catch (RuntimeException e) {
      }
   }

   @Override
   public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
   }

   @Override
   public final void onActivityStarted(Activity activity) {
      ActivityTimings activityTimings;
      if (this.timings.subsequentTimings.createdTime == null) {
         activityTimings = this.timings.firstTimings;
      } else {
         activityTimings = this.timings.subsequentTimings;
      }

      if (activityTimings.startedTime == null) {
         activityTimings.startedTime = SystemClock.elapsedRealtime();
      }
   }

   @Override
   public final void onActivityStopped(Activity activity) {
   }
}
