/*
 * Defines a single no-argument action to run.
 */
package unnamed;

public interface FeedbackAction {

  void execute();
}
