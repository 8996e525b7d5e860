/*
 * Lets its holder supply an ArchivedVoicemailComponent to code that asks for one.
 */
package unnamed;

public interface ArchivedVoicemailProvider {
    ArchivedVoicemailComponent getArchivedVoicemailComponent();
}
