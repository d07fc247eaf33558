/*
 * Checks AdSessionConfiguration.create. A JavaScript impression owner may pair with a creative
 * defined by JavaScript, and the fields create fills in take fixed values. A native owner with
 * that creative type is refused.
 */
package ad.measurement.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class AdSessionConfigurationTest {
    @Test
    public void javascriptOwnerMayDefineTheCreativeByJavascript() {
        AdSessionConfiguration configuration =
                AdSessionConfiguration.create(CreativeType.DEFINED_BY_JAVASCRIPT, OwnerType.JAVASCRIPT);
        assertEquals(CreativeType.DEFINED_BY_JAVASCRIPT, configuration.creativeType);
        assertEquals(OwnerType.JAVASCRIPT, configuration.impressionOwner);
        // renderEvent, mediaEventsOwner and isolateScripts are not arguments of create, so these
        // assertions pin the values create chooses itself.
        assertEquals(ImpressionType.BEGIN_TO_RENDER, configuration.renderEvent);
        assertEquals(OwnerType.NATIVE, configuration.mediaEventsOwner);
        assertFalse(configuration.isolateScripts);
    }

    @Test
    public void nativeOwnerMayNotDefineTheCreativeByJavascript() {
        // Only the owner differs from the passing test, so the owner alone decides the refusal.
        assertThrows(IllegalArgumentException.class,
                () -> AdSessionConfiguration.create(CreativeType.DEFINED_BY_JAVASCRIPT, OwnerType.NATIVE));
    }
}
