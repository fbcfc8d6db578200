/*
 * Declares three lookups that turn a message class name, a Class, or a numeric type into an
 * AppMessageUtil.
 */
package com.dravafen.protocols.xml.client;

import com.dravafen.protocols.util.AppMessageUtil;

/**
 * 
 * 编码格式解析工厂接口定义,统一管理通道消息的封装及解封
 */
public interface XmlParserFactory {

    /**
     * 
     * @param pdef  消息类名
     */
    AppMessageUtil getAppClientXF(String pdef);
    
    AppMessageUtil getAppClientXF(Class clazz);
    
    AppMessageUtil getAppClientXF(int msg_type);
}
