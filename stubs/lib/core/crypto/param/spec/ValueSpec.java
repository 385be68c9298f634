// Stand-in for the outside library lib.core, which no registry serves.
package lib.core.crypto.param.spec;

import lib.core.crypto.param.ValueException;
import lib.core.serial.SerializationException;

public interface ValueSpec extends Cloneable {

	Object createValue() throws ValueException;

	int getSize();

	int encode(byte[] bbuf, int boff) throws SerializationException;

	int writeTo(byte[] bbuf, int boff) throws SerializationException;

	Object clone();
}
