package app.util;

import t5.a0_2;
import t5.x_2;

/**
 * The fields are final but never null-checked, so either may be null.
 */
public final class ResponsePair
{

    public final x_2 first;
    public final a0_2 second;

    public ResponsePair(x_2 first, a0_2 second)
    {
        this.first = first;
        this.second = second;
    }
}
