/*
 * Holds a parsed media feed as parallel string lists, one per field, where item k's values sit at
 * index k of each list. Each setter appends an entry instead of replacing one, so the lists stay
 * aligned only if the response supplies every field for every item, in order. The getters return
 * the live lists, which Media reads by index.
 */
package com.c3.connect;

import java.util.ArrayList;

public class MediaData {
	/**
	 * Media tags each row with these ids and treats a blank first id as an empty feed.
	 */
	private ArrayList<String> id = new ArrayList<>();
	private ArrayList<String> date = new ArrayList<>();
	private ArrayList<String> title = new ArrayList<>();
	private ArrayList<String> name = new ArrayList<>();
	private ArrayList<String> description = new ArrayList<>();
	/**
	 * The entry at an item's index is passed to the web view when that row is tapped.
	 */
	private ArrayList<String> source = new ArrayList<>();
	private ArrayList<String> sourceType = new ArrayList<>();
	private ArrayList<String> image = new ArrayList<>();
	/**
	 * A blank entry makes Media show the error icon instead of loading an image.
	 */
	private ArrayList<String> thumb = new ArrayList<>();
	private ArrayList<String> sharedUrl = new ArrayList<>();
	private ArrayList<String> mediaType = new ArrayList<>();

	// Media Feed ID
	public ArrayList<String> getId() {
		return id;
	}

	/**
	 * Appends; two calls add two ids.
	 */
	public void setId(String id) {
		this.id.add(id);
	}

	// Media Feed Date
	public ArrayList<String> getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date.add(date);
	}

	// Media Feed Title
	public ArrayList<String> getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title.add(title);
	}

	// Media Feed Name
	public ArrayList<String> getName() {
		return name;
	}

	public void setName(String name) {
		this.name.add(name);
	}

	// Media Feed Description
	public ArrayList<String> getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description.add(description);
	}

	// Media Feed Source
	public ArrayList<String> getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source.add(source);
	}

	// Media Feed Source Type
	public ArrayList<String> getSourceType() {
		return sourceType;
	}

	public void setSourceType(String sourceType) {
		this.sourceType.add(sourceType);
	}

	// Media Feed Image
	public ArrayList<String> getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image.add(image);
	}

	// Media Feed Thumb
	public ArrayList<String> getThumb() {
		return thumb;
	}

	public void setThumb(String thumb) {
		this.thumb.add(thumb);
	}

	// Media Feed Shared URL
	public ArrayList<String> getSharedUrl() {
		return sharedUrl;
	}

	public void setSharedUrl(String sharedUrl) {
		this.sharedUrl.add(sharedUrl);
	}
	
	// Media Feed MediaType
	public ArrayList<String> getMediaType() {
		return mediaType;
	}

	public void setMediaType(String mediaType) {
		this.mediaType.add(mediaType);
	}
}
