/*
 * Builds a MediaData from an XML response through SAX callbacks. A "Root" element creates a fresh
 * MediaData, and every element start resets the text buffer. characters appends text, and each end
 * tag appends the buffered text to the list whose field matches the tag name, ignoring case.
 * Unmatched tags are ignored. getResultObject returns null if no Root element was seen.
 */
package com.c3.connect;

import org.xml.sax.Attributes;

public class MediaHandler extends APIHandler {
	
	private MediaData mediaData;
	private StringBuilder sb;
	private Boolean currentElement = false;
	
	@Override
	public Object getResultObject() {
		return mediaData;
	}
	
	@Override
	public void startElement(String uri, String localName,String qName,Attributes attributes) {
		this.currentElement = true;
		// Resetting at every start means that a leaf element's buffer holds exactly its own text,
		// even when it arrives in several characters calls.
		sb = new StringBuilder();
		if (qName.equals("Root")) {
			mediaData = new MediaData();
		}
	}
	
	@Override
	public void endElement(String uri, String localName, String qName) {
		this.currentElement = false;
		String currentValue = sb.toString();
		/** set value */
		if (qName.equalsIgnoreCase("Id")) {
			mediaData.setId(currentValue);
		} else if (qName.equalsIgnoreCase("Date")) {
			mediaData.setDate(currentValue);
		} else if (qName.equalsIgnoreCase("Title")) {
			mediaData.setTitle(currentValue);
		} else if (qName.equalsIgnoreCase("Name")) {
			mediaData.setName(currentValue);
		} else if (qName.equalsIgnoreCase("Description")) {
			mediaData.setDescription(currentValue);
		} else if (qName.equalsIgnoreCase("Source")) {
			mediaData.setSource(currentValue);
		} else if (qName.equalsIgnoreCase("SourceType")) {
			mediaData.setSourceType(currentValue);
		} else if (qName.equalsIgnoreCase("Image")) {
			mediaData.setImage(currentValue);
		} else if (qName.equalsIgnoreCase("Thumb")) {
			mediaData.setThumb(currentValue);
		} else if (qName.equalsIgnoreCase("ShareUrl")) {
			mediaData.setSharedUrl(currentValue);
		} else if (qName.equalsIgnoreCase("MediaType")) {
			mediaData.setMediaType(currentValue);
		}
	}
	
	@Override
	public void characters(char[] ch, int start, int length) {
		// Text that arrives before any element start is dropped.
		if (sb != null) {
			for (int i = start; i < start + length; i++) {
				sb.append(ch[i]);
			}
		}
	}
}
