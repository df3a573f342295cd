// Stand-in for the androidx data binding runtime's DataBindingComponent: the holder of binding
// adapters; the app's layouts use none, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
