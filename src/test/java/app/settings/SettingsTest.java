/*
 * Checks that EmptyOptions instances equal each other with matching hash codes but nothing else,
 * and that Scopes.CLIENT_KEY has id 1.
 */
package app.settings;

import static org.junit.Assert.*;

import org.junit.Test;

public class SettingsTest {

    @Test
    public void emptyOptionsEqualOnlyEachOther() {
        EmptyOptions other = new EmptyOptions();
        assertEquals(EmptyOptions.INSTANCE, other);
        assertEquals(EmptyOptions.INSTANCE.hashCode(), other.hashCode());
        assertNotEquals(EmptyOptions.INSTANCE, new Object());
        assertNotEquals(EmptyOptions.INSTANCE, null);
    }

    @Test
    public void scopesKeyMadeOnLoad() {
        assertEquals(1, Scopes.CLIENT_KEY.id);
    }
}
