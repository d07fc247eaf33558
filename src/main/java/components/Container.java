package components;

/** What a component factory takes its dependencies from (Firebase ComponentContainer); the type only. */
public interface Container {
}
