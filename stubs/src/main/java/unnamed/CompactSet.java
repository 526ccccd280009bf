// Stand-in for Guava's RegularImmutableSet (library internal), compile-level only.
package unnamed;

public class CompactSet {
    public static AbstractMapEntrySet EMPTY;
}
