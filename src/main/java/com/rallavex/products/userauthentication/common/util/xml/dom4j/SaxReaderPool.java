/*
 * Keeps a bounded pool of SAX readers so XML can be parsed without building a parser per document.
 * take() polls the queue for a short wait and builds a new reader when none is ready, offer()
 * hands it back, and readDocument pairs the two around one parse. Every reader carries the
 * generation it was built in, and only readers of the current generation go back into the queue.
 * After resetCount returns offer() advances the generation and starts a Recycle job, which, like
 * the one scheduled every resetDuration, calls cycle() only if the generation changed; cycle()
 * advances it again and refills the queue with fresh readers.
 */
package com.rallavex.products.userauthentication.common.util.xml.dom4j;

import com.rallavex.products.userauthentication.common.logging.AbstractContextRunnableJob;
import com.rallavex.products.userauthentication.common.logging.ContextEntryHandler;
import com.rallavex.products.userauthentication.common.logging.DefaultContextEntryHandler;
import com.rallavex.products.userauthentication.common.util.thread.SystemExecutors;

import java.io.CharArrayReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentFactory;

public class SaxReaderPool {


    private static final String CLASSNAME = SaxReaderPool.class.getName();

    private static final Logger LOGGER = Logger.getLogger(CLASSNAME);


    private final int initialSize;
    private final int maxWait;
    private final TimeUnit maxWaitUnit;
    private final int resetDuration;
    private final TimeUnit resetDurationTimeUnit;

    /**
     * Static, so every pool instance in the JVM synchronises generation changes, counters and
     * factory swaps on this one monitor.
     */
    private static final Object lock = new Object();
    /**
     * Capacity is maxSize, so at most that many idle readers are held; a reader offered to a full
     * queue is not added.
     */
    private BlockingQueue<GenerationalSaxReader> pool;

    /**
     * Readers whose generation differs from this value are not returned to the queue.
     */
    private int generation;

    private DocumentFactory documentFactory;

    private final int maxSize;
    private final int resetCount;
    private int resetCounter;

    private long totalRecycles;
    private long totalOffered;
    private long totalCreatedOnDemand;
    /**
     * Atomic because take's fast path increments it without holding the lock.
     */
    private final AtomicLong totalTakenFromPool = new AtomicLong();

    private final ContextEntryHandler context;

    private final String name;

    private final boolean shareDocumentFactory;

    private SaxReaderBuilder saxReaderBuilder;

    private DocumentFactoryBuilder documentFactoryBuilder;


    public SaxReaderPool(final String name) {
        // Defaults: nothing prebuilt, up to 5 idle readers, a 10 ms wait, a reset after 1000
        // returns or every 600 seconds, and one shared factory.
        this(name, 0, 5, 10, TimeUnit.MILLISECONDS, 1000, 600, TimeUnit.SECONDS, true,
            SaxReaderPoolHelper.SAX_DEFAULT, SaxReaderPoolHelper.DOCUMENT_FACTORY_DEFAULT);
    }

    public SaxReaderPool(final String name, final int initialSize, final int maxSize) {
        this(name, initialSize, maxSize, 10, TimeUnit.MILLISECONDS, 1000, 600, TimeUnit.SECONDS, true,
            SaxReaderPoolHelper.SAX_DEFAULT, SaxReaderPoolHelper.DOCUMENT_FACTORY_DEFAULT);
    }

    public SaxReaderPool(final String name, final int initialSize, final int maxSize, final int maxWait,
        final TimeUnit maxWaitUnit, final int resetCount, final int resetDuration,
        final TimeUnit resetDurationTimeUnit, final boolean shareDocumentFactory) {
        this(name, initialSize, maxSize, maxWait, maxWaitUnit, resetCount, resetDuration, resetDurationTimeUnit,
            shareDocumentFactory, SaxReaderPoolHelper.SAX_DEFAULT, SaxReaderPoolHelper.DOCUMENT_FACTORY_DEFAULT);
    }

    public SaxReaderPool(final String name, final int initialSize, final int maxSize, final int maxWait,
        final TimeUnit maxWaitUnit, final int resetCount, final int resetDuration,
        final TimeUnit resetDurationTimeUnit, final boolean shareDocumentFactory, final SaxReaderBuilder saxReaderBuilder,
        final DocumentFactoryBuilder documentFactoryBuilder) {

        this.name = name;
        this.initialSize = initialSize;
        this.maxSize = maxSize;
        this.maxWait = maxWait;
        this.maxWaitUnit = maxWaitUnit;
        this.resetCount = resetCount;
        this.resetDuration = resetDuration;
        this.resetDurationTimeUnit = resetDurationTimeUnit;
        this.shareDocumentFactory = shareDocumentFactory;
        this.saxReaderBuilder = saxReaderBuilder;
        this.documentFactoryBuilder = documentFactoryBuilder;
        validate();

        pool = new ArrayBlockingQueue<GenerationalSaxReader>(maxSize);

        context = new DefaultContextEntryHandler("SaxReaderPool " + name);


        // Builds the first generation, moving it from 0 to 1, and prefills initialSize readers
        // before the timed job starts.
        cycle();

        // A duration of 0 disables the timed reset; a resetCount of 0 does the same for the
        // count-based one in offer.
        if (resetDuration > 0) {
            SystemExecutors.getSystemScheduledDaemonExecutor().scheduleAtFixedRate(new Recycle(), resetDuration,
                resetDuration, resetDurationTimeUnit);
        }
    }


