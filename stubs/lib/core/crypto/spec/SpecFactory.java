// Stand-in for the outside library lib.core, which no registry serves.
package lib.core.crypto.spec;

public interface SpecFactory {

	HashSpec getHashSpec();

	KeySpec getKeySpec();

	ParamSpec getParamSpec();

	CipherSpec getCipherSpec();

	MacSpec getMacSpec();

	SignSpec getSignSpec();
}
