/*
 * A stateless signing spec whose clone is a shallow Object.clone copy; if cloning fails, it logs
 * and returns null.
 */
package education.leisure.politics.science;

public class SignRecord
implements lib.core.crypto.spec.SignSpec {

	public SignRecord() {
	}

	public Object clone() {
		SignRecord result = null;
		try {
			result = (SignRecord) super.clone();
		} catch (CloneNotSupportedException e) {
			lib.core.logging.LogManager.getInstance().getLoggerFactory()
			.getLogger(this.getClass().getName()).error(e.toString());
		}
		return result;
	}

}
