// Stand-in for the abc framework's session manager: keeps the staff id per thread.
package com.ai.abc.core.session;

public class SessionManager {

    private static final SessionManager INSTANCE = new SessionManager();

    private final ThreadLocal<String> staffId = new ThreadLocal<>();

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public void createSession(String staffId) {
        this.staffId.set(staffId);
    }

    public String getStaffId() {
        return staffId.get();
    }
}
