// Stand-in for the shrunk q5.b_2 = kotlinx.serialization.json.Json (sealed): d is Json.Default, b its
// serializersModule, a(deserializer, text) its decodeFromString.
package q5;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;

public final class b_2 {
    public static final b_2 d = new b_2(Json.Default);

    public final Json json;
    public final s5.a_2 b;

    public b_2(Json json) {
        this.json = json;
        this.b = new s5.a_2(json.getSerializersModule());
    }

    public Object a(DeserializationStrategy deserializer, String text) {
        return json.decodeFromString(deserializer, text);
    }
}
