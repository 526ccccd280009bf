// Stand-in for a play-services SafeParcel internal (binder parcel codec); compile-level only.
package unnamed;

public class ServiceParcels {
    public static int tag;
}
