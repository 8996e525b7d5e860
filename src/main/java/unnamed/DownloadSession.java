/*
 * Message type for a download session: byte counts, state, names, priority, error code, a pause
 * flag, retry count, two ProtoList fields, a NetworkInfo2 and a DownloadStats. Its default
 * instance registers with Codec once at class load, and a dispatches on its number.
 */
package unnamed;

public final class DownloadSession extends Codec implements MessageLiteOrBuilder {
	public static final DownloadSession DEFAULT_INSTANCE;
	private static volatile Parser PARSER;
	public long totalBytes;
	public long downloadedBytes;
	public int state;
	public String groupName;
	public String accountName;
	public int priority;
	public int errorCode;
	public boolean paused;
	public int retryCount;
	public int bitField;
	public ProtoList config;
	public NetworkInfo2 networkInfo;
	public ProtoList notificationText;
	public DownloadStats stats;
	static {
		final DownloadSession defaultInstance;
		Codec.registerDefaultInstance(DownloadSession.class, defaultInstance = new DownloadSession());
		DEFAULT_INSTANCE = defaultInstance;
	}

	/**
	 * Both lists start as the shared ProtoArrayList.EMPTY and both strings as empty.
	 */
	private DownloadSession() {
		this.groupName = "";
		this.accountName = "";
		this.config = ProtoArrayList.EMPTY;
		this.notificationText = ProtoArrayList.EMPTY;
	}

	@Override
	protected final Object a(final int n, final Object o) {
		// Case k handles n = k + 1, so n from 1 to 7 are served and any other n returns null.
		switch (n - 1) {
			case 0: {
				return (byte) 1;
			}
			case 1: {
				return null;
			}
			case 2: {
				// The entry list names the nested message classes GroupDownloadConfig and
				// NotificationText and the validators ConnectionTypeValidator and
				// ErrorCodeValidator.
				return Codec.newMessageInfo(DownloadSession.DEFAULT_INSTANCE, "", new Object[] { "", "", "", GroupDownloadConfig.class, "", "", "", "", "", ConnectionTypeValidator.INSTANCE, "", "", "", "", NotificationText.class, "", ErrorCodeValidator.INSTANCE, "" });
			}
			case 3: {
				return new DownloadSession();
			}
			case 4: {
				return new MessageBuilder(DownloadSession.DEFAULT_INSTANCE);
			}
			case 5: {
				return DownloadSession.DEFAULT_INSTANCE;
			}
			case 6: {
				Parser parser;
				// Made once; the second null check inside the lock stops a racing thread creating
				// another parser.
				if ((parser = DownloadSession.PARSER) == null) {
					synchronized (DownloadSession.class) {
						if ((parser = DownloadSession.PARSER) == null) {
							parser = (DownloadSession.PARSER = new DefaultParser(DownloadSession.DEFAULT_INSTANCE));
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
