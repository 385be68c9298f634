// Stand-in for the outside library lib.core, which no registry serves.
package lib.core.content.spec;

import lib.core.crypto.CryptoException;
import lib.core.crypto.engine.Engine;
import lib.core.serial.SerializationException;

public interface ContentSpec {

	Engine createEngine() throws CryptoException;

	int getSize();

	int encode(byte[] bbuf, int boff) throws SerializationException;

	int writeTo(byte[] bbuf, int boff) throws SerializationException;

	Object clone();
}
