/*
 * Holds a parsed news or events feed as twelve string lists, one entry per item. Each setter
 * appends to its list rather than replacing a value, so a parser adds one item by calling every
 * setter once, in any order. The lists line up only if each item reaches all of them. Getters
 * return the live lists, and image, seriesId and featured have setters only.
 */
package com.c3.connect;

import java.util.ArrayList;

/**
 * Parallel lists, as in MediaData: index i in every list describes the same news item or event.
 */
public class NewsEventsData {
	/**
	 * NewsEvents reads this list's size as the item count and indexes the others by it.
	 */
	private ArrayList<String> id = new ArrayList<>();
	private ArrayList<String> date = new ArrayList<>();
	private ArrayList<String> startTime = new ArrayList<>();
	private ArrayList<String> endTime = new ArrayList<>();
	private ArrayList<String> title = new ArrayList<>();
	private ArrayList<String> blurb = new ArrayList<>();
	private ArrayList<String> image = new ArrayList<>();
	private ArrayList<String> thumb = new ArrayList<>();
	private ArrayList<String> seriesId = new ArrayList<>();
	private ArrayList<String> featured = new ArrayList<>();
	private ArrayList<String> sharedUrl = new ArrayList<>();
	private ArrayList<String> allDayEvent = new ArrayList<>();

	public ArrayList<String> getId() {
		return id;
	}

	/**
	 * Appends, so calling it twice for one item puts this list one entry ahead of the others.
	 */
	public void setId(String id) {
		this.id.add(id);
	}

	public ArrayList<String> getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date.add(date);
	}

	public ArrayList<String> getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime.add(startTime);
	}

	public ArrayList<String> getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime.add(endTime);
	}

	public ArrayList<String> getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title.add(title);
	}

	public ArrayList<String> getBlurb() {
		return blurb;
	}

	public void setBlurb(String blurb) {
		this.blurb.add(blurb);
	}

	public void setImage(String image) {
		this.image.add(image);
	}

	public ArrayList<String> getThumb() {
		return thumb;
	}

	public void setThumb(String thumb) {
		this.thumb.add(thumb);
	}

	public void setSeriesId(String seriesId) {
		this.seriesId.add(seriesId);
	}

	public void setFeatured(String featured) {
		this.featured.add(featured);
	}

	public ArrayList<String> getSharedUrl() {
		return sharedUrl;
	}

	public void setSharedUrl(String sharedUrl) {
		this.sharedUrl.add(sharedUrl);
	}

	public ArrayList<String> getAllDayEvent() {
		return allDayEvent;
	}

	public void setAllDayEvent(String allDayEvent) {
		this.allDayEvent.add(allDayEvent);
	}
}
