package unnamed;

public final class FileGroupFilter {
	public Integer accountIds;
	public String accountName;
	public FlagSetter conditions;
	public FlagSetter excludeFilter;
	public FlagSetter includeFilter;
	public FlagSetter listener;
	public FlagSetter statusFilter;

	public FileGroupFilter() {
	}

	// Starts with every optional field absent.
	public FileGroupFilter(final byte[] marker) {
		final DefaultUrlSanitizer instance = DefaultUrlSanitizer.INSTANCE;
		this.includeFilter = instance;
		this.excludeFilter = instance;
		this.statusFilter = instance;
		this.conditions = instance;
		this.listener = instance;
	}
}
