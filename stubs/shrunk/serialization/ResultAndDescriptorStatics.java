// Stand-in for R8-merged statics of kotlin and kotlinx.serialization: createFailure is kotlin.ResultKt.createFailure,
// which Kotlin keeps internal; hashCodeImpl and buildSerialDescriptor are kotlinx.serialization's, over the
// descriptor stand-ins of this package.
package serialization;

import java.util.Arrays;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

public final class ResultAndDescriptorStatics {
    private ResultAndDescriptorStatics() {
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static int hashCodeImpl(SerialDescriptor descriptor, SerialDescriptor[] typeParams) {
        return 31 * descriptor.hashCode() + Arrays.hashCode(typeParams);
    }

    public static SerialDescriptor buildSerialDescriptor(String serialName, Object kind, SerialDescriptor[] typeParameters, Function1 builder) {
        ClassSerialDescriptorBuilder elements = new ClassSerialDescriptorBuilder(serialName);
        builder.invoke(elements);
        return new SerialDescriptorImpl(serialName, kind, elements, typeParameters);
    }
}
