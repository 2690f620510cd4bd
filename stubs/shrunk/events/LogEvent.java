// Stand-in for slf4j's SubstituteLoggingEvent: logger is the logger it was recorded for.
package events;

import loggers.DelegatingLogger;

public class LogEvent {
    public DelegatingLogger logger;
}
