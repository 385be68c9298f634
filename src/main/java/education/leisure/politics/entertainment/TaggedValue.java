/*
 * Pairs a tag and value with an integer type, and separately carries an opaque byte payload.
 * encode copies length bytes from a buffer into the payload, writeTo copies the payload back out,
 * and toByteArray sizes its buffer from getLength, so setLength must be called before encode. Tag,
 * value and type never enter the byte form, and equals compares only those three, never the
 * payload.
 */
package education.leisure.politics.entertainment;

import lib.core.attribute.AttributeValue;
import lib.core.util.ByteArrays;

public class TaggedValue
implements AttributeValue {

	private String tag;
	private String value;
	private int type;
	private int length = 0;
	private byte[] encoded = new byte[0];

	public TaggedValue(String tag, String value, int type) {
		this.setTag(tag);
		this.setValue(value);
		this.setType(type);
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return tag;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}

	/**
	 * An object of another class compares unequal through the caught cast failure; this object's
	 * tag and value must be non-null.
	 */
	public boolean equals(Object obj) {
		TaggedValue avpair = null;
		try {
			avpair = (TaggedValue) obj;
			return(
					this.getTag().equals(avpair.getTag())
					&& this.getValue().equals(avpair.getValue())
					&& (this.getType() == avpair.getType())
			);
		} catch (ClassCastException e) {
		}
		return false;
	}

	public int getLength() {
		return length;
	}

	public void setLength(int length) {
		this.length = length;
	}

	public int encode(byte[] bbuf, int boff) throws lib.core.serial.SerializationException {
		int bpos = 0;
		// the next length bytes are kept as the raw value
		try {
			encoded = ByteArrays.slice(bbuf, boff+bpos, length);
		} catch (lib.core.util.ByteArrayException e) {
			throw new lib.core.serial.SerializationException(errorMessages[1] + e.toString());
		}
		bpos += length;
		return bpos;
	}

	public int encode(byte[] bbuf) throws lib.core.serial.SerializationException {
		return this.encode(bbuf, 0);
	}

	public int writeTo(byte[] bbuf, int boff) throws lib.core.serial.SerializationException {
		int bpos = 0;
		try {
			System.arraycopy(encoded, 0, bbuf, boff+bpos, encoded.length);
		} catch (Exception e) {
			throw new lib.core.serial.SerializationException(errorMessages[0] + e.toString());
		}
		bpos += encoded.length;
		return bpos;
	}

	public int writeTo(byte[] bbuf) throws lib.core.serial.SerializationException {
		return this.writeTo(bbuf, 0);
	}

	/**
	 * The buffer is length bytes but writeTo writes the payload's own length: if encode never ran,
	 * 0 bytes are written and an empty array results; if the payload is longer than length,
	 * arraycopy fails and SerializationException is thrown.
	 */
	public byte[] toByteArray() throws lib.core.serial.SerializationException {
		byte[] _recbuf = null;
		int _size = this.getLength();
		if (_size == 0) {
			_recbuf = new byte[0];
		} else {
			_recbuf = new byte[_size];
			int _length = this.writeTo(_recbuf, 0);
			if (_length < _recbuf.length) {
				byte[] _buf = new byte[_length];
				System.arraycopy(
						_recbuf, 0, _buf, 0, _length
				);
				_recbuf = _buf;
			}
		}
		return _recbuf;
	}

	private static String[] errorMessages = new String[] {
		"".intern(),
		"".intern(),
	};

}
