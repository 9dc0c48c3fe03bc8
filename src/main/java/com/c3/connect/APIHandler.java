package com.c3.connect;

import org.xml.sax.helpers.DefaultHandler;

/**
 * Parses one API reply. getResultObject gives what the reply was parsed into.
 */
public abstract class APIHandler extends DefaultHandler {
	public abstract Object getResultObject();
}
