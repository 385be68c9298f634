package org.jaltavo;

import java.util.Vector;

/**
 * The Queue class represents a First-In-First-Out queue of objects.
 */
public class Queue
{
    /**
     * Returns the number of elements in the queue.
     *
     * @return  the number of elements in the queue.
     */
    public int size()
    {
        return items.size();
    }

    /**
     * Adds an item to the queue.
     *
     * @param o an object to be added to the queue.
     */
    public synchronized void add(Object o)
    {
        items.addElement(o);
    }



    /**
     * Returns the first element in the queue and removes it.
     * @return an object that is the first element in the queue.
     * @exception EmptyQueueException thrown if the queue is empty
     */
    public synchronized Object remove()
            throws EmptyQueueException
    {
        if (size() <= 0)
        {
            throw new EmptyQueueException(emptyMessage);
        }
        Object item = items.elementAt(0);
        items.removeElementAt(0);
        return item;
    }

    protected Vector items = new Vector();

    private static String emptyMessage =
                                        ""     .intern();
}
