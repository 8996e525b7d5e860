/*
 * Unchecked exception that carries only a fixed serialization version id.
 */
package unnamed;

public final class DecodeException extends RuntimeException {
	static final long serialVersionUID = -4086729973971783390L;
}
