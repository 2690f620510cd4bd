/*
 * Keeps a Request and a Response together in two final fields.
 */
package app.util;

import okhttp.Request;
import okhttp.Response;

public final class ResponsePair
{

    public final Request first;
    public final Response second;

    public ResponsePair(Request first, Response second)
    {
        this.first = first;
        this.second = second;
    }
}
