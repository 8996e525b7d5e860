package unnamed;

/**
 * Makes the schedulers of the call log screens; the call log fragment takes it as its section
 * header provider. No members are asked of it here.
 */
public class SchedulerFactory extends SectionHeaderProvider {}
