package components;

/** Makes one component's instance (Firebase ComponentFactory). */
public interface InstanceFactory {
    /**
     * Called with the container the component's dependencies are taken from.
     */
    Object create(Container container);
}
