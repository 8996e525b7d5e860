/*
 * Message type for a download notification holding group and account names, a state, a
 * FileGroupKey, and int flags and error code. A single default instance is built and registered
 * with Codec at class load, and a returns, by number, a flag byte, message info, a new instance, a
 * builder, the default instance or the lazily made parser.
 */
package unnamed;

public final class DownloadNotification extends Codec implements MessageLiteOrBuilder {
	public static final DownloadNotification DEFAULT_INSTANCE;
	private static volatile Parser PARSER;
	public String groupName;
	public String accountName;
	public int state;
	public FileGroupKey key;
	public int flags;
	public int errorCode;
	static {
		final DownloadNotification defaultInstance;
		Codec.registerDefaultInstance(DownloadNotification.class, defaultInstance = new DownloadNotification());
		DEFAULT_INSTANCE = defaultInstance;
	}

	/**
	 * Strings start empty rather than null.
	 */
	private DownloadNotification() {
		this.groupName = "";
		this.accountName = "";
	}

	@Override
	protected final Object a(final int n, final Object o) {
		switch (n - 1) {
			case 0: {
				return (byte) 1;
			}
			case 1: {
				return null;
			}
			case 2: {
				// Message info built from the default instance; the entry list includes
				// ActionTypeValidator.INSTANCE.
				return Codec.newMessageInfo(DownloadNotification.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", ActionTypeValidator.INSTANCE, "" });
			}
			case 3: {
				return new DownloadNotification();
			}
			case 4: {
				return new MessageBuilder(DownloadNotification.DEFAULT_INSTANCE);
			}
			case 5: {
				return DownloadNotification.DEFAULT_INSTANCE;
			}
			case 6: {
				Parser parser;
				// Double-checked locking on the volatile PARSER creates the shared parser once
				// even under concurrent first calls.
				if ((parser = DownloadNotification.PARSER) == null) {
					synchronized (DownloadNotification.class) {
						if ((parser = DownloadNotification.PARSER) == null) {
							parser = (DownloadNotification.PARSER = new DefaultParser(DownloadNotification.DEFAULT_INSTANCE));
						}
					}
				}
				return parser;
			}
			default: {
				return null;
			}
		}
	}
}
