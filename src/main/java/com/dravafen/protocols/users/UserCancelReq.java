package com.dravafen.protocols.users;

/**
 * 注销彩民请求 (219): the gambler's name and password, as a login carries them.
 */
public class UserCancelReq extends RoleLoginReq {
}
