// Stands in for the DataBindingComponent interface that the data-binding compiler generates per
// app. It is empty: the app has only static binding adapters, none that need an instance.
package android.databinding;

public interface DataBindingComponent {
}
