/*
 * Message type with a long priority and int flags, network info, importance and visibility; it
 * registers its default instance at load, and a returns by number a flag, message info, new
 * instances, a builder, the default or a shared parser.
 */
package unnamed;

public final class NetworkInfo2 extends Codec implements MessageLiteOrBuilder {
	public static final NetworkInfo2 DEFAULT_INSTANCE;
	private static volatile Parser PARSER;
	public long priority;
	public int flags;
	public int networkInfo;
	public int importance;
	public int visibility;
	static {
		final NetworkInfo2 defaultInstance;
		Codec.registerDefaultInstance(NetworkInfo2.class, defaultInstance = new NetworkInfo2());
		DEFAULT_INSTANCE = defaultInstance;
	}

	private NetworkInfo2() {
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
				// The entry list carries StorageValidator, PriorityValidator and
				// VisibilityValidator.
				return Codec.newMessageInfo(NetworkInfo2.DEFAULT_INSTANCE, "", new Object[] { "", "", StorageValidator.INSTANCE, "", PriorityValidator.INSTANCE, "", VisibilityValidator.INSTANCE, "" });
			}
			case 3: {
				return new NetworkInfo2();
			}
			case 4: {
				return new MessageBuilder(NetworkInfo2.DEFAULT_INSTANCE);
			}
			case 5: {
				return NetworkInfo2.DEFAULT_INSTANCE;
			}
			case 6: {
				Parser parser;
				// Double-checked locking keeps one parser for all threads.
				if ((parser = NetworkInfo2.PARSER) == null) {
					synchronized (NetworkInfo2.class) {
						if ((parser = NetworkInfo2.PARSER) == null) {
							parser = (NetworkInfo2.PARSER = new DefaultParser(NetworkInfo2.DEFAULT_INSTANCE));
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
