/*
 * Process-wide singleton that forwards messages to a single SLF4J logger, named after this class,
 * at info, warn or error level.
 */
package cn.xs.log;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NodeLogger {

    private Logger logger = LoggerFactory.getLogger(NodeLogger.class);
    private final static NodeLogger instance = new NodeLogger();

    private NodeLogger() {
    }

    public static NodeLogger getInstance() {
        return instance;
    }

    public void log(String lg) {
        logger.info(lg);
    }

    public void logWarn(String lg) {
        logger.warn(lg);
    }

    public void logError(String lg) {
        logger.error(lg);
    }

    /**
     * Both throwable overloads log under the fixed message "NodeLogger" and pass the exception
     * along, so its stack trace is written.
     */
    public void logError(Exception e) {
        logger.error("NodeLogger", e);
    }

    public void logError(Throwable e) {
        logger.error("NodeLogger", e);
    }
}
