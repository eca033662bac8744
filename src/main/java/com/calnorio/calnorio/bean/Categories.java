/*
 * Filled by Gson; one type serves every category mode, so fields that a mode does not use stay 0
 * or null.
 */
package com.calnorio.calnorio.bean;

/**
 * A row of a category list: an author, a recorder, a publisher, a column or a classic item.
 */
public class Categories {
	public int id;
	public String name;
	public String description;
	public Cover cover;
	public int books_count;
	public int new_books_count;
	public int essaies_count;
	public int new_essaies_count;
	public int ratings;
	// The audio of a classic essay.
	public Audios audio;
}
