// Stand-in for the host web app: binds a request and calls verify(), as its dispatcher and controller aspect do.
import com.ai.abc.core.aspect.AuthenticationCallback;
import com.ai.abc.core.session.SessionManager;
import com.ai.bss.iot.auth.exception.IllegalUserAccessException;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

public class AuthenticationHost {

    private static final AnnotationConfigApplicationContext CONTEXT = new AnnotationConfigApplicationContext("com.ai.bss.iot.auth");

    public static void main(String[] args) {
        try {
            System.out.println("staff: " + verify(args));
        } catch (IllegalUserAccessException e) {
            System.out.println("refused: " + e.getMessage());
        }
    }

    public static String verify(String... addressAndHeaders) {
        MockHttpServletRequest request = new MockHttpServletRequest();
        request.setRemoteAddr(addressAndHeaders[0]);
        for (int i = 1; i < addressAndHeaders.length; i++) {
            String[] nameValue = addressAndHeaders[i].split("=", 2);
            request.addHeader(nameValue[0], nameValue[1]);
        }
        // The request stays bound to the thread after verify returns, unlike Spring's dispatcher,
        // which resets the request attributes when each request ends.
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));
        CONTEXT.getBean(AuthenticationCallback.class).verify();
        return SessionManager.getInstance().getStaffId();
    }
}
