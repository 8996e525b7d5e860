/*
 * Message type for caller details: three strings, two ints, two flags and a DurationMessage. Its
 * dispatch method a serves Codec with the default instance, new instances, builders, a
 * message-info record and a shared parser created on first request.
 */
package unnamed;

public final class CallerInfoRequest extends Codec implements MessageLiteOrBuilder
{
	public String callerId;
	public String phoneNumber;
	public int count;
	public String displayName;
	public int status;
	public boolean verified;
	public DurationMessage metadata;
	public boolean spam;

	public static final CallerInfoRequest DEFAULT_INSTANCE = new CallerInfoRequest();

	private static volatile Parser PARSER;

	private CallerInfoRequest() {
		// Only the three string fields need setting; ints default to 0, booleans to false and
		// metadata to null.
		callerId = (phoneNumber = (displayName = ""));
	}

	@Override
	protected final Object a(int method, Object arg) {
		switch (method - 1)
		{
			case 0:
				return (byte)1;
			case 1:
			default:
				return null;
			case 2:
				return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{ "",  "",  "",  "",  "",  "",  "",  ""});
			case 3:
				return new CallerInfoRequest();
			case 4:
				return new MessageBuilder(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				// Double-checked creation: the unlocked read handles the common case, and the
				// locked re-check stops a second thread from replacing a parser already published.
				Parser parser = PARSER;
				if (parser == null)
				{
					Class lock = CallerInfoRequest.class;
					synchronized (lock) {
						parser = PARSER;
						if (parser == null)
						{
							parser = new DefaultParser(DEFAULT_INSTANCE);
							PARSER = parser;
						}
					}
				}
				return parser;
		}
	}

	static { Codec.registerDefaultInstance(CallerInfoRequest.class, DEFAULT_INSTANCE); }
}
