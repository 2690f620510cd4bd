// Stand-in for the shrunk s5.a_2 = kotlinx.serialization.modules.SerializersModule: holds the real module.
package s5;

import kotlinx.serialization.modules.SerializersModule;

public final class a_2 {
    public final SerializersModule module;

    public a_2(SerializersModule module) {
        this.module = module;
    }
}
