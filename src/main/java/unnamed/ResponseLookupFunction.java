/*
 * Function that maps a MotoOlsonImpl to its isOnCli result for the index fixed at construction.
 */
package unnamed;

import java.util.function.Function;

final class ResponseLookupFunction implements Function
{
	private final int index;
	
	public ResponseLookupFunction(final int index) {
		this.index = index;
	}
	
	@Override
	public final Object apply(final Object o) {
		return ((MotoOlsonImpl)o).isOnCli(this.index);
	}
}
