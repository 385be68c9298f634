/*
 * Builds a record block from a header and a body SizedRecord, reads six bytes into it and prints
 * its size and bytes. It then stores the block in the shared RecordFactory and prints the copy it
 * returns. Next it prints the classes of two specs from the shared SpecRegistry. Last it passes a
 * TaggedValue through a Queue.
 */
import java.util.Arrays;

import education.leisure.politics.business.RecordBlock;
import education.leisure.politics.business.RecordFactory;
import education.leisure.politics.entertainment.TaggedValue;
import education.leisure.politics.science.SizedRecord;
import education.leisure.politics.science.SpecRegistry;
import org.jaltavo.Queue;

/** Reads a record from bytes, copies it, gets specs and queues a tagged value. */
public class Example {

	public static void main(String[] args) throws Exception {
		SizedRecord header = new SizedRecord();
		header.setLength(2);
		SizedRecord body = new SizedRecord();
		body.setLength(3);
		RecordBlock block = new RecordBlock(header, body, "greeting");
		block.setLength(1);

		// Six bytes fill the block exactly: 2 for the header, 3 for the body and 1 for the block.
		// RecordBlockTest shows a shorter buffer failing with SerializationException.
		byte[] bytes = {10, 20, 30, 40, 50, 60};
		System.out.println("read " + block.encode(bytes) + " bytes, size " + block.getSize());
		System.out.println("bytes back: " + Arrays.toString(block.toByteArray()));

		RecordFactory.getInstance().setRecord(block);
		// copyRecord gives a clone, not the stored block, so the next line prints false.
		RecordBlock copy = (RecordBlock) RecordFactory.getInstance().copyRecord();
		System.out.println("copy: " + copy.getLabel() + ", same object: " + (copy == block));

		SpecRegistry registry = SpecRegistry.getInstance();
		System.out.println("hash spec: " + registry.getHashSpec().getClass().getSimpleName());
		System.out.println("cipher spec: " + registry.getCipherSpec().getClass().getSimpleName());

		Queue queue = new Queue();
		queue.add(new TaggedValue("lang", "en", 1));
		// remove hands back items in the order they were added. With one add and one remove, size
		// is then 0.
		TaggedValue value = (TaggedValue) queue.remove();
		System.out.println("queued: " + value.getTag() + "=" + value.getValue() + ", left " + queue.size());
	}
}
