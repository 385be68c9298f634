package org.jaltavo;

/**
 * Thrown by Queue.remove() when the queue is empty.
 */
public class EmptyQueueException extends ChainedException
{
    public EmptyQueueException(String message)
        {
        super(message);
        }
    }
