// Stand-in for the second name R8 left on InputContentInfoCompat's implementation interface (members in input.InputContentInfoCompatImpl).
package content;

public interface ContentSource {
}
