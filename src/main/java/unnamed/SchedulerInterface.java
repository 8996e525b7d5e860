package unnamed;

/** Something that schedules work; the in-call screen's refresh scheduler is one. */
public interface SchedulerInterface {}
