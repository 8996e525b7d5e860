/*
 * Message type keying a file group by name, with a private bit field; the default instance
 * registers with Codec at load, and a serves message info, instances, a builder and the shared
 * parser by number.
 */
package unnamed;

public final class FileGroupKey extends Codec implements MessageLiteOrBuilder {
	public static final FileGroupKey DEFAULT_INSTANCE;
	private static volatile Parser PARSER;
	private int bitField0;
	public String groupName;
	static {
		final FileGroupKey defaultInstance;
		Codec.registerDefaultInstance(FileGroupKey.class, defaultInstance = new FileGroupKey());
		DEFAULT_INSTANCE = defaultInstance;
	}

	/**
	 * groupName starts empty, not null.
	 */
	private FileGroupKey() {
		this.groupName = "";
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
				// Two entries and no validators.
				return Codec.newMessageInfo(FileGroupKey.DEFAULT_INSTANCE, "", new Object[] { "", "" });
			}
			case 3: {
				return new FileGroupKey();
			}
			case 4: {
				return new MessageBuilder(FileGroupKey.DEFAULT_INSTANCE);
			}
			case 5: {
				return FileGroupKey.DEFAULT_INSTANCE;
			}
			case 6: {
				Parser parser;
				// Double-checked so all threads share one DefaultParser built from the default
				// instance.
				if ((parser = FileGroupKey.PARSER) == null) {
					synchronized (FileGroupKey.class) {
						if ((parser = FileGroupKey.PARSER) == null) {
							parser = (FileGroupKey.PARSER = new DefaultParser(FileGroupKey.DEFAULT_INSTANCE));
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
