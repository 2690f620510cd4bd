// Stand-in for the shrunk n5.m_2 = kotlinx.serialization's StructureKind: d is OBJECT.
package n5;

public final class m_2 {
    public static final m_2 d = new m_2();

    private m_2() {
    }
}
