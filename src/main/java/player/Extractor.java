package player;

/** Reads media samples out of a container (Media3 Extractor). */
public interface Extractor {
}
