package org.dortavo;

/**
 * The base of the streams: keeps the thread group and run name it was
 * given until it is disposed.
 */
public class StreamBase
{
    public StreamBase()
        {
        }

    public StreamBase(ThreadGroup threads, String runName)
        {
        this.threads = threads;
        this.runName = runName;
        }

    /**
     * Release what the constructor was given.
     */
    public void dispose()
        {
        threads = null;
        runName = null;
        }

    private ThreadGroup threads;
    private String runName;
    }
