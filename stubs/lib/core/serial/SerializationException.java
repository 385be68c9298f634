// Stand-in for the outside library lib.core, which no registry serves.
package lib.core.serial;

public class SerializationException extends Exception {

	public SerializationException(String message) {
		super(message);
	}
}
