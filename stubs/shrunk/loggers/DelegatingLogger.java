// Stand-in for slf4j's SubstituteLogger: a named logger that events record.
package loggers;

public class DelegatingLogger {
    public final String name;

    public DelegatingLogger(String name) {
        this.name = name;
    }
}
