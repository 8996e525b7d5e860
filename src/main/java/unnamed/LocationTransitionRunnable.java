/*
 * Runnable fired when the LocationFragment's wait times out. It gives the fragment container a new
 * LayoutTransition so later layout changes animate, then refreshes the views through updateViews.
 */
package unnamed;

import android.animation.LayoutTransition;

final class LocationTransitionRunnable implements Runnable {
    private final LocationFragment fragment;

    public LocationTransitionRunnable(LocationFragment locationFragment) {
        this.fragment = locationFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LocationFragment locationFragment = this.fragment;
        LogBuilder logBuilder = (LogBuilder) LocationFragment.LOG.atInfo();
        logBuilder.withInjectedLogSite("com/android/incallui/calllocation/impl/LocationFragment", "lambda$new$0", 95, "LocationFragment.java");
        logBuilder.log("timed out so animate any future layout changes");
        // Set before updateViews so the refresh itself is animated.
        locationFragment.container.setLayoutTransition(new LayoutTransition());
        locationFragment.updateViews();
    }
}
