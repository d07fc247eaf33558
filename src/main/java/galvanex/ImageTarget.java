package galvanex;

/** A custom receiver of a load's result. */
public interface ImageTarget {
}
