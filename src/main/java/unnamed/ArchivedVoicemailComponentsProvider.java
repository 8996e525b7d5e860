/*
 * Supplies the ArchivedVoicemailComponents pair through a single accessor.
 */
package unnamed;

public interface ArchivedVoicemailComponentsProvider {
  ArchivedVoicemailComponents getComponents();
}
