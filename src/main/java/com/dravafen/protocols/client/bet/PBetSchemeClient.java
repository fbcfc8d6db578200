/*
 * An empty subclass of AppMessageUtil. Its inherited parseXML reads the answer to each bet in
 * SendBetNumberXml.
 */
package com.dravafen.protocols.client.bet;

import com.dravafen.protocols.util.AppMessageUtil;

public class PBetSchemeClient extends AppMessageUtil {
}
