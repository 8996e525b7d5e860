/*
 * Value type holding an optional name and photo URI, with equals, hashCode and toString all based
 * on both fields.
 */
package unnamed;

import java.util.Optional;

public final class CallInfoOverride {
	public Optional name;
	public Optional photoUri;
	
	/**
	 * This constructor leaves both fields null, and equals and hashCode call methods on them, so
	 * both must be set before those are used.
	 */
	public CallInfoOverride() {
		
	}
	
    public CallInfoOverride(Optional name1, Optional photoUri1) {
        this.name = name1;
        this.photoUri = photoUri1;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof CallInfoOverride) {
            CallInfoOverride actionRegistry = (CallInfoOverride) other;
            if ((this.name).equals(actionRegistry.name) && (this.photoUri)
                    .equals(actionRegistry.photoUri)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 0xf4243 equals 1000003: the name hash is XORed with 1000003, multiplied by 1000003 with
        // int overflow, and XORed with the photoUri hash.
        return (((this.name).hashCode() ^ 0xf4243) * 1000003)
                ^ ((this.photoUri).hashCode());
    }

    @Override
    public final String toString() {
        String name = String.valueOf(this.name);
        String photoUri = String.valueOf(this.photoUri);
        // 34 is the length of the fixed text: 22 for "CallInfoOverride{name=", 11 for ",
        // photoUri=" and 1 for "}", so the buffer needs no growth.
        return new StringBuilder(34 + name.length() + photoUri.length()).append("CallInfoOverride{name=").
                append(name)
                .append(", photoUri=").append(photoUri).append("}").toString();
    }
	
}
