// Stand-in for the outside library lib.core, which no registry serves.
package lib.core.crypto;

public class CryptoException extends Exception {

	public CryptoException(String message, Throwable cause) {
		super(message, cause);
	}
}
