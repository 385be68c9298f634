/*
 * A stateless key spec whose clone is a shallow Object.clone copy; a failure is logged and null is
 * returned.
 */
package education.leisure.politics.science;

public class KeyRecord
implements lib.core.crypto.spec.KeySpec {

	public KeyRecord() {
	}

	public Object clone() {
		KeyRecord result = null;
		try {
			result = (KeyRecord) super.clone();
		} catch (CloneNotSupportedException e) {
			lib.core.logging.LogManager.getInstance().getLoggerFactory()
			.getLogger(this.getClass().getName()).error(e.toString());
		}
		return result;
	}

}
