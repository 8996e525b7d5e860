package unnamed;

/** Marks an activity component that provides the activity's callback wrapper. */
public interface CallbackWrapperProvider {}
