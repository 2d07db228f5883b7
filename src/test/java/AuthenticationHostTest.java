/*
 * Runs authentication through AuthenticationHost with a remote address and headers, then checks
 * which staff id lands in the session and which requests throw IllegalUserAccessException.
 */
import static org.junit.Assert.assertEquals;

import com.ai.bss.iot.auth.exception.IllegalUserAccessException;

import org.junit.Test;

public class AuthenticationHostTest {

    @Test
    public void whiteListedCallerGetsSessionForItsStaff() {
        assertEquals("1001", AuthenticationHost.verify("127.0.0.1", "staffId=1001"));
        // Expects application app1 to map to staff 2001 through the configured mapping.
        assertEquals("2001", AuthenticationHost.verify("127.0.0.1", "applicationId=app1"));
    }

    @Test
    public void requestWithTokenPasses() {
        // There is no assertion; the test passes as long as no exception is thrown.
        AuthenticationHost.verify("192.168.9.9", "token=abc");
    }

    @Test(expected = IllegalUserAccessException.class)
    public void callerOffTheWhiteListIsRefused() {
        AuthenticationHost.verify("192.168.9.9", "staffId=1001");
    }

    @Test(expected = IllegalUserAccessException.class)
    public void whiteListedCallerWithoutStaffIsRefused() {
        AuthenticationHost.verify("127.0.0.1", "applicationId=unknown");
    }
}
