/*
 * Mutable name and photo URI holder; the byte[] constructor ignores its argument and sets both to
 * empty.
 */
package unnamed;

import java.util.Optional;

public final class CallInfoOverrideBuilder {
	public Optional name;
	public Optional photoUri;
	
	public CallInfoOverrideBuilder() {
	}
	
	public CallInfoOverrideBuilder(byte[] unused) {
		this.name = Optional.empty();
		this.photoUri = Optional.empty();
	}

}
