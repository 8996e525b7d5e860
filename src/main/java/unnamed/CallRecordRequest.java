/*
 * Message type holding a call record: strings, integers, a repeated payload list and a Timestamp
 * field. Codec reaches it through the dispatch method a, which returns, per code, a constant byte,
 * a message-info record, a new instance, a builder, the shared default or a lazily made parser.
 */
package unnamed;

public final class CallRecordRequest extends Codec implements MessageLiteOrBuilder
{


	public int eventType;
	public int timestamp;
	public String appVersion;
	public ProtoList payload;
	public String locale;
	public String sessionId;
	public int eventCount;
	public Timestamp businessInfo;
	public String deviceId;
	public String phoneNumber;
	public String callId;

	public static final CallRecordRequest DEFAULT_INSTANCE = new CallRecordRequest();

	private static volatile Parser PARSER;

	private CallRecordRequest()
	{
		// Strings start empty rather than null, so an untouched instance reads as all-empty text;
		// the int fields stay 0 and businessInfo stays null.
		callId = (phoneNumber = (deviceId = ""));
		// Starts as the shared ProtoArrayList.EMPTY list instead of a fresh list for each
		// instance.
		payload = ProtoArrayList.EMPTY;
		locale = (appVersion = (sessionId = ""));
	}

	@Override
	protected final Object a(int method, Object arg)
	{
		switch (method - 1)
		{

			case 0:
				return (byte)1;
			case 1:
			default:
				return null;
			case 2:
				return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{ "",  "",  "",  "",  "",  "",  "",  "",  "",  "",  ""});
			case 3:
				return new CallRecordRequest();
			case 4:
				return new MessageBuilder(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				// Read the volatile field once; only when it is null is the class locked and the
				// field checked again, so concurrent first calls still end up sharing one parser.
				Parser parser = PARSER;
				if (parser == null)
				{
					Class lock = CallRecordRequest.class;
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

	static { Codec.registerDefaultInstance(CallRecordRequest.class, DEFAULT_INSTANCE); }
}
