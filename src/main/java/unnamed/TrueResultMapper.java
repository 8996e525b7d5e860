package unnamed;

final class TrueResultMapper implements rvx
{
	static final rvx INSTANCE = new TrueResultMapper();
	
	private TrueResultMapper() {}
	
	@Override
	public final Object a(Object input)
	{
		return Boolean.valueOf(true);
	}
}
