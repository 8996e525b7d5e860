package unnamed;

/** Makes the schedulers of the call log screens; no members are asked of it here. */
public class SchedulerFactory {}
