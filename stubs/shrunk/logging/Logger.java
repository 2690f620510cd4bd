// Stand-in for the logger interface (slf4j's Logger as its event-recording logger implements it): log(message).
package logging;

public interface Logger {
    void log(String message);
}
