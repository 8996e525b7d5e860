package unnamed;

/** Marks an activity component that holds the activity's bindings. */
public interface ActivityBindingHolder {}
