/*
 * Shared stateless function that ignores its input and always returns Boolean true.
 */
package unnamed;

final class TrueResultMapper implements Function
{
	static final Function INSTANCE = new TrueResultMapper();
	
	private TrueResultMapper() {}
	
	@Override
	public final Object apply(Object input)
	{
		return Boolean.valueOf(true);
	}
}
