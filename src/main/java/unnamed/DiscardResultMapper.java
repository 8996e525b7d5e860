package unnamed;

final class DiscardResultMapper implements rvx
{
	static final rvx INSTANCE = new DiscardResultMapper();
	
	private DiscardResultMapper() {}
	
	@Override
	public final Object a(Object input)
	{
		SuperpackDiff diff = (SuperpackDiff) input;
		return null;
	}
}
