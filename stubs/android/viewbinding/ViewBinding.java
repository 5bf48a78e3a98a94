package android.viewbinding;

import android.view.View;

/**
 * Stand-in for androidx's view-binding interface (not served by the registry), which data binding
 * 9.5.0's ViewDataBinding implements.
 */
public interface ViewBinding {
    View getRoot();
}
