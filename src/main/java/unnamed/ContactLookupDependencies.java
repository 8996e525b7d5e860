/*
 * Holds the row source and the executor that ExpandedSheetPresenter.lookupContact uses to load
 * history rows and run the row search.
 */
package unnamed;

public final class ContactLookupDependencies {
  public final CoalescedRowsDao directorySource;

  public final ListeningExecutorService executor;

  public ContactLookupDependencies(CoalescedRowsDao directorySource, ListeningExecutorService executor) {
    this.directorySource = directorySource;
    this.executor = executor;
  }
}
