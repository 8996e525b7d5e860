/*
 * Field-less message type whose single default instance is created and registered with Codec when
 * the class loads; a maps n from 1 to 7 to a flag byte, null, message info, a new instance, a
 * builder, the default and the shared parser.
 */
package unnamed;

public final class GroupListRequest extends Codec implements MessageLiteOrBuilder {
	public static final GroupListRequest DEFAULT_INSTANCE;
	private static volatile Parser PARSER;
	static {
		final GroupListRequest defaultInstance;
		Codec.registerDefaultInstance(GroupListRequest.class, defaultInstance = new GroupListRequest());
		DEFAULT_INSTANCE = defaultInstance;
	}

	private GroupListRequest() {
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
				// Null entries, as the message has no fields.
				return Codec.newMessageInfo(GroupListRequest.DEFAULT_INSTANCE, "", null);
			}
			case 3: {
				return new GroupListRequest();
			}
			case 4: {
				return new MessageBuilder(GroupListRequest.DEFAULT_INSTANCE);
			}
			case 5: {
				return GroupListRequest.DEFAULT_INSTANCE;
			}
			case 6: {
				Parser parser;
				// The second check under the class lock keeps the parser a singleton.
				if ((parser = GroupListRequest.PARSER) == null) {
					synchronized (GroupListRequest.class) {
						if ((parser = GroupListRequest.PARSER) == null) {
							parser = (GroupListRequest.PARSER = new DefaultParser(GroupListRequest.DEFAULT_INSTANCE));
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
