/*
 * Maps numeric channel message types to newly built client message objects, each returned as an
 * AppMessageUtil. One shared factory is reached through getInstance. The int lookup compares the
 * code against a fixed set of values and builds a new object on every call. The name lookup
 * returns null for any input, and the class lookup forwards the class name to it, so only the int
 * lookup ever yields an object.
 */
package com.dravafen.protocols.xml.client;

import com.dravafen.protocols.client.agents.PAgentAbstractQueryClient;
import com.dravafen.protocols.client.agents.PAgentAbstractUserClient;
import com.dravafen.protocols.client.agents.PAgentRechargeQueryClient;
import com.dravafen.protocols.client.agents.PAgentRechargeUserClient;
import com.dravafen.protocols.client.agents.PDealerSumAccountQueryClient;
import com.dravafen.protocols.client.bet.PBetSchemeClient;
import com.dravafen.protocols.client.bet.PBetSchemeQueryClient;
import com.dravafen.protocols.client.bet.PGameDrawInfoClient;
import com.dravafen.protocols.client.bet.PGameRuleInfoDownClient;
import com.dravafen.protocols.client.bet.POpenPrizeQueryClient;
import com.dravafen.protocols.client.bet.PSysTimeClient;
import com.dravafen.protocols.client.bet.PTicketUndoClient;
import com.dravafen.protocols.client.users.PGamblerRegistClient;
import com.dravafen.protocols.client.users.PRoleLoginClient;
import com.dravafen.protocols.client.users.PRoleLogoutClient;
import com.dravafen.protocols.client.users.PUserBindCardClient;
import com.dravafen.protocols.client.users.PUserCancelClient;
import com.dravafen.protocols.client.users.PUserInfoQueryClient;
import com.dravafen.protocols.client.users.PUserModifyInfoClient;
import com.dravafen.protocols.client.users.PUserModifyPwdClient;
import com.dravafen.protocols.client.users.PUserRemoveBindCardClient;
import com.dravafen.protocols.client.users.PUserSumQueryClient;
import com.dravafen.protocols.util.AppMessageUtil;

public class XmlFactoryClient implements XmlParserFactory  {
    
    /**
     * Holder class: the JVM initialises it only on the first getInstance call, and class
     * initialisation runs once under the JVM's lock, so exactly one factory is created without
     * explicit synchronisation.
     */
    static class Single {
        static XmlFactoryClient instance = new XmlFactoryClient();
    }
    
    public static XmlFactoryClient getInstance() {
        return Single.instance;
    }
    
    /**
     * Private so the holder's instance is the only one.
     */
    private XmlFactoryClient(){
        
    }

    @Override
    public AppMessageUtil getAppClientXF(String pdef) {
        // Returns null whatever name is passed.
        return null;
    }

    /**
     * 
     * 取得通道客户端消息
     * @param msg_type 消息类型
     */
    @Override
    public AppMessageUtil getAppClientXF(int msg_type) {
        
       // Each code is tested once and the values are distinct, so the order of the checks does not
       // change the result; each call returns a new object, so callers do not share state.
       if(msg_type == 200){
          return new PSysTimeClient();
       }
       
       if(msg_type == 201){
           return new PGamblerRegistClient();
       }
       
       if(msg_type == 206){
            return new PUserBindCardClient();
       }
       
       if(msg_type == 263){
           return new PTicketUndoClient();
       }
       
       if(msg_type == 207){
           return new PUserRemoveBindCardClient();
       }
       
       if(msg_type == 209){
           return new PUserInfoQueryClient();
       }
       
       if(msg_type == 210){
           return new PUserModifyInfoClient();
       }
       
       // Two codes share one client: both 211 and 214 produce a PUserModifyPwdClient.
       if(msg_type == 211 ||
          msg_type == 214
          ){
           return new PUserModifyPwdClient();
       }
       
       if(msg_type == 212){
           return new PRoleLoginClient();
       }
       
       if(msg_type == 213){
           return new PRoleLogoutClient();
       }
       
       if(msg_type == 219){
           return new PUserCancelClient();
       }
       
       if(msg_type == 221){
           return new PAgentRechargeUserClient();
       }
       
       if(msg_type == 254){
           return new PAgentRechargeQueryClient();
       }
       
       if(msg_type == 223){
           return new PAgentAbstractUserClient();
       }
       
       if(msg_type == 255){
           return new PAgentAbstractQueryClient();
       }
       
       if(msg_type == 231){
           return new PBetSchemeClient();
       }
       
       if(msg_type == 232){
           return new PBetSchemeQueryClient();
       }
       
       if(msg_type == 233){
           return new PUserSumQueryClient();
       }
       
       if(msg_type == 234){
           return new PGameRuleInfoDownClient();
       }
       
       if(msg_type == 235){
           return new PGameDrawInfoClient();
       }
       
       if(msg_type == 236){
           return new POpenPrizeQueryClient();
       }
       
       //代理商销售账目
       if(msg_type == 239){
           return new PDealerSumAccountQueryClient();
       }
       
       // Any code not listed above, for example 202, falls through to null, so callers must check
       // for null before using the result.
       return null;
    }

    @Override
    public AppMessageUtil getAppClientXF(Class clazz) {
        
        // Delegates to the name lookup, so this also returns null; a null clazz throws
        // NullPointerException at getName.
        return this.getAppClientXF(clazz.getName());
    }

}
