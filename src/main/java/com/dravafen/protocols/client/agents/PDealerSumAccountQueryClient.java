/*
 * An empty subclass of AppMessageUtil that gamblerAccountInfoo passes to HttpSend.send. Every
 * member comes from the parent class.
 */
package com.dravafen.protocols.client.agents;

import com.dravafen.protocols.util.AppMessageUtil;

public class PDealerSumAccountQueryClient extends AppMessageUtil {
}
