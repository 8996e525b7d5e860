/*
 * Message type with no fields whose default instance registers with Codec at class load; a returns
 * by number a flag byte, message info, new instances, a builder, the default or a shared parser.
 */
package unnamed;

public final class GroupCountRequest extends Codec implements MessageLiteOrBuilder {
	public static final GroupCountRequest DEFAULT_INSTANCE;
	private static volatile Parser PARSER;
	static {
		final GroupCountRequest defaultInstance;
		Codec.registerDefaultInstance(GroupCountRequest.class, defaultInstance = new GroupCountRequest());
		DEFAULT_INSTANCE = defaultInstance;
	}

	private GroupCountRequest() {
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
				// The entry array is null because there are no fields to describe.
				return Codec.newMessageInfo(GroupCountRequest.DEFAULT_INSTANCE, "", null);
			}
			case 3: {
				return new GroupCountRequest();
			}
			case 4: {
				return new MessageBuilder(GroupCountRequest.DEFAULT_INSTANCE);
			}
			case 5: {
				return GroupCountRequest.DEFAULT_INSTANCE;
			}
			case 6: {
				Parser parser;
				// Created at most once; later calls read the volatile field without locking.
				if ((parser = GroupCountRequest.PARSER) == null) {
					synchronized (GroupCountRequest.class) {
						if ((parser = GroupCountRequest.PARSER) == null) {
							parser = (GroupCountRequest.PARSER = new DefaultParser(GroupCountRequest.DEFAULT_INSTANCE));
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
