// Stand-in for the shrunk s3.c_2 = io.ktor.client.request.HttpRequestBuilder: a is its url builder.
package s3;

public class c_2 {
    public final x3.c0_2 a = new x3.c0_2();
}
