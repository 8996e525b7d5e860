/*
 * Source of the ContactEventLogger that FavoriteDragCallback looks up through ComponentLocator.
 */
package unnamed;

public interface LoggerProvider {
  ContactEventLogger getLogger();
}
