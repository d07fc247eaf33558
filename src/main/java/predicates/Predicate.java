package predicates;

/** A test of one value (Guava Predicate). */
public interface Predicate {
    boolean apply(Object input);
}
