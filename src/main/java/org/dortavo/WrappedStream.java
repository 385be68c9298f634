package org.dortavo;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * A stream that wraps an object implementing both ObjectInput and
 * ObjectOutput, delegating reads and writes to it.
 */
public class WrappedStream extends StreamBase
{
    public WrappedStream()
        {
        }

    public WrappedStream(ThreadGroup threads, String runName)
        {
        super(threads, runName);
        }

    public void dispose()
        {
        try
            {
            close();
            }
        catch (IOException e)
            {
            // Ignore exceptions in this case
            }
        super.dispose();
        }

    /**
     * Returns <code>true</code> if the stream is open.
     */
    public boolean isOpen()
        {
        return readBoolean();
        }

    /**
     * Close the stream.
     */
    public void close()
            throws IOException
        {
        try
            {
            ObjectInput in = (ObjectInput) stream;
            stream = null;
            if(in != null)
                {
                in.close();
                }
            }
        catch(Exception e)
            {
            stream = null;
            throw e;
            }
        }

    /**
     * Determine the number of bytes available for reading.
     *
     * @return the number of bytes available for reading
     */
    public int available()
            throws IOException
        {
        return readBoolean() ? 1 : 0;
        }

    /**
     * Read up to <code>array.length</code> bytes from the stream.
     *
     * @param array an array of bytes to fill from the stream.
     * @return the number of bytes read from the stream.
     */
    public int read(byte[] array)
            throws IOException
        {
        if (stream == null)
            {
            throw new IOException(errorMessages[0]);
            }

        return ((ObjectInput) stream).read(array);
        }

    /**
     * Write the contents of an array to the stream.
     *
     * @param array an array of bytes to write to the stream.
     */
    public void write(byte[] array)
            throws IOException
        {
        if (stream == null)
            {
            throw new IOException(errorMessages[1]);
            }

        ((ObjectOutput) stream).write(array);
        }

    /**
     * Return <code>true</code> if a stream is currently wrapped,
     * and <code>false</code> otherwise.
     */
    public final boolean readBoolean()
        {
        return stream != null;
        }

    /**
     * Read a boolean from the wrapped stream and return it as 1 or 0;
     * return 0 if reading fails.
     */
    public short readShort()
        {
        try
            {
            return ((ObjectInput) stream).readBoolean() ? (short) 1 : (short) 0;
            }
        catch (Throwable t)
            {
            return 0;
            }
        }

    /**
     * Set the stream to wrap.
     */
    public void writeObject(Object twoWayStream)
            throws IOException
        {
        if(!(twoWayStream instanceof ObjectInput))
            {
            throw new ClassCastException (errorMessages[2]);
            }
        if(!(twoWayStream instanceof ObjectOutput))
            {
            throw new ClassCastException (errorMessages[2]);
            }
        stream = twoWayStream;

        // Pass ourself a wrapped stream.
        try
            {
            if(!((ObjectInput) stream).readBoolean())
                {
                ((ObjectOutput) stream).writeObject(this);
                }
            }
        catch(Exception e)
            {
            stream = null;
            throw e;
            }
        }

    private Object stream;
    private int mode = 0;
    private static String[] errorMessages =
        {
            "".intern(),
            "".intern(),
            "".intern()
        };
    }
