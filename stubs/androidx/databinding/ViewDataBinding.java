// Stand-in for androidx.databinding.ViewDataBinding of the data-binding runtime
// (androidx.databinding:databinding-runtime, not served by any reachable registry).
package androidx.databinding;

import android.view.View;

/**
 * Base of every binding class: holds the root view of the bound layout.
 */
public abstract class ViewDataBinding {

    private final View mRoot;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root) {
        // Unlike the library, keeps no component.
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }
}
