/*
 * Tests a RecordBlock built from a header SizedRecord wrapping a BytesSpec, a plain body
 * SizedRecord and a label. It covers reading bytes, writing them back, short buffers, descriptor
 * creation, cloning and the shared RecordFactory. JUnit makes a new instance for each test, so
 * every test starts from fresh fields.
 */
package education.leisure.politics.business;

import static org.junit.Assert.*;

import education.leisure.politics.science.BytesSpec;
import education.leisure.politics.science.SizedRecord;
import lib.core.crypto.CryptoException;
import lib.core.crypto.param.value.ParamValue;
import lib.core.serial.SerializationException;
import org.junit.Test;

public class RecordBlockTest {

	private final BytesSpec spec = new BytesSpec();
	private final SizedRecord header = new SizedRecord(spec);
	private final SizedRecord body = new SizedRecord();
	private final RecordBlock block = new RecordBlock(header, body, "label");

	/**
	 * These lengths give sizes of 3 (two spec bytes plus 1), 2 and 3, so the block spans 8 bytes.
	 */
	public RecordBlockTest() {
		header.setLength(1);
		body.setLength(2);
		block.setLength(3);
	}

	@Test
	public void readsBodyHeaderAndRawBytesAndGivesThemBack() throws Exception {
		byte[] in = {1, 2, 3, 4, 5, 6, 7, 8, 9};
		// Reading at offset 1 of nine bytes takes the last eight, 2 to 9.
		assertEquals(8, block.encode(in, 1));
		assertEquals(8, block.getSize());
		assertArrayEquals(new byte[] {2, 3, 4, 5, 6, 7, 8, 9}, block.toByteArray());
		byte[] out = new byte[9];
		assertEquals(8, block.writeTo(out, 1));
		// Writing at offset 1 leaves out[0] at its initial zero.
		assertArrayEquals(new byte[] {0, 2, 3, 4, 5, 6, 7, 8, 9}, out);
	}

	@Test
	public void shortBufferGivesSerializationException() {
		// Seven bytes are one short of the block's eight.
		assertThrows(SerializationException.class, () -> block.encode(new byte[7]));
	}

	@Test
	public void toDescriptorCreatesBothEngines() throws Exception {
		// While spec.value is null, createValue throws ValueException, which reaches the caller as
		// CryptoException.
		assertThrows(CryptoException.class, () -> block.toDescriptor());
		spec.value = new ParamValue() {};
		assertNotNull(block.toDescriptor());
	}

	@Test
	public void cloneCopiesTheSpecs() {
		RecordBlock copy = (RecordBlock) block.clone();
		assertNotSame(header, copy.getHeader());
		assertEquals(header, copy.getHeader());
		assertNotSame(body, copy.getBody());
		assertEquals("label", copy.getLabel());
	}

	@Test
	public void factoryCopiesTheSetRecordElseGivesABlankOne() {
		RecordFactory factory = RecordFactory.getInstance();
		factory.setRecord(block);
		try {
			RecordBlock copy = (RecordBlock) factory.copyRecord();
			assertNotSame(block, copy);
			assertEquals("label", copy.getLabel());
		} finally {
			// The factory is a shared singleton, so the block is cleared here; otherwise later
			// tests would copy it.
			factory.setRecord(null);
		}
		// With no record set, copyRecord gives a blank block: null label and header, size 0.
		RecordBlock blank = (RecordBlock) factory.copyRecord();
		assertNull(blank.getLabel());
		assertNull(blank.getHeader());
		assertEquals(0, blank.getSize());
	}
}
