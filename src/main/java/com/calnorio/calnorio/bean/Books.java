/*
 * Filled by Gson; cover and authors stay null when the JSON lacks them.
 */
package com.calnorio.calnorio.bean;

import java.util.List;

public class Books {
	public String name;
	public Cover cover;
	public List<Author> authors;
	// The signed-in user's rating, null when there is none.
	public Rating my;
}
