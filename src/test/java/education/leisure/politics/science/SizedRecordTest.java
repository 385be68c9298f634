/*
 * Tests SizedRecord with and without a wrapped BytesSpec: engine creation and its failures, size
 * and byte round trips, equality and cloning. It also tests the SpecRegistry singleton, which
 * gives default specs until others are set and then hands out copies of them.
 */
package education.leisure.politics.science;

import static org.junit.Assert.*;

import lib.core.crypto.CryptoException;
import lib.core.crypto.engine.CipherEngine;
import lib.core.crypto.param.value.ParamValue;
import org.junit.Test;

public class SizedRecordTest {

	@Test
	public void createEngineWithAndWithoutWrappedSpec() throws Exception {
		// Even with no wrapped spec, createEngine gives a CipherEngine.
		assertTrue(new SizedRecord().createEngine() instanceof CipherEngine);
		BytesSpec spec = new BytesSpec();
		spec.value = new ParamValue() {};
		assertTrue(new SizedRecord(spec).createEngine() instanceof CipherEngine);
	}

	@Test
	public void createEngineFailsWhenTheValueSpecFails() {
		BytesSpec spec = new BytesSpec();
		// A null value makes createValue throw ValueException, which reaches the caller as
		// CryptoException.
		assertThrows(CryptoException.class, () -> new SizedRecord(spec).createEngine());
		spec.value = "no ParamValue";
		// A value that is not a ParamValue also ends as CryptoException.
		assertThrows(CryptoException.class, () -> new SizedRecord(spec).createEngine());
	}

	@Test
	public void wrappedSpecAndRawBytesRoundTrip() throws Exception {
		SizedRecord record = new SizedRecord(new BytesSpec());
		record.setLength(1);
		// Size is the spec's 2 bytes plus the set length of 1.
		assertEquals(3, record.getSize());
		// Reading at offset 1 takes 1, 2 and 3 and skips the 9s.
		assertEquals(3, record.encode(new byte[] {9, 1, 2, 3, 9}, 1));
		byte[] out = new byte[4];
		assertEquals(3, record.writeTo(out, 1));
		// out[0] stays zero because writing starts at offset 1.
		assertArrayEquals(new byte[] {0, 1, 2, 3}, out);
	}

	@Test
	public void equalsAndCloneFollowTheWrappedSpec() throws Exception {
		BytesSpec spec = new BytesSpec();
		SizedRecord record = new SizedRecord(spec);
		// Equality follows the wrapped specs: two fresh BytesSpecs both hold two zero bytes.
		assertEquals(record, new SizedRecord(new BytesSpec()));
		assertEquals(new SizedRecord(), new SizedRecord());
		SizedRecord copy = (SizedRecord) record.clone();
		assertNotSame(spec, copy.getWrapped());
		assertEquals(record, copy);
		// Changing the original spec's bytes leaves the clone's copy untouched, so the two records
		// stop being equal.
		spec.bytes[0] = 5;
		assertNotEquals(record, copy);
		// A record without a wrapped spec does not equal one with a spec.
		assertNotEquals(new SizedRecord(), record);
	}

	@Test
	public void registryGivesDefaultsThenCopiesOfWhatWasSet() {
		SpecRegistry registry = SpecRegistry.getInstance();
		assertTrue(registry.getHashSpec() instanceof HashRecord);
		assertTrue(registry.getKeySpec() instanceof KeyRecord);
		assertTrue(registry.getParamSpec() instanceof ParamRecord);
		assertTrue(registry.getCipherSpec() instanceof SizedRecord);
		assertTrue(registry.getMacSpec() instanceof MacRecord);
		assertTrue(registry.getSignSpec() instanceof SignRecord);
		HashRecord hash = new HashRecord();
		KeyRecord key = new KeyRecord();
		ParamRecord param = new ParamRecord();
		SizedRecord cipher = new SizedRecord(new BytesSpec());
		MacRecord mac = new MacRecord();
		SignRecord sign = new SignRecord();
		registry.setHashSpec(hash);
		registry.setKeySpec(key);
		registry.setParamSpec(param);
		registry.setCipherSpec(cipher);
		registry.setMacSpec(mac);
		registry.setSignSpec(sign);
		try {
			assertCopy(hash, registry.getHashSpec());
			assertCopy(key, registry.getKeySpec());
			assertCopy(param, registry.getParamSpec());
			assertCopy(cipher, registry.getCipherSpec());
			assertCopy(mac, registry.getMacSpec());
			assertCopy(sign, registry.getSignSpec());
		} finally {
			registry.setHashSpec(null);
			registry.setKeySpec(null);
			registry.setParamSpec(null);
			registry.setCipherSpec(null);
			registry.setMacSpec(null);
			registry.setSignSpec(null);
		}
	}

	/**
	 * Checks that a getter returned a copy: a different object of the very same class as the one
	 * set.
	 */
	private static void assertCopy(Object set, Object got) {
		assertNotSame(set, got);
		assertSame(set.getClass(), got.getClass());
	}
}
