package unnamed;

public final class CallerInfoRequest extends Codec implements MessageLiteOrBuilder
{
	public String ___callerId_;
	public String ___phoneNumber_;
	public int ___count_;
	public String ___displayName_;
	public int ___status_;
	public boolean ___verified_;
	public CallScreeningSubconfig ___metadata_;
	public boolean ___spam_;

	public static final CallerInfoRequest DEFAULT_INSTANCE = new CallerInfoRequest();

	private static volatile Parser PARSER;

	private CallerInfoRequest() {
		___callerId_ = (___phoneNumber_ = (___displayName_ = ""));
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
