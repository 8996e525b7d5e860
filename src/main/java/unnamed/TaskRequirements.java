package unnamed;

/**
 * What a voicemail task needs before it runs. A task keeps the requirements it was given; the
 * default one asks for nothing beyond the task's own start.
 */
public final class TaskRequirements {
  public TaskRequirements() {}
}
