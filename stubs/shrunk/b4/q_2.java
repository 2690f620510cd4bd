// Stand-in for the shrunk b4.q_2 = io.ktor.util.StringValues: d(body) is forEach(name, values).
package b4;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class q_2 {
    public final Map<String, List<String>> values = new LinkedHashMap<>();

    public void d(Function2<String, List<String>, Unit> body) {
        for (Map.Entry<String, List<String>> entry : values.entrySet()) {
            body.invoke(entry.getKey(), entry.getValue());
        }
    }
}
