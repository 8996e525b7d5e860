package unnamed;

/** The lifecycle that an activity's fragments and peers observe; kept by the activity component's lifecycle registry. */
public interface ActivityLifecycle {}
