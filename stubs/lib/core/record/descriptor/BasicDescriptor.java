// Stand-in for the outside library lib.core, which no registry serves.
package lib.core.record.descriptor;

import lib.core.crypto.engine.Engine;

public class BasicDescriptor implements Descriptor {

	private final Engine header;
	private final Engine body;
	private final String label;

	public BasicDescriptor(Engine header, Engine body, String label) {
		this.header = header;
		this.body = body;
		this.label = label;
	}
}
