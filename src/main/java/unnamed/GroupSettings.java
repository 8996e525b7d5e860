/*
 * Message type with three ints, priority, size limit and flags; its default instance registers at
 * class load, and a returns by number a flag, message info, new instances, a builder, the default
 * or a lazily built parser.
 */
package unnamed;

public final class GroupSettings extends Codec implements MessageLiteOrBuilder {
	public static final GroupSettings DEFAULT_INSTANCE;
	private static volatile Parser PARSER;
	public int priority;
	public int sizeLimit;
	public int flags;
	static {
		final GroupSettings defaultInstance;
		Codec.registerDefaultInstance(GroupSettings.class, defaultInstance = new GroupSettings());
		DEFAULT_INSTANCE = defaultInstance;
	}

	private GroupSettings() {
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
				// The entry list carries GroupPriorityValidator and DownloadActionValidator.
				return Codec.newMessageInfo(GroupSettings.DEFAULT_INSTANCE, "", new Object[] { "", "", GroupPriorityValidator.INSTANCE, "", DownloadActionValidator.INSTANCE });
			}
			case 3: {
				return new GroupSettings();
			}
			case 4: {
				return new MessageBuilder(GroupSettings.DEFAULT_INSTANCE);
			}
			case 5: {
				return GroupSettings.DEFAULT_INSTANCE;
			}
			case 6: {
				Parser parser;
				// Volatile read first; the lock is taken only while PARSER is still null.
				if ((parser = GroupSettings.PARSER) == null) {
					synchronized (GroupSettings.class) {
						if ((parser = GroupSettings.PARSER) == null) {
							parser = (GroupSettings.PARSER = new DefaultParser(GroupSettings.DEFAULT_INSTANCE));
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
