package and;

/** A renderer that may drive the media clock (Media3 Renderer). */
public interface Renderer {
}
