package com.dravafen.protocols.users;

/**
 * 解绑银行卡请求 (207): the card to unbind, as the binding named it.
 */
public class UserRemoveBindCardReq extends UserBindCardReq {
}
