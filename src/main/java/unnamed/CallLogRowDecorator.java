package unnamed;

/** Decorates the rows of the call log list. The fragment only keeps it, so it declares no members. */
public interface CallLogRowDecorator {
}
