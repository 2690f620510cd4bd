package app.dispatch;

/**
 * Use the shared INSTANCE. a() always returns 0.
 */
public final class EmptyContent extends y3.b_2
{

    public static final EmptyContent INSTANCE = new EmptyContent();

    public @Override
    Long a()
    {
        return Long.valueOf(0L);
    }

    public @Override
    String toString()
    {
        return "EmptyContent";
    }
}
