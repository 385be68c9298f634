// Stand-in for the outside library lib.core, which no registry serves.
package lib.core.logging;

/** Serves as its own logger factory, handing on to java.util.logging. */
public class LogManager {

	private static final LogManager INSTANCE = new LogManager();

	public static LogManager getInstance() {
		return INSTANCE;
	}

	public LogManager getLoggerFactory() {
		return this;
	}

	public Logger getLogger(String name) {
		return new Logger(java.util.logging.Logger.getLogger(name));
	}

	public static class Logger {

		private final java.util.logging.Logger target;

		Logger(java.util.logging.Logger target) {
			this.target = target;
		}

		public void error(String message) {
			target.severe(message);
		}
	}
}
