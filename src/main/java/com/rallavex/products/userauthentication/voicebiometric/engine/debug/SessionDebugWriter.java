/*
 * Periodically flushes one user's queued session debug records into an XML file in that user's
 * debug directory. Each instance schedules itself to run every minute on a shared executor. A run
 * takes up to 100 records from the queue, merges them into the existing document grouped by
 * session id, and rewrites the file through a temporary copy. A file that has reached 200 KB is
 * first renamed to a numbered archive, so that run starts a fresh document. After five empty runs
 * in a row, the writer removes itself from SessionDebugManager and stops its schedule.
 */
package com.rallavex.products.userauthentication.voicebiometric.engine.debug;

import com.rallavex.products.userauthentication.common.util.jaxb.XmlToJaxBConverter;
import com.rallavex.products.userauthentication.common.util.string.StringUtility;
import com.rallavex.products.userauthentication.common.util.thread.SystemExecutors;
import com.rallavex.products.userauthentication.voicebiometric.engine.debug.generated.AlizeDebug;
import com.rallavex.products.userauthentication.voicebiometric.engine.debug.generated.ObjectFactory;
import com.rallavex.products.userauthentication.voicebiometric.engine.debug.util.DebugUtility;
import com.rallavex.products.userauthentication.voicebiometric.engine.debug.util.jaxb.JAXBHelper;

import java.io.File;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.transform.stream.StreamSource;

public class SessionDebugWriter implements Runnable {
	private static final Logger LOGGER = Logger.getLogger(SessionDebugWriter.class.getName());
	
	public interface SessionDebugWriterShutdownListener {
		void sessionDebugWriterShutdown(String userId);
	}
	
	/** Filter to only read the archived XML files */ 
	private static class XmlFilenameFilter implements FilenameFilter {

		@Override
		public boolean accept(File dir, String name) {
			// The prefix ends with a dot, so it excludes the live file but matches every name
			// built from it: the numbered archives and the .tmp. files that write produces.
			if (!StringUtility.isPopulated(name))
				return false;

			return name.startsWith("alize-session-debug.xml.");
		}
	}
	
	private static final XmlFilenameFilter FILE_FILTER = new XmlFilenameFilter();
	/**
	 * 200 * 1024 = 204800 bytes; check uses >=, so a file of exactly that size is archived too.
	 */
	private static final long MAX_FILE_SIZE_BYTES = 200 * 1024; // 200 kilo bytes
	
	private static final ObjectFactory OBJECT_FACTORY = new ObjectFactory();
	private static final ScheduledExecutorService DEBUG_WRITER_EXECUTOR = SystemExecutors.getNamedScheduledDaumonExecutor(SessionDebugWriter.class, "session-debug-writer");
	
	private static final int MAX_TO_WRITE = 100;
	/**
	 * Counted in runs, not in clock time; the count matches minutes only because runs are spaced
	 * one minute apart.
	 */
	private static final int MAX_IDLE_MINUTES = 5;
	
	
	private static final long EXECUTION_DELAY = 1;
	private static final TimeUnit EXECUTION_DELAY_UNIT = TimeUnit.MINUTES;
	private static final String ALIZE_DEBUG_FILENANME = "alize-session-debug.xml";
	
	
	private final AtomicInteger idleCounter = new AtomicInteger(0);
	private final XmlToJaxBConverter xmlToJaxBConverter = new XmlToJaxBConverter();
	
	private final String userId;
	private final File userDebugDirectory;
	private final BlockingQueue<SessionDebugData> debugDataQueue;
	
	private final ScheduledFuture<?> executionFuture;
	
	
	
	
	/**
	 * Creates the user's debug directory through DebugUtility and schedules this writer right
	 * away, with the first run one minute later. This class only takes records out of the queue;
	 * other code must fill it.
	 */
	public SessionDebugWriter(String userId, BlockingQueue<SessionDebugData> debugDataQueue) {
		this.userId = userId;
		this.userDebugDirectory = DebugUtility.createUserDebugDirectory(userId);
		this.debugDataQueue = debugDataQueue;
		
		// call periodically to count idle time
		this.executionFuture = DEBUG_WRITER_EXECUTOR.scheduleWithFixedDelay(this, EXECUTION_DELAY, EXECUTION_DELAY, EXECUTION_DELAY_UNIT);
	}
	
	private void check(int fileCount) {
		// Archives the live file as alize-session-debug.xml.N, with N supplied by run. For
		// example, with two archives present run passes 3, so a 210 KB file becomes
		// alize-session-debug.xml.3.
		File debugFile = new File(this.userDebugDirectory, ALIZE_DEBUG_FILENANME);
		try {
			if (debugFile.exists()) {
				if (debugFile.length() >= MAX_FILE_SIZE_BYTES) {
					// 1. move the file to an incremental log filename
					StringBuffer destFilename = new StringBuffer(ALIZE_DEBUG_FILENANME);
					destFilename.append(".").append(fileCount);
					File dest = new File(this.userDebugDirectory, destFilename.toString());
					debugFile.renameTo(dest);
				}
			}
		} finally {
			debugFile = null;
		}
	}
	
	public String getUserId() {
		return this.userId;
	} 

