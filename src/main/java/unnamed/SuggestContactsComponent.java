/*
 * Component interface exposing getDialerExecutor, which returns a GatedFeature.
 */
package unnamed;

public interface SuggestContactsComponent {
  GatedFeature getDialerExecutor();
}
