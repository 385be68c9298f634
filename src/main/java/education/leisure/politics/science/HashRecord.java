/*
 * A stateless hash spec whose clone is a shallow Object.clone copy; if cloning fails, it logs the
 * error and returns null.
 */
package education.leisure.politics.science;

public class HashRecord
implements lib.core.crypto.spec.HashSpec {

	public HashRecord() {
	}

	public Object clone() {
		HashRecord result = null;
		try {
			result = (HashRecord) super.clone();
		} catch (CloneNotSupportedException e) {
			lib.core.logging.LogManager.getInstance().getLoggerFactory()
			.getLogger(this.getClass().getName()).error(e.toString());
		}
		return result;
	}

}
