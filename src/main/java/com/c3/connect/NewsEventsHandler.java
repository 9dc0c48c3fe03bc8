/*
 * Builds a single NewsEventsData from an XML API response through SAX-style callbacks. A "Root"
 * start tag creates the object. Every start tag resets a text buffer, characters appends to it,
 * and each end tag copies the buffered text into the field whose name matches the tag.
 * getResultObject returns that object, or null if no Root was seen.
 */
package com.c3.connect;

import org.xml.sax.Attributes;

public class NewsEventsHandler extends APIHandler{

	//Instance variables for parsing states
	private NewsEventsData newsEventsData;
	private Boolean currentElement = false;
	private StringBuilder sb;
			
	public Object getResultObject() {
		return newsEventsData;
	}

	//Get the current element for use in the characters callback
	public void startElement(String uri, String localName, String qName, Attributes attributes) {		
		currentElement = true;
		sb = new StringBuilder();
		
		// The Root check is case-sensitive, unlike the field matching in endElement.
		if (qName.equals("Root")) {
		   newsEventsData = new NewsEventsData();
		}	
	}
	
	public void endElement(String uri, String localName, String qName) {
		currentElement = false;
		String s = sb.toString();
	
		// Tag names are matched ignoring case, and unknown tags are ignored; a ShareUrl tag fills
		// the object's shared-URL field.
		if (qName.equalsIgnoreCase("Id"))
	    	newsEventsData.setId(s);
		else if (qName.equalsIgnoreCase("Date"))
			newsEventsData.setDate(s);
		else if (qName.equalsIgnoreCase("StartTime"))
			newsEventsData.setStartTime(s);
		else if (qName.equalsIgnoreCase("EndTime"))
			newsEventsData.setEndTime(s);
	    else if (qName.equalsIgnoreCase("Title"))
	        newsEventsData.setTitle(s);
	    else if (qName.equalsIgnoreCase("Blurb"))
	        newsEventsData.setBlurb(s);
	    else if (qName.equalsIgnoreCase("Image"))
	        newsEventsData.setImage(s);
	    else if (qName.equalsIgnoreCase("Thumb"))
	        newsEventsData.setThumb(s);
	    else if (qName.equalsIgnoreCase("SeriesId"))
	        newsEventsData.setSeriesId(s);
	    else if (qName.equalsIgnoreCase("Featured"))
	        newsEventsData.setFeatured(s);
	    else if (qName.equalsIgnoreCase("ShareUrl"))
	        newsEventsData.setSharedUrl(s);
	    else if (qName.equalsIgnoreCase("AllDayEvent"))
	        newsEventsData.setAllDayEvent(s);
	}
	
	/**
	 * The parser can deliver one element's text in several chunks, so chunks are appended rather
	 * than assigned, and nothing is kept before the first start tag creates the buffer.
	 */
	public void characters(char[] ch, int start, int length) {
		if (sb != null) {
	        for (int i = start; i < start + length; i++) {
	            sb.append(ch[i]);
	        }
		}		
	}
}
