/*
 * Shared singleton that hands out records: copyRecord returns a clone of the record stored by
 * setRecord, or a new empty RecordBlock when none is stored.
 */
package education.leisure.politics.business;

public class RecordFactory implements lib.core.record.model.RecordProvider  {

	private RecordBlock record;

	private static RecordFactory INSTANCE = new RecordFactory();

	public static RecordFactory getInstance() {
		return INSTANCE;
	}

	public lib.core.record.model.Record copyRecord() {
		if (record != null) {
			return (RecordBlock) record.clone();
		}
		return new RecordBlock();
	}

	public void setRecord(RecordBlock value) {
		this.record = value;
	}

}
