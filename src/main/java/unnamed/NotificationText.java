/*
 * Message type with a title, text and private bit field; its default instance registers with Codec
 * at class load, and a returns by number a flag, message info, new instances, a builder, the
 * default or a lazily built parser.
 */
package unnamed;

public final class NotificationText extends Codec implements MessageLiteOrBuilder {
	public static final NotificationText DEFAULT_INSTANCE;
	private static volatile Parser PARSER;
	private int bitField0;
	public String text;
	public String title;
	static {
		final NotificationText defaultInstance;
		Codec.registerDefaultInstance(NotificationText.class, defaultInstance = new NotificationText());
		DEFAULT_INSTANCE = defaultInstance;
	}

	/**
	 * Both strings start empty, not null.
	 */
	private NotificationText() {
		this.title = "";
		this.text = "";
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
				// Three entries and no validators.
				return Codec.newMessageInfo(NotificationText.DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
			}
			case 3: {
				return new NotificationText();
			}
			case 4: {
				return new MessageBuilder(NotificationText.DEFAULT_INSTANCE);
			}
			case 5: {
				return NotificationText.DEFAULT_INSTANCE;
			}
			case 6: {
				Parser parser;
				// Built once under the class lock, then read without locking.
				if ((parser = NotificationText.PARSER) == null) {
					synchronized (NotificationText.class) {
						if ((parser = NotificationText.PARSER) == null) {
							parser = (NotificationText.PARSER = new DefaultParser(NotificationText.DEFAULT_INSTANCE));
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
