/*
 * Singleton store of one template per spec kind: hash, key, param, cipher, MAC and signature. Each
 * getter returns a clone of the template given to the matching setter, or a fresh default object
 * when none was set.
 */
package education.leisure.politics.science;

import lib.core.crypto.spec.HashSpec;
import lib.core.crypto.spec.KeySpec;
import lib.core.crypto.spec.MacSpec;

public class SpecRegistry
implements lib.core.crypto.spec.SpecFactory {

	private HashRecord hashSpec;
	private KeyRecord keySpec;
	private ParamRecord paramSpec;
	private SizedRecord cipherSpec;
	private MacRecord macSpec;
	private SignRecord signSpec;

	public HashSpec getHashSpec() {
		if (hashSpec != null) {
			return (HashRecord) hashSpec.clone();
		}
		return new HashRecord();
	}

	/**
	 * Setters store the reference without copying, so later changes to the passed object show up
	 * in every later clone.
	 */
	public void setHashSpec(HashRecord hashSpec) {
		this.hashSpec = hashSpec;
	}

	public KeySpec getKeySpec() {
		if (keySpec != null) {
			return (KeyRecord) keySpec.clone();
		}
		return new KeyRecord();
	}

	public void setKeySpec(KeyRecord keySpec) {
		this.keySpec = keySpec;
	}

	public lib.core.crypto.spec.ParamSpec getParamSpec() {
		if (paramSpec != null) {
			return (ParamRecord) paramSpec.clone();
		}
		return new ParamRecord();
	}

	public void setParamSpec(ParamRecord paramSpec) {
		this.paramSpec = paramSpec;
	}

	public lib.core.crypto.spec.CipherSpec getCipherSpec() {
		if (cipherSpec != null) {
			return (SizedRecord) cipherSpec.clone();
		}
		return new SizedRecord();
	}

	public void setCipherSpec(SizedRecord cipherSpec) {
		this.cipherSpec = cipherSpec;
	}

	public MacSpec getMacSpec() {
		if (macSpec != null) {
			return (MacRecord) macSpec.clone();
		}
		return new MacRecord();
	}

	public void setMacSpec(MacRecord macSpec) {
		this.macSpec = macSpec;
	}

	public lib.core.crypto.spec.SignSpec getSignSpec() {
		if (signSpec != null) {
			return (SignRecord) signSpec.clone();
		}
		return new SignRecord();
	}

	public void setSignSpec(SignRecord signSpec) {
		this.signSpec = signSpec;
	}

	/**
	 * Created once at class initialization; getInstance always returns this same object.
	 */
	private static SpecRegistry INSTANCE = new SpecRegistry();

	public static SpecRegistry getInstance() {
		return INSTANCE;
	}

}
