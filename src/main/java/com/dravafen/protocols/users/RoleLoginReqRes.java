package com.dravafen.protocols.users;

import com.dravafen.protocols.message.AppResResult;

/**
 * Answer to a login (212): the result and, on success, the session that later requests are
 * signed with.
 */
public class RoleLoginReqRes {

    private AppResResult appResResult;
    private String session;

    public AppResResult getAppResResult() {
        return appResResult;
    }

    public String getSession() {
        return session;
    }
}
