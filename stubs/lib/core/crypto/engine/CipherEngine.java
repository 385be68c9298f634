// Stand-in for the outside library lib.core, which no registry serves.
package lib.core.crypto.engine;

import lib.core.crypto.param.value.ParamValue;

public class CipherEngine implements Engine {

	private final ParamValue value;

	public CipherEngine() {
		this(null);
	}

	public CipherEngine(ParamValue value) {
		this.value = value;
	}
}
