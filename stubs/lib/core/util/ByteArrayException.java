// Stand-in for the outside library lib.core, which no registry serves.
package lib.core.util;

public class ByteArrayException extends Exception {

	public ByteArrayException(String message) {
		super(message);
	}
}
