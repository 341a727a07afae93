package android.databinding;

/**
 * Component handed to every binding; no layout here uses instance binding adapters, so it has no
 * members.
 */
public interface DataBindingComponent {
}
