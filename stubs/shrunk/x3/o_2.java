// Stand-in for the shrunk x3.o_2 = io.ktor.http.HeadersBuilder: appendAll(name, values).
package x3;

import java.util.ArrayList;
import java.util.List;

public class o_2 extends b4.q_2 {
    public void appendAll(String name, List<String> added) {
        List<String> list = values.get(name);
        if (list == null) {
            values.put(name, list = new ArrayList<>());
        }
        list.addAll(added);
    }
}
