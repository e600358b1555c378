// Stand-in for the unserved androidx.databinding runtime: DataBindingComponent.
package androidx.databinding;

/**
 * Holds the instance binding adapters of a module. This app declares none, so the interface is
 * empty and the bindings pass null or DataBindingUtil's default.
 */
public interface DataBindingComponent {
}
