// Stand-in for lifecycle's CreationExtras (lifecycle 2.5+; not in the served 2.3): map holds the extras.
package viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class Extras {
    public final Map<Object, Object> map = new LinkedHashMap<>();
}
