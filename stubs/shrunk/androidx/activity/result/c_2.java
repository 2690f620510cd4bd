// Stand-in for the shrunk name of androidx.activity.result.ActivityResultCallback: a(result) is its
// onActivityResult.
package androidx.activity.result;

public interface c_2 extends ActivityResultCallback<Object> {
    void a(Object result);

    @Override
    default void onActivityResult(Object result) {
        a(result);
    }
}
