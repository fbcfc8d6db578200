package com.dravafen.protocols.users;

/**
 * 登出请求 (213): the gambler's name and password, as a login carries them.
 */
public class RoleLogoutReq extends RoleLoginReq {
}
