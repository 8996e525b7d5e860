/*
 * Declares getting a contributor, building a fragment from a row, and release.
 */
package unnamed;

public interface CalleeIdEntryFactory {

  PhoneLookupContributor getExecutor();

  BaseDialogFragment createEntry(RealtimeRow entry, int glyphType, int callState);

  void release();

}
