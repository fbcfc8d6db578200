package com.dravafen.gambler.all;

import com.dravafen.protocols.message.AppHeader;

import java.security.PrivateKey;

import org.apache.http.client.HttpClient;

/**
 * State shared by the windows: what the main window saves and what a login answers.
 */
public class StaticVariable {

    public static PrivateKey privateKey;
    /** Session that the last login answered; it is signed with every request. */
    public static String SESSION;
    public static String SERVERURL = RhClientProperties.getpro("serverurl");
    /** Request header saved by the main window; each request sends a copy of it. */
    public static AppHeader head;
    public static HttpClient httpclient;
}
