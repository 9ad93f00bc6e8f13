package com.rallavex.products.userauthentication.common.util.byte_.io;

import java.nio.ByteBuffer;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.Executor;

/**
 * A BytesQueue is a queue of byte buffers which is used to exchange data bytes between two threads. The data can
 * be read either synchronously or asynchronously.
 */
public class BytesQueue {
    /**
     * Thrown when a requested number of bytes could not be read in time by
     * <code>ByteQueue.getBytes()</code>.
     */
    public static class TimeoutException extends Exception {
        private static final long serialVersionUID = -4913862310113624308L;
    }

    /**
     * Thrown when a requested number of bytes could not be read since
     * <code>ByteQueue.noMoreData()</code> has been called and no more data
     * is available.
     */
    public static class ClosedException extends Exception {
        private static final long serialVersionUID = -821584949499950525L;
    }

    /**
     * Create a new BytesQueue with the default buffer size.
     */
    public static BytesQueue create() {
        return new BytesQueue(4096, null, null);
    }

    /**
     * Create a new BytesQueue with one or more buffers of the give size.
     */
    public static BytesQueue create(int size) {
        return new BytesQueue(size, null, null);
    }

    /**
     * Create a new BytesQueue with the default buffer size which executes a given Runnable on the a give
     * Executor when more data is available.
     */
    public static BytesQueue create(final Executor executor, final Runnable dataHandler) {
        return new BytesQueue(4096, executor, dataHandler);
    }

    /**
     * Create a new BytesQueue with one or more buffers of the give size which executes a given Runnable on
     * the a give Executor when more data is available.
     */
    public static BytesQueue create(final int size, final Executor executor, final Runnable dataHandler) {
        return new BytesQueue(size, executor, dataHandler);
    }

    /*
     * Construct a new BytesQueue.
     */
    private BytesQueue(final int minBufferSize, final Executor executor, final Runnable dataHandler) {
        this.minBufferSize = minBufferSize;
        this.executor = executor;
        this.dataHandler = dataHandler;
        buffers = new LinkedList<ByteBuffer>();
    }

    /**
     * Ge the number of bytes to read in the buffer.
     */
    public int available() {
        return available;
    }

    /**
     * Put a single byte into the buffer.
     */
    public void putByte(final byte b) {
        int length = 1;
        synchronized (buffers) {
            assert (!closed);

            if (pendingWrite == null)
                pendingWrite = newBuffer(length);
            else if (pendingWrite.remaining() < length) {
                buffers.offer(pendingWrite);
                pendingWrite = newBuffer(length);
            }

            pendingWrite.put(b);
            available += length;
            buffers.notifyAll();
        }
        startDataHandler();
    }

    /**
     * Put an array of bytes into the buffer.
     */
    public void putBytes(final byte[] bytes, int offset, int length) {
        synchronized (buffers) {
            assert (!closed);

            if (pendingWrite == null)
                pendingWrite = newBuffer(length);
            else if (pendingWrite.remaining() < length) {
                buffers.offer(pendingWrite);
                pendingWrite = newBuffer(length);
            }

            pendingWrite.put(bytes, offset, length);
            available += length;
            buffers.notifyAll();
        }
        startDataHandler();
    }

    /*
     * Get a new buffer which is at least <code>length</code> bytes long.
     */
    private ByteBuffer newBuffer(int length) {
        if (free != null && free.capacity() >= length) {
            ByteBuffer ret = free;
            free = null;
            ret.rewind();
            ret.limit(ret.capacity());
            return ret;
        }
        return ByteBuffer.allocate(length > minBufferSize ? length : minBufferSize);
    }

