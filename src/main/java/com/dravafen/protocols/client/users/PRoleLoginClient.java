/*
 * Declares nothing of its own; rendering and parsing come unchanged from AppMessageUtil.
 */
package com.dravafen.protocols.client.users;

import com.dravafen.protocols.util.AppMessageUtil;

public class PRoleLoginClient extends AppMessageUtil {
}
