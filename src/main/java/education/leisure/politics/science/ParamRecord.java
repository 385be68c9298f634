/*
 * A stateless parameter spec whose clone is a shallow Object.clone copy; if cloning fails, it logs
 * and returns null.
 */
package education.leisure.politics.science;

public class ParamRecord
implements lib.core.crypto.spec.ParamSpec {

	public ParamRecord() {
	}

	public Object clone() {
		ParamRecord result = null;
		try {
			result = (ParamRecord) super.clone();
		} catch (CloneNotSupportedException e) {
			lib.core.logging.LogManager.getInstance().getLoggerFactory()
			.getLogger(this.getClass().getName()).error(e.toString());
		}
		return result;
	}

}
