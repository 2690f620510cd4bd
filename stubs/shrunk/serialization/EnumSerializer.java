// Stand-in for kotlinx.serialization.internal.EnumSerializer: values holds the enum's values.
package serialization;

public final class EnumSerializer {
    public final Enum[] values;

    public EnumSerializer(Enum[] values) {
        this.values = values;
    }
}
