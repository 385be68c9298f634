package org.jaltavo;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * Provides a ChainedException.  Exceptions that e.g. translate one
 * Exception into another Exception can hide the root cause of an
 * Exception.  ChainedException provides a means of preserving this root
 * cause.
 */
public class ChainedException extends Exception
{

    /**
     * Create a new ChainedException object.
     */
    public ChainedException()
        {
        super();
        }

    /**
     * Create a new ChainedException object.
     *
     * @param message
     */
    public ChainedException(String message)
        {
        super(message);
        }

    /**
     * Create a new ChainedException object.
     *
     * @param message
     * @param cause
     */
    public ChainedException(String message, Throwable cause)
        {
        this(message);
        this.cause = cause;
        }

    /**
     * Create a new ChainedException object.
     *
     * @param cause
     */
    public ChainedException(Throwable cause)
        {
        this();
        this.cause = cause;
        }

    /**
     * Get the cause of this exception.
     *
     * @return the cause of this Exception.
     */
    public Throwable getCause()
        {
        return cause;
        }

    /**
     * Print out the Exception stack.
     */
    @Override
    public void printStackTrace()
        {
        super.printStackTrace(System.err);
        if (cause != null)
            {
            System.err.print(causeLabel);
            cause.printStackTrace(System.err);
            }
        }

    /**
     * Print out the Exception stack
     *
     * @param stream
     */
    @Override
    public void printStackTrace(PrintStream stream)
        {
        super.printStackTrace(stream);
        if (cause != null)
            {
            stream.print(causeLabel);
            cause.printStackTrace(stream);
            }
        }

    /**
     * Print out the Exception stack
     *
     * @param writer
     */
    @Override
    public void printStackTrace(PrintWriter writer)
        {
        super.printStackTrace(writer);
        if (cause != null)
            {
            writer.print(causeLabel);
            cause.printStackTrace(writer);
            }
        }

    Throwable cause;
    private static String causeLabel =
                                        ""          .intern();
    }
