/*
 * Holds where an event goes: a name, optional extra bytes and a priority, built through the nested
 * Builder.
 */
package transport;

import priority.Priorities;

/** Where DataTransport events go (TransportContext): backend name, extras and priority. */
public final class Route {
    public final String name;
    public final byte[] extras;
    public final Priorities priority;

    /**
     * This constructor is package-private, so code outside the package gets a Route only through
     * Builder.build.
     */
    Route(String name, byte[] extras, Priorities priority) {
        this.name = name;
        this.extras = extras;
        this.priority = priority;
    }

    public static final class Builder {
        String name;
        Priorities priority;
        /**
         * extras has no setter: callers assign the field directly, and it stays null otherwise.
         */
        public byte[] extras;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setPriority(Priorities priority) {
            this.priority = priority;
            return this;
        }

        /**
         * No field is checked here, so a null name or null extras passes into the Route unchanged.
         */
        public Route build() {
            return new Route(name, extras, priority);
        }
    }
}
