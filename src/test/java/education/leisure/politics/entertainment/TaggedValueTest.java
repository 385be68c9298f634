/*
 * Tests that TaggedValue equality needs the same tag, value and type number, and that it reads and
 * returns as many bytes as its set length.
 */
package education.leisure.politics.entertainment;

import static org.junit.Assert.*;

import lib.core.serial.SerializationException;
import org.junit.Test;

public class TaggedValueTest {

	@Test
	public void equalsNeedsSameTagValueAndType() {
		TaggedValue value = new TaggedValue("tag", "value", 1);
		assertTrue(value.equals(new TaggedValue("tag", "value", 1)));
		assertFalse(value.equals(new TaggedValue("other", "value", 1)));
		assertFalse(value.equals(new TaggedValue("tag", "other", 1)));
		assertFalse(value.equals(new TaggedValue("tag", "value", 2)));
		assertFalse(value.equals("tag"));
	}

	@Test
	public void readsAndWritesBackItsLength() throws Exception {
		TaggedValue value = new TaggedValue("tag", "value", 1);
		value.setLength(3);
		// With length 3, reading at offset 1 takes 1, 2 and 3 and skips the 9s on either side.
		assertEquals(3, value.encode(new byte[] {9, 1, 2, 3, 9}, 1));
		assertArrayEquals(new byte[] {1, 2, 3}, value.toByteArray());
		// Two bytes are fewer than the length of 3.
		assertThrows(SerializationException.class, () -> value.encode(new byte[2]));
	}
}
