/*
 * Plain mutable holder of one bridge message's fields; nothing checks them, so any may be null.
 */
package com.tencent.klevin.e.c.message;

/**
 * One message between Java and the page's JS: a call of a handler, or the reply to one.
 */
public class BridgeMessage {
    public String callbackId;
    public Object data;
    public String handlerName;
    public String responseId;
    public Object responseData;
}
