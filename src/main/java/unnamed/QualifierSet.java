package unnamed;

/** One of the qualifier sets that ItemLookup picks by index; DEFAULT stands for an index out of range. */
public final class QualifierSet {
    public static final QualifierSet DEFAULT = new QualifierSet();
}
