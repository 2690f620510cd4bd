/*
 * Stands for an HTTP body with nothing in it. Callers share one instance, and it always reports a
 * content length of zero.
 */
package app.dispatch;

/**
 * Use the shared INSTANCE. getContentLength() always returns 0.
 */
public final class EmptyContent extends io.ktor.http.content.OutgoingContent.NoContent
{

    public static final EmptyContent INSTANCE = new EmptyContent();

    public @Override
    Long getContentLength()
    {
        return Long.valueOf(0L);
    }

    public @Override
    String toString()
    {
        return "EmptyContent";
    }
}