	private AlizeDebug initialiseJaxbAlizeDebugObject() throws JAXBException
	{
		// New records are appended to the existing document. If the file is missing, or parsing it
		// fails (the failure is logged), an empty document for this user is returned, and the next
		// write replaces the file with it.
		File debugFile = new File(this.userDebugDirectory, ALIZE_DEBUG_FILENANME);
		
		if (debugFile.exists())
		{
			// 1. open the debug file stream
			try (FileReader reader = new FileReader(debugFile)) {
				Unmarshaller unmarshaller = JAXBHelper.createJAXBUnmarshaller();
				return (AlizeDebug) unmarshaller.unmarshal(new StreamSource(reader));
				
			} catch (Throwable t) {
				LOGGER.logp(Level.WARNING, "SessionDebugWriter", "initialiseJaxbAlizeDebugObject", "could not initialise alize debug file [ User: "+this.userId+" ]", t);
			}
		}
		
		AlizeDebug alizeDebug = new AlizeDebug();
		alizeDebug.setUserId(this.userId);
		return alizeDebug;
	}
	
	private AlizeDebug.AlizeSession getAlizeSession(SessionDebugData data, AlizeDebug alizeDebug) {
		// A linear scan finds the entry with a matching session id. If none exists, a new entry is
		// appended, stamped with this record's start time; later records for the same session
		// never change that time.
		for (AlizeDebug.AlizeSession alizeSession : alizeDebug.getAlizeSession()) {
			if (alizeSession.getSessionId().equals(data.getSessionId()))
				return alizeSession;
		}
		
		// add alize session to the alize object containment structure
		AlizeDebug.AlizeSession alizeSession = new AlizeDebug.AlizeSession();
		alizeSession.setDateTimeStarted(data.getStart());
		alizeSession.setSessionId(data.getSessionId());
		alizeDebug.getAlizeSession().add(alizeSession);
		
		return alizeSession;
	}
	
	private void write(AlizeDebug alizeDebug, int fileCount) {
		if (alizeDebug == null)
			return;
		
		LOGGER.logp(Level.INFO, "SessionDebugWriter", "write", "flushing debug to file [ User: "+ this.userId +" ]");
		
		File tmp = null;
		try {
			// 1. write the file to a temporary location
			tmp = new File(this.userDebugDirectory, ALIZE_DEBUG_FILENANME+".tmp."+fileCount);
			xmlToJaxBConverter.toFile(JAXBHelper.createJAXBMarshaller(), tmp, alizeDebug);
			
			// 2. overwrite the old debug file
			File debugFile = new File(this.userDebugDirectory, ALIZE_DEBUG_FILENANME);
			if (debugFile.exists()) {
				debugFile.delete();
			}
			
			tmp.renameTo(debugFile);
			
			if (tmp != null)
				tmp.delete();
		} catch (Throwable t) {
			LOGGER.logp(Level.WARNING, "SessionDebugWriter", "flush", "could not write Alize debug data [ User: "+ this.userId +" ]", t);
		}
	}

	public void cancel() {
		// Scheduling stops only if SessionDebugManager actually removed this writer. cancel(false)
		// lets the current run, which is the one that called this method, finish normally.
		if (SessionDebugManager.getInstance().remove(this))
			this.executionFuture.cancel(false);
		else
			LOGGER.logp(Level.INFO, "SessionDebugWriter", "cancel", "could not cancel the session debug writer [ "+ getUserId() +" ]");
		
	}
	
	public void increaseIdleTime() {
		this.idleCounter.getAndIncrement();
	}
	
	public void resetIdleTime() {
		this.idleCounter.set(0);
	}
	
	public boolean isMaxIdleTimeReached() {
		if (this.idleCounter.get() >= MAX_IDLE_MINUTES)
			return true;
		
		return false;
	}

	@Override
	public void run() {
		try {
			// 1. determine whether there are any entries waiting in the queue
			if (this.debugDataQueue.isEmpty()) {
				// nothing to write thus...
				LOGGER.logp(Level.FINE, "SessionDebugWriter", "run", "no debug entries in queue [ "+ this.userId +" ]");
				
				// increase the idle counter
				increaseIdleTime();
				// Any run that finds data resets the counter below, so only five empty runs in a
				// row cancel the writer.
				if (isMaxIdleTimeReached())
					cancel();
				
				return;
			}
			
			// reset the counter
			resetIdleTime();
			
			// 2. count the debug file logs already archived in the target directory
			int counter = this.userDebugDirectory.list(FILE_FILTER).length + 1;
			
			// 3. check the size of the file and move if too large
			check(counter);
			
			// fetch the JAXB file
			AlizeDebug alizeDebug = initialiseJaxbAlizeDebugObject();
			
			
			// 4. iterate over the queue and insert each data object into the master jaxb object
			for (int i = 0; i < MAX_TO_WRITE; i++) {
				// Waits up to 50 ms for each record, so a batch ends at the first timed-out poll.
				// For example, 3 queued records produce three entries and one empty wait.
				SessionDebugData data = this.debugDataQueue.poll(50, TimeUnit.MILLISECONDS);
				
				if (data == null)
					break;

				AlizeDebug.AlizeSession session = getAlizeSession(data, alizeDebug);
				// The object factory wraps each function in its JAXB element before it is added to
				// the session's list.
				session.getAbstractAlizeFunction().add(OBJECT_FACTORY.createAbstractAlizeFunction(data.getAlizeFunction()));
			}
			
			// save the xml object to a given file
			write(alizeDebug, counter);
			
		} catch (Throwable throwable) {
			// Catching Throwable stops exceptions from escaping run; with a fixed-delay schedule,
			// an escaped exception would cancel all later runs.
			LOGGER.logp(Level.WARNING, "SessionDebugWriter", "run", "error writing session debug data [ User: "+ this.userId +" ]", throwable);
		}
	}
}
