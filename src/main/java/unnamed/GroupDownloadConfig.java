/*
 * Message type carrying a group's download configuration: priority, size limit, flags, names,
 * content title and text, URL, cookie, start and end conditions, a notification list, concurrency,
 * timeout, retries and a file id. The default instance is registered with Codec at class load, and
 * a returns by number a flag byte, message info, new instances, a builder, the default or the
 * shared parser.
 */
package unnamed;

public final class GroupDownloadConfig extends Codec implements MessageLiteOrBuilder {
	public static final GroupDownloadConfig DEFAULT_INSTANCE;
	private static volatile Parser PARSER;
	public int priority;
	public int sizeLimit;
	public int flags;
	public String groupName;
	public String accountName;
	public String contentTitle;
	public String contentText;
	public String downloadUrl;
	public String cookie;
	public ListOfGroups startCondition;
	public ListOfGroups endCondition;
	public ProtoList notification;
	public int maxConcurrency;
	public int timeoutSeconds;
	public int retryCount;
	/**
	 * Set by its initializer while the constructor sets the other strings; both run before the
	 * default instance is registered.
	 */
	public String fileId = "";
	static {
		final GroupDownloadConfig defaultInstance;
		Codec.registerDefaultInstance(GroupDownloadConfig.class, defaultInstance = new GroupDownloadConfig());
		DEFAULT_INSTANCE = defaultInstance;
	}

	private GroupDownloadConfig() {
		this.groupName = "";
		this.accountName = "";
		this.contentTitle = "";
		this.contentText = "";
		// The notification list starts as the shared ProtoArrayList.EMPTY.
		this.notification = ProtoArrayList.EMPTY;
		this.downloadUrl = "";
		this.cookie = "";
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
				// The entry list names DownloadNotification as a nested message class and
				// PlatformTypeValidator, NetworkTypeValidator and SessionStateValidator as
				// validators.
				return Codec.newMessageInfo(GroupDownloadConfig.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", "", "", "", DownloadNotification.class, "", "", PlatformTypeValidator.INSTANCE, "", "", NetworkTypeValidator.INSTANCE, "", SessionStateValidator.INSTANCE, "", "" });
			}
			case 3: {
				return new GroupDownloadConfig();
			}
			case 4: {
				return new MessageBuilder(GroupDownloadConfig.DEFAULT_INSTANCE);
			}
			case 5: {
				return GroupDownloadConfig.DEFAULT_INSTANCE;
			}
			case 6: {
				Parser parser;
				if ((parser = GroupDownloadConfig.PARSER) == null) {
					synchronized (GroupDownloadConfig.class) {
						if ((parser = GroupDownloadConfig.PARSER) == null) {
							parser = (GroupDownloadConfig.PARSER = new DefaultParser(GroupDownloadConfig.DEFAULT_INSTANCE));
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
