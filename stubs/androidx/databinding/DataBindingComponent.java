// Stand-in for androidx.databinding.DataBindingComponent of the data-binding runtime
// (androidx.databinding:databinding-runtime, not served by any reachable registry).
package androidx.databinding;

/**
 * Holds the binding adapters of a binding. The layouts here use none, so it has no members.
 */
public interface DataBindingComponent {
}
