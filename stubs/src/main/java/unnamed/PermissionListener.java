// Stand-in for androidx's result listener roles (library internal), compile-level only.
package unnamed;

import java.io.Serializable;

public interface PermissionListener {
    void onEvent(int code, Serializable data);

    void onDone();

    void onActivityResult(Object result);
}
