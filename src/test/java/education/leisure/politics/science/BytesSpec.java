/*
 * getSize is the length of bytes, two by default. encode replaces bytes with that many bytes from
 * bbuf, and writeTo copies them back out. createValue throws ValueException until a test sets
 * value. equals compares bytes only.
 */
package education.leisure.politics.science;

import java.util.Arrays;

import lib.core.crypto.param.ValueException;
import lib.core.crypto.param.spec.ValueSpec;

/** A value spec as a caller hands one in: two bytes, and the value it was given. */
public class BytesSpec implements ValueSpec {

	public byte[] bytes = new byte[2];
	public Object value;

	public Object createValue() throws ValueException {
		if (value == null) {
			throw new ValueException();
		}
		return value;
	}

	public int getSize() {
		return bytes.length;
	}

	public int encode(byte[] bbuf, int boff) {
		// Arrays.copyOfRange pads with zeros when the range runs past the end of bbuf, so a short
		// tail is not rejected here.
		bytes = Arrays.copyOfRange(bbuf, boff, boff + bytes.length);
		return bytes.length;
	}

	public int writeTo(byte[] bbuf, int boff) {
		System.arraycopy(bytes, 0, bbuf, boff, bytes.length);
		return bytes.length;
	}

	public boolean equals(Object o) {
		return o instanceof BytesSpec && Arrays.equals(bytes, ((BytesSpec) o).bytes);
	}

	public Object clone() {
		try {
			BytesSpec copy = (BytesSpec) super.clone();
			// The array is copied so that changing the original's bytes later does not change the
			// copy; SizedRecordTest relies on this.
			copy.bytes = bytes.clone();
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}
}
