package unnamed;

/**
 * Stand-in for the Play services call that carries a listener registration to the API manager,
 * with the task source that tells its outcome.
 */
public final class RegistrationCall {
  public final RegistrationPair registration;
  public final TaskSource taskSource;

  public RegistrationCall(RegistrationPair registration, TaskSource taskSource) {
    this.registration = registration;
    this.taskSource = taskSource;
  }
}
