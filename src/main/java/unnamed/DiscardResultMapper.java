/*
 * Shared stateless function that casts its input to SuperpackDiff and always returns null.
 */
package unnamed;

final class DiscardResultMapper implements Function
{
	static final Function INSTANCE = new DiscardResultMapper();
	
	private DiscardResultMapper() {}
	
	@Override
	public final Object apply(Object input)
	{
		SuperpackDiff diff = (SuperpackDiff) input;
		return null;
	}
}
