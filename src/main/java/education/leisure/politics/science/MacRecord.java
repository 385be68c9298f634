/*
 * A stateless MAC spec whose clone is a shallow Object.clone copy; a failure is logged and null is
 * returned.
 */
package education.leisure.politics.science;

public class MacRecord
implements lib.core.crypto.spec.MacSpec {

	public MacRecord() {
	}

	public Object clone() {
		MacRecord result = null;
		try {
			result = (MacRecord) super.clone();
		} catch (CloneNotSupportedException e) {
			lib.core.logging.LogManager.getInstance().getLoggerFactory()
			.getLogger(this.getClass().getName()).error(e.toString());
		}
		return result;
	}

}
