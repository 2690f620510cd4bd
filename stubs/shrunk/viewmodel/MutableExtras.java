// Stand-in for lifecycle's MutableCreationExtras (lifecycle 2.5+): a copy of the given extras.
package viewmodel;

public class MutableExtras extends Extras {
    public MutableExtras(Extras initial) {
        map.putAll(initial.map);
    }
}
