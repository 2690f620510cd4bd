// Stand-in for kotlinx.coroutines.Incomplete: isActive(), and getList() its node list.
package coroutines;

public interface Incomplete {
    boolean isActive();

    NodeList getList();
}
