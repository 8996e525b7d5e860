/*
 * Defines a message with a bit field, a long timestamp, a list of long server ids and a list tied
 * to ConfigMessage in its info array. As in ConfigMessage, a default instance is registered at
 * class load, and the dispatch method a supplies instances, builders, info and a lazily shared
 * parser.
 */
package unnamed;

public final class StatusMessage extends Codec implements MessageLiteOrBuilder {
	public int bitField;

	public long timestamp;

	public LongList serverIds;

	/** list of ConfigMessage entries */
	public ProtoList data;

	private StatusMessage() {
		// Both lists start as shared empty lists rather than null.
		serverIds = LongArrayList.b;
		data = ProtoArrayList.EMPTY;
	}

	public static final StatusMessage DEFAULT_INSTANCE;
	static {
		DEFAULT_INSTANCE = new StatusMessage();
		Codec.registerDefaultInstance(StatusMessage.class, DEFAULT_INSTANCE);
	}

	@Override
	protected final Object a(int method, Object arg0) {
		switch (method - 1) {
		case 3:
			// new mutable instance
			return new StatusMessage();
		case 4:
			// new builder
			return new MessageBuilder(DEFAULT_INSTANCE);
		case 2:
			{
				// message info
				Object[] objects =
						new Object[] {
							"",
							"",
							ConfigMessage.class,
							"",
							"",
						};
				String info = "";
				return Codec.newMessageInfo(
						DEFAULT_INSTANCE, info, objects);
			}
		case 5:
			// default instance
			return DEFAULT_INSTANCE;
		case 6:
			{
				// lazily created parser
				Parser localParser = DefaultParser;
				if (localParser == null) {
					synchronized (StatusMessage.class) {
						localParser = DefaultParser;
						// The volatile field and this second check let only the first thread under
						// the lock create and publish the parser.
						if (localParser == null) {
							localParser = new DefaultParser(DEFAULT_INSTANCE);
							DefaultParser = localParser;
						}
					}
				}
				return localParser;
			}
		case 0:
			// memoized "is initialized" flag
			return (byte) 1;
		case 1:
			return null;
		}
		return null;
	}

	private static volatile Parser DefaultParser;
}
