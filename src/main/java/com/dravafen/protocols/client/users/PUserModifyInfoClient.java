/*
 * Adds no members, so generateXML and parseXML are AppMessageUtil's, sharing its one XStream.
 */
package com.dravafen.protocols.client.users;

import com.dravafen.protocols.util.AppMessageUtil;

public class PUserModifyInfoClient extends AppMessageUtil {
}
