// Stand-in for the outside library lib.core, which no registry serves.
package lib.core.util;

import java.util.Arrays;

public class ByteArrays {

	/** A copy of the len bytes of buf at off; ByteArrayException when they are not all in buf. */
	public static byte[] slice(byte[] buf, int off, int len) throws ByteArrayException {
		if (off < 0 || len < 0 || off > buf.length - len) {
			throw new ByteArrayException(len + " bytes at " + off + " are not in " + buf.length);
		}
		return Arrays.copyOfRange(buf, off, off + len);
	}
}
