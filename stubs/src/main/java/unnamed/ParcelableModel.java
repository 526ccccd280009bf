// Stand-in for a library parcelable model type; compile-level only.
package unnamed;

public class ParcelableModel {
}
