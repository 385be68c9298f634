/*
 * Holds a header spec, a body spec, a label and a run of trailing raw bytes, and moves them
 * between the object and byte arrays. encode reads the body, then the header, then length raw
 * bytes from a buffer, advancing by what each part reports. writeTo writes the same parts in the
 * same order, so bytes written by one can be read back by the other. getSize adds the parts up so
 * toByteArray can size its buffer, and clone gives RecordFactory separate copies.
 */
package education.leisure.politics.business;

import lib.core.content.spec.ContentSpec;
import lib.core.crypto.spec.EngineSpec;
import lib.core.record.descriptor.Descriptor;

import java.io.Serializable;

public class RecordBlock
implements lib.core.record.model.Record, Serializable{

	private EngineSpec header;
	private ContentSpec body;
	private String label;
	/**
	 * Count of raw bytes that encode takes after body and header, also added by getSize; set it
	 * with setLength before encode, since the default 0 captures nothing.
	 */
	private int length = 0;
	/**
	 * Raw bytes captured by the latest encode and copied out by writeTo; empty until encode runs,
	 * so writeTo then adds no trailing bytes.
	 */
	private byte[] data = new byte[0];

	public RecordBlock() {
		this.setHeader(null);
		this.setBody(null);
		this.setLabel(null);
	}

	public RecordBlock(EngineSpec header, ContentSpec body, String label) {
		this.setHeader(header);
		this.setBody(body);
		this.setLabel(label);
	}

	public EngineSpec getHeader() {
		return header;
	}

	public void setHeader(EngineSpec header) {
		this.header = header;
	}

	public ContentSpec getBody() {
		return body;
	}

	public void setBody(ContentSpec body) {
		this.body = body;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setLength(int length) {
		this.length = length;
	}

	/**
	 * Sums body size, header size and length: body 10, header 4 and length 6 give 20, and an unset
	 * spec counts as 0.
	 */
	public int getSize() {
		int size = 0;
		if (this.getBody() != null) {
			size += this.getBody().getSize();
		}
		if (this.getHeader() != null) {
			// A ClassCastException from the header is dropped here, so the header then adds 0 to
			// the total.
			try {
				size += this.getHeader()
				.getSize();
			} catch (ClassCastException e) {
			}
		}
		size += length;
		return size;
	}

	/**
	 * Needs both header and body set; a CryptoException from either createEngine passes to the
	 * caller.
	 */
	public Descriptor toDescriptor() throws lib.core.crypto.CryptoException {
		return new lib.core.record.descriptor.BasicDescriptor(
				this.getHeader().createEngine(),
				this.getBody().createEngine(),
				this.getLabel());
	}

	public int encode(byte[] bbuf, int boff) throws lib.core.serial.SerializationException {
		int bpos = 0;
		if (this.getBody() != null) {
			bpos += this.getBody().encode(
					bbuf, boff + bpos);
		}
		if (this.getHeader() != null) {
			try {
				bpos += this.getHeader()
				.encode(bbuf, boff + bpos);
			} catch (ClassCastException e) {
			}
		}
		// the remaining length bytes are kept as raw data
		try {
			// The slice starts right after the bytes the body and header consumed; a slice failure
			// becomes a SerializationException carrying the slice error text.
			data = lib.core.util.ByteArrays.slice(bbuf, boff+bpos, length);
		} catch (lib.core.util.ByteArrayException e) {
			throw new lib.core.serial.SerializationException(errorMessages[0] + e.toString());
		}
		bpos += length;
		return bpos;
	}

	public int encode(byte[] bbuf) throws lib.core.serial.SerializationException {
		return this.encode(bbuf, 0);
	}

	public int writeTo(byte[] bbuf, int boff) throws lib.core.serial.SerializationException {
		int bpos = 0;
		if (this.getBody() != null) {
			bpos += this.getBody().writeTo(
					bbuf, boff + bpos);
		}
		if (this.getHeader() != null) {
			try {
				bpos += this.getHeader()
				.writeTo(bbuf, boff + bpos);
			} catch (ClassCastException e) {
			}
		}
		try {
			System.arraycopy(data, 0, bbuf, boff+bpos, data.length);
		} catch (Exception e) {
			throw new lib.core.serial.SerializationException(errorMessages[1] + e.toString());
		}
		bpos += data.length;
		return bpos;
	}

	public int writeTo(byte[] bbuf) throws lib.core.serial.SerializationException {
		return this.writeTo(bbuf, 0);
	}

	/**
	 * Allocates getSize bytes and trims to what writeTo wrote: with body 10, header 4 and length 6
	 * but encode never run, data is empty, writeTo returns 14 and a 14-byte copy is returned.
	 */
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
				System.arraycopy(_recbuf, 0,
						_buf, 0, _length);
				_recbuf = _buf;
			}
		}
		return _recbuf;
	}

	/**
	 * Header and body are replaced by their own clones, while super.clone leaves the data array
	 * reference shared with the original.
	 */
	public Object clone() {
		RecordBlock result = null;
		try {
			result = (RecordBlock) super.clone();
			if (this.getLabel() != null) {
				result.setLabel(new String(this.getLabel()));
			}
			if (this.getHeader() != null) {
				result.setHeader((EngineSpec)this.getHeader().clone());
			}
			if (this.getBody() != null) {
				result.setBody((ContentSpec)this.getBody().clone());
			}
		} catch (CloneNotSupportedException e) {
			lib.core.logging.LogManager.getInstance().getLoggerFactory()
			.getLogger(this.getClass().getName()).error(errorMessages[2]);
		}
		return result;
	}

	private static String[] errorMessages = new String[] {
		"".intern(),
		"".intern(),
		"".intern(),
	};

}
