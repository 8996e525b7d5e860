/*
 * Declares two getters returning Optional values, named for showing and exiting a page.
 */
package unnamed;

import java.util.Optional;

public interface DemoPageActions {
  Optional getOnShowAction();

  Optional getOnExitAction();
}
