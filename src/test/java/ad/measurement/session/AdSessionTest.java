/*
 * Checks that AdSession.createSession depends on a shared activation flag. Once
 * SdkActivation.instance.activated is true, it builds a session holding the given configuration
 * and context. Otherwise it throws IllegalStateException with a fixed message.
 */
package ad.measurement.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.After;
import org.junit.Test;

import sdk.SdkActivation;

public class AdSessionTest {
    private final AdSessionConfiguration configuration =
            AdSessionConfiguration.create(CreativeType.DEFINED_BY_JAVASCRIPT, OwnerType.JAVASCRIPT);

    @After
    public void deactivate() {
        // The flag is static shared state, so it is cleared after each test. Otherwise the refusal
        // test could see a flag left true by the other test, depending on run order.
        SdkActivation.instance.activated = false;
    }

    @Test
    public void createsASessionForTheConfigurationOnceActivated() {
        SdkActivation.instance.activated = true;
        AdSessionContext context = new AdSessionContext();
        AdSessionImpl session = AdSession.createSession(configuration, context);
        // assertSame checks that the session keeps the exact objects passed in, not equal copies.
        assertSame(configuration, session.configuration);
        assertSame(context, session.context);
    }

    @Test
    public void refusesASessionBeforeActivation() {
        IllegalStateException e = assertThrows(IllegalStateException.class,
                () -> AdSession.createSession(configuration, new AdSessionContext()));
        assertEquals("Method called before OM SDK activation", e.getMessage());
    }
}
