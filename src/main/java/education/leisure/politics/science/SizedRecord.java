/*
 * A cipher spec made of an optional wrapped value spec followed by length raw bytes. createEngine
 * turns the wrapped spec into a CipherEngine. encode reads the wrapped part and then the raw bytes
 * from a buffer, and writeTo writes them in the same order, so the two mirror each other. getSize
 * feeds toByteArray, and clone gives SpecRegistry separate copies.
 */
package education.leisure.politics.science;

import lib.core.crypto.engine.Engine;

public class SizedRecord
implements lib.core.crypto.spec.CipherSpec {

	private lib.core.crypto.param.spec.ValueSpec wrapped = null;
	/**
	 * Raw byte count that encode reads after the wrapped spec and that getSize adds; set it with
	 * setLength before encode.
	 */
	private int length = 0;
	private byte[] encoded = new byte[0];

	public SizedRecord() {
		this(null);
	}

	public SizedRecord(lib.core.crypto.param.spec.ValueSpec spec) {
		setWrapped(spec);
	}

	public void setWrapped(lib.core.crypto.param.spec.ValueSpec _wrapped) {
		wrapped = _wrapped;
	}

	public lib.core.crypto.param.spec.ValueSpec getWrapped() {
		return wrapped;
	}

	/**
	 * With nothing wrapped a default CipherEngine is built; otherwise the wrapped spec's value
	 * must be a ParamValue, and both a ValueException and a failed cast become CryptoException.
	 */
	public Engine createEngine()
	throws lib.core.crypto.CryptoException {
		lib.core.crypto.engine.CipherEngine engine = null;
		if (this.getWrapped() == null) {
			engine = new lib.core.crypto.engine.CipherEngine();
		} else {
			try {
				engine = new lib.core.crypto.engine.CipherEngine(
						(lib.core.crypto.param.value.ParamValue) this.getWrapped()
						.createValue());
			} catch (lib.core.crypto.param.ValueException e) {
				throw new lib.core.crypto.CryptoException(errorMessages[1], e);
			} catch (ClassCastException e) {
				throw new lib.core.crypto.CryptoException(errorMessages[2], e);
			}
		}
		return engine;
	}

	public void setLength(int l) {
		this.length = l;
	}

	/**
	 * Example: length 16 with a wrapped spec of size 12 gives 28.
	 */
	public int getSize() {
		int size = length;
		if (this.getWrapped() != null) {
			size += this.getWrapped().getSize();
		}
		return size;
	}

	/**
	 * Only the wrapped specs are compared, so length and raw bytes play no part; two records with
	 * nothing wrapped are equal, and when this one wraps a spec the result comes from that spec's
	 * equals.
	 */
	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}
		try {
			SizedRecord that = (SizedRecord) o;
			return(
					(this.getWrapped() == null && that.getWrapped() == null)
					|| (this.getWrapped() != null
							&& this.getWrapped().equals(that.getWrapped()))
			);
		} catch (ClassCastException e) {
		}
		return false;
	}

	public int encode(byte[] bbuf, int boff) throws lib.core.serial.SerializationException {
		int bpos = 0;
		if (this.getWrapped() != null) {
			bpos += this.getWrapped().encode(
					bbuf, boff + bpos);
		}
		// the remaining length bytes are kept as raw data
		try {
			// The offset has moved past what the wrapped spec consumed; a slice failure becomes
			// SerializationException.
			encoded = lib.core.util.ByteArrays.slice(bbuf, boff+bpos, length);
		} catch (lib.core.util.ByteArrayException e) {
			throw new lib.core.serial.SerializationException(errorMessages[4] + e.toString());
		}
		bpos += length;
		return bpos;
	}

	public int encode(byte[] bbuf) throws lib.core.serial.SerializationException {
		return this.encode(bbuf, 0);
	}

	public int writeTo(byte[] bbuf, int boff) throws lib.core.serial.SerializationException {
		int bpos = 0;
		if (this.getWrapped() != null) {
			bpos += this.getWrapped().writeTo(
					bbuf, boff + bpos);
		}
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

	public byte[] toByteArray() throws lib.core.serial.SerializationException {
		byte[] _recbuf = null;
		int _size = this.getSize();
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

	/**
	 * The wrapped spec is replaced by its clone, while super.clone leaves the encoded array
	 * reference shared with the original.
	 */
	public Object clone() {
		SizedRecord result = null;
		try {
			result = (SizedRecord) super.clone();
			if (this.getWrapped() != null) {
				result.setWrapped(
						(lib.core.crypto.param.spec.ValueSpec) this.getWrapped().clone()
				);
			}
		} catch (CloneNotSupportedException e) {
			lib.core.logging.LogManager.getInstance().getLoggerFactory()
			.getLogger(this.getClass().getName()).error(errorMessages[3]);
		}
		return result;
	}

	private static String[] errorMessages = new String[] {
		"".intern(),
		"".intern(),
		"".intern(),
		"".intern(),
		"".intern(),
	};

}