    /**
     * Rejects negative sizes, counts and waits, a maxSize below initialSize or above 1000, and
     * null time units.
     */
    private void validate() {
        if (initialSize < 0) {
            throw new IllegalArgumentException("initialSize < 0 : " + initialSize);
        }
        if (maxSize < initialSize) {
            throw new IllegalArgumentException("maxSize < initialSize :" + maxSize + ", " + initialSize);
        }
        if (maxSize > 1000) {
            throw new IllegalArgumentException("maxSize > 1000 :" + maxSize);
        }
        if (maxWait < 0) {
            throw new IllegalArgumentException("maxWait < 0:" + maxWait);
        }
        if (maxWaitUnit == null) {
            throw new IllegalArgumentException("maxWaitUnit is null");
        }
        if (resetCount < 0) {
            throw new IllegalArgumentException("resetCount < 0:" + resetCount);
        }
        if (resetDuration < 0) {
            throw new IllegalArgumentException("resetDuration < 0:" + resetDuration);
        }
        if (resetDurationTimeUnit == null) {
            throw new IllegalArgumentException("resetDurationTimeUnit is null");
        }
    }

    /**
     * Remembers the generation seen at construction or at its last cycle, so a tick with no
     * count-based reset in between does nothing.
     */
    private class Recycle extends AbstractContextRunnableJob {

        private int lastRunGeneration;

        public Recycle() {
            super(context);
            lastRunGeneration = generation;
        }

        @Override
        protected void run0() {
            if (lastRunGeneration != generation) {
                cycle();
                lastRunGeneration = generation;
            }
        }

    }

    public interface DocumentFactoryBuilder {
        DocumentFactory buildDocumentFactory(boolean threadsafe);
    }


    public interface SaxReaderBuilder {
        GenerationalSaxReader buildSaxReader(int generation, DocumentFactory documentFactory);

    }

    /**
     * Starts a new generation: bumps the counter, swaps in a new thread-safe factory when sharing,
     * builds initialSize readers outside the lock, then replaces the queue contents so idle
     * readers of older generations are discarded.
     */
    private void cycle() {
        synchronized (lock) {
            totalRecycles++;
            generation++;
            if (shareDocumentFactory) {
                documentFactory = documentFactoryBuilder.buildDocumentFactory(true);
            }
        }
        DocumentFactory localDocumentFactory = documentFactory;
        List<GenerationalSaxReader> temp = new ArrayList<GenerationalSaxReader>(initialSize);
        for (int i = 0; i < initialSize; i++) {
            // Without sharing, each reader gets its own factory built with the threadsafe flag
            // off, since only that reader uses it.
            if (!shareDocumentFactory) {
                localDocumentFactory = documentFactoryBuilder.buildDocumentFactory(false);
            }
            GenerationalSaxReader saxReader = saxReaderBuilder.buildSaxReader(generation, localDocumentFactory);
            temp.add(saxReader);
        }
        // clear and addAll run together under the queue's monitor; initialSize never exceeds
        // maxSize (see validate), so the emptied queue can take all new readers.
        synchronized (pool) {
            pool.clear();
            pool.addAll(temp);
        }
        LOGGER
            .logp(
                Level.FINE,
                CLASSNAME,
                "cycle",
                "finished - stats for {0}, totalRecycles : {1}, totalOffered : {2}, totalCreatedOnDemand : {3}, totalTakenFromPool : {4}",
                new Object[] { name, totalRecycles, totalOffered, totalCreatedOnDemand, totalTakenFromPool.longValue() });
    }

    public GenerationalSaxReader take() {
        GenerationalSaxReader ret;
        try {
            // Waits at most maxWait for an idle reader; a timeout and an interrupt both yield null
            // and fall through to creating one.
            ret = pool.poll(maxWait, maxWaitUnit);
        }
        catch (InterruptedException e) {
            ret = null;
        }
        // The on-demand reader is stamped with the current generation, so it can join the queue
        // when offered back.
        if (ret == null) {
            DocumentFactory documentFactoryLocal;
            synchronized (lock) {
                documentFactoryLocal = documentFactory;
                totalCreatedOnDemand++;

            }
            if (!shareDocumentFactory) {
                documentFactoryLocal = documentFactoryBuilder.buildDocumentFactory(false);
            }
            ret = saxReaderBuilder.buildSaxReader(generation, documentFactoryLocal);
        }
        else {
            totalTakenFromPool.incrementAndGet();
        }
        return ret;
    }

    public void offer(final GenerationalSaxReader reader) {
        synchronized (lock) {
            totalOffered++;
            // Readers from before the last reset fail this check and are simply dropped.
            if (reader.getGeneration() == generation) {
                pool.offer(reader);
                resetCounter++;
                // Example with resetCount 1000 and generation 1: the 1000th return builds a
                // Recycle that remembers 1, moves generation to 2 so readers still out are dropped
                // on return, and the job, seeing 1 differ from 2, calls cycle(), which moves
                // generation to 3 and refills the queue.
                if (resetCounter >= resetCount && resetCount != 0) {
                    Recycle recycle = new Recycle();
                    generation++;
                    resetCounter = 0;
                    SystemExecutors.getSystemNonDeamonExecutor().execute(recycle);
                }
            }
        }
    }

    public Document readDocument(final CharArrayReader input) throws DocumentException {
        GenerationalSaxReader saxReader = take();
        try {
            return saxReader.read(input);
        }
        finally {
            // Returned even when parsing fails, so a failed parse does not shrink the pool.
            offer(saxReader);
        }
    }

}
