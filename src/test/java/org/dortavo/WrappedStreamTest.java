/*
 * Tests WrappedStream against a dynamic proxy that implements ObjectInput, ObjectOutput or both,
 * backed by a TwoWay handler. The handler records the object passed to writeObject and answers
 * readBoolean with whether one was recorded. It keeps written bytes in a buffer, serves reads from
 * it and records close. Any other call throws UnsupportedOperationException, so a test fails if
 * WrappedStream calls a method the handler does not answer.
 */
package org.dortavo;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import org.junit.Test;

public class WrappedStreamTest
{
    /** A two-way stream over a byte buffer, as a caller hands one in. */
    static class TwoWay implements InvocationHandler
        {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        Object owner;
        boolean closed;

        public Object invoke(Object proxy, Method method, Object[] args)
            {
            switch (method.getName())
                {
                case "readBoolean":
                    // readBoolean answers true while an owner is recorded and false once a test
                    // clears it.
                    return owner != null;
                case "writeObject":
                    owner = args[0];
                    return null;
                case "write":
                    bytes.writeBytes((byte[]) args[0]);
                    return null;
                case "read":
                    // Each read copies from the start of the buffer without consuming it. It
                    // returns the smaller of the buffered count and the target length.
                    byte[] all = bytes.toByteArray();
                    byte[] into = (byte[]) args[0];
                    int count = Math.min(all.length, into.length);
                    System.arraycopy(all, 0, into, 0, count);
                    return count;
                case "close":
                    closed = true;
                    return null;
                default:
                    throw new UnsupportedOperationException(method.getName());
                }
            }
        }

    /**
     * The proxy implements exactly the interfaces passed in, so a test can offer a one-way stream.
     */
    static Object stream(InvocationHandler handler, Class<?>... types)
        {
        return Proxy.newProxyInstance(WrappedStreamTest.class.getClassLoader(), types, handler);
        }

    @Test
    public void wrapsReadsWritesAndCloses() throws IOException
        {
        TwoWay twoWay = new TwoWay();
        WrappedStream wrapped = new WrappedStream();
        wrapped.writeObject(stream(twoWay, ObjectInput.class, ObjectOutput.class));
        assertTrue(wrapped.isOpen());
        // Wrapping hands the WrappedStream itself to the inner stream's writeObject.
        assertSame(wrapped, twoWay.owner);
        assertEquals(1, wrapped.available());
        wrapped.write(new byte[] {1, 2, 3});
        byte[] read = new byte[3];
        assertEquals(3, wrapped.read(read));
        assertArrayEquals(new byte[] {1, 2, 3}, read);
        wrapped.close();
        assertTrue(twoWay.closed);
        assertFalse(wrapped.isOpen());
        // After close, both read and write throw IOException.
        assertThrows(IOException.class, () -> wrapped.read(read));
        assertThrows(IOException.class, () -> wrapped.write(read));
        }

    @Test
    public void closesTheWrappedStreamWhoseNextBooleanIsFalse() throws IOException
        {
        TwoWay twoWay = new TwoWay();
        WrappedStream wrapped = new WrappedStream();
        wrapped.writeObject(stream(twoWay, ObjectInput.class, ObjectOutput.class));
        // With no owner recorded, readBoolean returns false; close must still close the inner
        // stream.
        twoWay.owner = null;
        wrapped.close();
        assertTrue(twoWay.closed);
        }

    @Test
    public void disposeClosesTheWrappedStream() throws IOException
        {
        TwoWay twoWay = new TwoWay();
        // This constructor takes a thread group and a run name; dispose must close the inner
        // stream as well.
        WrappedStream wrapped = new WrappedStream(Thread.currentThread().getThreadGroup(), "run");
        wrapped.writeObject(stream(twoWay, ObjectInput.class, ObjectOutput.class));
        wrapped.dispose();
        assertTrue(twoWay.closed);
        assertFalse(wrapped.isOpen());
        }

    @Test
    public void wrapsOnlyTwoWayStreams()
        {
        WrappedStream wrapped = new WrappedStream();
        // A stream that is only an input or only an output gives ClassCastException and leaves the
        // wrapper unopened.
        assertThrows(ClassCastException.class,
                () -> wrapped.writeObject(stream(new TwoWay(), ObjectInput.class)));
        assertThrows(ClassCastException.class,
                () -> wrapped.writeObject(stream(new TwoWay(), ObjectOutput.class)));
        assertFalse(wrapped.isOpen());
        }
    }
