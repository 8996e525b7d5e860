/*
 * Work that turns a Request into a result or throws one of the declared exceptions.
 */
package unnamed;

import java.io.IOException;

public interface Task2 {
  Object run(Request request) throws IOException, TaskException, RetryException;
}
