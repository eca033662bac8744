/*
 * Filled by Gson from JSON; keys absent from the answer leave the object fields null and id 0.
 */
package com.calnorio.calnorio.bean;

import java.util.List;

public class Audios {
	public int id;
	public String name;
	public String recorder_name;
	public String url;
	public List<Author> authors;
	// The columns that hold this audio; the first one gives its cover.
	public List<Categories> columns;
	// The signed-in user's rating, null when there is none.
	public Rating listened;
}
