/*
 * Tests that Queue gives items back first in, first out and throws EmptyQueueException when empty.
 * It also tests that ChainedException keeps its cause and prints the cause's trace after its own.
 */
package org.jaltavo;

import static org.junit.Assert.*;

import java.io.PrintWriter;
import java.io.StringWriter;
import org.junit.Test;

public class QueueTest
{
    @Test
    public void itemsComeOutInOrderThenEmptyQueueException() throws EmptyQueueException
        {
        Queue queue = new Queue();
        queue.add("a");
        queue.add("b");
        assertEquals(2, queue.size());
        assertEquals("a", queue.remove());
        assertEquals(1, queue.size());
        assertEquals("b", queue.remove());
        assertThrows(EmptyQueueException.class, () -> queue.remove());
        }

    @Test
    public void chainedExceptionKeepsAndPrintsItsCause()
        {
        // The cause prints a fixed marker, so the test can find where its trace lands in the
        // output.
        Exception cause = new Exception("inner")
            {
            public void printStackTrace(PrintWriter writer)
                {
                writer.print("CAUSE TRACE");
                }
            };
        ChainedException chained = new ChainedException("outer", cause);
        assertSame(cause, chained.getCause());
        StringWriter out = new StringWriter();
        chained.printStackTrace(new PrintWriter(out));
        // The output starts with the exception's class name and message and ends with the cause's
        // marker.
        assertTrue(out.toString().startsWith(ChainedException.class.getName() + ": outer"));
        assertTrue(out.toString().endsWith("CAUSE TRACE"));
        }
    }
