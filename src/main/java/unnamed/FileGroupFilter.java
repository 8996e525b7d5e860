/*
 * Mutable filter for file groups with an account id and name and five optional parts.
 */
package unnamed;

public final class FileGroupFilter {
	public Integer accountIds;
	public String accountName;
	public Maybe conditions;
	public Maybe excludeFilter;
	public Maybe includeFilter;
	public Maybe listener;
	public Maybe statusFilter;

	public FileGroupFilter() {
	}

	// Starts with every optional field absent.
	public FileGroupFilter(final byte[] marker) {
		// One absent Maybe fills all five optional fields; accountIds and accountName stay null.
		final Maybe instance = Maybe.absent();
		this.includeFilter = instance;
		this.excludeFilter = instance;
		this.statusFilter = instance;
		this.conditions = instance;
		this.listener = instance;
	}
}