    /**
     * Get an array of bytes from the buffer. Waits at most <code>maxTimeToWait</code> milliseconds until
     * <code>minimumToRead</code> bytes are available, then transfers as many available bytes as fit into
     * <code>bytes</code>. If <code>minimumToRead</code> is 0 then a timeout is never thrown even if no
     * bytes are read.
     *
     * @param bytes           the array to populate
     * @param minimumToRead   the number of bytes which have to be read if <code>maxTimeToWait</code> passes
     * @param maxTimeToWait  the maximum time is wait for the data if there is not enough
     * @return the number of bytes transfered
     */
    public int getBytes(byte[] bytes, int minimumToRead, long maxTimeToWait) throws TimeoutException, ClosedException {
        // Set timeout.
        long timeout = maxTimeToWait <= 0 ? 0 : System.currentTimeMillis() + maxTimeToWait;

        synchronized (buffers) {
            if (maxTimeToWait > 0) {
                while (available < minimumToRead && !closed) {
                    long remaining = timeout - System.currentTimeMillis();
                    if (remaining < 0) {
                        if (available == 0) {
                            // If we've got nothing:
                            if (minimumToRead != 0) {
                                throw new TimeoutException();
                            }
                            return 0;
                        } else {
                            // If we got something, take what is available.
                            break;
                        }
                    } else {
                        try {
                            if (remaining == 0) {
                                remaining = 1;
                            }
                            buffers.wait(remaining);
                        } catch (InterruptedException e) {
                        }
                    }
                }
            } else {
                // No timeout.
                if (available == 0) {
                    if (minimumToRead != 0) {
                        throw new TimeoutException();
                    }
                    return 0;
                }
            }
            if (available == 0 && closed)
                throw new ClosedException();
            int toRead = Math.min(bytes.length, available);

            int offset = 0;

            if (pendingRead != null) {
                int remaining = pendingRead.remaining();
                if (toRead < remaining) {
                    return readSome(bytes, toRead, offset);
                }
                readAll(bytes, offset, remaining);
                offset += remaining;
                toRead -= remaining;
            }

            while (toRead > 0 && !buffers.isEmpty()) {
                pendingRead = buffers.remove();
                pendingRead.flip();
                int remaining = pendingRead.remaining();
                if (toRead < remaining) {
                    return readSome(bytes, toRead, offset);
                }
                readAll(bytes, offset, remaining);
                offset += remaining;
                toRead -= remaining;
            }

            if (toRead == 0) {
                return offset;
            }

            assert (toRead > 0);

            if (pendingWrite == null) {
                assert (available == 0);

                return offset;
            }

            pendingRead = pendingWrite;
            pendingRead.flip();
            pendingWrite = null;

            int remaining = pendingRead.remaining();
            if (toRead < remaining) {
                return readSome(bytes, toRead, offset);
            }
            readAll(bytes, offset, remaining);
            offset += remaining;
            toRead -= remaining;

            assert (available == 0);

            return offset;
        }
    }

    /**
     * Tracing method
     */
    private void trace(int toRead) {
    }

    /**
     * Tracing method
     */
    private void trace(int toRead, long timeout) {
    }

    /*
 * Read all the bytes from the buffer.
 */
    private void readAll(byte[] bytes, int offset, int remaining) {
        pendingRead.get(bytes, offset, remaining);
        available -= remaining;
        free = pendingRead;
        pendingRead = null;
    }

    /*
 * Read some of the bytes (but not all bytes) from the buffer.
 */
    private int readSome(byte[] bytes, int toRead, int offset) {
        pendingRead.get(bytes, offset, toRead);
        available -= toRead;
        return offset + toRead;
    }

    /**
     * The producer of the data calls this when there is no more data to send.
     */
    public void noMoreData() {
        synchronized (buffers) {
            closed = true;
            buffers.notifyAll();
        }
        startDataHandler();
    }

    /*
 * Execute the handler when the data is ready.
 */
    private void startDataHandler() {
        if (dataHandler != null) {
            executor.execute(dataHandler);
        }
    }

    /**
     * Check if the buffer is closed.
     */
    public boolean isClosed() {
        synchronized (buffers) {
            return closed;
        }
    }

    private final int minBufferSize; /* Minimum size of a new buffer in bytes. */
    private final Queue<ByteBuffer> buffers; /* The queue of pending buffers. */
    private ByteBuffer pendingRead; /* The buffer we are currently reading from. */
    private ByteBuffer free; /* A free buffer that might speed things up even further. */
    private ByteBuffer pendingWrite; /* The buffer we are current writing to. */
    private int available; /* The number of bytes available to be read. */
    private boolean closed; /*
                             * Whether the producer has called noMoreData() and no more data can be put into the
                             * buffer. */

    /* For asynchronous reading. */
    private final Runnable dataHandler; /* The code to execute to get the data. */
    private final Executor executor; /* The Executor to use to get the data. */

}
